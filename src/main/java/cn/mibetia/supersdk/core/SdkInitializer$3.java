/*
 * A second InitData wrapper with the same shape as SdkInitializer$2. handleInitData, reached from
 * onSuccess, and onError each pass this object and their arguments to JniLib1594283325.cV.
 */
package cn.mibetia.supersdk.core;

import cn.mibetia.supersdk.api.ResultCallback;
import cn.mibetia.supersdk.bean.InitData;

import com.bangcle.andJni.JniLib1594283325;

final class SdkInitializer$3 implements ResultCallback<InitData> {

    final ResultCallback callback;

    SdkInitializer$3(ResultCallback callback) {
        this.callback=callback;
    }


    @Override
    public void onSuccess(InitData data) {
        handleInitData(data);
    }

    public void handleInitData(InitData data)
    {
        JniLib1594283325.cV(new Object[]{this, data, 968});
    }

    @Override
    public void onError(int code, String message) {
        JniLib1594283325.cV(new Object[]{this, Integer.valueOf(code), message, 969});
    }
}
