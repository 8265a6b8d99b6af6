/*
 * Static entry points for account and payment requests (login, bind, user info, logout and pay
 * order), plus SDK config and support checks. Each request takes a Context and a typed
 * ResultCallback and hands everything, with a fixed integer, to JniLib1594283325.cV.
 * RequestHelper$1 to $5 are wrappers for these callback types. RequestHelper$6 and $7 are
 * runnables whose fields match the notifySuccess and notifyError arguments.
 */
package cn.mibetia.supersdk.core;

import android.content.Context;

import cn.mibetia.supersdk.api.ResultCallback;
import cn.mibetia.supersdk.bean.AccountInfo;
import cn.mibetia.supersdk.bean.PayChannelInfo;
import cn.mibetia.supersdk.bean.SDKConfig;

import com.bangcle.andJni.JniLib1594283325;

public class RequestHelper {
    public static void requestLogin(Context context, String clientId, String openId, String bizData,
                                    ResultCallback<AccountInfo> callback) {
        JniLib1594283325.cV(new Object[]{context, clientId, openId, bizData, callback, 774});
    }

    public static void requestBind(Context context,
                                   String clientId, String userId, String openId, String credential,
                                   ResultCallback<Void> callback) {
        JniLib1594283325.cV(new Object[]{context, clientId, userId, openId, credential, callback, 775});
    }

    /**
     * Takes a raw ResultCallback, so it accepts a callback of any result type; the code is boxed
     * to Integer.
     */
    private static void notifyError(ResultCallback callback, int code, String message) {
        JniLib1594283325.cV(new Object[]{callback, Integer.valueOf(code), message, 776});
    }

    /**
     * The generic T ties the data type to the callback's type at compile time; at run time both go
     * into one Object array.
     */
    private static <T> void notifySuccess(ResultCallback<T> callback, T data) {
        JniLib1594283325.cV(new Object[]{callback, data, 777});
    }

    /**
     * score_type is boxed to Integer, while score travels as a String.
     */
    public static void requestPayOrder(Context context, String payOrder, String key, String score, int score_type, ResultCallback<PayChannelInfo> callback) {
        JniLib1594283325.cV(new Object[]{context, payOrder, key, score, Integer.valueOf(score_type), callback, 778});
    }

    public static void requestUserInfo(Context context, String mode, String clientId, String extraParams, ResultCallback<AccountInfo> callback) {
        JniLib1594283325.cV(new Object[]{context, mode, clientId, extraParams, callback, 779});
    }

    public static void requestLogout(Context context, String osPt, String clientId, String openId, ResultCallback<Void> callback) {
        JniLib1594283325.cV(new Object[]{context, osPt, clientId, openId, callback, 780});
    }


    /**
     * Takes no arguments apart from the fixed integer, and casts the JniLib1594283325.cL result to
     * SDKConfig.
     */
    public static SDKConfig getSdkConfig() {
        return (SDKConfig) JniLib1594283325.cL(new Object[]{781});
    }

    /**
     * Returns the primitive boolean from JniLib1594283325.cZ for the given Context.
     */
    public static boolean isSupported(Context context) {
        return JniLib1594283325.cZ(new Object[]{context, 782});
    }

}
