/*
 * Heartbeat result callback that keeps the interval and the Callback2 given when it was built.
 * FcmManager$4$1 and FcmManager$4$2 read its callback field to report onFinished(null) or
 * onFail(message). Both onSuccess, through handleResult, and onError pass this object to
 * JniLib1594283325.cV, so the float and the callback travel with it.
 */
package cn.mibetia.supersdk.core;

import cn.mibetia.supersdk.api.ResultCallback;
import cn.mibetia.supersdk.bean.HeartbeatResult;
import cn.mibetia.supersdk.open.Callback2;

import com.bangcle.andJni.JniLib1594283325;

class FcmManager$4 implements ResultCallback<HeartbeatResult> {

    final  FcmManager fcmManager;
    final float heartbeatInterval;
    final Callback2 callback;

    FcmManager$4(FcmManager manager, float interval, Callback2 callback2) {
        this.fcmManager=manager;
        this.heartbeatInterval=interval;
        this.callback=callback2;
    }

    @Override
    public void onSuccess(HeartbeatResult result) {
        handleResult(result);
    }

    public void handleResult(HeartbeatResult result)
    {
        JniLib1594283325.cV(new Object[]{this, result, 951});
    }

    @Override
    public void onError(int code, String message) {
        JniLib1594283325.cV(new Object[]{this, Integer.valueOf(code), message, 952});
    }
}
