/*
 * Singleton session for SDK start-up and shutdown. init, exit and onFinish each pass this, their
 * arguments and a trailing integer to JniLib1594283325.cV, and getInstance returns the session
 * through the same class. InitCallbackTask, LoginCallbackTask, LogoutCallbackTask and
 * SdkFinishTask keep a reference to a session, and SdkFinishTask calls exitCallback.
 */
package cn.mibetia.supersdk.core;

import android.content.Context;

import cn.mibetia.supersdk.open.SimpleCallback;

import com.bangcle.andJni.JniLib1594283325;

public class SdkSession {

    private static SdkSession       instance;
    /**
     * Package-private and static so that SdkFinishTask can read it without going through its
     * session reference. If it is null when that task runs, the task throws.
     */
    static         SimpleCallback<Void> exitCallback;
    private static final int       STATUS_OFF = 0;
    private static final int       STATUS_ON = 1;

    private SdkSession() { }

    private void initSdkAsync(Context context, final int status, final SimpleCallback<Void> callback) {
        JniLib1594283325.cV(new Object[]{this, context, Integer.valueOf(status), callback, 996});
    }

    private boolean isCheckPassed(Context context, int status) {
        return JniLib1594283325.cZ(new Object[]{this, context, Integer.valueOf(status), 997});
    }

    public static SdkSession getInstance() {
        return (SdkSession) JniLib1594283325.cL(new Object[]{998});
    }

    private void processState(Context context, int status) {
        JniLib1594283325.cV(new Object[]{this, context, Integer.valueOf(status), 999});
    }

    public void init(Context context, SimpleCallback<Void> callback) {
        JniLib1594283325.cV(new Object[]{this, context, callback, 993});
    }

    public void exit(Context context, SimpleCallback<Void> callback) {
        JniLib1594283325.cV(new Object[]{this, context, callback, 994});
    }

    public void onFinish() {
        JniLib1594283325.cV(new Object[]{this, 995});
    }
}
