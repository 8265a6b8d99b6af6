/*
 * Static permission entry points, each taking a SimpleCallback for its outcome. Two check methods
 * are steered by boolean flags, and a request method reports a List<PermissionResult>. Each body
 * packs its arguments into an Object array for JniLib1594283325.cV, boxing booleans with
 * Boolean.valueOf and ending with a trailing integer.
 */
package cn.mibetia.supersdk.core;

import android.content.Context;

import cn.mibetia.supersdk.open.SimpleCallback;
import cn.mibetia.supersdk.util.permission.PermissionResult;

import com.bangcle.andJni.JniLib1594283325;

import java.util.List;

public class PermissionHelper2 {

    public static void checkPermissions(Context context, boolean readPhoneState, boolean exitIfDenied,
                                        SimpleCallback<Boolean> callback){
        JniLib1594283325.cV(new Object[]{context, Boolean.valueOf(readPhoneState), Boolean.valueOf(exitIfDenied), callback, 1013});
    }

    public static void checkAllPermissions(Context context, boolean requestPhone, boolean requestWindow,
                                           boolean exitIfDenied, boolean isGameInit, SimpleCallback<Boolean> callback) {
        JniLib1594283325.cV(new Object[]{context, Boolean.valueOf(requestPhone), Boolean.valueOf(requestWindow), Boolean.valueOf(exitIfDenied), Boolean.valueOf(isGameInit), callback, 1014});
    }

    /**
     * Being generic keeps a caller's SimpleCallback<T> and result type matched at compile time; at
     * run time both travel as plain Objects in the array.
     */
    private static <T> void notifyCallback(SimpleCallback<T> simpleCallback, T result) {
        JniLib1594283325.cV(new Object[]{simpleCallback, result, 1015});
    }

    static void requestPermissions(Context context, final SimpleCallback<List<PermissionResult>> callback) {
        JniLib1594283325.cV(new Object[]{context, callback, 1016});
    }
}
