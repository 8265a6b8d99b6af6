/*
 * Holds the SDK's configuration: server, log and channel strings, timing values named in
 * milliseconds, and feature flags. The constructor is private, so code outside the class gets
 * instances from getInstance. Every getter, isInitialized and toString return what
 * JniLib1594283325 yields for this object rather than reading a field in Java.
 */
package cn.mibetia.supersdk.core;

import android.content.Context;

import cn.mibetia.supersdk.util.Logger;

import com.bangcle.andJni.JniLib1594283325;

public class SDKConfigs {
    private static final String TAG = Logger.makeLogTag("SDKConfigs");

    /**
     * Static instance slot; getInstance reaches its result through JniLib1594283325 rather than by
     * reading this field in Java.
     */
    private static SDKConfigs instance;

    private boolean initialized;

    private String serverUrl;
    private String logUrl;
    private String channelId;

    /**
     * The durations below are named in milliseconds; for example, 10000 would mean ten seconds.
     */
    private long timeoutMs;
    private long retryIntervalMs;
    private long cacheExpireMs;

    private boolean logEnabled;
    private boolean cacheEnabled;
    private boolean testMode;
    private boolean autoLogin;
    private boolean wechatEnabled;
    private boolean alipayEnabled;
    private boolean updateEnabled;
    private boolean debugMode;

    private SDKConfigs() {
    }

    public static SDKConfigs getInstance(Context context) {
        // The Context is passed on with the call, and the cast expects an SDKConfigs or null back.
        return (SDKConfigs) JniLib1594283325.cL(new Object[]{context, 1040});
    }

    public String getServerUrl() {
        return (String) JniLib1594283325.cL(new Object[]{this, 1024});
    }

    public String getLogUrl() {
        return (String) JniLib1594283325.cL(new Object[]{this, 1025});
    }

    public String getChannelId() {
        return (String) JniLib1594283325.cL(new Object[]{this, 1026});
    }

    public long getTimeoutMs() {
        return JniLib1594283325.cJ(new Object[]{this, 1027});
    }

    public long getRetryIntervalMs() {
        return JniLib1594283325.cJ(new Object[]{this, 1028});
    }

    public long getCacheExpireMs() {
        return JniLib1594283325.cJ(new Object[]{this, 1029});
    }

    public boolean isLogEnabled() {
        return JniLib1594283325.cZ(new Object[]{this, 1030});
    }

    public boolean isCacheEnabled() {
        return JniLib1594283325.cZ(new Object[]{this, 1031});
    }

    public boolean isTestMode() {
        return JniLib1594283325.cZ(new Object[]{this, 1032});
    }

    public boolean isAutoLogin() {
        return JniLib1594283325.cZ(new Object[]{this, 1033});
    }

    public boolean isWechatEnabled() {
        return JniLib1594283325.cZ(new Object[]{this, 1034});
    }

    public boolean isAlipayEnabled() {
        return JniLib1594283325.cZ(new Object[]{this, 1035});
    }

    public boolean isUpdateEnabled() {
        return JniLib1594283325.cZ(new Object[]{this, 1036});
    }

    public boolean isInitialized() {
        return JniLib1594283325.cZ(new Object[]{this, 1037});
    }

    public boolean isDebugMode() {
        return JniLib1594283325.cZ(new Object[]{this, 1038});
    }

    @Override
    public String toString() {
        // Logging or concatenating this object also goes through JniLib1594283325, because string
        // conversion calls toString.
        return (String) JniLib1594283325.cL(new Object[]{this, 1039});
    }
}
