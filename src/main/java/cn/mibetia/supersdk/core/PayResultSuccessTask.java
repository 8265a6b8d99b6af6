/*
 * Runnable that gives a PayResult to the onSuccess method of the Callback held by a
 * PayResultCallback.
 */
package cn.mibetia.supersdk.core;

import cn.mibetia.supersdk.channel.open.PayResult;

class PayResultSuccessTask implements Runnable {
    final PayResultCallback outer;
    final PayResult         result;

    PayResultSuccessTask(PayResultCallback payResultCallback, PayResult payResult) {
        this.outer = payResultCallback;
        this.result = payResult;
    }

    @Override public void run() {
        outer.callback.onSuccess(result);
    }
}
