/*
 * Offers two setup requests: requestConfig, which answers with a ConfigResult, and requestInit,
 * which answers with InitData. Each one passes its Context, its callback and any flag to
 * JniLib1594283325.cV. SdkInitializer$1 wraps ConfigResult callbacks, $2 and $3 wrap InitData
 * callbacks, and $4 and $5 are runnables whose fields match the notifySuccess and notifyError
 * arguments.
 */
package cn.mibetia.supersdk.core;

import android.content.Context;

import cn.mibetia.supersdk.api.ResultCallback;
import cn.mibetia.supersdk.bean.ConfigResult;
import cn.mibetia.supersdk.bean.InitData;

import com.bangcle.andJni.JniLib1594283325;

/**
 * Initializer that used for SDK initialization
 */
public class SdkInitializer {

    public static void requestConfig(Context context, ResultCallback<ConfigResult> callback) {
        JniLib1594283325.cV(new Object[]{context, callback, 970});
    }


    public static void requestInit(Context context, boolean showRetry, ResultCallback<InitData> callback) {
        // showRetry is boxed to Boolean when it is placed in the Object array, along with the
        // context and the callback.
        JniLib1594283325.cV(new Object[]{context, Boolean.valueOf(showRetry), callback, 971});
    }

    private static void notifyError(ResultCallback callback, int code, String message) {
        // The raw ResultCallback type lets this method accept either request's callback.
        JniLib1594283325.cV(new Object[]{callback, Integer.valueOf(code), message, 972});
    }

    private static <T> void notifySuccess(ResultCallback<T> callback, T data) {
        JniLib1594283325.cV(new Object[]{callback, data, 973});
    }

}
