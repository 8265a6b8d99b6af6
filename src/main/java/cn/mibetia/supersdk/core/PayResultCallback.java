/*
 * Adapts an open Callback to ResultCallback<PayResult>; success and error both pass this and their
 * arguments to JniLib1594283325.cV. PayResultSuccessTask and PayResultFailTask later call
 * onSuccess or onFail on the stored callback.
 */
package cn.mibetia.supersdk.core;

import cn.mibetia.supersdk.callback.ResultCallback;
import cn.mibetia.supersdk.channel.open.PayResult;
import cn.mibetia.supersdk.open.Callback;

import com.bangcle.andJni.JniLib1594283325;

final class PayResultCallback implements ResultCallback<PayResult> {
    /**
     * Raw Callback type, so onSuccess and onFail accept arguments without a compile-time type
     * check.
     */
    final Callback callback;

    PayResultCallback(Callback callback) {
        this.callback = callback;
    }

    @Override public void onSuccess(PayResult payResult) {
        notifyPayResult(payResult);
    }

    public void notifyPayResult(final PayResult payResult) {
        JniLib1594283325.cV(new Object[]{this, payResult, 1002});
    }

    @Override public void onError(final int code, final String info) {
        JniLib1594283325.cV(new Object[]{this, Integer.valueOf(code), info, 1003});
    }
}
