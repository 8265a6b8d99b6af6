package com.obbedex.services.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.obbedex.services.core.SdkCore;

import java.util.UUID;

public class DeviceUtil {
    private static final String PREFS_NAME = "obbedex_device";
    private static final String KEY_UUID = "uuid";

    /**
     * A random id made on first use and kept for the life of this install.
     */
    public static synchronized String getUuid() {
        SharedPreferences prefs = SdkCore.getApplication().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String uuid = prefs.getString(KEY_UUID, null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_UUID, uuid).apply();
        }
        return uuid;
    }
}
