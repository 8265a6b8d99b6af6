/*
 * Shows a banner with HTML text at the top of an activity's window for a set time. show adds the
 * view through the activity's WindowManager as an application panel that takes neither focus nor
 * touches, then posts its own removal after duration milliseconds.
 */
package com.obbedex.services.childdefend;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.obbedex.services.R;
import com.obbedex.services.util.Logger;

public class WarningToast extends FrameLayout {
  private TextView textView;

  public WarningToast(@NonNull Context context) {
    this(context, null);
  }

  public WarningToast(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public WarningToast(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // The layout is inflated directly into this FrameLayout.
    LayoutInflater.from(context).inflate(R.layout.mumu_sdk_child_defend_warning_toast, this);
    textView = findViewById(R.id.mumu_sdk_toast_text);
  }

  public void setText(String content) {
    textView.setText(Html.fromHtml(content));
  }

  public static void show(final Activity activity, String text, long duration) {
    final WindowManager manager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
    final WarningToast toast = new WarningToast(activity);
    toast.setText(text);
    WindowManager.LayoutParams param = new WindowManager.LayoutParams();
    // An application panel is attached to the activity's window, so adding it fails with
    // BadTokenException when that window is gone.
    param.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
    param.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
    param.format = PixelFormat.RGBA_8888;
    param.gravity = Gravity.TOP;
    if (manager != null) {
      try {
        manager.addView(toast, param);
        toast.postDelayed(new Runnable() {
          @Override
          public void run() {
            // Removal happens only if the view is still attached.
            if (toast.isAttachedToWindow())
              manager.removeView(toast);
          }
        }, duration);
      } catch (WindowManager.BadTokenException e) {
        // On failure nothing is shown, and the error is only logged.
        Logger.error("defend warning toast show failed : " + e);
      }
    }
  }
}
