/*
 * Wraps a caller's ResultCallback for an InitData request. onSuccess forwards to handleInitData,
 * and both outcomes give this wrapper and their arguments to JniLib1594283325.cV with their own
 * fixed integers.
 */
package cn.mibetia.supersdk.core;

import cn.mibetia.supersdk.api.ResultCallback;
import cn.mibetia.supersdk.bean.InitData;

import com.bangcle.andJni.JniLib1594283325;

final class SdkInitializer$2 implements ResultCallback<InitData> {

    final ResultCallback callback;
    SdkInitializer$2(ResultCallback callback) {
        this.callback=callback;
    }

    @Override
    public void onSuccess(InitData data) {
        handleInitData(data);
    }

    public void handleInitData(InitData data)
    {
        JniLib1594283325.cV(new Object[]{this, data, 966});
    }

    @Override
    public void onError(int code, String message) {
        JniLib1594283325.cV(new Object[]{this, Integer.valueOf(code), message, 967});
    }
}
