/*
 * Runnable that passes a PayListData unchanged to the outer callback of a PayListCallback when
 * run.
 */
package cn.mibetia.supersdk.core;

import cn.mibetia.supersdk.bean.PayListData;

class PayListSuccessTask implements Runnable {
    final PayListCallback outer;
    final PayListData data;

    PayListSuccessTask(PayListCallback payListCallback, PayListData payListData) {
        outer = payListCallback;
        data = payListData;
    }

    @Override
    public void run() {
        outer.callback.onSuccess(data);
    }
}
