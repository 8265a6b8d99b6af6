package cn.mibetia.supersdk.ui.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public class SDKDialog {
    /**
     * Shows a dialog with the message and one button, whose click goes to the listener.
     */
    public static void show(Activity activity, String message, String button, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(button, listener)
                .show();
    }
}
