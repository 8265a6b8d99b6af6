/*
 * Delivers an error to the outer callback of a PayInfoCallback. When StringUtil.isEmpty reports
 * the message empty, it substitutes ResultCode's message for errCode, resolved with that
 * callback's context.
 */
package cn.mibetia.supersdk.core;

import cn.mibetia.supersdk.code.ResultCode;
import cn.mibetia.supersdk.util.StringUtil;

class PayInfoErrorTask implements Runnable {
    final PayInfoCallback outer;
    final int   errCode;
    final String message;

    PayInfoErrorTask(PayInfoCallback payInfoCallback, int code, String msg) {
        outer = payInfoCallback;
        errCode = code;
        message = msg;
    }

    @Override
    public void run() {
        outer.callback.onError(errCode, StringUtil.isEmpty(message) ?
                                            ResultCode.getErrorMessage(outer.context, errCode) : message);
    }
}
