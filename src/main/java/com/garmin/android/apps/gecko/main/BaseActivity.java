/*
 * Base activity that shows message, text-entry and progress dialogs, toasts and a GPX sharing
 * dialog when two service listeners ask, and runs a one-time cleanup hook when the activity
 * finishes. onCreate builds both listeners with this activity as their callback, and the lifecycle
 * methods forward resume, pause and stop to them so they attach to and detach from their services.
 * Message, text-entry and progress dialogs share one fragment tag. So each display call first
 * dismisses the current dialog, then stores the new one in mAdaptiveDialog. Display requests are
 * dropped unless the lifecycle is at least STARTED. Cleanup runs from onPause when finishing, or
 * from onStop when finishing without a configuration change. mNeedsCleanup makes sure onCleanUp
 * runs only once along that path.
 */
package com.garmin.android.apps.gecko.main;

import android.annotation.SuppressLint;
import android.media.AudioManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Lifecycle;

import com.garmin.android.apps.app.ui.NavigationDialogInfo;
import com.garmin.android.apps.gecko.bugreporter.BugReporterShakeHandler;
import com.garmin.android.apps.gecko.filesharing.GpxFileSharingDialogFragment;
import com.garmin.android.apps.gecko.hacks.LeakFreeSupportSharedElementCallback;
import com.garmin.android.apps.gecko.util.DialogUtils;
import com.garmin.android.lib.base.system.Logger;
import com.garmin.android.lib.userinterface.ActivityIndicatorDialogObserverIntf;
import com.garmin.android.lib.userinterface.AlertDialog;
import com.garmin.android.lib.userinterface.AlertDialogActionObserverIntf;
import com.garmin.android.lib.userinterface.AlertDialogActionType;
import com.garmin.android.lib.userinterface.TextInput;
import com.garmin.android.lib.userinterface.TextInputInteractionIntf;
import app.dialog2.MessageDialogFragment;

@SuppressLint("Registered")
public abstract class BaseActivity extends AppCompatActivity implements DialogServiceListener.CallbackIntf, GpxFileSharingDialogServiceListener.CallbackIntf {

    /**
     * Static and false, so all the identity-hash lifecycle logs below stay off unless this is
     * changed.
     */
    private static boolean debug = false;
    private String TAG = getClass().getSimpleName();
    private String GPX_FRAGMENT = "GPX_FRAGMENT";

    /**
     * Passed to every built dialog; when the user picks any action, the shared-tag dialog is
     * dismissed and mAdaptiveDialog is cleared.
     */
    private final DialogUtils.DialogActionCallbackIntf mMessageDialogActionCallbackIntf = new DialogUtils.DialogActionCallbackIntf() {
        @Override
        public void actionSelected(AlertDialogActionType actionType) {
            dismissAdaptiveDialog();
        }
    };

    private DialogServiceListener mDialogServiceListener;
    private GpxFileSharingDialogServiceListener mGpxFileSharingDialogServiceListener;

    protected MessageDialogFragment mAdaptiveDialog = null;
    protected GpxFileSharingDialogFragment mFileShareDialog = null;

    private BugReporterShakeHandler mBugReporterLauncher;

    protected boolean mNeedsCleanup = true;   // used to clean up interests if delegates aren't called

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityCompat.setEnterSharedElementCallback(this, new LeakFreeSupportSharedElementCallback());
        ActivityCompat.setExitSharedElementCallback(this, new LeakFreeSupportSharedElementCallback());

        // Hardware volume keys adjust the music stream while this activity is in front.
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // The constructor sets the listener as the dialog service's delegate; onCreate then marks
        // it running and sets it again.
        mDialogServiceListener = new DialogServiceListener(this);
        mDialogServiceListener.onCreate(this);

        mGpxFileSharingDialogServiceListener = new GpxFileSharingDialogServiceListener(this);
        mGpxFileSharingDialogServiceListener.onCreate(this);
    }

    @Override
    protected void onResume() {
        if (debug) {
            Logger.d(TAG, "onResume: " + System.identityHashCode(this));
        }
        super.onResume();

        // Forwarded after super.onResume so the listeners re-attach and can re-show an activity
        // indicator the service still holds.
        mDialogServiceListener.onResume();
        mGpxFileSharingDialogServiceListener.onResume();
    }

    @Override
    protected void onPause() {

        if (debug) {
            Logger.d(TAG, "onPause: " + System.identityHashCode(this));
        }

        // Listeners detach before super.onPause; the dialog listener also dismisses a showing
        // indicator here.
        mDialogServiceListener.onPause();
        mGpxFileSharingDialogServiceListener.onPause();
        super.onPause();

        // A finishing activity cleans up already in onPause and clears mNeedsCleanup, so the later
        // onStop path skips it.
        if (isFinishing()) {
            if (debug) {
                Logger.d(TAG, "isFinishing: " + System.identityHashCode(this));
            }
            onPerformCleanUp();
        }
    }

    @Override
    protected void onStop() {
        if (debug) {
            Logger.d(TAG, "onStop: " + System.identityHashCode(this));
        }

        super.onStop();

        // Each listener detaches from its service only if its callback is still this activity.
        mDialogServiceListener.onStop(this);
        mGpxFileSharingDialogServiceListener.onStop(this);

        // During a configuration change the activity is recreated rather than finished, so no
        // cleanup is done.
        if (!isChangingConfigurations()) {
            if (debug) {
                Logger.d(TAG, "onStop, not changing configurations: " + System.identityHashCode(this));
            }

            if (this.isFinishing()) {
                if (debug) {
                    Logger.d(TAG, "onStop, is finishing: " + System.identityHashCode(this));
                }
                onPerformCleanUpIfNecessary();
            }
        }
    }

    //region DialogServiceListener.CallbackIntf Implementation

    @Override
    public void displayMessageDialog(AlertDialog message, AlertDialogActionObserverIntf alertDialogActionObserverIntf) {
        // Requests that arrive while the activity is stopped or not yet started are dropped, not
        // queued.
        if (!isStarted()) {
            return;
        }

        //Previous activity indicator dialog may have not been removed yet
        dismissActivityIndicatorDialog();

        // All dialogs share the MessageDialogFragment tag, so only one can be shown at a time;
        // the previous one is dismissed first.
        mAdaptiveDialog = DialogUtils.buildThemedDialog(MessageDialogFragment.TAG,
                message,
                alertDialogActionObserverIntf,
                mMessageDialogActionCallbackIntf);
        // Shown under the shared tag, so the next display or dismiss call finds it through the
        // fragment manager.
        mAdaptiveDialog.show(getSupportFragmentManager(), MessageDialogFragment.TAG);
    }

    @Override
    public void displayTextEntryDialog(AlertDialog dlgText, TextInput dlgTextInput, TextInputInteractionIntf dlgInteractionDelegate, AlertDialogActionObserverIntf alertDialogActionObserverIntf) {
        if (!isStarted()) {
            return;
        }

        //Previous message dialog may have not been removed yet
        this.dismissAdaptiveDialog();

        // Text entry uses the same tag and action callback, so picking an action also dismisses
        // it.
        mAdaptiveDialog = DialogUtils.buildThemedTextInputDialog(MessageDialogFragment.TAG,
                dlgText,
                dlgTextInput,
                dlgInteractionDelegate,
                alertDialogActionObserverIntf,
                mMessageDialogActionCallbackIntf);
        mAdaptiveDialog.show(getSupportFragmentManager(), MessageDialogFragment.TAG);
    }

    @Override
    public void dismissMessageDialog() {
        dismissAdaptiveDialog();
    }

    @Override
    public void displayActivityIndicatorDialogWithTitle(String title) {
        if (!isStarted()) {
            return;
        }

        //Previous message dialog may have not been removed yet
        this.dismissAdaptiveDialog();

        // The false flag is passed through as built; this indicator gets no cancel action, unlike
        // the one below.
        mAdaptiveDialog = DialogUtils.buildThemedProgressDialog(MessageDialogFragment.TAG,
                title,
                false);
        mAdaptiveDialog.show(getSupportFragmentManager(), MessageDialogFragment.TAG);
    }

    @Override
    public void displayCancelableActivityIndicatorDialogWithTitle(String title, ActivityIndicatorDialogObserverIntf observer, String cancelText) {
        if (!isStarted()) {
            return;
        }

        //Previous message dialog may have not been removed yet
        this.dismissMessageDialog();

        // Same as above, but with an observer and cancel text so the user can cancel.
        mAdaptiveDialog = DialogUtils.buildCancelableThemedProgressDialog(MessageDialogFragment.TAG,
                title,
                false, observer, cancelText);
        mAdaptiveDialog.show(getSupportFragmentManager(), MessageDialogFragment.TAG);
    }

    @Override
    public void dismissActivityIndicatorDialog() {
        dismissAdaptiveDialog();
    }

    /**
     * The three navigation confirmation callbacks have empty bodies, so those requests have no
     * effect here unless a subclass overrides them.
     */
    @Override
    public void displayNavigationConfirmationDialog(NavigationDialogInfo navigationDialogInfo) {
    }

    @Override
    public void dismissNavigationConfirmationDialog() {
    }

    @Override
    public void startNavigationConfirmationTimer(float v) {
    }

    @Override
    public void displayToast(String message) {
        if (!isStarted()) {
            return;
        }

        // Toasts do not touch the shared-tag dialog, so a toast can appear over an open dialog.
        DialogUtils.displayDriveToast(this, message, null);
    }
    //endregion

    //region GpxFileSharingDialogServiceListener.CallbackIntf Implementation

    @Override
    public void displayGpxFileSharingDialog() {
        if (!isStarted()) {
            return;
        }

        // Removes any message or progress dialog before the GPX dialog appears.
        dismissAdaptiveDialog();

        // Reuses a GPX fragment already in the fragment manager, for example one restored after
        // recreation, so a second call does not show a duplicate.
        mFileShareDialog = (GpxFileSharingDialogFragment) getSupportFragmentManager().findFragmentByTag(GPX_FRAGMENT);
        if (mFileShareDialog == null) {
            mFileShareDialog = GpxFileSharingDialogFragment.newInstance();
            mFileShareDialog.show(getSupportFragmentManager(), GPX_FRAGMENT);
        }
    }

    @Override
    public void dismissGpxFileSharingDialog() {
        // Only the instance held in mFileShareDialog is dismissed; when it is null the call does
        // nothing.
        if (mFileShareDialog != null) {
            mFileShareDialog.dismiss();
            mFileShareDialog = null;
        }
    }
    //endregion

    private boolean isStarted() {
        // True in STARTED and RESUMED, false once the activity is stopped or destroyed.
        return getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    // region Cleanup Members

    private void onPerformCleanUpIfNecessary() {

        Logger.d(TAG, "onPerformCleanUpIfNecessary: " + System.identityHashCode(this) + " mNeedsCleanup: " + mNeedsCleanup);

        if (mNeedsCleanup) {
            onPerformCleanUp();
        }
    }

    /**
     * Runs onCleanUp with no check of the flag; the flag is cleared first so the onStop path does
     * not call it again.
     */
    private void onPerformCleanUp() {
        // in case the activity gets restarted again, we track that cleanup
        // has been performed
        mNeedsCleanup = false;

        if (debug) {
            Logger.d(TAG, "onPerformCleanUp: " + System.identityHashCode(this) + " mNeedsCleanup: " + mNeedsCleanup);
        }

        onCleanUp();
    }

    /**
     * Subclasses should override this function and deinitialize as necessary
     * and deregister from Delegates here if they have interests outside of a
     * fragment/view.
     */
    protected abstract void onCleanUp();
    //endregion


    protected void dismissAdaptiveDialog() {
        // Dismissal goes through the fragment manager by tag rather than through the stored field,
        // so it acts even when mAdaptiveDialog is already null.
        MessageDialogFragment.dismissDialog(getSupportFragmentManager());
        mAdaptiveDialog = null;
    }
}
