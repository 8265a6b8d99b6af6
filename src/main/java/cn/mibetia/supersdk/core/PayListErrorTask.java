/*
 * Delivers an error to the outer callback of a PayListCallback. When StringUtil.isEmpty reports
 * the message empty, it substitutes ResultCode's text for errorCode, resolved with that callback's
 * context.
 */
package cn.mibetia.supersdk.core;

import cn.mibetia.supersdk.code.ResultCode;
import cn.mibetia.supersdk.util.StringUtil;

class PayListErrorTask implements Runnable {
    final PayListCallback outer;
    final int errorCode;
    final String message;

    PayListErrorTask(PayListCallback payListCallback, int code, String msg) {
        outer = payListCallback;
        errorCode = code;
        message = msg;
    }

    @Override
    public void run() {
        outer.callback.onError(errorCode, StringUtil.isEmpty(message) ?
                ResultCode.getErrorMessage(outer.context, errorCode) : message);
    }
}
