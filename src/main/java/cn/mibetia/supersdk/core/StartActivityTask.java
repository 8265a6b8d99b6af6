/*
 * Runnable that starts the stored Intent from the stored Activity. startActivity throws
 * ActivityNotFoundException when no activity matches the Intent.
 */
package cn.mibetia.supersdk.core;

import android.app.Activity;
import android.content.Intent;

final class StartActivityTask implements Runnable {
    final Activity activity;
    final Intent intent;

    StartActivityTask(Activity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override public void run() {
        activity.startActivity(intent);
    }
}
