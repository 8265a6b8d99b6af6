package cn.mibetia.supersdk.core;

import android.text.TextUtils;

import cn.mibetia.supersdk.api.ResultCallback;
import cn.mibetia.supersdk.code.ResultCode;

/**
 * Runnable that reports an error through callback.onError, using ResultCode.getErrorMessage when
 * the stored message is null or empty; for example, code 114 with a null message gets the text
 * returned for 114.
 */
final class SdkInitializer$5 implements Runnable {
    final ResultCallback callback;
    final int errorCode;
    final String message;

    SdkInitializer$5(ResultCallback callback, int errorCode, String message) {
        this.callback=callback;
        this.errorCode=errorCode;
        this.message=message;
    }

    @Override
    public void run() {
        callback.onError(errorCode, TextUtils.isEmpty(message) ? ResultCode.getErrorMessage(AppContextHolder.getContext(), errorCode) : message);
    }
}
