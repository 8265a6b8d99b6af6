/*
 * Runnable that reports an error code and message to a ResultCallback, substituting a stock text
 * when the message is blank.
 */
package cn.mibetia.supersdk.core;

import android.text.TextUtils;

import cn.mibetia.supersdk.callback.ResultCallback;
import cn.mibetia.supersdk.code.ResultCode;

final class ErrorNotifyTask implements Runnable {
    final ResultCallback callback;
    final int            errorCode;
    final String         message;

    ErrorNotifyTask(ResultCallback callback, int errorCode, String message) {
        this.callback = callback;
        this.errorCode = errorCode;
        this.message = message;
    }

    @Override public void run() {
        // TextUtils.isEmpty is true for both null and "". For example, code 7 with a null message
        // sends ResultCode's text for 7, resolved with the application context.
        callback.onError(errorCode, TextUtils.isEmpty(message) ?
                                         ResultCode.getErrorMessage(AppContextHolder.getContext(), errorCode) : message);
    }
}
