/*
 * Wraps an outer ResultCallback<PayListData> together with a Context and forwards both outcomes,
 * plus this, to JniLib1594283325.cV. PayListSuccessTask and PayListErrorTask read the callback and
 * context fields back to deliver the final result.
 */
package cn.mibetia.supersdk.core;

import android.content.Context;

import cn.mibetia.supersdk.callback.ResultCallback;
import cn.mibetia.supersdk.bean.PayListData;

import com.bangcle.andJni.JniLib1594283325;

final class PayListCallback implements ResultCallback<PayListData> {
    final ResultCallback callback;
    /**
     * PayListErrorTask uses this context to look up default error text.
     */
    final Context       context;

    PayListCallback(ResultCallback outerCallback, Context context){
        this.callback = outerCallback;
        this.context = context;
    }

    @Override
    public void onSuccess(PayListData data) {
        notifyPayList(data);
    }

    public void notifyPayList(PayListData data) {
        JniLib1594283325.cV(new Object[]{this, data, 974});
    }

    @Override
    public void onError(int errCode, String message) {
        JniLib1594283325.cV(new Object[]{this, Integer.valueOf(errCode), message, 975});
    }
}
