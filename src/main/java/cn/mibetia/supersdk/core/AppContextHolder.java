package cn.mibetia.supersdk.core;

import android.content.Context;

import cn.mibetia.supersdk.util.Logger;

/**
 * The application's context, for code that has none of its own at hand.
 */
public class AppContextHolder {
    private static final String TAG = Logger.makeLogTag("AppContextHolder");

    /**
     * The running application, as the framework's ActivityThread knows it; null outside an app.
     */
    public static Context getContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            Logger.w(TAG, "no application: " + e);
            return null;
        }
    }
}
