/*
 * Runs a background loop that asks ApiClient for an FCM heartbeat check while DataManager reports
 * FCM enabled, and otherwise sleeps for the heartbeat interval between passes. run is the Runnable
 * body; it sets running on entry and clears it once the loop sees stopRequested. Verification
 * outcomes arrive through onFcmInfo, onVerifySuccess and onVerifyFailed. The pending Callback2 is
 * kept in the package-visible callback field, which FcmManager$5 reads and then sets to null.
 * Apart from run, each method hands its arguments and a fixed integer to JniLib1594283325.
 */
package cn.mibetia.supersdk.core;

import android.content.Context;

import cn.mibetia.supersdk.api.ApiClient;
import cn.mibetia.supersdk.api.ResultCallback;
import cn.mibetia.supersdk.bean.FCMInfo;
import cn.mibetia.supersdk.bean.HeartbeatResult;
import cn.mibetia.supersdk.channel.open.VerifyResult;
import cn.mibetia.supersdk.open.Callback2;
import cn.mibetia.supersdk.util.Logger;
import cn.mibetia.supersdk.util.ThreadUtil;

import com.bangcle.andJni.JniLib1594283325;

/**
 * Heartbeat manager for FCM
 * <p>
 * Singleton pattern
 * <p>
 */
public class FcmManager implements Runnable {
    private static final String TAG = Logger.makeLogTag("FCMManager");

    private static final byte[] LOCK = new byte[0];

    /**
     * Null until it is assigned; it has no initialiser, unlike CrashHandler's eager instance.
     */
    private static FcmManager instance;

    public static FcmManager getInstance() {
        return (FcmManager) JniLib1594283325.cL(new Object[]{962});
    }

    private Thread thread;
    private boolean running;

    private float interval;
    private boolean stopRequested;

    /**
     * Returns a primitive long from JniLib1594283325.cJ, which run passes straight to
     * ThreadUtil.sleep when FCM is not enabled.
     */
    private long getHeartbeatInterval() {
        return JniLib1594283325.cJ(new Object[]{this, 963});
    }

    private FcmManager() {
    }

    @Override
    public void run() {
        // Keeps checking the heartbeat until a stop is requested
        do {
            // running is set at the start of every pass and cleared only after the loop exits, so
            // it stays true for the whole time the loop is working.
            running = true;
            Logger.d(TAG, "checkFCMHeartbeat...");
            if (DataManager.getInstance().isFcmEnabled(AppContextHolder.getContext())) {
                // The anonymous callback passes itself, not the manager, to JniLib1594283325.cV in
                // both handleResult and onError.
                ApiClient.checkFcmHeartbeat(AppContextHolder.getContext(), new ResultCallback<HeartbeatResult>() {
                    @Override
                    public void onSuccess(HeartbeatResult result) {
                        handleResult(result);
                    }

                    public void handleResult(HeartbeatResult result) {
                        JniLib1594283325.cV(new Object[]{this, result, 947});
                    }

                    @Override
                    public void onError(int code, String message) {
                        JniLib1594283325.cV(new Object[]{this, Integer.valueOf(code), message, 948});
                    }
                });
            } else {
                Logger.w(TAG, "checkFCMHeartbeat...\u672a\u767b\u5f55...");
                // This sleep is the only wait in the loop body, and it runs only on the branch
                // where FCM is disabled.
                ThreadUtil.sleep(getHeartbeatInterval());
            }
        } while (!stopRequested);
        running = false;
        Logger.w(TAG, "FCMManager: stopped");
    }

    public void startHeartbeat(Context context, float interval, Callback2<Void> callback) {
        // The float interval is autoboxed to Float when it is placed in the Object array.
        JniLib1594283325.cV(new Object[]{this, context, interval, callback, 953});
    }


    public void onFcmInfo(FCMInfo info) {
        JniLib1594283325.cV(new Object[]{this, info, 954});
    }


    private void handleFcmInfo(FCMInfo info, boolean mustVerify) {
        JniLib1594283325.cV(new Object[]{this, info, Boolean.valueOf(mustVerify), 961});
    }


    /**
     * Package-private so that FcmManager$5, which lives in the same package, can call onFail on it
     * and then set it to null.
     */
    Callback2<Void> callback;

    public void onVerifySuccess(VerifyResult result) {
        JniLib1594283325.cV(new Object[]{this, result, 955});
    }

    public boolean isRunning() {
        return JniLib1594283325.cZ(new Object[]{this, 956});
    }

    public void onVerifyFailed(VerifyResult result) {
        JniLib1594283325.cV(new Object[]{this, result, 957});
    }


    public void start() {
        JniLib1594283325.cV(new Object[]{this, 958});
    }


    public void stop() {
        JniLib1594283325.cV(new Object[]{this, 959});
    }


    public void checkVerify(Context context) {
        JniLib1594283325.cV(new Object[]{this, context, 960});
    }
}
