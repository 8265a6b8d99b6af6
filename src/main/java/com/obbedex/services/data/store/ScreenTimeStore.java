/*
 * Keeps one millisecond count per game package and user in its own preferences file; setOnlineTime
 * replaces the count rather than adding to it.
 */
package com.obbedex.services.data.store;

import android.content.Context;
import android.content.SharedPreferences;

import com.obbedex.services.core.SdkCore;

/**
 * Played time not yet reported, in ms, kept per game package and user.
 */
public class ScreenTimeStore {
    private static final String PREFS_NAME = "obbedex_screen_time";

    private static SharedPreferences prefs() {
        return SdkCore.getApplication().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private static String key(String packageName, String uid) {
        // Package com.example.game and user recorder give the key com.example.game/recorder; a key
        // never written reads as 0.
        return packageName + "/" + uid;
    }

    public static long getOnlineTime(String packageName, String uid) {
        return prefs().getLong(key(packageName, uid), 0);
    }

    public static void setOnlineTime(String packageName, String uid, long time) {
        prefs().edit().putLong(key(packageName, uid), time).apply();
    }
}
