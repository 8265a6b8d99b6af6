/*
 * Serves as the one core object behind the SdkApi interface, and also as an
 * Application.ActivityLifecycleCallbacks, so it can take both the lifecycle calls the game makes
 * and the per-activity callbacks the framework makes once it is registered. Nearly every method
 * packs its receiver and arguments into an Object array and passes it to a JniLib1594283325 entry
 * point picked by return type: cL for objects, cZ for booleans, cI for ints and cV for no result.
 * The six commonApi methods are the exception: they run in Java, log, and forward to the
 * ChannelSdk from getChannelSdk. The nested static classes are Runnables, dialog click listeners
 * and result callbacks that capture the core and a caller's listener, so a result that arrives
 * later can reach the game or a busy flag can be cleared. The state they share with the core is
 * the volatile payBusy, loginBusy and switchBusy flags and the initListener and loginListener
 * fields, which several tasks read only at the moment they run.
 */
package cn.mibetia.supersdk.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;

import cn.mibetia.supersdk.check.ChannelSdk;
import cn.mibetia.supersdk.check.SdkApi;
import cn.mibetia.supersdk.bean.CollectResultData;
import cn.mibetia.supersdk.bean.FCMInfo;
import cn.mibetia.supersdk.bean.InitData;
import cn.mibetia.supersdk.bean.PayData;
import cn.mibetia.supersdk.bean.RoleData;
import cn.mibetia.supersdk.bean.UserData;
import cn.mibetia.supersdk.callback.ResultCallback;
import cn.mibetia.supersdk.channel.open.PayResult;
import cn.mibetia.supersdk.channel.open.SuperUnionLoginListener;
import cn.mibetia.supersdk.channel.open.VerifyResult;
import cn.mibetia.supersdk.open.Callback;
import cn.mibetia.supersdk.open.Callback2;
import cn.mibetia.supersdk.open.CollectInfo;
import cn.mibetia.supersdk.open.InitInfo;
import cn.mibetia.supersdk.open.PayInfo;
import cn.mibetia.supersdk.open.SimpleCallback;
import cn.mibetia.supersdk.open.SuperCheckBindValidListener;
import cn.mibetia.supersdk.open.SuperInitListener;
import cn.mibetia.supersdk.open.SuperLogin;
import cn.mibetia.supersdk.open.SuperLoginListener;
import cn.mibetia.supersdk.open.SuperLogoutListener;
import cn.mibetia.supersdk.open.SuperNearbyUserListener;
import cn.mibetia.supersdk.open.SuperPayListener;
import cn.mibetia.supersdk.open.SuperQueryRoleBindDataListener;
import cn.mibetia.supersdk.open.SuperRewardListener;
import cn.mibetia.supersdk.open.SuperRewardVideoListener;
import cn.mibetia.supersdk.open.SuperRoleBindInfo;
import cn.mibetia.supersdk.open.SuperRoleBindListener;
import cn.mibetia.supersdk.open.SuperShareListener;
import cn.mibetia.supersdk.util.Logger;
import cn.mibetia.supersdk.util.ResUtil;
import cn.mibetia.supersdk.util.permission.IMultiplePermissionsRequestCallback;
import cn.mibetia.supersdk.util.permission.IPermissionRequestCallback;
import cn.mibetia.supersdk.util.permission.PermissionOps;
import cn.mibetia.supersdk.util.permission.PermissionResult;

import com.bangcle.andJni.JniLib1594283325;

import java.util.Arrays;
import java.util.List;

/**
 * SuperSDK 核心实现。
 * 大部分方法体经加固后由 JniLib1594283325 在 native 层执行，参数数组末位为方法编号。
 */
public class SuperSdkCore implements SdkApi, Application.ActivityLifecycleCallbacks {

    /**
     * Tag for the commonApi trace lines below, built once when the class loads from the fixed
     * suffix passed to Logger.makeLogTag.
     */
    private static final String TAG = Logger.makeLogTag("Core");

    private static final String SDK_NAME = "SuperSDK";


    private String pendingOrderId = "";

    /**
     * Mark a pay, login or account-switch flow as in progress. They are volatile so that a write
     * on one thread, such as a Reset*BusyTask clearing them, is seen by reads on other threads
     * without a lock. They are package-private, so the nested tasks write them directly.
     */
    volatile boolean payBusy = false;
    volatile boolean loginBusy = false;
    volatile boolean switchBusy = false;
    /**
     * Zero-length arrays that can serve only as monitor objects; because they are static, a lock
     * taken on one is shared by every thread and every instance of this class.
     */
    private static final byte[] initLock = new byte[0];
    private static final byte[] loginLock = new byte[0];
    private static final byte[] payLock = new byte[0];

    /**
     * Volatile like the busy flags, so a state change written on one thread is visible to the next
     * reader on another thread.
     */
    private volatile boolean sdkInitRunning;
    private volatile boolean sdkReady;
    private Activity mainActivity;
    /**
     * Singleton slot. The private constructor below stops code outside this class from creating
     * another instance with new, which leaves getInstance as the way in.
     */
    private static SuperSdkCore instance;
    private FCMInfo fcmInfo;

    private ChannelSdk channel;

    /**
     * Package-private so that InitSuccessTask, InitFailTask, LoginSuccessTask, LoginCancelTask,
     * SwitchNoticeTask and SwitchSuccessTask can read them when they run. Whatever listener is
     * stored at that moment is the one called, and a null value there makes the task throw
     * NullPointerException.
     */
    SuperInitListener initListener;
    SuperLoginListener loginListener;
    private SuperPayListener payListener;

    /**
     * Does no work, so a new instance starts from field initializers and defaults: the three busy
     * flags false and every listener and activity field null.
     */
    private SuperSdkCore() {
    }

    /**
     * Static, so the array holds only the numeric code and no receiver. The result is cast to
     * SuperSdkCore: a null result passes through the cast, and any other type throws
     * ClassCastException.
     */
    public static SuperSdkCore getInstance() {
        return (SuperSdkCore) JniLib1594283325.cL(new Object[]{918});
    }

    /**
     * Source of the ChannelSdk that every commonApi method delegates to; each of those methods
     * calls this afresh on every invocation instead of reading the channel field.
     */
    public ChannelSdk getChannelSdk() {
        return (ChannelSdk) JniLib1594283325.cL(new Object[]{this, 829});
    }

    @Override
    public String getSdkUUID() {
        return (String) JniLib1594283325.cL(new Object[]{this, 848});
    }

    /**
     * Takes a Context, which goes into the array right after the receiver; the boolean answer
     * comes back through cZ.
     */
    public boolean isChannelAvailable(Context context) {
        return JniLib1594283325.cZ(new Object[]{this, context, 841});
    }


    /**
     * Returns an int through cI with the same argument layout as isChannelAvailable.
     */
    public int getChannelId(Context context) {
        return JniLib1594283325.cI(new Object[]{this, context, 843});
    }

    /**
     * Package-private like clearSession, so other classes in this package can call it; only the
     * receiver is sent.
     */
    void resetSession() {
        JniLib1594283325.cV(new Object[]{this, 833});
    }

    @Override
    public void commonApi1(Object... objects) {
        // Logs before delegating, so the trace line is written even if the channel call then
        // throws. Arrays.toString renders a null array as "null" and otherwise joins each
        // element's toString.
        Logger.d(TAG, "SuperSDK commonApi1: objects = [" + Arrays.toString(objects) + "]");
        // There is no null check on the channel, so a null from getChannelSdk would surface here
        // as NullPointerException.
        getChannelSdk().commonApi1(objects);
    }

    @Override
    public void commonApi2(Object... objects) {
        Logger.d(TAG, "SuperSDK commonApi2: objects = [" + Arrays.toString(objects) + "]");
        getChannelSdk().commonApi2(objects);
    }

    @Override
    public Object commonApi3(Context ctx, Object... objects) {
        // String concatenation renders ctx with its toString, or "null" when it is null, so this
        // log line does not fail on a null context.
        Logger.d(TAG, "SuperSDK commonApi3: ctx = [" + ctx + "], objects = [" + Arrays.toString(objects) + "]");
        // Returns the channel's value unchanged; the meaning of the result is decided entirely by
        // the ChannelSdk.
        return getChannelSdk().commonApi3(ctx, objects);
    }

    @Override
    public void commonApi4(Context ctx, SimpleCallback callback, Object... objects) {
        // The callback is logged by its toString, which for a lambda or anonymous class is usually
        // just a class name and identity hash.
        Logger.d(TAG, "SuperSDK commonApi4: ctx = [" + ctx + "], callback = [" + callback + "], objects = [" + Arrays.toString(objects) + "]");
        getChannelSdk().commonApi4(ctx, callback, objects);
    }

    @Override
    public Object commonApi5(Context ctx, Object... objects) {
        Logger.d(TAG, "SuperSDK commonApi5: ctx = [" + ctx + "], objects = [" + Arrays.toString(objects) + "]");
        // Same shape as commonApi3: log, then return whatever the channel's commonApi5 yields.
        return getChannelSdk().commonApi5(ctx, objects);
    }

    @Override
    public void commonApi6(Context ctx, Callback callback, Object... objects) {
        Logger.d(TAG, "SuperSDK commonApi6: ctx = [" + ctx + "], callback = [" + callback + "], objects = [" + Arrays.toString(objects) + "]");
        // Differs from commonApi4 only in taking a Callback rather than a SimpleCallback; both
        // hand the callback to the channel untouched.
        getChannelSdk().commonApi6(ctx, callback, objects);
    }

    public String getUserId() {
        // Cast to String, so a null result passes through to the caller and a non-String result
        // throws ClassCastException.
        return (String) JniLib1594283325.cL(new Object[]{this, 831});
    }

    public String getChannelName() {
        return (String) JniLib1594283325.cL(new Object[]{this, 832});
    }

    @Override
    public void init(Activity activity, InitInfo initInfo, SuperInitListener superInitListener) {
        // Sends the activity, InitInfo and listener in that order. InitSdkTask and
        // InitPermissionCallback capture the same three values, so deferred init steps reuse
        // exactly what the game passed here.
        JniLib1594283325.cV(new Object[]{this, activity, initInfo, superInitListener, 852});
    }

    @Override
    public void login(Activity activity, final SuperLoginListener superLoginListener) {
        // The listener parameter is final, which lets local and anonymous classes capture it.
        // LoginListenerAdapter and LoginRetryTask each hold a listener of this type for later
        // delivery.
        JniLib1594283325.cV(new Object[]{this, activity, superLoginListener, 862});
    }

    @Override
    public void onCreate(Context context) {
        // The Context-taking onCreate through onDestroy are the lifecycle hooks the game calls
        // through SdkApi. They are separate from the Activity-taking onActivity* callbacks further
        // down, which the framework calls only after this object is registered with the
        // Application.
        JniLib1594283325.cV(new Object[]{this, context, 873});
    }

    @Override
    public void onStart(Context context) {
        JniLib1594283325.cV(new Object[]{this, context, 880});
    }

    @Override
    public void onRestart(Context context) {
        JniLib1594283325.cV(new Object[]{this, context, 878});
    }

    @Override
    public void onResume(Context context) {
        JniLib1594283325.cV(new Object[]{this, context, 879});
    }

    @Override
    public void onPause(Context context) {
        JniLib1594283325.cV(new Object[]{this, context, 876});
    }

    @Override
    public void onStop(Context context) {
        JniLib1594283325.cV(new Object[]{this, context, 881});
    }

    @Override
    public void onDestroy(Context context) {
        JniLib1594283325.cV(new Object[]{this, context, 874});
    }

    @Override
    public void onNewIntent(Context context, Intent intent) {
        // Passes the new Intent together with the context, so the handler sees whatever the
        // relaunching Intent carried.
        JniLib1594283325.cV(new Object[]{this, context, intent, 875});
    }

    @Override
    public void checkAuthReward(Activity activity, String appId, String authId, SuperRewardListener superRewardListener) {
        // checkAuthReward and checkBindReward have the same parameters and listener type and
        // differ only in the numeric code sent.
        JniLib1594283325.cV(new Object[]{this, activity, appId, authId, superRewardListener, 824});
    }

    @Override
    public void checkBindReward(Activity activity, String appId, String authId, SuperRewardListener superRewardListener) {
        JniLib1594283325.cV(new Object[]{this, activity, appId, authId, superRewardListener, 825});
    }

    @Override
    public void collectData(Activity activity, CollectInfo collectInfo) {
        // Public entry for collected data. CollectResultCallback captures the same CollectInfo and
        // activity, so a later server reply can be matched to this call.
        JniLib1594283325.cV(new Object[]{this, activity, collectInfo, 828});
    }

    private void uploadCollectInfo(Activity activity, CollectInfo collectInfo) {
        // Private counterpart taking the same two arguments; reportCollectInfo has this signature
        // too.
        JniLib1594283325.cV(new Object[]{this, activity, collectInfo, 897});
    }

    @Override
    public void enterPlatform(Activity activity) {
        JniLib1594283325.cV(new Object[]{this, activity, 837});
    }

    private void notifyActivityString(Activity activity, String s) {
        // Sends the activity with a string, packed in the same order as the parameters.
        JniLib1594283325.cV(new Object[]{this, activity, s, 903});
    }

    @Override
    public boolean isHasSwitchAccount() {
        // This and the two queries below take nothing but the receiver and return a boolean
        // capability answer.
        return JniLib1594283325.cZ(new Object[]{this, 855});
    }

    @Override
    public boolean isHasPlatform() {
        return JniLib1594283325.cZ(new Object[]{this, 853});
    }

    @Override
    public boolean isHasShareBoard() {
        return JniLib1594283325.cZ(new Object[]{this, 854});
    }

    public void unionLogin(Activity activity, SuperLogin superLogin, SuperUnionLoginListener superUnionLoginListener) {
        // Results arrive through UnionLoginCallback and its Union* tasks, which report to a
        // SuperUnionLoginListener like the one passed here. UnionConcurrentFailTask delivers a
        // concurrent-login failure to a listener of the same type.
        JniLib1594283325.cV(new Object[]{this, activity, superLogin, superUnionLoginListener, 893});
    }

    @Override
    public void setShareContent(String content) {
        JniLib1594283325.cV(new Object[]{this, content, 889});
    }

    @Override
    public void setSharePic(Bitmap bitmap) {
        // The Bitmap reference itself is placed in the array.
        JniLib1594283325.cV(new Object[]{this, bitmap, 890});
    }

    @Override
    public void setQQSharePic(String picPath) {
        JniLib1594283325.cV(new Object[]{this, picPath, 888});
    }

    @Override
    public void enterShareBoardView(Context context, int type, String content, SuperShareListener superShareListener) {
        // The int type is boxed to Integer when it goes into the Object array. The same holds for
        // every primitive argument in this class, such as the booleans and longs further down.
        JniLib1594283325.cV(new Object[]{this, context, type, content, superShareListener, 838});
    }

    @Override
    public void logout(Activity activity, SuperLogoutListener superLogoutListener) {
        // LogoutListenerAdapter, LogoutPopTask and LogoutExitTask all deliver to a
        // SuperLogoutListener, the type taken here.
        JniLib1594283325.cV(new Object[]{this, activity, superLogoutListener, 863});
    }

    private void clearLoginState() {
        JniLib1594283325.cV(new Object[]{this, 920});
    }

    private String getDeviceId(Context context) {
        // Private and returns a String through cL; the context is its only argument besides the
        // receiver.
        return (String) JniLib1594283325.cL(new Object[]{this, context, 926});
    }

    @Override
    public void queryRoleIsBind(Context context, SuperRoleBindInfo superRoleBindInfo, SuperQueryRoleBindDataListener superQueryRoleBindDataListener) {
        // One failure path, QueryRoleFailTask, calls queryFailed with null, so a listener passed
        // here must accept a null argument.
        JniLib1594283325.cV(new Object[]{this, context, superRoleBindInfo, superQueryRoleBindDataListener, 884});
    }


    @Override
    public void checkBindValid(Activity activity, SuperRoleBindInfo superRoleBindInfo, SuperCheckBindValidListener superCheckBindValidListener) {
        // Cancellation reaches the listener through BindValidCancelTask, which calls its cancle
        // method.
        JniLib1594283325.cV(new Object[]{this, activity, superRoleBindInfo, superCheckBindValidListener, 826});
    }

    private void initSdk(Activity activity, InitInfo initInfo, SuperInitListener superInitListener) {
        // Private, yet InitSdkTask calls it directly; Java lets a nested class reach the private
        // members of its enclosing class, which is what allows this init to be posted as a
        // Runnable.
        JniLib1594283325.cV(new Object[]{this, activity, initInfo, superInitListener, 898});
    }

    private void reportCollectInfo(Activity activity, CollectInfo collectInfo) {
        JniLib1594283325.cV(new Object[]{this, activity, collectInfo, 913});
    }


    private boolean checkInitState() {
        // Boolean query on the receiver alone; nothing is passed in.
        return JniLib1594283325.cZ(new Object[]{this, 919});
    }

    private void startLogin(Activity activity, SuperLoginListener superLoginListener) {
        // LoginRetryTask calls this again with the activity and listener it captured, so a retry
        // repeats the original request.
        JniLib1594283325.cV(new Object[]{this, activity, superLoginListener, 902});
    }

    public void handleActivityEvent(Activity activity, int param) {
        // The int param is boxed to Integer before it is sent with the activity.
        JniLib1594283325.cV(new Object[]{this, activity, param, 820});
    }


    @Override
    public String getOAID(Context context) {
        return (String) JniLib1594283325.cL(new Object[]{this, context, 846});
    }

    @Override
    public String getAppId(Context context) {
        return (String) JniLib1594283325.cL(new Object[]{this, context, 842});
    }

    @Override
    public int getSDKVersion() {
        return JniLib1594283325.cI(new Object[]{this, 847});
    }

    @Override
    public boolean isRewardVideoLoaded(Context context, String advertId) {
        // advertId travels as the second element after the context; the boolean answer comes from
        // cZ.
        return JniLib1594283325.cZ(new Object[]{this, context, advertId, 858});
    }

    @Override
    public void loadRewardVideo(Activity activity, String advertId, boolean flag, SuperRewardVideoListener superRewardVideoListener) {
        // The boolean flag is boxed to Boolean and placed between advertId and the listener.
        JniLib1594283325.cV(new Object[]{this, activity, advertId, flag, superRewardVideoListener, 861});
    }

    @Override
    public boolean enableReward(Context context) {
        return JniLib1594283325.cZ(new Object[]{this, context, 836});
    }

    @Override
    public void showRewardVideo(Activity activity, String advertId, SuperRewardVideoListener superRewardVideoListener) {
        JniLib1594283325.cV(new Object[]{this, activity, advertId, superRewardVideoListener, 891});
    }

    @Override
    public void updateRoleData(Activity activity, CollectInfo collectInfo) {
        // Takes the same CollectInfo type as collectData, but sends a different numeric code.
        JniLib1594283325.cV(new Object[]{this, activity, collectInfo, 895});
    }

    private void bindActivity(Activity activity) {
        JniLib1594283325.cV(new Object[]{this, activity, 925});
    }

    @Override
    public void entryThirdNearbyUser(Context context, SuperNearbyUserListener superNearbyUserListener) {
        JniLib1594283325.cV(new Object[]{this, context, superNearbyUserListener, 839});
    }

    @Override
    public boolean isHasThirdNearbyUser() {
        return JniLib1594283325.cZ(new Object[]{this, 856});
    }

    @Override
    public void bindRole(Activity activity, SuperRoleBindInfo superRoleBindInfo, SuperRoleBindListener superRoleBindListener) {
        JniLib1594283325.cV(new Object[]{this, activity, superRoleBindInfo, superRoleBindListener, 823});
    }

    @Override
    public void registerShareShake(Context context, int type, String content, SuperShareListener superShareListener) {
        // Same parameter list as enterShareBoardView; unregisterShareShake takes only the context.
        JniLib1594283325.cV(new Object[]{this, context, type, content, superShareListener, 885});
    }

    @Override
    public void unregisterShareShake(Context context) {
        JniLib1594283325.cV(new Object[]{this, context, 894});
    }

    @Override
    public void exit(Activity activity) {
        JniLib1594283325.cV(new Object[]{this, activity, 840});
    }

    public Context getContext() {
        // Both accessors cast the returned object; a null result comes back as null.
        return (Context) JniLib1594283325.cL(new Object[]{this, 844});
    }

    public Activity getMainActivity() {
        return (Activity) JniLib1594283325.cL(new Object[]{this, 845});
    }

    @Override
    public int getTpUid() {
        // Returns an int through cI with no arguments beyond the receiver.
        return JniLib1594283325.cI(new Object[]{this, 849});
    }

    @Override
    public void pay(Activity activity, PayInfo payInfo, SuperPayListener superPayListener) {
        // Outcomes reach the game through PayCompleteTask, PayCancelTask or PayFailTask on a
        // captured listener, while ResetPayBusyTask clears payBusy.
        JniLib1594283325.cV(new Object[]{this, activity, payInfo, superPayListener, 883});
    }

    private void startPay(final Activity activity, final PayInfo payInfo, final SuperPayListener superPayListener) {
        // Final parameters allow local classes to capture them; PayResultCallback and
        // FcmCheckCallback both store an activity, PayInfo and pay listener of these types.
        JniLib1594283325.cV(new Object[]{this, activity, payInfo, superPayListener, 899});
    }

    public void checkPayResult(Context context, String channelOrderId, String productId, int quantity, long priceCent, final Callback<PayResult> callback) {
        // The array holds eight elements: receiver, context, the two strings, quantity boxed to
        // Integer, priceCent boxed to Long, callback and the code. For example, quantity 2 and
        // priceCent 600 travel as Integer 2 and Long 600.
        JniLib1594283325.cV(new Object[]{this, context, channelOrderId, productId, quantity, priceCent, callback, 827});
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // Framework callback. The Bundle is null when the activity starts without saved state, and
        // the handler receives that null as an array element.
        JniLib1594283325.cV(new Object[]{this, activity, bundle, 865});
    }

    @Override
    public void onActivityStarted(Activity activity) {
        JniLib1594283325.cV(new Object[]{this, activity, 871});
    }

    @Override
    public void onActivityResumed(Activity activity) {
        JniLib1594283325.cV(new Object[]{this, activity, 869});
    }

    @Override
    public void onActivityPaused(Activity activity) {
        JniLib1594283325.cV(new Object[]{this, activity, 867});
    }

    @Override
    public void onActivityStopped(Activity activity) {
        JniLib1594283325.cV(new Object[]{this, activity, 872});
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        // Here the Bundle is the outgoing state the activity is about to save.
        JniLib1594283325.cV(new Object[]{this, activity, bundle, 870});
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        JniLib1594283325.cV(new Object[]{this, activity, 866});
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both codes are boxed to Integer; data can be null when the finished activity set no
        // result Intent.
        JniLib1594283325.cV(new Object[]{this, requestCode, resultCode, data, 868});
    }

    @Override
    public void onWindowFocusChanged(boolean focus) {
        // The focus boolean is boxed to Boolean.
        JniLib1594283325.cV(new Object[]{this, focus, 882});
    }

    private void resumeActivity(final Activity activity) {
        JniLib1594283325.cV(new Object[]{this, activity, 927});
    }

    private void destroyActivity(Activity activity) {
        JniLib1594283325.cV(new Object[]{this, activity, 928});
    }

    private void forceExit(Context context) {
        JniLib1594283325.cV(new Object[]{this, context, 924});
    }

    private String formatError(Context context, int code, String message) {
        // code is boxed to Integer between context and message, and the String comes back through
        // cL.
        return (String) JniLib1594283325.cL(new Object[]{this, context, code, message, 896});
    }

    private void handleLoginSuccess(Activity activity, SuperLogin login) {
        JniLib1594283325.cV(new Object[]{this, activity, login, 900});
    }

    private void handleLoginResult(Activity activity, SuperLogin login, boolean isSwitch) {
        // isSwitch is boxed, so one method can serve both a fresh login and an account switch.
        JniLib1594283325.cV(new Object[]{this, activity, login, isSwitch, 901});
    }

    private void prepareInit(Activity activity, boolean retry) {
        // The retry boolean is boxed and sent after the activity.
        JniLib1594283325.cV(new Object[]{this, activity, retry, 904});
    }

    private void saveInitInfo(Context context, InitInfo initInfo) {
        JniLib1594283325.cV(new Object[]{this, context, initInfo, 905});
    }

    private void finishLogin(SuperLogin login) {
        JniLib1594283325.cV(new Object[]{this, login, 906});
    }

    private void notifyGameExit(SuperLogoutListener listener) {
        JniLib1594283325.cV(new Object[]{this, listener, 907});
    }

    private void notifyPayComplete(SuperPayListener listener) {
        JniLib1594283325.cV(new Object[]{this, listener, 908});
    }

    private void notifyLoginFail(String message, SuperLoginListener listener) {
        JniLib1594283325.cV(new Object[]{this, message, listener, 909});
    }

    private void notifyPayFail(String message, SuperPayListener listener) {
        JniLib1594283325.cV(new Object[]{this, message, listener, 910});
    }

    private void notifyInitFail(String message) {
        JniLib1594283325.cV(new Object[]{this, message, 911});
    }

    private String readConfig(Context context, String key) {
        // Takes a key string alongside the context and returns a String through cL.
        return (String) JniLib1594283325.cL(new Object[]{this, context, key, 912});
    }

    private void startInit(Activity activity, InitInfo initInfo, SuperInitListener superInitListener) {
        JniLib1594283325.cV(new Object[]{this, activity, initInfo, superInitListener, 914});
    }

    private void finishSwitchAccount(SuperLogin login) {
        JniLib1594283325.cV(new Object[]{this, login, 915});
    }

    private void notifyPopExitDialog(SuperLogoutListener listener) {
        JniLib1594283325.cV(new Object[]{this, listener, 916});
    }

    private void notifyPayCancel(SuperPayListener listener) {
        JniLib1594283325.cV(new Object[]{this, listener, 917});
    }

    private void notifyInitSuccess() {
        JniLib1594283325.cV(new Object[]{this, 921});
    }

    private void notifyLoginCancel() {
        JniLib1594283325.cV(new Object[]{this, 922});
    }

    private void attachActivity(Activity activity) {
        JniLib1594283325.cV(new Object[]{this, activity, 923});
    }

    private void attachContext(Context context) {
        JniLib1594283325.cV(new Object[]{this, context, 929});
    }

    /**
     * Synchronized on this instance, so two threads cannot run it at the same moment. The lock
     * does not cover methods that read fcmInfo unless they also synchronize on this.
     */
    public synchronized void setFcmInfo(FCMInfo info) {
        JniLib1594283325.cV(new Object[]{this, info, 821});
    }

    void handleInitError(String message) {
        // Package-private, so other classes in this package can report an init error message here.
        JniLib1594283325.cV(new Object[]{this, message, 822});
    }

    public boolean isInitSuccess() {
        return JniLib1594283325.cZ(new Object[]{this, 830});
    }

    void clearSession() {
        JniLib1594283325.cV(new Object[]{this, 834});
    }

    public void doChannelIDVerify(Context context, SimpleCallback<VerifyResult> callback) {
        // The SimpleCallback is typed with VerifyResult, which is the result type it expects to
        // receive.
        JniLib1594283325.cV(new Object[]{this, context, callback, 835});
    }

    public void onMainActivityReady(Activity activity) {
        JniLib1594283325.cV(new Object[]{this, activity, 850});
    }

    public boolean hasChannelConfig(Context context) {
        return JniLib1594283325.cZ(new Object[]{this, context, 851});
    }

    @Override
    public boolean isPermissionGranted(Context context, String permission) {
        // The permission string is sent after the context, and the boolean comes back through cZ.
        return JniLib1594283325.cZ(new Object[]{this, context, permission, 857});
    }

    public void showLoginDialog(Activity activity) {
        JniLib1594283325.cV(new Object[]{this, activity, 859});
    }

    public void showSwitchAccountDialog(Activity activity) {
        JniLib1594283325.cV(new Object[]{this, activity, 860});
    }

    public void showLogoutDialog(Activity activity) {
        JniLib1594283325.cV(new Object[]{this, activity, 864});
    }

    @Override
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        // Android pairs permissions and grantResults by index, so entry i of each describes the
        // same permission. Both arrays are placed in the array by reference.
        JniLib1594283325.cV(new Object[]{this, activity, requestCode, permissions, grantResults, 877});
    }

    @Override
    public void requestPermission(Activity activity, PermissionOps permissionOps, IPermissionRequestCallback callback) {
        // Single-permission form; requestPermissions below takes a list and a callback that
        // handles multiple permissions.
        JniLib1594283325.cV(new Object[]{this, activity, permissionOps, callback, 886});
    }

    @Override
    public void requestPermissions(Activity activity, List<PermissionOps> permissionOpsList,
            IMultiplePermissionsRequestCallback callback) {
        JniLib1594283325.cV(new Object[]{this, activity, permissionOpsList, callback, 887});
    }

    @Override
    public void switchAccount(Activity activity) {
        // SwitchNoticeTask and SwitchSuccessTask tell loginListener about a switch, and
        // ResetSwitchBusyTask clears switchBusy.
        JniLib1594283325.cV(new Object[]{this, activity, 892});
    }

    /**
     * Runnable that, when run, leaves payBusy false until something sets it again.
     */
    static class ResetPayBusyTask
      implements Runnable
    {
      final SuperSdkCore core;

      ResetPayBusyTask(SuperSdkCore core)
      {
        this.core = core;
      }

      @Override
      public void run()
      {
        // The test skips the write when the flag is already clear. Either way it ends false: true
        // becomes false, and false stays false without a write.
        if (this.core.payBusy) {
          this.core.payBusy = false;
        }
      }
    }

    /**
     * Reports a fixed pay failure text to the listener it was built with.
     */
    static class PayConcurrentFailTask
      implements Runnable
    {
      final SuperSdkCore core;
      final SuperPayListener listener;

      PayConcurrentFailTask(SuperSdkCore core, SuperPayListener listener)
      {
        this.core = core;
        this.listener = listener;
      }

      @Override
      public void run()
      {
        // The text comes from the string resource keyed super_error_pay_concurrent, looked up
        // through the context held by AppContextHolder rather than an activity.
        this.listener.onFail(ResUtil.getString(AppContextHolder.getContext(), "super_error_pay_concurrent"));
      }
    }

    /**
     * Same pattern as ResetPayBusyTask, applied to switchBusy.
     */
    static class ResetSwitchBusyTask
      implements Runnable
    {
      final SuperSdkCore core;

      ResetSwitchBusyTask(SuperSdkCore core)
      {
        this.core = core;
      }

      @Override
      public void run()
      {
        if (this.core.switchBusy) {
          this.core.switchBusy = false;
        }
      }
    }

    /**
     * Defers initSdk so it runs on whichever thread executes this Runnable, using the activity,
     * InitInfo and listener captured when the task was built.
     */
    static class InitSdkTask
      implements Runnable
    {
      final SuperSdkCore core;
      final Activity activity;
      final InitInfo info;
      final SuperInitListener listener;

      InitSdkTask(SuperSdkCore core, Activity activity, InitInfo info, SuperInitListener listener)
      {
        this.core = core;
        this.activity = activity;
        this.info = info;
        this.listener = listener;
      }

      @Override
      public void run()
      {
        this.core.initSdk(this.activity, this.info, this.listener);
      }
    }

    /**
     * Delivers a failure to the pay listener held by the FcmCheckCallback that created it.
     */
    static class FcmCheckFailTask
      implements Runnable
    {
      final FcmCheckCallback parent;
      final String message;

      FcmCheckFailTask(FcmCheckCallback parent, String message)
      {
        this.parent = parent;
        this.message = message;
      }

      @Override
      public void run()
      {
        // Falls back to the super_check_fcm_error resource when message is null or empty, since
        // TextUtils.isEmpty checks both. For example, a null message yields the resource text, and
        // "timeout" is passed through as is.
        this.parent.listener.onFail(TextUtils.isEmpty(this.message) ? ResUtil.getString(AppContextHolder.getContext(), "super_check_fcm_error") : this.message);
      }
    }

    /**
     * Callback2 bound to one pay request. It keeps that request's activity, PayInfo and listener
     * so the check result can continue or fail that particular payment.
     */
    static class FcmCheckCallback
      implements Callback2
    {
      final SuperSdkCore core;
      final Activity activity;
      final PayInfo info;
      final SuperPayListener listener;

      FcmCheckCallback(SuperSdkCore core, Activity activity, PayInfo info, SuperPayListener listener)
      {
        this.core = core;
        this.activity = activity;
        this.info = info;
        this.listener = listener;
      }

      @Override
      public void onFinished(Object object)
      {
        // The cast to Void accepts null, which is the only value ordinary code can hold in a Void.
        // Any other object throws ClassCastException before handleCheckResult runs.
        handleCheckResult((Void)object);
      }

      public void handleCheckResult(Void result)
      {
        JniLib1594283325.cV(new Object[]{this, result, 783});
      }

      @Override
      public void onFail(String msg)
      {
        JniLib1594283325.cV(new Object[]{this, msg, 784});
      }
    }

    /**
     * SuperPayListener whose three events are each forwarded, onFail with its message, while the
     * PayResultCallback that created it stays reachable through parent.
     */
    static class PayListenerAdapter
      implements SuperPayListener
    {
      final PayResultCallback parent;

      PayListenerAdapter(PayResultCallback parent)
      {
        this.parent = parent;
      }

      @Override
      public void onCancel()
      {
        JniLib1594283325.cV(new Object[]{this, 785});
      }

      @Override
      public void onComplete()
      {
        JniLib1594283325.cV(new Object[]{this, 786});
      }

      @Override
      public void onFail(String msg)
      {
        JniLib1594283325.cV(new Object[]{this, msg, 787});
      }
    }

    /**
     * Dialog click handler that carries a pay error's code and message, so they are available
     * together with the dialog and the clicked button index when the user responds.
     */
    static class PayRetryClickListener
      implements DialogInterface.OnClickListener
    {
      final PayResultCallback parent;
      final int code;
      final String message;

      PayRetryClickListener(PayResultCallback parent, int code, String message)
      {
        this.parent = parent;
        this.code = code;
        this.message = message;
      }

      @Override
      public void onClick(DialogInterface dialog, int which)
      {
        JniLib1594283325.cV(new Object[]{this, dialog, which, 788});
      }
    }

    /**
     * Server-result handler for one pay request; it keeps the PayInfo, activity and listener
     * needed to finish or report that request.
     */
    static class PayResultCallback
      implements ResultCallback
    {
      final SuperSdkCore core;
      final PayInfo info;
      final Activity activity;
      final SuperPayListener listener;

      PayResultCallback(SuperSdkCore core, PayInfo info, Activity activity, SuperPayListener listener)
      {
        this.core = core;
        this.info = info;
        this.activity = activity;
        this.listener = listener;
      }

      @Override
      public void onSuccess(Object object)
      {
        // Casts the raw result to PayData; null passes, and an object of another type throws
        // ClassCastException here.
        handlePayData((PayData)object);
      }

      public void handlePayData(PayData payData)
      {
        JniLib1594283325.cV(new Object[]{this, payData, 789});
      }

      @Override
      public void onError(int code, String msg)
      {
        // The int code is boxed to Integer before it is sent with the message.
        JniLib1594283325.cV(new Object[]{this, code, msg, 790});
      }
    }

    /**
     * Result handler for one collect upload, holding the CollectInfo and activity that produced
     * it.
     */
    static class CollectResultCallback
      implements ResultCallback
    {
      final SuperSdkCore core;
      final CollectInfo info;
      final Activity activity;

      CollectResultCallback(SuperSdkCore core, CollectInfo info, Activity activity)
      {
        this.core = core;
        this.info = info;
        this.activity = activity;
      }

      @Override
      public void onSuccess(Object object)
      {
        // Expects a CollectResultData; the cast fails with ClassCastException for any other
        // non-null type.
        handleCollectResult((CollectResultData)object);
      }

      public void handleCollectResult(CollectResultData collectResultData)
      {
        JniLib1594283325.cV(new Object[]{this, collectResultData, 791});
      }

      @Override
      public void onError(int code, String msg)
      {
        JniLib1594283325.cV(new Object[]{this, code, msg, 792});
      }
    }

    /**
     * Wraps a game's SuperLogoutListener. Each of the two exit events is forwarded with only this
     * adapter in the array, and the handler reaches core and listener through its fields.
     */
    static class LogoutListenerAdapter
      implements SuperLogoutListener
    {
      final SuperSdkCore core;
      final SuperLogoutListener listener;

      LogoutListenerAdapter(SuperSdkCore core, SuperLogoutListener listener)
      {
        this.core = core;
        this.listener = listener;
      }

      @Override
      public void onGameExit()
      {
        JniLib1594283325.cV(new Object[]{this, 793});
      }

      @Override
      public void onGamePopExitDialog()
      {
        JniLib1594283325.cV(new Object[]{this, 794});
      }
    }

    /**
     * Its onClick forwards the dialog and button index, with only the core in reach through its
     * field.
     */
    static class DialogNoOpClickListener
      implements DialogInterface.OnClickListener
    {
      final SuperSdkCore core;

      DialogNoOpClickListener(SuperSdkCore core)
      {
        this.core = core;
      }

      @Override
      public void onClick(DialogInterface dialog, int which)
      {
        JniLib1594283325.cV(new Object[]{this, dialog, which, 795});
      }
    }

    /**
     * Like the listener above, but it also captures an activity so the click can act on that
     * screen.
     */
    static class ActivityDialogClickListener
      implements DialogInterface.OnClickListener
    {
      final SuperSdkCore core;
      final Activity activity;

      ActivityDialogClickListener(SuperSdkCore core, Activity activity)
      {
        this.core = core;
        this.activity = activity;
      }

      @Override
      public void onClick(DialogInterface dialog, int which)
      {
        JniLib1594283325.cV(new Object[]{this, dialog, which, 796});
      }
    }

    /**
     * Posts the init success notification.
     */
    static class InitSuccessTask
      implements Runnable
    {
      final SuperSdkCore core;

      InitSuccessTask(SuperSdkCore core)
      {
        this.core = core;
      }

      @Override
      public void run()
      {
        // Reads core.initListener when run, not when built, so if the listener is replaced in
        // between, the newer one is notified.
        this.core.initListener.onSuccess();
      }
    }

    /**
     * SimpleCallback tied to one SuperLogin, so completion can be linked to that login result.
     */
    static class LoginCallback
      implements SimpleCallback
    {
      final SuperSdkCore core;
      final SuperLogin login;

      LoginCallback(SuperSdkCore core, SuperLogin login)
      {
        this.core = core;
        this.login = login;
      }

      @Override
      public void callback(Object object)
      {
        // Accepts only null through the Void cast; any non-null argument throws
        // ClassCastException.
        handleDone((Void)object);
      }

      public void handleDone(Void result)
      {
        JniLib1594283325.cV(new Object[]{this, result, 801});
      }
    }

    static class InitFailTask
      implements Runnable
    {
      final SuperSdkCore core;
      final String message;

      InitFailTask(SuperSdkCore core, String message)
      {
        this.core = core;
        this.message = message;
      }

      @Override
      public void run()
      {
        // Like InitSuccessTask, looks up initListener at run time and passes the message captured
        // at construction.
        this.core.initListener.onFail(this.message);
      }
    }

    static class LoginSuccessTask
      implements Runnable
    {
      final SuperSdkCore core;
      final SuperLogin login;

      LoginSuccessTask(SuperSdkCore core, SuperLogin login)
      {
        this.core = core;
        this.login = login;
      }

      @Override
      public void run()
      {
        // Delivers to whatever core.loginListener holds at run time, not a listener fixed when the
        // task was built.
        this.core.loginListener.onLoginSuccess(this.login);
      }
    }

    /**
     * Click handler holding just the core; the dialog and button index are forwarded with it.
     */
    static class LoginDialogClickListener
      implements DialogInterface.OnClickListener
    {
      final SuperSdkCore core;

      LoginDialogClickListener(SuperSdkCore core)
      {
        this.core = core;
      }

      @Override
      public void onClick(DialogInterface dialog, int which)
      {
        JniLib1594283325.cV(new Object[]{this, dialog, which, 797});
      }
    }

    /**
     * Receives permission request results for an init attempt, keeping the activity, InitInfo and
     * listener so init can continue from here.
     */
    static class InitPermissionCallback
      implements SimpleCallback
    {
      final SuperSdkCore core;
      final Activity activity;
      final InitInfo info;
      final SuperInitListener listener;

      InitPermissionCallback(SuperSdkCore core, Activity activity, InitInfo info, SuperInitListener listener)
      {
        this.core = core;
        this.activity = activity;
        this.info = info;
        this.listener = listener;
      }

      @Override
      public void callback(Object object)
      {
        // The raw List cast checks only that the object is a List. Element types are not checked
        // at this point, so a wrong element type would fail later, wherever an element is used as
        // a PermissionResult.
        handlePermissions((List)object);
      }

      public void handlePermissions(List<PermissionResult> resultList)
      {
        JniLib1594283325.cV(new Object[]{this, resultList, 798});
      }
    }

    static class LoginCancelTask
      implements Runnable
    {
      final SuperSdkCore core;

      LoginCancelTask(SuperSdkCore core)
      {
        this.core = core;
      }

      @Override
      public void run()
      {
        // Reads core.loginListener at run time, like LoginSuccessTask.
        this.core.loginListener.onLoginCancel();
      }
    }

    static class LoginFailTask
      implements Runnable
    {
      final SuperSdkCore core;
      final SuperLoginListener listener;
      final String message;

      LoginFailTask(SuperSdkCore core, SuperLoginListener listener, String message)
      {
        this.core = core;
        this.listener = listener;
        this.message = message;
      }

      @Override
      public void run()
      {
        // Unlike the success and cancel tasks, uses the listener captured at construction rather
        // than core.loginListener, so the caller that started this attempt is told even if
        // loginListener has since changed.
        this.listener.onLoginFail(this.message);
      }
    }

    static class SwitchNoticeTask
      implements Runnable
    {
      final SuperSdkCore core;

      SwitchNoticeTask(SuperSdkCore core)
      {
        this.core = core;
      }

      @Override
      public void run()
      {
        // Asks the current loginListener to have the game switch accounts; the field is read when
        // the task runs.
        this.core.loginListener.onNoticeGameToSwitchAccount();
      }
    }

    /**
     * Click handler holding only the core; dialog and which travel in the array.
     */
    static class SwitchDialogClickListener
      implements DialogInterface.OnClickListener
    {
      final SuperSdkCore core;

      SwitchDialogClickListener(SuperSdkCore core)
      {
        this.core = core;
      }

      @Override
      public void onClick(DialogInterface dialog, int which)
      {
        JniLib1594283325.cV(new Object[]{this, dialog, which, 799});
      }
    }

    static class SwitchSuccessTask
      implements Runnable
    {
      final SuperSdkCore core;
      final SuperLogin login;

      SwitchSuccessTask(SuperSdkCore core, SuperLogin login)
      {
        this.core = core;
        this.login = login;
      }

      @Override
      public void run()
      {
        // Reports the new login through core.loginListener, read at run time.
        this.core.loginListener.onSwitchAccountSuccess(this.login);
      }
    }

    static class ConfirmDialogClickListener
      implements DialogInterface.OnClickListener
    {
      final SuperSdkCore core;

      ConfirmDialogClickListener(SuperSdkCore core)
      {
        this.core = core;
      }

      @Override
      public void onClick(DialogInterface dialog, int which)
      {
        JniLib1594283325.cV(new Object[]{this, dialog, which, 800});
      }
    }

    /**
     * SuperInitListener whose onFail and onSuccess are both forwarded with this adapter as the
     * first element.
     */
    static class InitListenerAdapter
      implements SuperInitListener
    {
      final SuperSdkCore core;

      InitListenerAdapter(SuperSdkCore core)
      {
        this.core = core;
      }

      @Override
      public void onFail(String message)
      {
        JniLib1594283325.cV(new Object[]{this, message, 805});
      }

      @Override
      public void onSuccess()
      {
        JniLib1594283325.cV(new Object[]{this, 806});
      }
    }

    /**
     * PayCompleteTask, PayCancelTask and PayFailTask are Runnable forms of the three pay outcomes.
     * Each holds its own listener, so delivery can be posted to another thread without touching
     * payListener.
     */
    static class PayCompleteTask
      implements Runnable
    {
      final SuperSdkCore core;
      final SuperPayListener listener;

      PayCompleteTask(SuperSdkCore core, SuperPayListener listener)
      {
        this.core = core;
        this.listener = listener;
      }

      @Override
      public void run()
      {
        this.listener.onComplete();
      }
    }

    static class PayCancelTask
      implements Runnable
    {
      final SuperSdkCore core;
      final SuperPayListener listener;

      PayCancelTask(SuperSdkCore core, SuperPayListener listener)
      {
        this.core = core;
        this.listener = listener;
      }

      @Override
      public void run()
      {
        this.listener.onCancel();
      }
    }

    static class PayFailTask
      implements Runnable
    {
      final SuperSdkCore core;
      final SuperPayListener listener;
      final String message;

      PayFailTask(SuperSdkCore core, SuperPayListener listener, String message)
      {
        this.core = core;
        this.listener = listener;
        this.message = message;
      }

      @Override
      public void run()
      {
        // Passes the message captured at construction straight to onFail.
        this.listener.onFail(this.message);
      }
    }

    static class LogoutPopTask
      implements Runnable
    {
      final SuperSdkCore core;
      final SuperLogoutListener listener;

      LogoutPopTask(SuperSdkCore core, SuperLogoutListener listener)
      {
        this.core = core;
        this.listener = listener;
      }

      @Override
      public void run()
      {
        // Calls the listener it was given, not any field of the core.
        this.listener.onGamePopExitDialog();
      }
    }

    /**
     * Callback for role data that also carries a long timeMillis and an activity supplied by its
     * creator.
     */
    static class RoleDataCallback
      implements SimpleCallback
    {
      final SuperSdkCore core;
      final long timeMillis;
      final Activity activity;

      RoleDataCallback(SuperSdkCore core, long timeMillis, Activity activity)
      {
        this.core = core;
        this.timeMillis = timeMillis;
        this.activity = activity;
      }

      @Override
      public void callback(Object object)
      {
        // Casts to RoleData; null passes, and another type throws ClassCastException.
        handleRoleData((RoleData)object);
      }

      public void handleRoleData(RoleData roleData)
      {
        JniLib1594283325.cV(new Object[]{this, roleData, 802});
      }
    }

    static class LogoutExitTask
      implements Runnable
    {
      final SuperSdkCore core;
      final SuperLogoutListener listener;

      LogoutExitTask(SuperSdkCore core, SuperLogoutListener listener)
      {
        this.core = core;
        this.listener = listener;
      }

      @Override
      public void run()
      {
        // Delivers the game-exit event to the listener captured at construction.
        this.listener.onGameExit();
      }
    }

    static class QueryRoleFailTask
      implements Runnable
    {
      final SuperSdkCore core;
      final SuperQueryRoleBindDataListener listener;

      QueryRoleFailTask(SuperSdkCore core, SuperQueryRoleBindDataListener listener)
      {
        this.core = core;
        this.listener = listener;
      }

      @Override
      public void run()
      {
        // Passes null as the failure detail, so queryFailed implementations must handle a null
        // argument.
        this.listener.queryFailed(null);
      }
    }

    static class RoleBindCancelTask
      implements Runnable
    {
      final SuperSdkCore core;
      final SuperRoleBindListener listener;

      RoleBindCancelTask(SuperSdkCore core, SuperRoleBindListener listener)
      {
        this.core = core;
        this.listener = listener;
      }

      @Override
      public void run()
      {
        // Cancels a role bind on the captured listener.
        this.listener.bindCancel();
      }
    }

    static class BindValidCancelTask
      implements Runnable
    {
      final SuperSdkCore core;
      final SuperCheckBindValidListener listener;

      BindValidCancelTask(SuperSdkCore core, SuperCheckBindValidListener listener)
      {
        this.core = core;
        this.listener = listener;
      }

      @Override
      public void run()
      {
        // Calls the listener's cancle method, which is the name the interface uses.
        this.listener.cancle();
      }
    }

    /**
     * Handles the init data reply for one activity; success and error each go to their own
     * handler.
     */
    static class InitDataCallback
      implements ResultCallback
    {
      final SuperSdkCore core;
      final Activity activity;

      InitDataCallback(SuperSdkCore core, Activity activity)
      {
        this.core = core;
        this.activity = activity;
      }

      @Override
      public void onSuccess(Object object)
      {
        // The cast requires an InitData or null; anything else throws ClassCastException.
        handleInitData((InitData)object);
      }

      public void handleInitData(InitData initData)
      {
        JniLib1594283325.cV(new Object[]{this, initData, 803});
      }

      @Override
      public void onError(int code, String msg)
      {
        JniLib1594283325.cV(new Object[]{this, code, msg, 804});
      }
    }

    static class LoginRetryTask
      implements Runnable
    {
      final SuperSdkCore core;
      final Activity activity;
      final SuperLoginListener listener;

      LoginRetryTask(SuperSdkCore core, Activity activity, SuperLoginListener listener)
      {
        this.core = core;
        this.activity = activity;
        this.listener = listener;
      }

      @Override
      public void run()
      {
        // Repeats startLogin with the same activity and listener, so a retry behaves like the
        // first attempt.
        this.core.startLogin(this.activity, this.listener);
      }
    }

    /**
     * RetryDialogClickListener and CancelDialogClickListener both capture the core and an
     * activity, and differ only in the numeric code their click sends.
     */
    static class RetryDialogClickListener
      implements DialogInterface.OnClickListener
    {
      final SuperSdkCore core;
      final Activity activity;

      RetryDialogClickListener(SuperSdkCore core, Activity activity)
      {
        this.core = core;
        this.activity = activity;
      }

      @Override
      public void onClick(DialogInterface dialog, int which)
      {
        JniLib1594283325.cV(new Object[]{this, dialog, which, 807});
      }
    }

    static class CancelDialogClickListener
      implements DialogInterface.OnClickListener
    {
      final SuperSdkCore core;
      final Activity activity;

      CancelDialogClickListener(SuperSdkCore core, Activity activity)
      {
        this.core = core;
        this.activity = activity;
      }

      @Override
      public void onClick(DialogInterface dialog, int which)
      {
        JniLib1594283325.cV(new Object[]{this, dialog, which, 808});
      }
    }

    /**
     * Completion callback that also carries a boolean flag and an activity from its creator.
     */
    static class SimpleLoginCallback
      implements SimpleCallback
    {
      final SuperSdkCore core;
      final boolean flag;
      final Activity activity;

      SimpleLoginCallback(SuperSdkCore core, boolean flag, Activity activity)
      {
        this.core = core;
        this.flag = flag;
        this.activity = activity;
      }

      @Override
      public void callback(Object object)
      {
        handleDone((Void)object);
      }

      public void handleDone(Void result)
      {
        JniLib1594283325.cV(new Object[]{this, result, 809});
      }
    }

    /**
     * Completion callback tied to a single activity.
     */
    static class ActivityCallback
      implements SimpleCallback
    {
      final SuperSdkCore core;
      final Activity activity;

      ActivityCallback(SuperSdkCore core, Activity activity)
      {
        this.core = core;
        this.activity = activity;
      }

      @Override
      public void callback(Object object)
      {
        handleDone((Void)object);
      }

      public void handleDone(Void result)
      {
        JniLib1594283325.cV(new Object[]{this, result, 810});
      }
    }

    /**
     * Wraps the game's SuperLoginListener together with the activity of the login call. Each of
     * its five events is forwarded, so the core can act before or instead of notifying the wrapped
     * listener.
     */
    static class LoginListenerAdapter
      implements SuperLoginListener
    {
      final SuperSdkCore core;
      final Activity activity;
      final SuperLoginListener listener;

      LoginListenerAdapter(SuperSdkCore core, Activity activity, SuperLoginListener listener)
      {
        this.core = core;
        this.activity = activity;
        this.listener = listener;
      }

      @Override
      public void onLoginCancel()
      {
        JniLib1594283325.cV(new Object[]{this, 811});
      }

      @Override
      public void onLoginFail(String msg)
      {
        JniLib1594283325.cV(new Object[]{this, msg, 812});
      }

      @Override
      public void onLoginSuccess(SuperLogin login)
      {
        JniLib1594283325.cV(new Object[]{this, login, 813});
      }

      @Override
      public void onNoticeGameToSwitchAccount()
      {
        JniLib1594283325.cV(new Object[]{this, 814});
      }

      @Override
      public void onSwitchAccountSuccess(SuperLogin login)
      {
        JniLib1594283325.cV(new Object[]{this, login, 815});
      }
    }

    static class UnionConcurrentFailTask
      implements Runnable
    {
      final SuperSdkCore core;
      final SuperUnionLoginListener listener;

      UnionConcurrentFailTask(SuperSdkCore core, SuperUnionLoginListener listener)
      {
        this.core = core;
        this.listener = listener;
      }

      @Override
      public void run()
      {
        // Reports a fixed concurrent-login text, keyed super_error_login_concurrent, resolved
        // through the context held by AppContextHolder.
        this.listener.onFail(ResUtil.getString(AppContextHolder.getContext(), "super_error_login_concurrent"));
      }
    }

    static class ResetLoginBusyTask
      implements Runnable
    {
      final SuperSdkCore core;

      ResetLoginBusyTask(SuperSdkCore core)
      {
        this.core = core;
      }

      @Override
      public void run()
      {
        // Leaves loginBusy false: true becomes false, and false is left alone.
        if (this.core.loginBusy) {
          this.core.loginBusy = false;
        }
      }
    }

    /**
     * Server-result handler for one union login, holding its listener and activity for the Union*
     * tasks that read them through parent.
     */
    static class UnionLoginCallback
      implements ResultCallback
    {
      final SuperSdkCore core;
      final SuperUnionLoginListener listener;
      final Activity activity;

      UnionLoginCallback(SuperSdkCore core, SuperUnionLoginListener listener, Activity activity)
      {
        this.core = core;
        this.listener = listener;
        this.activity = activity;
      }

      @Override
      public void onSuccess(Object object)
      {
        // Casts to UserData; a different non-null type throws ClassCastException.
        handleUserData((UserData)object);
      }

      public void handleUserData(UserData userData)
      {
        JniLib1594283325.cV(new Object[]{this, userData, 817});
      }

      @Override
      public void onError(int code, String msg)
      {
        JniLib1594283325.cV(new Object[]{this, code, msg, 818});
      }
    }

    static class UnionSuccessTask
      implements Runnable
    {
      final UnionLoginCallback parent;
      final SuperLogin login;

      UnionSuccessTask(UnionLoginCallback parent, SuperLogin login)
      {
        this.parent = parent;
        this.login = login;
      }

      @Override
      public void run()
      {
        // Reaches the union listener through parent, the UnionLoginCallback that created this
        // task.
        this.parent.listener.onSuccess(this.login);
      }
    }

    static class UnionFailTask
      implements Runnable
    {
      final UnionDialogClickListener parent;

      UnionFailTask(UnionDialogClickListener parent)
      {
        this.parent = parent;
      }

      @Override
      public void run()
      {
        // Goes two levels up: the dialog listener's parent is the UnionLoginCallback, whose
        // listener receives the failure and whose activity is used to resolve the
        // super_union_login_fail string.
        this.parent.parent.listener.onFail(ResUtil.getString(this.parent.parent.activity, "super_union_login_fail"));
      }
    }

    /**
     * Click handler whose parent links back to the UnionLoginCallback; UnionFailTask follows that
     * link.
     */
    static class UnionDialogClickListener
      implements DialogInterface.OnClickListener
    {
      final UnionLoginCallback parent;

      UnionDialogClickListener(UnionLoginCallback parent)
      {
        this.parent = parent;
      }

      @Override
      public void onClick(DialogInterface dialog, int which)
      {
        JniLib1594283325.cV(new Object[]{this, dialog, which, 816});
      }
    }

    static class UnionErrorTask
      implements Runnable
    {
      final UnionLoginCallback parent;
      final int code;

      UnionErrorTask(UnionLoginCallback parent, int code)
      {
        this.parent = parent;
        this.code = code;
      }

      @Override
      public void run()
      {
        // Reports only the numeric code as text through String.valueOf; for example, code 1002 is
        // delivered as "1002", and the onError message is not carried.
        this.parent.listener.onFail(String.valueOf(this.code));
      }
    }

    /**
     * Click handler carrying a message and a pay listener, so the pay outcome can be reported once
     * the user answers the dialog.
     */
    static class PayConfirmClickListener
      implements DialogInterface.OnClickListener
    {
      final SuperSdkCore core;
      final String message;
      final SuperPayListener listener;

      PayConfirmClickListener(SuperSdkCore core, String message, SuperPayListener listener)
      {
        this.core = core;
        this.message = message;
        this.listener = listener;
      }

      @Override
      public void onClick(DialogInterface dialog, int which)
      {
        JniLib1594283325.cV(new Object[]{this, dialog, which, 819});
      }
    }
}
