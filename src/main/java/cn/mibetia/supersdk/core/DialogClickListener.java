/*
 * Click listener that keeps an Activity and forwards each click to JniLib1594283325.cV, passing
 * the dialog, the boxed button index and this listener.
 */
package cn.mibetia.supersdk.core;

import android.app.Activity;
import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1594283325;

final class DialogClickListener implements DialogInterface.OnClickListener {
    final Activity activity;

    DialogClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override public void onClick(DialogInterface dialog, int which) {
        JniLib1594283325.cV(new Object[]{this, dialog, Integer.valueOf(which), 979});
    }
}
