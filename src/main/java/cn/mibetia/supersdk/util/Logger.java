/*
 * Log tags get the "Super_" prefix: makeLogTag("AppContextHolder") gives "Super_AppContextHolder".
 * d and w pass straight to android.util.Log.
 */
package cn.mibetia.supersdk.util;

import android.util.Log;

public class Logger {
    private static final String TAG_PREFIX = "Super_";

    public static String makeLogTag(String name) {
        return TAG_PREFIX + name;
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }
}
