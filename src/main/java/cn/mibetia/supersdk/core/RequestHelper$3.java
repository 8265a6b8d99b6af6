package cn.mibetia.supersdk.core;

import cn.mibetia.supersdk.api.ResultCallback;
import cn.mibetia.supersdk.bean.AccountInfo;

import com.bangcle.andJni.JniLib1594283325;

/**
 * A second AccountInfo wrapper with the same shape as RequestHelper$1. handleResult and onError
 * give this wrapper and the incoming data, or the code and message, to JniLib1594283325.cV with
 * their own fixed integers.
 */
final class RequestHelper$3 implements ResultCallback<AccountInfo> {
    final ResultCallback callback;

    RequestHelper$3(ResultCallback callback) {
        this.callback=callback;
    }
    @Override
    public void onSuccess(AccountInfo info) {
        handleResult(info);
    }

    public void handleResult(AccountInfo info) {
        JniLib1594283325.cV(new Object[]{this, info, 768});
    }

    @Override
    public void onError(int code, String message) {
        JniLib1594283325.cV(new Object[]{this, Integer.valueOf(code), message, 769});
    }

}
