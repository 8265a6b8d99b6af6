/*
 * Holds the integer result codes that SDK callbacks report, and turns a code into message text.
 * RequestHelper$7 and SdkInitializer$5 call getErrorMessage whenever an error arrives with a null
 * or empty message, so those callbacks always pass on some text.
 */
package cn.mibetia.supersdk.code;

import android.content.Context;

import com.bangcle.andJni.JniLib1594283325;

/**
 * Codes for SDK result
 */
public class ResultCode {
    /**
     * Boxes the code and passes it, with the Context and a fixed integer, to JniLib1594283325.cL,
     * then casts the result to String; a non-String result would throw ClassCastException.
     */
    public static String getErrorMessage(Context context, int code) {
        return (String) JniLib1594283325.cL(new Object[]{context, Integer.valueOf(code), 762});
    }

    /**
     * Uses the same boxing as getErrorMessage but passes no Context argument.
     */
    private static String lookupMessage(int code) {
        return (String) JniLib1594283325.cL(new Object[]{Integer.valueOf(code), 763});
    }

    /**
     * Codes from 100 upward, plus UNKNOWN_ERR at -100, describe the outcome of init, login, logout
     * and payment calls.
     */
    public static final int INIT_OK = 100;

    public static final int OAUTH_ERR = 101;

    public static final int SERVER_ERR = 102;

    public static final int NETWORK_ERR = 103;

    public static final int NOT_INIT_ERR = 104;
    public static final int LOGIN_CANCEL = 105;
    public static final int LOGOUT_OK = 106;

    public static final int LOGOUT_FAIL = 107;
    public static final int PAY_OK = 108;
    public static final int PAY_ERR = 109;
    public static final int PAY_NOT_SUPPORTED = 110;
    public static final int PAY_CANCEL = 118;

    public static final int PAY_ORDER_OK = 112;
    public static final int PAY_ORDER_ERR = 113;
    public static final int INIT_FAIL = 114;
    public static final int LOGIN_FAIL = 115;
    public static final int UNKNOWN_ERR = -100;


    /**
     * BASE_CODE, ORDER_BASE and EXTRA_BASE start separate numeric bands, with each listed code
     * placed above its base; for example, ORDER_PENDING is ORDER_BASE + 1 and EXTRA_ERR is
     * EXTRA_BASE + 1.
     */
    public static final int BASE_CODE = 1000;

    public static final int SDK_VERSION_ERR = 1007;
    public static final int SDK_STATE_ERR = 1008;
    public static final int PERMISSION_ERR = 1029;


    public static final int ORDER_BASE = 2000;
    public static final int ORDER_PENDING = 2001;
    public static final int ORDER_QUERY_FAIL = 2002;
    public static final int ORDER_CLOSED = 2003;

    public static final int EXTRA_BASE = 3001;
    public static final int EXTRA_ERR = 3002;
    public static final int SUCCESS_EXTRA = 200;
}
