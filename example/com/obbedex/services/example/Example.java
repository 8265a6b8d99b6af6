/*
 * Runs the library under Robolectric against a local API server, as a game would. It starts the
 * SDK core with a logout handler, then makes each ApiClient request in turn, waiting for each
 * answer before the next call. It then starts the play-time guard on a plain activity and checks
 * two purchase amounts. Next it advances the clock a minute at a time until the guard starts a
 * warning activity. Finally it presses the warning screen's back and OK buttons. Every step prints
 * what it sees, and the shared answers counter is what paces the request phase.
 */
package com.obbedex.services.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.obbedex.services.Await;
import com.obbedex.services.R;
import com.obbedex.services.activity.MultiLaunchActivity;
import com.obbedex.services.api.ApiClient;
import com.obbedex.services.api.envelope.ConsumeLimitEnvelope;
import com.obbedex.services.api.envelope.Envelope;
import com.obbedex.services.api.envelope.ScreenTimeEnvelope;
import com.obbedex.services.childdefend.ChildDefendManager;
import com.obbedex.services.core.SdkCore;
import com.obbedex.services.data.AccountStore;
import com.obbedex.services.data.bean.LoginInfo;
import com.obbedex.services.data.store.ScreenTimeStore;
import com.obbedex.services.external.MuMuLoginInfo;
import com.obbedex.services.stub.StubApiServer;
import com.obbedex.services.util.EnvelopeCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;

/**
 * The library as a game uses it, with Robolectric as the host and the stand-in server answering:
 * mvn -Pexample test
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
    /**
     * Package name the guard is started with, and the key ScreenTimeStore is read under in the
     * minute loop.
     */
    private static final String GAME = "com.example.game";
    /**
     * Running total of answers from every callback that print builds, success or failure alike.
     * Each await passes the total expected so far, so the calls must stay in order, one await
     * after each.
     */
    private int answers;

    /**
     * Prints each answer: code and message, and the screen-time or purchase data it carries.
     */
    private <T extends Envelope> EnvelopeCallback<T> print(final String call, Activity activity) {
        // Both branches add exactly one to answers, so a request that fails still lets the
        // matching await return.
        return new EnvelopeCallback<T>(activity) {
            @Override
            public void onSuccess(T envelope) {
                String line = call + ": code " + envelope.getCode() + ", " + envelope.getMessage();
                // The subtype picks the extra data to print; a plain Envelope prints only its code
                // and message.
                if (envelope instanceof ScreenTimeEnvelope) {
                    ScreenTimeEnvelope.ScreenTimeInfo info = ((ScreenTimeEnvelope) envelope).getScreenTimeInfo();
                    line += "; remaining " + info.getRemainTime() + " min, notice: " + info.getNotice();
                }
                if (envelope instanceof ConsumeLimitEnvelope)
                    line += "; notice: " + ((ConsumeLimitEnvelope) envelope).getData().getNotice();
                System.out.println(line);
                answers++;
            }

            @Override
            public void onFailure(int code, String message) {
                System.out.println(call + ": failed, code " + code + ", " + message);
                answers++;
            }
        };
    }

    /**
     * Counts screen_time/update requests the server has recorded; the minute loop compares this
     * count to tell that a new report has arrived.
     */
    private static long reports(StubApiServer server) {
        return server.requests().stream().filter(request -> request.path.equals("screen_time/update")).count();
    }

    /**
     * count is cumulative: after the third request the call is await(3), not await(1).
     */
    private void await(int count) throws InterruptedException {
        Await.until(() -> answers >= count);
    }

    @Test
    public void run() throws Exception {
        StubApiServer server = StubApiServer.start();
        SdkCore.init(RuntimeEnvironment.getApplication(), new SdkCore.GameHandler() {
            @Override
            public void onLogout() {
                System.out.println("game: onLogout, back to the login screen");
            }
        });
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).create();
        Activity game = controller.get();

        // The game's identity, then the API client.
        AccountStore.getInstance().saveIdentity("app-1001", "channel-7", "device-42", 1, false);
        ApiClient api = ApiClient.getInstance();
        api.setAppInfo("app-1001", "channel-7", "sub-a");

        api.requestMobileCode("13800000000", "login", print("requestMobileCode", game));
        await(1);
        // The empty number is sent as it is; whichever callback answers, answers rises to 2.
        api.requestMobileCode("", "login", print("requestMobileCode (empty mobile)", game));
        await(2);
        api.loginByMobile("13800000000", "246810", print("loginByMobile", game));
        await(3);
        // The login is stored directly before getUserInfo, not taken from the loginByMobile
        // answer.
        AccountStore.getInstance().saveLoginInfo(new LoginInfo("token-demo", true));
        api.getUserInfo(print("getUserInfo", game));
        await(4);
        // 40 * 60_000 = 2,400,000 ms, forty whole minutes.
        api.updateScreenTime("token-demo", "sign-demo", 40 * 60_000, print("updateScreenTime 40 min", game));
        await(5);
        // 35 * 60_000 + 59_999 = 2,159,999 ms, one millisecond short of 36 minutes; the label
        // calls it 35.99 min.
        api.updateScreenTime("token-demo", "sign-demo", 35 * 60_000 + 59_999, print("updateScreenTime 35.99 min", game));
        await(6);
        api.getConsumeLimit("token-demo", "30", print("getConsumeLimit 30", game));
        await(7);
        api.getConsumeLimit("token-demo", "88.8", print("getConsumeLimit 88.8", game));
        await(8);

        // The play-time guard, started from the game's screen as it is created.
        final ChildDefendManager.ChildDefendController guard = ChildDefendManager.instance;
        // The guard is started after create() but before start() and resume(), so it attaches to a
        // screen that exists but is not yet showing.
        guard.start(GAME, game);
        controller.start().resume();
        guard.onLogin(new MuMuLoginInfo("token-demo", "uid-9"));
        guard.setDefendEnabled(true);
        System.out.println("guard: on for uid-9");
        // A two-slot array, because lambdas may only capture effectively final locals; each
        // callback fills its own slot, and the wait below needs both.
        final String[] purchase = new String[2];
        guard.checkConsumeLimit("30", (success, tips) -> purchase[0] = "checkConsumeLimit 30: allowed " + success + ", tips: " + tips);
        guard.checkConsumeLimit("88.8", (success, tips) -> purchase[1] = "checkConsumeLimit 88.8: allowed " + success + ", tips: " + tips);
        Await.until(() -> purchase[0] != null && purchase[1] != null);
        System.out.println(purchase[0]);
        System.out.println(purchase[1]);

        // A minute of play passes between two of the guard's records, until the allowance is used up.
        // The first report answers 15 minutes left: the guard shows its toast.
        final ShadowWindowManagerImpl windows = Shadow.extract(game.getWindowManager());
        // The first view added to the activity's window manager is taken to be the toast; get(0)
        // relies on that.
        Await.until(() -> !windows.getViews().isEmpty());
        System.out.println("toast: " + ((TextView) windows.getViews().get(0).findViewById(R.id.mumu_sdk_toast_text)).getText());

        // A minute of play passes between two of the guard's records, until the allowance is used up.
        for (int minute = 1; shadowOf(game).peekNextStartedActivity() == null && minute <= 20; minute++) {
            // The expected count is taken before the clock moves, so the wait below needs exactly
            // one new report for this minute.
            final long reports = reports(server) + 1;
            ShadowSystemClock.advanceBy(Duration.ofMinutes(1));
            // Moving the clock alone runs nothing; idling the main looper runs the tasks that have
            // now fallen due.
            shadowOf(Looper.getMainLooper()).idle();
            // Answered: the reported minute is taken off, and the rest under a minute stays recorded.
            Await.until(() -> reports(server) == reports && ScreenTimeStore.getOnlineTime(GAME, "uid-9") < 60_000);
            System.out.println("minute " + minute + ": guard reported screen_time="
                    + server.last("screen_time/update").query.get("screen_time"));
        }

        // Takes the intent the guard started, removing it from the queue, and builds the warning
        // screen from it.
        Intent warning = shadowOf(game).getNextStartedActivity();
        // setup() takes the activity through create, start and resume, so onCreate has added the
        // warning fragment before the view is looked up.
        MultiLaunchActivity screen = Robolectric.buildActivity(MultiLaunchActivity.class, warning).setup().get();
        System.out.println("warning screen: " + ((TextView) screen.findViewById(R.id.mumu_sdk_warning_content)).getText());
        // MultiLaunchActivity hands back presses to its fragment first; the printed flag shows
        // whether the screen began finishing.
        screen.onBackPressed();
        System.out.println("back pressed: warning still showing " + !screen.isFinishing());
        screen.findViewById(R.id.mumu_sdk_warning_btn).performClick();
        System.out.println("OK pressed: warning closed " + screen.isFinishing()
                + ", logged in " + AccountStore.getInstance().getLoginInfo().isLogin());
    }
}
