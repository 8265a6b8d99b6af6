/*
 * Static facade for in-app payment: signing parameters, loading the pay list, ordering, querying
 * orders, launching the WeChat pay URL, handling activity results, and setting up or tearing down
 * payment. Each method packs its arguments into an Object array, with primitives boxed, and ends
 * the array with a distinct integer before passing it to JniLib1594283325. Where a method returns
 * something, it returns the result cast to String or used as a boolean.
 */
package cn.mibetia.supersdk.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cn.mibetia.supersdk.callback.ResultCallback;
import cn.mibetia.supersdk.bean.PayData;
import cn.mibetia.supersdk.bean.PayListData;
import cn.mibetia.supersdk.bean.PayOrder;
import cn.mibetia.supersdk.util.Logger;

import com.bangcle.andJni.JniLib1594283325;

public class NativePayManager {
    public static final String moduleCode = "1246";
    /**
     * Public request code for startActivityForResult. Inside handleActivityResult, the parameter
     * of the same name shadows this field.
     */
    public static final int requestCode = 666;
    private static final String TAG = Logger.makeLogTag("NativePayManager");

    public static String signPayParams(String params, long timestamp) {
        // The timestamp is boxed with Long.valueOf, and the cast expects a String or null back.
        return (String) JniLib1594283325.cL(new Object[]{params, Long.valueOf(timestamp), 980});
    }

    /**
     * Parameters go through unchanged, in the order activity, requestCode, resultCode, data,
     * payType, with the ints boxed.
     */
    public static void handleActivityResult(Activity activity, int requestCode, int resultCode, Intent data, int payType) {
        JniLib1594283325.cV(new Object[]{activity, Integer.valueOf(requestCode), Integer.valueOf(resultCode), data, Integer.valueOf(payType), 981});
    }

    public static void startWechatPayUrl(Activity activity, String payUrl, int nativePayType) {
        JniLib1594283325.cV(new Object[]{activity, payUrl, Integer.valueOf(nativePayType), 982});
    }

    public static void payByOrder(Context context, int payType, PayOrder order, PayData info) {
        JniLib1594283325.cV(new Object[]{context, Integer.valueOf(payType), order, info, 983});
    }

    public static void queryPayOrder(Context context, PayOrder order, ResultCallback<PayData> callback) {
        JniLib1594283325.cV(new Object[]{context, order, callback, 984});
    }

    private static boolean checkPayParam(String params) {
        return JniLib1594283325.cZ(new Object[]{params, 985});
    }

    public static void launchWechatPay(Activity activity, String url) {
        JniLib1594283325.cV(new Object[]{activity, url, 986});
    }

    public static void payByChannel(Context context, String channelId) {
        JniLib1594283325.cV(new Object[]{context, channelId, 987});
    }

    public static void loadPayList(Context context, ResultCallback<PayListData> callback) {
        JniLib1594283325.cV(new Object[]{context, callback, 988});
    }

    public static boolean isWechatInstalled(Context pContext) {
        return JniLib1594283325.cZ(new Object[]{pContext, 989});
    }

    private static boolean isPayEnabled(Context pContext) {
        return JniLib1594283325.cZ(new Object[]{pContext, 990});
    }

    public static void initPay(Context pContext) {
        JniLib1594283325.cV(new Object[]{pContext, 991});
    }

    public static void destroyPay(Context pContext) {
        JniLib1594283325.cV(new Object[]{pContext, 992});
    }
}
