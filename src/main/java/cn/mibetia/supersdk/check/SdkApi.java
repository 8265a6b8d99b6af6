/*
 * Covers the game-facing SDK calls in groups: identity queries such as getSdkUUID, getOAID and
 * getAppId; activity lifecycle forwarding; login, logout and switchAccount; pay; sharing; role
 * binding; reward video; and runtime permissions. The boolean and String methods answer at once.
 * Asynchronous results come back through the listener passed in. Because the interface extends
 * ChannelSdk, an implementation must also provide the six common APIs.
 */
package cn.mibetia.supersdk.check;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import cn.mibetia.supersdk.open.CollectInfo;
import cn.mibetia.supersdk.open.InitInfo;
import cn.mibetia.supersdk.open.PayInfo;
import cn.mibetia.supersdk.open.SuperCheckBindValidListener;
import cn.mibetia.supersdk.open.SuperInitListener;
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
import cn.mibetia.supersdk.util.permission.IMultiplePermissionsRequestCallback;
import cn.mibetia.supersdk.util.permission.IPermissionRequestCallback;
import cn.mibetia.supersdk.util.permission.PermissionOps;

import java.util.List;

/**
 * The SDK surface that SuperSdkCore offers a game. The common APIs are the channel's, forwarded
 * unchanged.
 */
public interface SdkApi extends ChannelSdk {
    String getSdkUUID();
    /**
     * The listener ends with onSuccess, or with onFail and a message.
     */
    void init(Activity activity, InitInfo initInfo, SuperInitListener superInitListener);
    /**
     * SuperLoginListener has five outcomes: success, cancel, fail, a notice to switch account, and
     * switch success.
     */
    void login(Activity activity, SuperLoginListener superLoginListener);
    /**
     * These lifecycle calls mirror Activity callbacks and take a Context, so a host can forward
     * its own from each matching callback.
     */
    void onCreate(Context context);
    void onStart(Context context);
    void onRestart(Context context);
    void onResume(Context context);
    void onPause(Context context);
    void onStop(Context context);
    void onDestroy(Context context);
    void onNewIntent(Context context, Intent intent);
    void checkAuthReward(Activity activity, String appId, String authId, SuperRewardListener superRewardListener);
    void checkBindReward(Activity activity, String appId, String authId, SuperRewardListener superRewardListener);
    void collectData(Activity activity, CollectInfo collectInfo);
    void enterPlatform(Activity activity);
    boolean isHasSwitchAccount();
    boolean isHasPlatform();
    boolean isHasShareBoard();
    void setShareContent(String content);
    void setSharePic(Bitmap bitmap);
    void setQQSharePic(String picPath);
    void enterShareBoardView(Context context, int type, String content, SuperShareListener superShareListener);
    /**
     * SuperLogoutListener either exits the game or asks it to show its own exit dialog.
     */
    void logout(Activity activity, SuperLogoutListener superLogoutListener);
    void queryRoleIsBind(Context context, SuperRoleBindInfo superRoleBindInfo, SuperQueryRoleBindDataListener superQueryRoleBindDataListener);
    void checkBindValid(Activity activity, SuperRoleBindInfo superRoleBindInfo, SuperCheckBindValidListener superCheckBindValidListener);
    String getOAID(Context context);
    String getAppId(Context context);
    int getSDKVersion();
    boolean isRewardVideoLoaded(Context context, String advertId);
    void loadRewardVideo(Activity activity, String advertId, boolean flag, SuperRewardVideoListener superRewardVideoListener);
    boolean enableReward(Context context);
    void showRewardVideo(Activity activity, String advertId, SuperRewardVideoListener superRewardVideoListener);
    void updateRoleData(Activity activity, CollectInfo collectInfo);
    void entryThirdNearbyUser(Context context, SuperNearbyUserListener superNearbyUserListener);
    boolean isHasThirdNearbyUser();
    void bindRole(Activity activity, SuperRoleBindInfo superRoleBindInfo, SuperRoleBindListener superRoleBindListener);
    void registerShareShake(Context context, int type, String content, SuperShareListener superShareListener);
    void unregisterShareShake(Context context);
    void exit(Activity activity);
    int getTpUid();
    /**
     * The listener ends with onCancel, onComplete or onFail and a message.
     */
    void pay(Activity activity, PayInfo payInfo, SuperPayListener superPayListener);
    void onActivityResult(int requestCode, int resultCode, Intent data);
    void onWindowFocusChanged(boolean focus);
    boolean isPermissionGranted(Context context, String permission);
    /**
     * Same arguments as the Activity callback, plus the activity that received them.
     */
    void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults);
    /**
     * One permission reported to one callback; requestPermissions below reports a list of
     * PermissionResult through onFinished.
     */
    void requestPermission(Activity activity, PermissionOps permissionOps, IPermissionRequestCallback callback);
    void requestPermissions(Activity activity, List<PermissionOps> permissionOpsList,
            IMultiplePermissionsRequestCallback callback);
    void switchAccount(Activity activity);
}
