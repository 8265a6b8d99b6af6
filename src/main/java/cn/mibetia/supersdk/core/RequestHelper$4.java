package cn.mibetia.supersdk.core;

import cn.mibetia.supersdk.api.ResultCallback;

import com.bangcle.andJni.JniLib1594283325;

/**
 * A second no-data wrapper, built like RequestHelper$2. onSuccess forwards to handleResult, and
 * both outcomes pass this and their arguments to JniLib1594283325.cV with distinct fixed integers.
 */
final class RequestHelper$4 implements ResultCallback<Void> {
    final ResultCallback callback;

    RequestHelper$4(ResultCallback callback) {
        this.callback=callback;
    }

    @Override
    public void onSuccess(Void data) {
        handleResult(data);
    }
    public void handleResult(Void data) {
        JniLib1594283325.cV(new Object[]{this, data, 770});
    }

    @Override
    public void onError(int code, String message) {
        JniLib1594283325.cV(new Object[]{this, Integer.valueOf(code), message, 771});
    }
}
