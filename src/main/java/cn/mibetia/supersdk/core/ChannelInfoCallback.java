/*
 * Adapts a ResultCallback<PayData> so that success and error are both handed, together with this
 * instance, to JniLib1594283325.cV. The wrapped callback is kept in a field.
 */
package cn.mibetia.supersdk.core;

import cn.mibetia.supersdk.callback.ResultCallback;
import cn.mibetia.supersdk.bean.PayData;

import com.bangcle.andJni.JniLib1594283325;

final class ChannelInfoCallback implements ResultCallback<PayData> {
    final ResultCallback         callback;

    ChannelInfoCallback(ResultCallback payInfoCallback) {
        callback = payInfoCallback;
    }

    @Override public void onSuccess(PayData data) {
        // Success goes through the public notifyChannelInfo, so calling that method directly has
        // the same effect as a success.
        notifyChannelInfo(data);
    }

    public void notifyChannelInfo(final PayData data) {
        JniLib1594283325.cV(new Object[]{this, data, 1000});
    }

    @Override public void onError(int code, String info) {
        JniLib1594283325.cV(new Object[]{this, Integer.valueOf(code), info, 1001});
    }
}
