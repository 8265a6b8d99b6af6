/*
 * Screen-time warning page: the message and a logout flag travel in its arguments, and
 * onCreateView reuses one inflated view. Both buttons close the host, first logging out when the
 * flag is set. Logging out marks the stored login as logged out, then asks the host to exit; after
 * that it hides the floating view and notifies the SDK handler.
 */
package com.obbedex.services.childdefend;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obbedex.services.R;
import com.obbedex.services.core.BackHandler;
import com.obbedex.services.core.BaseFragment;
import com.obbedex.services.core.SdkCore;
import com.obbedex.services.data.AccountStore;
import com.obbedex.services.data.bean.LoginInfo;
import com.obbedex.services.util.Logger;
import com.obbedex.services.view.MuMuFloatingManager;

public class WarningFragment extends BaseFragment implements BackHandler {
  private View mContentView;

  /**
   * The argument keys set here are read back by bindViews.
   */
  public static Fragment newInstance(String warningMsg, boolean doLogout) {
    WarningFragment fragment = new WarningFragment();
    Bundle args = new Bundle();
    args.putString("warning_content", warningMsg);
    args.putBoolean("need_logout", doLogout);
    fragment.setArguments(args);
    return fragment;
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // The view is kept across recreations, so it must be detached from its old parent before it
    // can be returned again.
    if (mContentView == null)
      mContentView = inflater.inflate(R.layout.mumu_sdk_child_defend_warning_layout, container, false);
    else {
      ViewGroup p = (ViewGroup) mContentView.getParent();
      if (p != null)
        p.removeView(mContentView);
    }
    bindViews();
    return mContentView;
  }

  private void bindViews() {
    TextView textView = mContentView.findViewById(R.id.mumu_sdk_warning_content);
    View closeView = mContentView.findViewById(R.id.mumu_sdk_close_btn);
    View logoutView = mContentView.findViewById(R.id.mumu_sdk_warning_btn);
    String content = (String) getArguments().get("warning_content");
    final boolean doLogout = (boolean) getArguments().get("need_logout");
    textView.setMovementMethod(ScrollingMovementMethod.getInstance());
    // The message is rendered as HTML and can scroll when it is long.
    textView.setText(Html.fromHtml(content));
    closeView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Both buttons behave the same way.
        if (doLogout) {
          logout();
        }
        host.close();
      }
    });
    logoutView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (doLogout) {
          logout();
        }
        host.close();
      }
    });
  }

  private void logout() {
    LoginInfo loginInfo = AccountStore.getInstance().getLoginInfo();
    // With no stored login, only the host exit and the logout notification run.
    if (loginInfo != null) {
      loginInfo.setLogin(false);
      AccountStore.getInstance().saveLoginInfo(loginInfo);
    }
    Logger.info("[app <-- sdk] gameInfo");
    host.exit(new Runnable() {
      @Override
      public void run() {
        MuMuFloatingManager.getInstance().hide();
        SdkCore.getInstance().getHandler().onLogout();
      }
    });

  }

  @Override
  public boolean interceptBack() {
    // Consuming back every time means the warning can be left only through its buttons.
    return true;
  }


}
