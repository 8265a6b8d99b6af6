/*
 * Uncaught-exception handler for the SDK, kept as one instance that is created eagerly.
 * getInstance, init and uncaughtException each pass their arguments and a fixed integer to
 * JniLib1594283325.
 */
package cn.mibetia.supersdk.core;

import android.content.Context;

import cn.mibetia.supersdk.util.Logger;

import com.bangcle.andJni.JniLib1594283325;

/**
 * Uncaught exception handler of SuperSDK
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static final String TAG = Logger.makeLogTag("CrashHandler");

    private Thread.UncaughtExceptionHandler defaultHandler;
    private Context mContext;

    /**
     * The instance is built when the class initialises, so the private constructor runs once per
     * class loader.
     */
    private static CrashHandler instance = new CrashHandler();

    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        return (CrashHandler) JniLib1594283325.cL(new Object[]{932});
    }

    public void init(Context context) {
        JniLib1594283325.cV(new Object[]{this, context, 930});
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // Passes this handler, the failing thread and the throwable together.
        JniLib1594283325.cV(new Object[]{this, thread, ex, 931});
    }

}
