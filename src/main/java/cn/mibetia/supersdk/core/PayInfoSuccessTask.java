/*
 * Runnable that passes a PayData unchanged to the outer callback of a PayInfoCallback when run.
 */
package cn.mibetia.supersdk.core;

import cn.mibetia.supersdk.bean.PayData;

class PayInfoSuccessTask implements Runnable {
    final PayInfoCallback outer;
    final PayData         payData;

    PayInfoSuccessTask(PayInfoCallback payInfoCallback, PayData payData) {
        this.outer = payInfoCallback;
        this.payData = payData;
    }

    @Override public void run() {
        outer.callback.onSuccess(payData);
    }
}
