/*
 * Tests under Robolectric that WechatPayLauncher opens the pay URL for a result only when some
 * activity resolves it, and otherwise shows a failure dialog. Also tests that SuperSdkCore's fail
 * tasks hand fixed texts to the pay listener.
 */
package cn.mibetia.supersdk.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import cn.mibetia.supersdk.open.SuperPayListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WechatPayLauncherTest {
    private static final String PAY_URL = "weixin://wxpay/bizpayurl?pr=abc";

    /**
     * A fresh activity for each test; its package manager starts with nothing that resolves the
     * pay URL.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void withoutAnAppForTheUrlItShowsTheFailDialog() {
        // With nothing registered for the URL, the launcher is expected to show its dialog and
        // start no activity.
        new WechatPayLauncher(PAY_URL, activity, NativePayManager.requestCode).run();

        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("WeChat is not installed, so WeChat Pay cannot be used", shadowOf(dialog).getMessage().toString());
        assertEquals("Close", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void withAnAppForTheUrlItStartsItForAResult() {
        ResolveInfo wechat = new ResolveInfo();
        wechat.activityInfo = new ActivityInfo();
        wechat.activityInfo.packageName = "com.tencent.mm";
        wechat.activityInfo.name = "com.tencent.mm.ui.PayActivity";
        // Registering a resolve info for an ACTION_VIEW intent on exactly this URL lets the
        // launcher find an app for it.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(PAY_URL)), wechat);

        new WechatPayLauncher(PAY_URL, activity, NativePayManager.requestCode).run();

        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // The request code handed in from NativePayManager is expected to come back unchanged, as
        // 666.
        assertEquals(666, started.requestCode);
        assertEquals(Intent.ACTION_VIEW, started.intent.getAction());
        assertEquals(PAY_URL, started.intent.getDataString());
        assertNull(ShadowAlertDialog.getLatestDialog());
    }

    @Test
    public void failTasksTakeTheirTextFromTheAppResources() {
        final List<String> failures = new ArrayList<>();
        SuperPayListener listener = new SuperPayListener() {
            @Override public void onCancel() { }

            @Override public void onComplete() { }

            @Override public void onFail(String message) {
                failures.add(message);
            }
        };
        // The check callback wraps the same listener, so failures sent through FcmCheckFailTask
        // land in the same list.
        SuperSdkCore.FcmCheckCallback check = new SuperSdkCore.FcmCheckCallback(null, activity, null, listener);

        new SuperSdkCore.PayConcurrentFailTask(null, listener).run();
        // An empty message falls back to the default text; a non-empty one, as on the next line,
        // is passed on as given.
        new SuperSdkCore.FcmCheckFailTask(check, "").run();
        new SuperSdkCore.FcmCheckFailTask(check, "too young").run();

        // The list shows the three texts in the order the tasks ran.
        assertEquals("[A payment is already in progress, Play-time check failed, too young]", failures.toString());
    }
}
