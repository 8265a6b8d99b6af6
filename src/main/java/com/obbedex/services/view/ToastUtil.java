/*
 * Shows short toasts through the Application context, so no activity is needed.
 */
package com.obbedex.services.view;

import android.widget.Toast;

import com.obbedex.services.core.SdkCore;

public class ToastUtil {
    public static void show(String text) {
        Toast.makeText(SdkCore.getApplication(), text, Toast.LENGTH_SHORT).show();
    }
}
