/*
 * Passes errCode and message unchanged to the wrapped Callback's onFail. Unlike the error tasks,
 * it does not replace an empty message with default text.
 */
package cn.mibetia.supersdk.core;

class PayResultFailTask implements Runnable {
    final PayResultCallback outer;
    final int               errCode;
    final String            message;

    PayResultFailTask(PayResultCallback payResultCallback, int errCode, String message) {
        this.outer = payResultCallback;
        this.errCode = errCode;
        this.message = message;
    }

    @Override public void run() {
        outer.callback.onFail(errCode, message);
    }
}
