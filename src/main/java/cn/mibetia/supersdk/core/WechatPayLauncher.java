/*
 * Opens a pay URL in whatever app handles it, expecting a result back under requestCode. When no
 * app can handle the URL, it shows an error dialog instead.
 */
package cn.mibetia.supersdk.core;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import cn.mibetia.supersdk.ui.view.SDKDialog;
import cn.mibetia.supersdk.util.IntentUtil;
import cn.mibetia.supersdk.util.ResUtil;

import com.bangcle.andJni.JniLib1594283325;

final class WechatPayLauncher implements Runnable {
    final String urlStr;
    final Activity activity;
    final int requestCode;

    WechatPayLauncher(String urlStr, Activity activity, int requestCode) {
        this.urlStr = urlStr;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override public void run() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(urlStr));
        // Checking first avoids the ActivityNotFoundException that startActivityForResult throws
        // for an intent nothing can resolve.
        if (IntentUtil.canResolve(activity, intent)) {
            activity.startActivityForResult(intent, requestCode);
        } else {
            // The message and button text are string resources looked up by name through ResUtil.
            SDKDialog.show(activity,
                           ResUtil.getString(activity, "super_wechat_pay_fail"),
                           ResUtil.getString(activity, "super_close"),
                           new DialogInterface.OnClickListener() {
                               @Override public void onClick(DialogInterface dialog, int which) {
                                   // Inside the anonymous class, this refers to the listener, not
                                   // the WechatPayLauncher, so the launcher's fields are not in
                                   // the array.
                                   JniLib1594283325.cV(new Object[]{this, dialog, Integer.valueOf(which), 978});
                               }
                           });
        }
    }
}
