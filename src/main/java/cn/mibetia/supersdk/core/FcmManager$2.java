/*
 * Heartbeat result callback bound to an FcmManager. onSuccess goes through handleResult, and both
 * that path and onError pass this object, which carries the manager, along with their arguments to
 * JniLib1594283325.cV.
 */
package cn.mibetia.supersdk.core;

import cn.mibetia.supersdk.api.ResultCallback;
import cn.mibetia.supersdk.bean.HeartbeatResult;

import com.bangcle.andJni.JniLib1594283325;

class FcmManager$2 implements ResultCallback<HeartbeatResult> {
    final  FcmManager fcmManager;
    FcmManager$2(FcmManager manager) {
        this.fcmManager=manager;
    }

    @Override
    public void onSuccess(HeartbeatResult result) {
        handleResult(result);
    }

    public void handleResult(HeartbeatResult result)
    {
        JniLib1594283325.cV(new Object[]{this, result, 949});
    }

    @Override
    public void onError(int code, String message) {
        JniLib1594283325.cV(new Object[]{this, Integer.valueOf(code), message, 950});
    }

}
