package cn.mibetia.supersdk.core;

import cn.mibetia.supersdk.api.ResultCallback;
import cn.mibetia.supersdk.bean.PayChannelInfo;

import com.bangcle.andJni.JniLib1594283325;

/**
 * Wraps a caller's ResultCallback for a PayChannelInfo request. onSuccess goes through
 * handleResult, and both that path and onError pass this wrapper, together with the payment data
 * or the error code and message, to JniLib1594283325.cV.
 */
final class RequestHelper$5 implements ResultCallback<PayChannelInfo> {
    final ResultCallback callback;
    RequestHelper$5(ResultCallback callback) {
        this.callback=callback;
    }

    @Override
    public void onSuccess(PayChannelInfo data)
    {
        handleResult(data);
    }

    public void handleResult(PayChannelInfo data)
    {
        JniLib1594283325.cV(new Object[]{this, data, 772});
    }

    @Override
    public void onError(int code, String message) {
        JniLib1594283325.cV(new Object[]{this, Integer.valueOf(code), message, 773});
    }
}
