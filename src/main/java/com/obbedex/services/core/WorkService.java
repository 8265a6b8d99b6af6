package com.obbedex.services.core;

import android.app.Activity;

import com.obbedex.services.childdefend.ChildDefendManager;

public class WorkService {
    /**
     * Reports the played time, in ms. Every report is uploaded, forced or not: only the upload's
     * answer clears the guard's report-in-progress flag. The server counts whole minutes, so only
     * those are uploaded; the seconds past them stay recorded for the next report.
     */
    public static void startReport(Activity activity, long time, boolean force) {
        ChildDefendManager.instance.uploadOnlineTime(time - time % 60_000);
    }
}
