/*
 * Gives fragments one onCleanUp hook that runs when the fragment is being removed or its activity
 * is finishing. onPause calls performCleanUp directly in those cases. onStop calls
 * performCleanUpIfNecessary, which checks needsCleanup so that a cleanup already done in onPause
 * is not repeated.
 */
package com.garmin.android.apps.gecko.main;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.garmin.android.lib.base.system.SystemLog;

public abstract class BaseGeckoFragment extends Fragment {
    private static boolean debugEnabled = false;
    private String logTag;
    /**
     * True until performCleanUp runs; onStop checks it.
     */
    protected boolean needsCleanup;

    public BaseGeckoFragment() {
        this.logTag = this.getClass().getSimpleName();
        this.needsCleanup = true;
    }

    private void performCleanUp() {
        if (debugEnabled) {
            SystemLog.d(this.logTag, "onPerformCleanUp: " + System.identityHashCode(this));
        }

        this.needsCleanup = false;
        this.onCleanUp();
    }

    private void performCleanUpIfNecessary() {
        if (debugEnabled) {
            SystemLog.d(this.logTag, "onPerformCleanUpIfNecessary: " + System.identityHashCode(this));
        }

        if (this.needsCleanup) {
            this.performCleanUp();
        }

    }

    @Override
    public void onPause() {
        Activity aActivity = this.getActivity();
        // A fragment with no activity counts as not finishing here.
        boolean aActivityFinishing = aActivity != null && aActivity.isFinishing();
        boolean aFragmentRemoving = this.isRemoving();
        if (debugEnabled) {
            SystemLog.d(this.logTag, "onPause: " + System.identityHashCode(this) + " theActivityFinishing: " + aActivityFinishing + " theFragmentRemoving: " + aFragmentRemoving);
        }

        if (aActivityFinishing || aFragmentRemoving) {
            this.performCleanUp();
        }

        super.onPause();
    }

    @Override
    public void onResume() {
        if (debugEnabled) {
            SystemLog.d(this.logTag, "onResume: " + System.identityHashCode(this));
        }

        super.onResume();
    }

    @Override
    public void onStop() {
        if (debugEnabled) {
            SystemLog.d(this.logTag, "onStop: " + System.identityHashCode(this));
        }

        super.onStop();
        Activity aActivity = this.getActivity();
        // Reads as: no activity, or an activity finishing outside a configuration change, or the
        // fragment being removed. A null activity leads to cleanup here, unlike in onPause.
        if (aActivity == null || !aActivity.isChangingConfigurations() && aActivity.isFinishing() || this.isRemoving()) {
            this.performCleanUpIfNecessary();
        }

    }

    protected abstract void onCleanUp();
}
