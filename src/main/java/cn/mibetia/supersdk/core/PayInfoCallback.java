/*
 * Wraps an outer ResultCallback<PayData> together with a Context and forwards both outcomes, plus
 * this, to JniLib1594283325.cV. PayInfoSuccessTask and PayInfoErrorTask read the callback and
 * context fields back to deliver the final result.
 */
package cn.mibetia.supersdk.core;

import android.content.Context;

import cn.mibetia.supersdk.callback.ResultCallback;
import cn.mibetia.supersdk.bean.PayData;

import com.bangcle.andJni.JniLib1594283325;

final class PayInfoCallback implements ResultCallback<PayData> {
    final ResultCallback callback;
    /**
     * PayInfoErrorTask uses this context to look up default error text.
     */
    final Context        context;

    PayInfoCallback(ResultCallback outerCallback, Context context) {
        callback = outerCallback;
        this.context = context;
    }

    @Override
    public void onSuccess(PayData data) {
        notifyPayInfo(data);
    }

    public void notifyPayInfo(final PayData payData) {
        JniLib1594283325.cV(new Object[]{this, payData, 976});
    }

    @Override
    public void onError(int errCode, final String message) {
        JniLib1594283325.cV(new Object[]{this, Integer.valueOf(errCode), message, 977});
    }
}
