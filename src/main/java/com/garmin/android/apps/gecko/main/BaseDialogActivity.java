/*
 * Hosts the dialogs, toasts and share sheet that the dialog service and the GPX sharing service
 * ask for, and ties those services to the activity lifecycle. onCreate builds a
 * DialogServiceDelegate and a GpxSharingDelegate around this activity. onResume and onPause switch
 * them on and off, and onStop detaches both from it. Each show method acts only while the activity
 * is at least started and keeps the fragment it shows in a field; the matching hide or dismiss
 * method closes that fragment and clears the field. The needsCleanup flag lets onStop skip
 * onCleanUp when onPause already ran it for a finishing activity.
 */
package com.garmin.android.apps.gecko.main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Lifecycle;

import app.dialog2.MessageDialogFragment;
import app.startup.DialogUtils;
import app.ui.options.AlertItemDialogFragment;
import app.ui.options.ListOptionsDialogFragment;

import com.garmin.android.apps.app.ui.DialogServiceIntf;
import com.garmin.android.apps.app.ui.NavigationDialogInfo;
import com.garmin.android.lib.base.DeviceUtils;
import com.garmin.android.lib.base.system.SystemLog;
import com.garmin.android.lib.userinterface.ActivityIndicatorDialogObserverIntf;
import com.garmin.android.lib.userinterface.AlertDialog;
import com.garmin.android.lib.userinterface.AlertDialogActionObserverIntf;
import com.garmin.android.lib.userinterface.AlertDialogActionType;
import com.garmin.android.lib.userinterface.AlertItemDialog;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.ListOptionsDialog;
import com.garmin.android.lib.userinterface.ListOptionsDialogObserverIntf;
import com.garmin.android.lib.userinterface.TextInput;
import com.garmin.android.lib.userinterface.TextInputInteractionIntf;
import com.garmin.android.lib.userinterface.ToggleButton;
import com.garmin.android.lib.userinterface.ToggleButtonInteractionIntf;

import com.garmin.android.apps.gecko.bugreporter.BugReporterLaunchService;
import com.garmin.android.apps.gecko.bugreporter.BugReporterShakeHandler;
import com.garmin.android.apps.gecko.filesharing.GpxFileSharingDialogFragment;
import transition.SharedElementTransitionCallback;

/**
 * Base activity that hosts dialogs for the dialog and GPX sharing services. Every show method
 * calls dismissAllDialogs first, so only one message, list or item dialog is open at a time.
 * Subclasses supply onCleanUp, which runs when the activity finishes.
 * While one is in front, shaking the phone opens the bug report.
 */
@SuppressLint({"Registered"})
public abstract class BaseDialogActivity extends AppCompatActivity
        implements DialogServiceDelegate.DialogHost, GpxSharingDelegate.GpxSharingCallbacks {
    // Switch for the lifecycle debug logs; while it is false, the only log written is the one in
    // performCleanUpIfNecessary.
    private static boolean debugEnabled = false;
    // Simple name of the runtime class, so logs from a subclass carry the subclass name.
    private String logTag;
    // Created and attached in onCreate; onPause, onResume and onStop call into it, so those
    // callbacks rely on onCreate having run.
    private DialogServiceDelegate presenter;
    private GpxSharingDelegate gpxSharingDelegate;
    // Set by showListOptionsDialog and cleared by dismissListDialog; refreshListOptionsDialog acts
    // only while it is non-null.
    private ListOptionsDialogFragment listOptionsDialog;
    private AlertItemDialogFragment alertItemDialog;
    // Handed to the alert, text entry and toggle dialogs; whichever action the user picks, it asks
    // the dialog service to dismiss its message dialog.
    private final DialogUtils.DialogActionCallback dismissObserver;
    // Holds whichever message-based dialog is showing (indicator, alert, text entry or toggle);
    // each show method dismisses it before putting a new one here.
    protected MessageDialogFragment currentDialog;
    protected GpxFileSharingDialogFragment sharingDialog;
    // Starts true; performCleanUp sets it false before calling onCleanUp, so a later
    // performCleanUpIfNecessary does nothing.
    protected boolean needsCleanup;
    // Last toast shown, kept so showToast can cancel it before showing the next one.
    private Toast toast;
    private String gpxFragmentTag;
    // Created in onCreate, started in onResume and stopped in onPause, so shake detection runs
    // only while the activity is resumed.
    private BugReporterShakeHandler bugReporterLauncher;

    public BaseDialogActivity() {
        this.logTag = this.getClass().getSimpleName();
        this.gpxFragmentTag = "GPX_FRAGMENT";
        this.dismissObserver = new DialogUtils.DialogActionCallback() {
            @Override
            public void onActionSelected(AlertDialogActionType theActionType) {
                // The singleton may be null, and then the chosen action leads to no dismissal
                // here.
                DialogServiceIntf aService = DialogServiceIntf.getSingleton();
                if (aService != null) {
                    aService.dismissMessageDialog();
                }

            }
        };
        this.currentDialog = null;
        this.sharingDialog = null;
        this.needsCleanup = true;
        this.toast = null;
    }

    private void dismissCurrentDialog() {
        // Runs before the field check and regardless of it, so the fragment manager path is tried
        // even when currentDialog is already null.
        MessageDialogFragment.dismissDialog(this.getSupportFragmentManager());
        if (this.currentDialog != null) {
            DialogFragment aDialog = this.currentDialog;
            aDialog.dismiss();
            // Clearing the field makes a second hide call skip the dismiss.
            this.currentDialog = null;
        }

    }

    private void dismissItemDialog() {
        DialogFragment aDialog = this.alertItemDialog;
        if (aDialog != null) {
            aDialog.dismiss();
            this.alertItemDialog = null;
        }

    }

    private void dismissListDialog() {
        DialogFragment aDialog = this.listOptionsDialog;
        if (aDialog != null) {
            aDialog.dismiss();
            this.listOptionsDialog = null;
        }

    }

    // The show methods use this guard, so a request made before onStart or after onStop is
    // dropped, not queued.
    private boolean isStarted() {
        return this.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    private void performCleanUp() {
        // The flag is cleared before onCleanUp runs, so even if onCleanUp throws,
        // performCleanUpIfNecessary will not call it again.
        this.needsCleanup = false;
        if (debugEnabled) {
            SystemLog.d(this.logTag, "onPerformCleanUp: " + System.identityHashCode(this) + " mNeedsCleanup: " + this.needsCleanup);
        }

        this.onCleanUp();
    }

    private void performCleanUpIfNecessary() {
        SystemLog.d(this.logTag, "onPerformCleanUpIfNecessary: " + System.identityHashCode(this) + " mNeedsCleanup: " + this.needsCleanup);
        if (this.needsCleanup) {
            this.performCleanUp();
        }

    }

    @Override
    public void showActivityIndicatorDialog(String theMessage) {
        if (this.isStarted()) {
            this.dismissAllDialogs();
            // Every message-based show method uses this same tag.
            String aTag = MessageDialogFragment.TAG;
            this.currentDialog = DialogUtils.createMessageDialog(aTag, theMessage, false);
            this.currentDialog.show(this.getSupportFragmentManager(), aTag);
        }
    }

    @Override
    public void showMessageDialog(AlertDialog theDialog, AlertDialogActionObserverIntf theObserver) {
        if (this.isStarted()) {
            this.dismissAllDialogs();
            String aTag = MessageDialogFragment.TAG;
            // Both theObserver and dismissObserver go to the dialog; dismissObserver asks the
            // service to dismiss its message dialog.
            this.currentDialog = DialogUtils.createAlertDialog(aTag, theDialog, theObserver, this.dismissObserver);
            this.currentDialog.show(this.getSupportFragmentManager(), aTag);
        }
    }

    @Override
    public void showTextEntryDialogWithSuffix(AlertDialog theDialog, TextInput theInput, Label theSuffix, TextInputInteractionIntf theInbteraction, AlertDialogActionObserverIntf theObserver) {
        if (this.isStarted()) {
            this.dismissAllDialogs();
            String aTag = MessageDialogFragment.TAG;
            this.currentDialog = DialogUtils.createLabeledTextInputDialog(aTag, theDialog, theInput, theSuffix, theInbteraction, theObserver, this.dismissObserver);
            this.currentDialog.show(this.getSupportFragmentManager(), aTag);
        }
    }

    @Override
    public void showToggleButtonDialog(AlertDialog theDialog, ToggleButton theToggleButton, ToggleButtonInteractionIntf theInbteraction, AlertDialogActionObserverIntf theObserver) {
        if (this.isStarted()) {
            this.dismissAllDialogs();
            String aTag = MessageDialogFragment.TAG;
            // Unlike the other factories, this one is also handed the activity itself.
            this.currentDialog = DialogUtils.createToggleDialog(aTag, theDialog, theToggleButton, theInbteraction, theObserver, this.dismissObserver, this);
            this.currentDialog.show(this.getSupportFragmentManager(), aTag);
        }
    }

    @Override
    public void showCancelableActivityIndicatorDialog(String message, ActivityIndicatorDialogObserverIntf observer, String cancelButtonText) {
        if (this.isStarted()) {
            this.dismissAllDialogs();
            String aTag = MessageDialogFragment.TAG;
            // No dismissObserver is passed here; cancelling is reported through observer.
            this.currentDialog = DialogUtils.createActivityIndicator(aTag, message, false, observer, cancelButtonText);
            this.currentDialog.show(this.getSupportFragmentManager(), aTag);
        }
    }

    @Override
    public void hideActivityIndicatorDialog() {
        // Closes the message-based dialog alone; list and item dialogs stay open.
        this.dismissCurrentDialog();
    }

    // This method and the other navigation confirmation methods have empty bodies here; they are
    // public and non-final, so a subclass can override them.
    @Override
    public void startNavigationConfirmationCountdown(float theDistanceToDestination) {
    }

    @Override
    public void hideNavigationConfirmationDialog() {
    }

    public void cancelNavigationConfirmationTimer() {
    }

    @Override
    public void showTextEntryDialog(AlertDialog theDialog, TextInput theInput, TextInputInteractionIntf theInbteraction, AlertDialogActionObserverIntf theObserver) {
        if (this.isStarted()) {
            this.dismissAllDialogs();
            String aTag = MessageDialogFragment.TAG;
            this.currentDialog = DialogUtils.createTextInputDialog(aTag, theDialog, theInput, theInbteraction, theObserver, this.dismissObserver);
            this.currentDialog.show(this.getSupportFragmentManager(), aTag);
        }
    }

    @Override
    public void showListOptionsDialog(ListOptionsDialog theDialogOptions, ListOptionsDialogObserverIntf theObserver) {
        if (this.isStarted()) {
            this.dismissAllDialogs();
            this.listOptionsDialog = ListOptionsDialogFragment.Companion.newInstance(theDialogOptions, theObserver);
            // Whether the back key or an outside tap closes the dialog follows the options'
            // dismissable flag.
            this.listOptionsDialog.setCancelable(theDialogOptions.getIsDismissable());
            this.listOptionsDialog.show(this.getSupportFragmentManager(), ListOptionsDialogFragment.Companion.getTAG());
        }
    }

    @Override
    public void refreshListOptionsDialog(ListOptionsDialog theDialogOptions, ListOptionsDialogObserverIntf theObserver) {
        if (this.isStarted()) {
            // With no list dialog showing, a refresh does nothing: it neither opens one nor closes
            // other dialogs.
            if (this.listOptionsDialog != null) {
                this.listOptionsDialog.setCancelable(theDialogOptions.getIsDismissable());
                // Reuses the open fragment with the new options and observer instead of creating
                // another.
                this.listOptionsDialog.show(theDialogOptions, theObserver);
            }
        }
    }

    @Override
    public void hideListOptionsDialog() {
        this.dismissListDialog();
    }

    @Override
    public void showAlertItemDialog(AlertItemDialog theDialogOptions, AlertDialogActionObserverIntf theObserver) {
        if (this.isStarted()) {
            this.dismissAllDialogs();
            this.alertItemDialog = AlertItemDialogFragment.Companion.newInstance(theDialogOptions, theObserver);
            this.alertItemDialog.show(this.getSupportFragmentManager(), AlertItemDialogFragment.Companion.getTag());
        }
    }

    @Override
    public void hideAlertItemDialog() {
        this.dismissItemDialog();
    }

    @Override
    public void hideMessageDialog() {
        // Closes the message, list and item dialogs alike, not only the message dialog; the
        // sharing dialog stays open.
        this.dismissAllDialogs();
    }

    @Override
    public void showToast(String theMessage) {
        if (this.isStarted()) {
            // Cancelling first keeps repeated calls from queuing toasts one after another.
            if (this.toast != null) {
                this.toast.cancel();
            }

            this.toast = DialogUtils.showCustomToast(this, theMessage, null);
        }

    }

    @Override
    public void showShareDialog(String filePath) {
        // Not guarded by isStarted and closes no other dialog; a new helper is made for each call.
        new ShareFileHelper().shareFile(this, filePath);
    }

    // The share sheet is the system's own chooser, so there is nothing here to hide.
    @Override
    public void hideShareDialog() {
    }

    @Override
    public void showNavigationConfirmationDialog(NavigationDialogInfo theInfo) {
    }

    @Override
    public void showSharingDialog() {
        if (this.isStarted()) {
            // Other dialogs close, but a sharing dialog that is already showing is left in place.
            this.dismissAllDialogs();
            // An existing fragment under the tag it is shown with is reused before a new one is created.
            this.sharingDialog = (GpxFileSharingDialogFragment) this.getSupportFragmentManager().findFragmentByTag(GpxFileSharingDialogFragment.class.getName());
            if (this.sharingDialog == null) {
                this.sharingDialog = GpxFileSharingDialogFragment.newInstance();
                // Shown under the class name, the same tag the lookup above searches for.
                this.sharingDialog.show(this.getSupportFragmentManager(), GpxFileSharingDialogFragment.class.getName());
            }
        }

    }

    @Override
    public void dismissSharingDialog() {
        // With the field null, nothing is dismissed.
        if (this.sharingDialog != null) {
            DialogFragment aDialog = this.sharingDialog;
            aDialog.dismiss();
            this.sharingDialog = null;
        }

    }

    // Leaves the sharing dialog alone; dismissSharingDialog closes that one.
    protected void dismissAllDialogs() {
        this.dismissCurrentDialog();
        this.dismissListDialog();
        this.dismissItemDialog();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (debugEnabled) {
            SystemLog.d(this.logTag, "onConfigurationChanged: " + System.identityHashCode(this));
        }

        // Runs on every configuration change this activity handles itself, and uses the
        // application context.
        SystemColorHelper.refreshSystemColorScheme(this.getApplicationContext());
    }

    @Override
    @SuppressLint({"SourceLockedOrientationActivity"})
    protected void onCreate(Bundle savedInstanceState) {
        if (DeviceUtils.isTablet()) {
            // Tablets rotate freely and phones stay in portrait.
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        super.onCreate(savedInstanceState);
        // The same callback class serves both enter and exit shared element transitions.
        ActivityCompat.setEnterSharedElementCallback(this, new SharedElementTransitionCallback());
        ActivityCompat.setExitSharedElementCallback(this, new SharedElementTransitionCallback());
        this.setVolumeControlStream(3);
        this.presenter = new DialogServiceDelegate(this);
        // Attached to this activity here and detached again in onStop.
        this.presenter.attach(this);
        this.gpxSharingDelegate = new GpxSharingDelegate(this);
        this.gpxSharingDelegate.attachTo(this);
        // Listens through the system sensor service; the reporting service is created once per
        // activity.
        this.bugReporterLauncher = new BugReporterShakeHandler((SensorManager) this.getSystemService(SENSOR_SERVICE), new BugReporterLaunchService());
        // Outside debug mode, every activity other than the splash activity starts the splash
        // activity when created; the instanceof check keeps the splash activity from launching
        // itself again.
        if (!((GeckoApplication) this.getApplication()).getDebugMode() && !(this instanceof SplashActivity)) {
            Intent introIntent = new Intent(this, SplashActivity.class);
            this.startActivity(introIntent);
        }

    }

    @Override
    protected void onPause() {
        if (debugEnabled) {
            SystemLog.d(this.logTag, "onPause: " + System.identityHashCode(this));
        }

        // All three are turned off before super.onPause; the GPX delegate unhooks from its service
        // here and hooks back in onResume.
        this.presenter.onPause();
        this.gpxSharingDelegate.detach();
        this.bugReporterLauncher.stop();
        super.onPause();
        // A finishing activity is cleaned up here, ahead of onStop; this call does not check
        // needsCleanup.
        if (this.isFinishing()) {
            if (debugEnabled) {
                SystemLog.d(this.logTag, "isFinishing: " + System.identityHashCode(this));
            }

            this.performCleanUp();
        }

    }

    @Override
    protected void onResume() {
        if (debugEnabled) {
            SystemLog.d(this.logTag, "onResume: " + System.identityHashCode(this));
        }

        // super.onResume runs first, then the services and the shake handler are turned back on,
        // the reverse of the order in onPause.
        super.onResume();
        this.presenter.onResume();
        this.gpxSharingDelegate.reattach();
        this.bugReporterLauncher.start();
    }

    @Override
    protected void onStop() {
        if (debugEnabled) {
            SystemLog.d(this.logTag, "onStop: " + System.identityHashCode(this));
        }

        super.onStop();
        // Both delegates let go of this activity on every stop, including a stop for a
        // configuration change.
        this.presenter.detach(this);
        this.gpxSharingDelegate.detachFrom(this);
        // Cleanup is skipped while the activity is recreated for a configuration change, and
        // needsCleanup stops a second run after onPause already did it.
        if (!this.isChangingConfigurations()) {
            if (debugEnabled) {
                SystemLog.d(this.logTag, "onStop, not changing configurations: " + System.identityHashCode(this));
            }

            if (this.isFinishing()) {
                if (debugEnabled) {
                    SystemLog.d(this.logTag, "onStop, is finishing: " + System.identityHashCode(this));
                }

                this.performCleanUpIfNecessary();
            }
        }

    }

    // Subclasses release their resources here; it is called from onPause or onStop on the main
    // thread.
    protected abstract void onCleanUp();
}
