/*
 * Static entry points for channel payment: starting a pay, checking its result, resetting state,
 * and reading or writing channel pay info. Each method body is a single JniLib1594283325 call. It
 * packs the arguments into an Object array, boxes the primitives with Integer.valueOf or
 * Long.valueOf, and appends a distinct trailing integer.
 */
package cn.mibetia.supersdk.core;

import android.content.Context;

import cn.mibetia.supersdk.callback.ResultCallback;
import cn.mibetia.supersdk.bean.PayData;
import cn.mibetia.supersdk.channel.open.PayResult;
import cn.mibetia.supersdk.open.Callback;
import cn.mibetia.supersdk.open.PayInfo;

import com.bangcle.andJni.JniLib1594283325;

public class ChannelPayHelper {
    /**
     * The getter and setter below route through JniLib1594283325 rather than reading or writing
     * this field in Java.
     */
    private static String channelPayInfo;

    static void startPay(final Context context, PayInfo payInfo, final String payChannel, final String payLabelType, final int payType,
                         final ResultCallback<PayData> payInfoCallback){
        JniLib1594283325.cV(new Object[]{context, payInfo, payChannel, payLabelType, Integer.valueOf(payType), payInfoCallback, 1004});
    }

    private static void notifyError(final ResultCallback payInfoCallback, int code, String message) {
        JniLib1594283325.cV(new Object[]{payInfoCallback, Integer.valueOf(code), message, 1005});
    }

    private static <T> void notifySuccess(final ResultCallback<T> payInfoCallback, final T object) {
        JniLib1594283325.cV(new Object[]{payInfoCallback, object, 1006});
    }

    static void checkPayResult(Context context, final String orderId, String channelType, int payLabel,
                               long timeout, final Callback<PayResult> resultCallback){
        // The timeout is boxed with Long.valueOf, so it keeps its full 64-bit range in the array.
        JniLib1594283325.cV(new Object[]{context, orderId, channelType, Integer.valueOf(payLabel), Long.valueOf(timeout), resultCallback, 1007});
    }

    static void resetPayState() {
        JniLib1594283325.cV(new Object[]{1008});
    }

    public static String getChannelPayInfo() {
        // The cast expects cL to hand back a String or null; any other type throws
        // ClassCastException here.
        return (String) JniLib1594283325.cL(new Object[]{1009});
    }

    static void setChannelPayInfo(String channelPayInfo) {
        JniLib1594283325.cV(new Object[]{channelPayInfo, 1010});
    }
}
