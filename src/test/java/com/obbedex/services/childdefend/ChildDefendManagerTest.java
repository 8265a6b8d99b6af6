/*
 * Tests the play-time guard, the shared ChildDefendManager.instance, under Robolectric with
 * StubApiServer and a controlled clock. Helpers log a user in with unreported time, then advance
 * the clock in 2-second steps, waiting for each logged report to have a logged upload result.
 * Tests read the server's requests, the time left in ScreenTimeStore, the game's started
 * activities and its window views. tearDown clears the guard because every test uses the same one.
 */
package com.obbedex.services.childdefend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.obbedex.services.Await;
import com.obbedex.services.R;
import com.obbedex.services.activity.MultiLaunchActivity;
import com.obbedex.services.core.SdkCore;
import com.obbedex.services.data.AccountStore;
import com.obbedex.services.data.bean.LoginInfo;
import com.obbedex.services.data.store.ScreenTimeStore;
import com.obbedex.services.external.MuMuLoginInfo;
import com.obbedex.services.stub.StubApiServer;
import com.obbedex.services.api.ApiClient;
import com.obbedex.services.api.envelope.Envelope;
import com.obbedex.services.util.EnvelopeCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChildDefendManagerTest {
    private static final String GAME = "com.example.game";
    private static final long MINUTE = 60_000;

    private final ChildDefendManager.ChildDefendController guard = ChildDefendManager.instance;
    private final List<String> results = new ArrayList<>();
    /**
     * Records each purchase check as success and tips, so a check that passes with empty tips
     * reads as true followed by a space.
     */
    private final ChildDefendManager.ConsumeCallback consumeCallback = new ChildDefendManager.ConsumeCallback() {
        @Override
        public void onResult(boolean success, String tips) {
            results.add(success + " " + tips);
        }
    };
    private int logouts;
    private StubApiServer server;
    private ActivityController<Activity> controller;
    private Activity game;

    @Before
    public void setUp() throws Exception {
        SdkCore.init(RuntimeEnvironment.getApplication(), new SdkCore.GameHandler() {
            @Override
            public void onLogout() {
                logouts++;
            }
        });
        AccountStore.getInstance().saveIdentity("app-1", "channel-1", "device-1", 2, false);
        // Restores the singleton ApiClient's app id, which
        // shortPlayIsNotReportedEveryStepBeforeTheServerAnswersARemainingTime empties.
        ApiClient.getInstance().setAppInfo("app-1", "channel-1", null);
        server = StubApiServer.start();
        controller = Robolectric.buildActivity(Activity.class).create();
        game = controller.get();
        // The guard starts between create and start().resume(), so the game starts and resumes
        // with the guard already started.
        guard.start(GAME, game);
        controller.start().resume();
    }

    @After
    public void tearDown() {
        guard.stop();
        // Pending work is dropped so the next test starts the shared guard with an empty queue.
        guard.cancelPending();
    }

    /**
     * Logs the user in with minutes already played and not yet reported, and turns the guard on,
     * which reports them.
     */
    private void playAs(String user, long unreported) {
        // Set before login so the unreported time is already in the store, under package and user,
        // when the guard reports it.
        ScreenTimeStore.setOnlineTime(GAME, user, unreported);
        guard.onLogin(new MuMuLoginInfo("token-" + user, user));
        guard.setDefendEnabled(true);
    }

    /**
     * Lets the game run for the guard's 2-second steps, each report answered.
     */
    private void playSteps(int steps) throws Exception {
        for (int step = 0; step < steps; step++) {
            // Each report log must be matched by an upload success or upload failed log before the
            // clock moves, so no report is left unanswered.
            Await.until(() -> logged("report") == logged("upload success") + logged("upload failed"));
            ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
            shadowOf(Looper.getMainLooper()).idle();
        }
        Await.until(() -> logged("report") == logged("upload success") + logged("upload failed"));
    }

    private List<View> windows() {
        // The guard's toast is added to the game's window manager, so its views show whether the
        // toast is up.
        ShadowWindowManagerImpl windowManager = Shadow.extract(game.getWindowManager());
        return windowManager.getViews();
    }

    @Test
    public void recordingAddsPlayedTimeAndAReportReachesTheServer() throws Exception {
        playAs("recorder", 0);
        // A little over a minute of play.
        playSteps(32);

        // 32 steps of 2 s make 64 s, so the reports' minutes must sum to 1, and the remaining
        // seconds, under a minute, stay in the store.
        assertEquals(1, reportsOf("token-recorder").stream().mapToInt(Integer::parseInt).sum());
        long unreported = ScreenTimeStore.getOnlineTime(GAME, "recorder");
        assertTrue(unreported > 0 && unreported < MINUTE);
    }

    @Test
    public void timeInTheBackgroundIsNotRecorded() throws Exception {
        playAs("away", 0);
        playSteps(1);
        controller.pause();
        ShadowSystemClock.advanceBy(Duration.ofMinutes(10));
        controller.resume();
        playSteps(1);

        // Two steps of 2 s give about 4000 ms, under a minute, so no whole minute is reported; the
        // 1000 ms tolerance allows for step timing.
        assertEquals(0, reportsOf("token-away").stream().mapToInt(Integer::parseInt).sum());
        // The two steps played, one before the pause and one after it.
        assertEquals(4000, ScreenTimeStore.getOnlineTime(GAME, "away"), 1000);
    }

    @Test
    public void shortPlayIsNotReportedEveryStepBeforeTheServerAnswersARemainingTime() throws Exception {
        // The shared guard as it starts, before any successful upload; every upload fails for want
        // of an app id.
        Field remainTime = guard.getClass().getDeclaredField("remainTime");
        remainTime.setAccessible(true);
        // The shared guard may still hold a remaining time from an earlier test, so remainTime is
        // forced back to Long.MAX_VALUE.
        remainTime.setLong(guard, Long.MAX_VALUE);
        // An empty app id makes every upload fail; setUp restores app-1 for the next test.
        ApiClient.getInstance().setAppInfo("", "channel-1", null);
        playAs("unanswered", 0);
        // Three steps are 6 s, short of the 10 s after which the next report is due.
        playSteps(3);

        // Only the report of turning the guard on; the next one is due once 10 s are played.
        assertEquals(1, reportsOf("token-unanswered").size());
    }

    /**
     * How often the guard has logged the message on its debug tag.
     */
    private long logged(String message) {
        // Reads Robolectric's captured log for the guard's debug tag and counts exact message
        // matches.
        return ShadowLog.getLogsForTag("fuck").stream().filter(log -> log.msg.equals(message)).count();
    }

    /**
     * The minutes of each screen-time report that reached the server for the token.
     */
    private List<String> reportsOf(String token) {
        List<String> minutes = new ArrayList<>();
        // Keeps only screen-time uploads carrying this user's token, in the order the server
        // received them.
        for (StubApiServer.Request request : server.requests()) {
            if (request.path.equals("screen_time/update") && token.equals(request.query.get("user_token")))
                minutes.add(request.query.get("screen_time"));
        }
        return minutes;
    }

    @Test
    public void noTimeLeftOpensTheWarningWithTheNotice() throws Exception {
        // The whole day, DAILY_MINUTES × 60000 ms, is reported when the guard turns on, so the
        // server answers that no time is left.
        playAs("spent", StubApiServer.DAILY_MINUTES * MINUTE);
        Await.until(() -> shadowOf(game).peekNextStartedActivity() != null);

        Intent warning = shadowOf(game).getNextStartedActivity();
        assertEquals(MultiLaunchActivity.class.getName(), warning.getComponent().getClassName());
        MultiLaunchActivity screen = Robolectric.buildActivity(MultiLaunchActivity.class, warning).setup().get();
        TextView content = screen.findViewById(R.id.mumu_sdk_warning_content);
        assertEquals("Your play time for today is used up. The game closes now; come back tomorrow.", content.getText().toString());
        // The played time is a whole number of minutes, so all of it is uploaded and nothing stays
        // recorded.
        assertEquals(0, ScreenTimeStore.getOnlineTime(GAME, "spent"));
    }

    @Test
    public void fifteenMinutesOrFewerShowsTheToast() throws Exception {
        // Ten minutes left, at or under fifteen, gives a toast window instead of the warning
        // activity.
        playAs("nearly", (StubApiServer.DAILY_MINUTES - 10) * MINUTE);
        Await.until(() -> !windows().isEmpty());

        WarningToast toast = (WarningToast) windows().get(0);
        TextView text = toast.findViewById(R.id.mumu_sdk_toast_text);
        assertEquals("You have 10 minutes of play time left today.", text.getText().toString());
        assertNull(shadowOf(game).peekNextStartedActivity());

        // The game is destroyed, and the platform closes its windows, before the toast's 10 s are up.
        controller.pause().stop().destroy();
        // The platform closes the toast before its own 10 s timer fires; the test then checks that
        // the timer leaves it detached.
        WindowManagerGlobal.getInstance().closeAll(null, null, null);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(toast.isAttachedToWindow());
    }

    @Test
    public void theWarningRefusesBackAndItsButtonLogsOut() {
        AccountStore.getInstance().saveLoginInfo(new LoginInfo("token-out", true));
        // Called directly with HTML text, so no server answer is needed; the warning is read back
        // from the game's next started activity.
        guard.showWarning(game, "<b>Time is up</b>", true);
        MultiLaunchActivity screen = Robolectric.buildActivity(MultiLaunchActivity.class,
                shadowOf(game).getNextStartedActivity()).setup().get();

        screen.onBackPressed();
        assertFalse(screen.isFinishing());

        screen.findViewById(R.id.mumu_sdk_warning_btn).performClick();
        assertTrue(screen.isFinishing());
        // The button finishes the warning and tells the game once through its handler. It also
        // saves the login flag as false while keeping the token.
        assertEquals(1, logouts);
        assertFalse(AccountStore.getInstance().getLoginInfo().isLogin());
    }

    @Test
    public void purchasesPassWhenTheGuardIsOffAndOverTheLimitAreRefused() throws Exception {
        // With the guard off, the answer comes at once with empty tips.
        guard.checkConsumeLimit("60", consumeCallback);
        assertEquals("[true ]", results.toString());

        playAs("buyer", 0);
        guard.checkConsumeLimit("60", consumeCallback);
        // With the guard on, the check goes to the server, so the second result arrives later.
        Await.until(() -> results.size() == 2);
        assertEquals("false A single purchase may not pass 50.00; this one is 60.00.", results.get(1));
        // 60 is sent in cents as 6000 and refused against a limit of 50.00 per purchase.
        assertEquals("6000", server.last("screen_time/consume").query.get("order_price"));
    }

    @Test
    public void anUploadRefusedWith4010TurnsTheGuardOff() throws Exception {
        AccountStore.getInstance().saveLoginInfo(new LoginInfo("token-expired", true));
        final List<Integer> codes = new ArrayList<>();
        // logOut is sent with token-expired saved; either answer is enough, since the test only
        // waits for one.
        ApiClient.getInstance().logOut(new EnvelopeCallback<Envelope>(game) {
            @Override
            public void onSuccess(Envelope envelope) {
                codes.add(envelope.getCode());
            }

            @Override
            public void onFailure(int code, String message) {
                codes.add(code);
            }
        });
        Await.until(() -> codes.size() == 1);

        playAs("expired", 0);
        // The upload under the logged-out token is refused with code 4010, which the test reads
        // from the error log.
        Await.until(() -> ShadowLog.getLogsForTag("ObbedexSdk").stream()
                .anyMatch(log -> log.msg.startsWith("upload online time error") && log.msg.endsWith(" 4010")));
        int consumeChecks = server.requests().size();
        guard.checkConsumeLimit("60", consumeCallback);
        // The refusal turned the guard off, so the check passes at once and, as the next line
        // checks, sends nothing.
        assertEquals("[true ]", results.toString());
        assertEquals(consumeChecks, server.requests().size());
    }
}
