/*
 * Tracks how long a logged-in user plays in one game activity and reports it, so that server-side
 * playtime and purchase limits can be enforced. start registers lifecycle callbacks. Resuming the
 * game activity starts a main-thread timer that adds elapsed time to ScreenTimeStore every 2
 * seconds and decides whether to report it, and pausing it stops the timer and forces a report.
 * uploadOnlineTime sends the stored total, subtracts what was sent once it succeeds, and keeps the
 * returned envelope; applyRemainTime turns that envelope's remaining time into a warning toast or
 * a logout dialog. onLogin and setDefendEnabled(true) must run before any time is counted, because
 * isDisabled gates every step.
 */
package com.obbedex.services.childdefend;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.annotation.UiThread;
import android.text.TextUtils;
import android.util.Log;

import com.obbedex.services.activity.MultiLaunchActivity;
import com.obbedex.services.api.ApiClient;
import com.obbedex.services.api.envelope.ConsumeLimitEnvelope;
import com.obbedex.services.api.envelope.ScreenTimeEnvelope;
import com.obbedex.services.core.SdkCore;
import com.obbedex.services.core.WorkService;
import com.obbedex.services.data.store.ScreenTimeStore;
import com.obbedex.services.external.MuMuLoginInfo;
import com.obbedex.services.util.EnvelopeCallback;
import com.obbedex.services.util.Logger;
import com.obbedex.services.util.SignUtil;
import com.obbedex.services.view.ToastUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * 健康系统管理类，处理 activity 生命周期等回调
 */

public class ChildDefendManager {
  /**
   * Result of checkConsumeLimit: success is true when the purchase may go ahead, and tips holds
   * the server notice, which is empty when defence is off and null after a failed request.
   */
  public interface ConsumeCallback {
    void onResult(boolean success, String tips);
  }

  public interface ChildDefendController {
    void start(String packageName, Activity activity);

    void onLogin(MuMuLoginInfo loginInfo);

    void cancelPending();

    void uploadOnlineTime(long onlineTime);

    void setDefendEnabled(boolean enabled);

    void showWarning(Activity activity, String msg, boolean needLogout);

    void checkConsumeLimit(String amount, ConsumeCallback callback);

    void stop();
  }

  /**
   * One shared controller, so every caller sees the same login, activity and timer state.
   */
  public static final ChildDefendController instance = new ChildDefendImpl();

  private static class ChildDefendImpl implements ChildDefendController {

    private String userToken;
    private String uid;
    private String packageName;
    private boolean defendEnabled;
    private Activity gameActivity;
    /**
     * True while a report is in flight; reportOnlineTime skips while it is set, and the upload
     * callbacks clear it.
     */
    private boolean reporting = false;
    /**
     * Set once the 21:45 report has been sent, so that window reports only once until
     * cancelPending clears it.
     */
    private boolean reportedAt21 = false;
    /**
     * Keeps the low-time toast to a single showing until cancelPending.
     */
    private boolean noticeShown = false;
    /**
     * Latest upload response not yet acted on; applyRemainTime uses it and then nulls it.
     */
    private ScreenTimeEnvelope lastEnvelope;
    private Application.ActivityLifecycleCallbacks lifecycleCallbacks;
    private boolean resumed = false;
    /**
     * elapsedRealtime of the last counting point; each timer tick measures from here and then
     * resets it.
     */
    private long startTime;
    /**
     * Remaining time from the server, which checkTimeLimit compares as minutes; at Long.MAX_VALUE
     * the minute-to-millisecond conversion saturates, so that check never fires before the first
     * successful upload.
     */
    private long remainTime = Long.MAX_VALUE;
    private TimerHandler timer;

    /**
     * 初始化 Activity 生命周期监听
     */
    @Override
    public void start(String packageName, Activity currentActivity) {
      this.packageName = packageName;
      this.gameActivity = currentActivity;
      this.timer = new TimerHandler();
      // Unregistering the previous callbacks first keeps repeated start calls from stacking
      // listeners.
      if (lifecycleCallbacks != null)
        SdkCore.getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
      lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
          // When the remembered activity is gone or finishing, the activity now being resumed
          // becomes the game activity.
          if (gameActivity == null || gameActivity.isFinishing())
            gameActivity = activity;
          // Only the game activity itself, with the same class name and hashCode, drives timing,
          // so other screens are ignored.
          if (!activity.getClass().getName().equals(gameActivity.getClass().getName()) || activity.hashCode() != gameActivity.hashCode())
            return;
          resumed = true;
          // The clock restarts on every resume, so time spent paused is never counted.
          startTime = SystemClock.elapsedRealtime();
          // A response that arrived while paused is applied now, so its warning appears over a
          // visible activity.
          applyRemainTime();
          // Scheduling only when the timer is idle stops a resume from starting a second record
          // loop.
          if (timer != null && timer.idle)
            scheduleRecord();
        }

        @Override
        public void onActivityPaused(Activity activity) {
          if (gameActivity == null || gameActivity.isFinishing())
            gameActivity = activity;
          if (!activity.getClass().getName().equals(gameActivity.getClass().getName()) || activity.hashCode() != gameActivity.hashCode())
            return;
          resumed = false;
          // The tick is stopped before the forced report, so the time sent is the total stored so
          // far.
          if (timer != null)
            timer.cancelPending();
          reportOnlineTime(true);
        }

        @Override
        public void onActivityStopped(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {
          if (!activity.getClass().getName().equals(gameActivity.getClass().getName()) || activity.hashCode() != gameActivity.hashCode())
            return;
          // Destroying the game activity clears login and timer state.
          cancelPending();
        }
      };
      SdkCore.getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    @Override
    public void onLogin(MuMuLoginInfo loginInfo) {
      this.userToken = loginInfo.getUserToken();
      this.uid = loginInfo.getUid();
      // Restarting the clock at login keeps time spent before login out of the total.
      this.startTime = SystemClock.elapsedRealtime();
    }

    @Override
    public void cancelPending() {
      // Clearing the token, uid and flag makes isDisabled true until the next onLogin and
      // setDefendEnabled(true).
      this.userToken = null;
      this.uid = null;
      this.defendEnabled = false;
      this.reportedAt21 = false;
      this.reporting = false;
      this.noticeShown = false;
      if (timer != null)
        timer.cancelPending();
    }

    /**
     * 上传游戏时间
     *
     * @param onlineTime 游戏时间
     */
    @Override
    public void uploadOnlineTime(final long onlineTime) {
      if (isDisabled())
        return;

      Log.d("fuck", "upload mGameActivity is " + gameActivity + " isFinishing? " + gameActivity.isFinishing());
      // The sign is built from uid and packageName.
      ApiClient.getInstance().updateScreenTime(userToken, SignUtil.generateSign(uid, packageName), onlineTime,
          new EnvelopeCallback<ScreenTimeEnvelope>(gameActivity) {

            @Override
            public void onFailure(int errCode, String errMsg) {
              Log.d("fuck", "upload failed");
              reporting = false;
              Logger.error("upload online time error : " + errMsg + " " + errCode);
              // Error 4010 turns defence off, which stops all counting and reporting through
              // isDisabled.
              if (errCode == 4010)
                defendEnabled = false;
            }

            @Override
            public void onSuccess(ScreenTimeEnvelope screenTimeEnvelope) {
              Log.d("fuck", "upload success");
              // Only the uploaded amount is subtracted, so time recorded while the request was in
              // flight is kept: 40000 stored and 30000 sent leaves 10000, and the result never
              // drops below 0.
              long time = ScreenTimeStore.getOnlineTime(packageName, uid) - onlineTime;
              time = time < 0 ? 0 : time;
              ScreenTimeStore.setOnlineTime(packageName, uid, time);
              remainTime = screenTimeEnvelope.getScreenTimeInfo().getRemainTime();
              reporting = false;
              lastEnvelope = screenTimeEnvelope;
              // While paused, the envelope waits in lastEnvelope until the next resume.
              if (resumed)
                applyRemainTime();
            }

          });
    }

    @Override
    public void setDefendEnabled(boolean enable) {
      Logger.debug("user child defend enable? " + enable);
      this.defendEnabled = enable;
      // Enabling forces a report of the stored time and starts the record loop; when disabled,
      // both calls return early.
      reportOnlineTime(true);
      scheduleRecord();
    }

    @Override
    public void showWarning(Activity activity, String message, boolean forceExit) {
      MultiLaunchActivity.showWarning(activity, message, forceExit);
    }

    @Override
    public void checkConsumeLimit(String amount, final ConsumeCallback callback) {
      // With defence off, every purchase is allowed with an empty notice.
      if (!defendEnabled) {
        callback.onResult(true, "");
        return;
      }

      Log.d("fuck", "checkConsumeLimit mGameActivity is " + gameActivity + " isFinish? " + gameActivity.isFinishing());
      ApiClient.getInstance().getConsumeLimit(userToken, amount, new EnvelopeCallback<ConsumeLimitEnvelope>(gameActivity) {
        @Override
        public void onFailure(int errCode, String error) {
          Log.d("fuck", "checkConsumeLimit failed");
          Logger.error("consume limit check error : " + error + " errCode : " + errCode);
          // A failed check still allows the purchase; the error is toasted unless it is a network
          // error.
          if (errCode != CODE_NETWORK_ERROR)
            ToastUtil.show(error);
          callback.onResult(true, null);
        }

        @Override
        public void onSuccess(ConsumeLimitEnvelope consumeLimitEnvelope) {
          Log.d("fuck", "checkConsumeLimit success");
          final String tips = consumeLimitEnvelope.getData().getNotice();
          // Any non-empty notice blocks the purchase and is passed back as tips.
          callback.onResult(TextUtils.isEmpty(tips), tips);
        }
      });
    }

    // 停止游戏时间记录
    @Override
    public void stop() {
      if (timer != null)
        timer.cancelPending();
      if (lifecycleCallbacks != null)
        SdkCore.getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
      // With gameActivity null, isDisabled is true, so later ticks and uploads do nothing.
      gameActivity = null;
    }

    //记录用户游戏时间，每2秒写入一次
    @UiThread
    private void scheduleRecord() {
      // Each call posts one task 2000 ms ahead that schedules the next, so the loop runs until the
      // timer is cancelled or isDisabled turns true.
      if (isDisabled())
        return;

      if (timer == null || !timer.idle)
        return;

      Logger.debug("record online time start......");
      timer.postTask(new Runnable() {
        @Override
        public void run() {
          //首次检验下startTime是否有效
          if (startTime <= 0)
            startTime = SystemClock.elapsedRealtime();
          //每隔两秒记录一次保存，防止丢失时间
          long lastRecord = SystemClock.elapsedRealtime() - startTime;
          // Intervals shorter than 2000 ms are dropped, because startTime is reset below either
          // way; startTime 5000 with now 7000 saves 2000 ms and runs checkTimeLimit.
          if (lastRecord >= 2000) {
            Logger.debug("record online time end ");
            Log.d("fuck", "record");
            saveOnlineTime(lastRecord);
            checkTimeLimit();
          }
          startTime = SystemClock.elapsedRealtime();
          // TimerHandler marks itself idle before running this task, so this re-post passes the
          // idle check.
          scheduleRecord();
        }
      }, 2000);
    }

    private void saveOnlineTime(long lastRecord) {
      if (isDisabled())
        return;
      // Adds the interval to the total stored for this package and uid.
      ScreenTimeStore.setOnlineTime(packageName, uid, ScreenTimeStore.getOnlineTime(packageName, uid) + lastRecord);
    }

    private void checkTimeLimit() {
      if (isDisabled())
        return;
      //21:45 之后强制上报游戏时长
      Calendar calendar = Calendar.getInstance();
      calendar.setTime(new Date());
      int hour = calendar.get(Calendar.HOUR_OF_DAY);
      int minute = calendar.get(Calendar.MINUTE);
      // From 21:45 to 21:59 one forced report is sent; from 22:00 every tick forces one, and
      // reportOnlineTime still allows only one in flight.
      if (hour == 21 && minute >= 45 && reportedAt21 == false) {
        reportOnlineTime(true);
        reportedAt21 = true;
      } else if (hour > 21) {
        reportOnlineTime(true);
      } else {
        long onlineTime = ScreenTimeStore.getOnlineTime(packageName, uid);
        // Before the cutoff, a total of 10 s or more is reported, forced only from 30 s: 20000 ms
        // gives an unforced report and 35000 ms a forced one.
        if (onlineTime >= 10 * 1000) {//至少玩满了10秒
          reportOnlineTime(onlineTime >= 30 * 1000);
        } else if (onlineTime >= TimeUnit.MINUTES.toMillis(remainTime)) {
          //超过剩余时长，也需要上报
          reportOnlineTime(true);
        }
      }
    }

    private void reportOnlineTime(boolean force) {
      if (isDisabled())
        return;
      if (reporting)
        return;
      Log.d("fuck", "report");
      reporting = true;
      // The whole stored total and the force flag are handed to WorkService.startReport.
      long time = ScreenTimeStore.getOnlineTime(packageName, uid);
      WorkService.startReport(gameActivity, time, force);
    }

    private void applyRemainTime() {
      if (lastEnvelope != null) {
        // With zero or less remaining, the stored total is reset, login is cleared through
        // cancelPending, and a warning is shown that logs out when closed.
        if (lastEnvelope.getScreenTimeInfo().getRemainTime() <= 0) {
          ScreenTimeStore.setOnlineTime(packageName, uid, 0);
          cancelPending();
          showWarning(gameActivity, lastEnvelope.getScreenTimeInfo().getNotice(), true);
        } else if (lastEnvelope.getScreenTimeInfo().getRemainTime() <= 15 && !noticeShown) {
          WarningToast.show(gameActivity, lastEnvelope.getScreenTimeInfo().getNotice(), 10000);
          noticeShown = true;
        }
        // Nulling it makes each response act only once.
        lastEnvelope = null;
      }
    }

    /**
     * 游戏页面无效、未登录或未开启防沉迷时，不统计游戏时长
     */
    private boolean isDisabled() {
      return gameActivity == null || gameActivity.isFinishing()
          || TextUtils.isEmpty(userToken) || TextUtils.isEmpty(packageName)
          || TextUtils.isEmpty(uid) || !defendEnabled;
    }

    /**
     * Main-looper handler that holds at most one pending task; idle is true when nothing is
     * posted.
     */
    private static class TimerHandler extends Handler {
      private Runnable task;
      private boolean idle;

      private TimerHandler() {
        super(Looper.getMainLooper());
        idle = true;
      }

      @UiThread
      public void postTask(final Runnable action, long delay) {
        idle = false;
        // Posting replaces any earlier task, so only one tick is ever pending.
        if (task != null)
          super.removeCallbacks(task);
        task = new Runnable() {
          @Override
          public void run() {
            // Marking the handler idle before running the action lets the action post the next
            // tick.
            cancelPending();
            action.run();
          }
        };
        super.postDelayed(task, delay);
      }

      @UiThread
      public void cancelPending() {
        // A task is removed only while one is pending; the handler always ends idle.
        if (!idle)
          super.removeCallbacks(task);
        idle = true;
      }
    }
  }

}
