/*
 * Wraps a caller's ResultCallback for an AccountInfo request. onSuccess routes through
 * handleResult, and both outcomes pass this wrapper, which holds the caller's callback, along with
 * their arguments to JniLib1594283325.cV.
 */
package cn.mibetia.supersdk.core;

import cn.mibetia.supersdk.api.ResultCallback;
import cn.mibetia.supersdk.bean.AccountInfo;

import com.bangcle.andJni.JniLib1594283325;

final class RequestHelper$1 implements ResultCallback<AccountInfo> {
    final ResultCallback callback;
    RequestHelper$1(ResultCallback callback) {
        this.callback=callback;
    }
    @Override
    public void onSuccess(AccountInfo info) {
        handleResult(info);
    }

    public void handleResult(AccountInfo info)
    {
        JniLib1594283325.cV(new Object[]{this, info, 764});
    }

    @Override
    public void onError(int code, String message) {
        JniLib1594283325.cV(new Object[]{this, Integer.valueOf(code), message, 765});
    }
}
