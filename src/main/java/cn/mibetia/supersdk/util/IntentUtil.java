package cn.mibetia.supersdk.util;

import android.app.Activity;
import android.content.Intent;

public class IntentUtil {
    /**
     * Whether an installed app handles the intent.
     */
    public static boolean canResolve(Activity activity, Intent intent) {
        return intent.resolveActivity(activity.getPackageManager()) != null;
    }
}
