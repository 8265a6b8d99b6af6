package com.obbedex.services.core;

import android.app.Activity;
import android.support.v4.app.Fragment;

/**
 * A fragment shown by a Host activity.
 */
public class BaseFragment extends Fragment {
    public interface Host {
        void close();

        /**
         * Closes the screen, then runs the action.
         */
        void exit(Runnable action);
    }

    protected Host host;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        host = (Host) activity;
    }
}
