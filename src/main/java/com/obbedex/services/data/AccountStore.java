/*
 * Persists the SDK's identity and login in one private preferences file, opened afresh from
 * SdkCore's Application on each access, so SdkCore.init must run first. Writes use apply(), so a
 * later read in the same process already sees them. Values never saved read back as null, 0 or
 * false.
 */
package com.obbedex.services.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.obbedex.services.core.SdkCore;
import com.obbedex.services.data.bean.LoginInfo;

/**
 * The identity that requests carry, kept in the application's SharedPreferences.
 */
public class AccountStore {
    private static final String PREFS_NAME = "obbedex_account";
    private static final String KEY_TEST_ENV = "test_env";
    private static final String KEY_APP_ID = "app_id";
    private static final String KEY_DEVICE_ID = "device_id";
    private static final String KEY_CHANNEL_ID = "channel_id";
    private static final String KEY_SCENE_TYPE = "scene_type";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_LOGIN = "login";

    private static final AccountStore INSTANCE = new AccountStore();

    private AccountStore() {
    }

    public static AccountStore getInstance() {
        return INSTANCE;
    }

    private static SharedPreferences prefs() {
        return SdkCore.getApplication().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Kept once by the game. The test environment takes effect from ApiClient's first use.
     */
    public void saveIdentity(String appId, String channelId, String deviceId, int sceneType, boolean testEnv) {
        // All five values go in one edit and are applied together.
        prefs().edit()
                .putString(KEY_APP_ID, appId)
                .putString(KEY_CHANNEL_ID, channelId)
                .putString(KEY_DEVICE_ID, deviceId)
                .putInt(KEY_SCENE_TYPE, sceneType)
                .putBoolean(KEY_TEST_ENV, testEnv)
                .apply();
    }

    public static boolean isTestEnv() {
        return prefs().getBoolean(KEY_TEST_ENV, false);
    }

    public static String getAppId() {
        return prefs().getString(KEY_APP_ID, null);
    }

    public String getDeviceId() {
        return prefs().getString(KEY_DEVICE_ID, null);
    }

    public String getChannelId() {
        return prefs().getString(KEY_CHANNEL_ID, null);
    }

    public int getSceneType() {
        return prefs().getInt(KEY_SCENE_TYPE, 0);
    }

    /**
     * Null until a login is saved.
     */
    public LoginInfo getLoginInfo() {
        String token = prefs().getString(KEY_TOKEN, null);
        // The token alone decides whether a login exists; a stored token without a stored flag
        // reads back as logged out.
        return token == null ? null : new LoginInfo(token, prefs().getBoolean(KEY_LOGIN, false));
    }

    public void saveLoginInfo(LoginInfo loginInfo) {
        // The flag is stored beside the token, so saving a LoginInfo with login false keeps the
        // token while getLoginInfo().isLogin() turns false.
        prefs().edit()
                .putString(KEY_TOKEN, loginInfo.getToken())
                .putBoolean(KEY_LOGIN, loginInfo.isLogin())
                .apply();
    }
}
