/*
 * Runs a subclass's onCleanUp when the fragment is going away for good. onPause runs it when the
 * host activity is finishing or the fragment is being removed. onStop runs it when there is no
 * host, when the host is finishing without a configuration change, or when the fragment is being
 * removed. The onPause path clears mNeedsCleanup without checking it, and the onStop path checks
 * it, so a fragment cleaned in onPause is not cleaned again in onStop.
 */
package com.garmin.android.apps.gecko.main;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.garmin.android.lib.base.system.Logger;

public abstract class BaseFragment extends Fragment {

    private static boolean debug = false;
    private String TAG = getClass().getSimpleName();

    protected boolean mNeedsCleanup = true;   // used to clean up interests if delegates aren't called

    @Override
    public void onResume() {
        if (debug) {
            Logger.d(TAG, "onResume: " + System.identityHashCode(this));
        }

        super.onResume();
    }

    @Override
    public void onPause() {
        final Activity theActivity = this.getActivity();
        boolean theActivityFinishing = false;

        // A detached fragment has no activity; it is then treated as not finishing, and only
        // isRemoving decides.
        if (theActivity != null) {
            theActivityFinishing = theActivity.isFinishing();
        }

        final boolean theFragmentRemoving = this.isRemoving();

        if (debug) {
            Logger.d(TAG, "onPause: "
                    + System.identityHashCode(this) + " theActivityFinishing: "
                    + theActivityFinishing + " theFragmentRemoving: " + theFragmentRemoving);
        }

        // Cleanup runs before super.onPause, while the fragment is still in its paused-entry
        // state.
        if (theActivityFinishing || theFragmentRemoving) {
            this.onPerformCleanUp();
        }

        super.onPause();
    }

    @Override
    public void onStop() {
        if (debug) {
            Logger.d(TAG, "onStop: " + System.identityHashCode(this));
        }

        super.onStop();
        Activity theActivity = this.getActivity();

        // A missing host counts as going away; a host that is changing configuration is not, even
        // if it reports finishing.
        if (theActivity == null
                || (theActivity != null
                && !theActivity.isChangingConfigurations()
                && theActivity.isFinishing())
                || this.isRemoving()) {
            onPerformCleanUpIfNecessary();
        }
    }

    private void onPerformCleanUpIfNecessary() {

        if (debug) {
            Logger.d(TAG, "onPerformCleanUpIfNecessary: " + System.identityHashCode(this));
        }
        if (mNeedsCleanup) {
            onPerformCleanUp();
        }
    }

    private void onPerformCleanUp() {
        if (debug) {
            Logger.d(TAG, "onPerformCleanUp: " + System.identityHashCode(this));
        }

        // in case the activity gets restarted again, we track that cleanup
        // has been performed
        this.mNeedsCleanup = false;
        this.onCleanUp();
    }

    /**
     * Subclasses should override this function and deinitialize as necessary
     * and deregister from Delegates here if they have interests outside of a
     * fragment/view.
     */
    protected abstract void onCleanUp();
}
