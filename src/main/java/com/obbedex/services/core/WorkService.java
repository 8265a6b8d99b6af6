package com.obbedex.services.core;

import android.app.Activity;

import com.obbedex.services.childdefend.ChildDefendManager;

public class WorkService {
    /**
     * Reports the played time, in ms. Every report is uploaded, forced or not: only the upload's
     * answer clears the guard's report-in-progress flag.
     */
    public static void startReport(Activity activity, long time, boolean force) {
        ChildDefendManager.instance.uploadOnlineTime(time);
    }
}
