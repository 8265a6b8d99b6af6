/*
 * showWarning packs the message and the force-exit flag into extras and starts this activity.
 * onCreate turns those extras into a WarningFragment filling the content view. Back presses reach
 * the fragment first. close and exit are the Host callbacks the fragment uses to end the screen.
 */
package com.obbedex.services.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.obbedex.services.childdefend.WarningFragment;
import com.obbedex.services.core.BackHandler;
import com.obbedex.services.core.BaseFragment;

/**
 * Hosts the SDK's full-screen fragments: here the play-time warning.
 */
public class MultiLaunchActivity extends FragmentActivity implements BaseFragment.Host {
    private static final String EXTRA_MESSAGE = "message";
    private static final String EXTRA_FORCE_EXIT = "force_exit";

    public static void showWarning(Activity activity, String message, boolean forceExit) {
        Intent intent = new Intent(activity, MultiLaunchActivity.class);
        intent.putExtra(EXTRA_MESSAGE, message);
        intent.putExtra(EXTRA_FORCE_EXIT, forceExit);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation: after recreation the fragment manager restores the fragment
        // itself, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            // A missing force_exit extra reads as false.
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, WarningFragment.newInstance(intent.getStringExtra(EXTRA_MESSAGE),
                            intent.getBooleanExtra(EXTRA_FORCE_EXIT, false)))
                    .commit();
        }
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(android.R.id.content);
        // A BackHandler that returns true swallows the press, so the warning stays; any other
        // fragment lets the activity finish.
        if (fragment instanceof BackHandler && ((BackHandler) fragment).interceptBack())
            return;
        super.onBackPressed();
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void exit(Runnable action) {
        // finish only schedules the close, so the action runs right away, while this activity is
        // still on screen.
        finish();
        action.run();
    }
}
