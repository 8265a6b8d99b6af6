/*
 * Wraps a caller's ResultCallback for the config request. onSuccess goes through handleConfig, and
 * both handleConfig and onError pass this wrapper, with the ConfigResult or the code and message,
 * to JniLib1594283325.cV.
 */
package cn.mibetia.supersdk.core;

import cn.mibetia.supersdk.api.ResultCallback;
import cn.mibetia.supersdk.bean.ConfigResult;

import com.bangcle.andJni.JniLib1594283325;

final class SdkInitializer$1 implements ResultCallback<ConfigResult> {

    final ResultCallback callback;
    SdkInitializer$1(ResultCallback callback) {
        this.callback=callback;
    }

    @Override
    public void onSuccess(ConfigResult config) {
        handleConfig(config);
    }

    public void handleConfig(ConfigResult config) {
        JniLib1594283325.cV(new Object[]{this, config, 964});
    }

    @Override
    public void onError(int code, String message) {
        JniLib1594283325.cV(new Object[]{this, Integer.valueOf(code), message, 965});
    }
}
