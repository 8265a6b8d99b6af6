package cn.mibetia.supersdk.core;

import cn.mibetia.supersdk.api.ResultCallback;

import com.bangcle.andJni.JniLib1594283325;

/**
 * Wraps a caller's ResultCallback for a request that returns no data. Both handleResult, reached
 * from onSuccess with a Void that can only be null, and onError pass this and their arguments to
 * JniLib1594283325.cV.
 */
final class RequestHelper$2 implements ResultCallback<Void> {
    final ResultCallback callback;

    RequestHelper$2(ResultCallback callback) {
        this.callback=callback;
    }

    @Override
    public void onSuccess(Void data) {
        handleResult(data);
    }

    public void handleResult(Void data) {
        JniLib1594283325.cV(new Object[]{this, data, 766});
    }

    @Override
    public void onError(int code, String message) {
        JniLib1594283325.cV(new Object[]{this, Integer.valueOf(code), message, 767});
    }

}
