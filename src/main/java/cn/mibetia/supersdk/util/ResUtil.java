package cn.mibetia.supersdk.util;

import android.content.Context;

public class ResUtil {
    /**
     * The string resource of that name in the context's own package.
     */
    public static String getString(Context context, String name) {
        return context.getString(context.getResources().getIdentifier(name, "string", context.getPackageName()));
    }
}
