/*
 * Connects the shared dialog service to a UI host. The class registers itself as the service's
 * delegate. Each display or dismiss request from the service is posted to the UI thread and passed
 * to the host's matching DialogHost method. The host is held weakly, so every request fetches it
 * first. If it is gone, the request logs an error, or in the two list-option cases does nothing.
 * An active flag, set by onResume and attach and cleared by onPause and detach, decides whether
 * some of those posted forwards reach the host when they run. onPause hides the one dialog the
 * service reports as current, then deregisters; onResume registers again and redraws that dialog
 * from the service's stored state.
 */
package com.garmin.android.apps.gecko.main;

import com.garmin.android.apps.app.ui.DialogServiceDelegateIntf;
import com.garmin.android.apps.app.ui.DialogServiceIntf;
import com.garmin.android.apps.app.ui.NavigationDialogInfo;
import com.garmin.android.lib.base.AsyncTaskHelper;
import com.garmin.android.lib.base.system.SystemLog;
import com.garmin.android.lib.userinterface.ActivityIndicatorDialogObserverIntf;
import com.garmin.android.lib.userinterface.AlertDialog;
import com.garmin.android.lib.userinterface.AlertDialogActionObserverIntf;
import com.garmin.android.lib.userinterface.AlertItemDialog;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.ListOptionsDialog;
import com.garmin.android.lib.userinterface.ListOptionsDialogObserverIntf;
import com.garmin.android.lib.userinterface.TextInput;
import com.garmin.android.lib.userinterface.TextInputInteractionIntf;
import com.garmin.android.lib.userinterface.ToggleButton;
import com.garmin.android.lib.userinterface.ToggleButtonInteractionIntf;

import java.lang.ref.WeakReference;

public class DialogServiceDelegate extends DialogServiceDelegateIntf {

    /**
     * Callbacks the owning UI implements; the forward helpers call them from posted UI-thread
     * lambdas, while onPause and onResume call some of them directly on their caller's thread.
     */
    public interface DialogHost {
        void hideListOptionsDialog();

        void hideAlertItemDialog();

        /**
         * displayShareDialog passes its storage path here as the message argument, unchanged.
         */
        void showShareDialog(String message);

        void showToast(String message);

        /**
         * Takes the same observer type as the message dialog, and onResume uses the single stored
         * alert observer for either one.
         */
        void showAlertItemDialog(AlertItemDialog alertItemDialog, AlertDialogActionObserverIntf dialogObserver);

        void showCancelableActivityIndicatorDialog(String title, ActivityIndicatorDialogObserverIntf activityObserver, String cancelButtonText);

        void showNavigationConfirmationDialog(NavigationDialogInfo dialogInfo);

        void hideNavigationConfirmationDialog();

        void hideActivityIndicatorDialog();

        void hideShareDialog();

        void hideMessageDialog();

        void showMessageDialog(AlertDialog alertDialog, AlertDialogActionObserverIntf dialogObserver);

        void showTextEntryDialog(AlertDialog alertDialog, TextInput textInput, TextInputInteractionIntf textInputInteraction, AlertDialogActionObserverIntf dialogObserver);

        void showTextEntryDialogWithSuffix(AlertDialog alertDialog, TextInput textInput, Label suffixLabel, TextInputInteractionIntf textInputInteraction, AlertDialogActionObserverIntf dialogObserver);

        void showActivityIndicatorDialog(String title);

        void showToggleButtonDialog(AlertDialog alertDialog, ToggleButton toggleButton, ToggleButtonInteractionIntf toggleButtonInteraction, AlertDialogActionObserverIntf dialogObserver);

        void refreshListOptionsDialog(ListOptionsDialog listOptionsDialog, ListOptionsDialogObserverIntf dialogObserver);

        void showListOptionsDialog(ListOptionsDialog listOptionsDialog, ListOptionsDialogObserverIntf dialogObserver);

        /**
         * Receives the value given to startNavigationConfirmationTimer, unchanged.
         */
        void startNavigationConfirmationCountdown(float countDownTime);
    }

    private static final String TAG = "a1";

    /**
     * Weak, so holding this delegate does not keep the host reachable; get() returns null once the
     * host has been collected.
     */
    private final WeakReference<DialogHost> callback;

    /**
     * Registers at once if the service singleton exists, but active stays false here, so the
     * forwards that check active do nothing until onResume or attach runs.
     */
    public DialogServiceDelegate(DialogHost host) {
        this.callback = new WeakReference<>(host);
        DialogServiceIntf dialogService = DialogServiceIntf.getSingleton();
        if (dialogService != null) {
            dialogService.setDelegate(this);
        }
    }

    public void onPause() {
        SystemLog.d(TAG, "onPause");
        // A missing singleton skips both the hiding and the deregistering, but active is still
        // cleared at the end.
        DialogServiceIntf dialogService = DialogServiceIntf.getSingleton();
        if (dialogService != null) {
            // Dismiss the existing dialog before releasing the dialog service.
            String activityIndicatorDialogTitle = dialogService.getActivityIndicatorDialogTitle();
            AlertDialog alertDialog = dialogService.getAlertDialog();
            ListOptionsDialog listOptionsDialog = dialogService.getListOptionsDialog();
            AlertItemDialog alertItemDialog = dialogService.getAlertItemDialog();

            // Only one hide is issued, by priority: indicator, message dialog, alert item, list
            // options. For example, with both an indicator title and an alert dialog stored, only
            // hideActivityIndicatorDialog runs.
            DialogHost host = this.callback.get();
            if (host != null) {
                if (activityIndicatorDialogTitle != null) {
                    host.hideActivityIndicatorDialog();
                } else if (alertDialog != null) {
                    host.hideMessageDialog();
                } else if (alertItemDialog != null) {
                    host.hideAlertItemDialog();
                } else if (listOptionsDialog != null) {
                    host.hideListOptionsDialog();
                }
            }
            // After this, onResume and attach are the calls that register the delegate again.
            dialogService.removeDelegate();
        }
        // Cleared even when the singleton is missing. Lambdas already queued on the UI thread read
        // this when they run, so gated shows and hides posted before the pause are dropped.
        this.active = false;
    }

    public void onResume() {
        SystemLog.d(TAG, "onResume");
        // Set first, so any gated forward that runs from now on reaches the host.
        this.active = true;

        DialogHost host = this.callback.get();
        DialogServiceIntf dialogService = DialogServiceIntf.getSingleton();
        if (dialogService != null) {
            // Registers again, undoing the removeDelegate from onPause.
            dialogService.setDelegate(this);
            String activityIndicatorDialogTitle = dialogService.getActivityIndicatorDialogTitle();
            String activityIndicatorCancelText = dialogService.getActivityIndicatorDialogCancelText();
            ActivityIndicatorDialogObserverIntf activityIndicatorObserver = dialogService
                    .getActivityIndicatorDialogObserver();

            AlertDialog alertDialog = dialogService.getAlertDialog();
            AlertItemDialog alertItemDialog = dialogService.getAlertItemDialog();
            AlertDialogActionObserverIntf alertDialogObserver = dialogService.getAlertDialogActionObserver();

            ListOptionsDialog listOptionsDialog = dialogService.getListOptionsDialog();
            ListOptionsDialogObserverIntf listOptionsObserver = dialogService.getListOptionsDialogObserver();
            // Redraws at most one dialog, with the same priority as onPause. The indicator is
            // cancelable only when cancel text is also stored; a title with null cancel text gives
            // the plain showActivityIndicatorDialog.
            if (activityIndicatorDialogTitle != null) {
                if (activityIndicatorCancelText != null) {
                    host.showCancelableActivityIndicatorDialog(activityIndicatorDialogTitle, activityIndicatorObserver, activityIndicatorCancelText);
                } else {
                    host.showActivityIndicatorDialog(activityIndicatorDialogTitle);
                }
            } else if (alertDialog != null && alertDialogObserver != null) {
                host.showMessageDialog(alertDialog, alertDialogObserver);
            } else if (alertItemDialog != null && alertDialogObserver != null) {
                host.showAlertItemDialog(alertItemDialog, alertDialogObserver);
            } else if (listOptionsDialog != null && listOptionsObserver != null) {
                host.showListOptionsDialog(listOptionsDialog, listOptionsObserver);
            } else {
                // With nothing to restore, an indicator still on screen is hidden.
                host.hideActivityIndicatorDialog();
            }
        }
    }

    /**
     * Each display and dismiss override below follows this shape: fetch the host once, then either
     * post a lambda that captures it to the UI thread or log that it is gone. The captured host
     * stays strongly reachable until the lambda runs.
     */
    @Override
    public void dismissActivityIndicatorDialog() {
        DialogHost host = this.callback.get();
        if (host != null) {
            AsyncTaskHelper.runOnUiThread(() -> forwardDismissActivityIndicator(host));
        } else {
            SystemLog.error(TAG, "dismissActivityIndicatorDialog no callback");
        }
    }

    @Override
    public void dismissAlertItemDialog() {
        DialogHost host = this.callback.get();
        if (host != null) {
            AsyncTaskHelper.runOnUiThread(() -> forwardDismissAlertItem(host));
        } else {
            SystemLog.error(TAG, "dismissAlertItemDialog no callback");
        }
    }

    @Override
    public void dismissListOptionDialog() {
        DialogHost host = this.callback.get();
        if (host != null) {
            AsyncTaskHelper.runOnUiThread(() -> forwardDismissListOption(host));
        } else {
            SystemLog.error(TAG, "dismissListOptionDialog no callback");
        }
    }

    @Override
    public void dismissMessageDialog() {
        DialogHost host = this.callback.get();
        if (host != null) {
            AsyncTaskHelper.runOnUiThread(() -> forwardDismissMessage(host));
        } else {
            SystemLog.error(TAG, "dismissMessageDialog no callback");
        }
    }

    /**
     * Dismissing navigation, share and message dialogs reaches the host even while inactive,
     * because their helpers do not check active.
     */
    @Override
    public void dismissNavigationConfirmationDialog() {
        DialogHost host = this.callback.get();
        if (host != null) {
            AsyncTaskHelper.runOnUiThread(() -> forwardDismissNavigation(host));
        } else {
            SystemLog.error(TAG, "dismissNavigationConfirmationDialog no callback");
        }
    }

    @Override
    public void dismissShareDialog() {
        DialogHost host = this.callback.get();
        if (host != null) {
            AsyncTaskHelper.runOnUiThread(() -> forwardDismissShare(host));
        } else {
            SystemLog.error(TAG, "displayToast no callback");
        }
    }

    @Override
    public void displayActivityIndicatorDialogWithTitle(String title) {
        DialogHost host = this.callback.get();
        if (host != null) {
            AsyncTaskHelper.runOnUiThread(() -> forwardActivityIndicatorDialog(host, title));
        } else {
            SystemLog.error(TAG, "displayActivityIndicatorDialogWithTitle no callback");
        }
    }

    @Override
    public void displayAlertItemDialog(AlertItemDialog alertItemDialog, AlertDialogActionObserverIntf observer) {
        DialogHost host = this.callback.get();
        if (host != null) {
            AsyncTaskHelper.runOnUiThread(() -> forwardAlertItemDialog(host, alertItemDialog, observer));
        } else {
            SystemLog.error(TAG, "displayAlertItemDialog no callback");
        }
    }

    /**
     * The title, observer and cancel text are captured for the UI-thread lambda, and the show is
     * skipped if the delegate is inactive by the time the lambda runs.
     */
    @Override
    public void displayCancelableActivityIndicatorDialogWithTitle(String title, ActivityIndicatorDialogObserverIntf activityObserver, String cancelButtonText) {
        DialogHost host = this.callback.get();
        if (host != null) {
            AsyncTaskHelper.runOnUiThread(() -> forwardCancelableActivityIndicator(host, title, activityObserver, cancelButtonText));
        } else {
            SystemLog.error(TAG, "displayCancelableActivityIndicatorDialogWithTitle no callback");
        }
    }

    /**
     * Unlike most overrides, nothing is logged when the host is gone; the request is dropped
     * silently.
     */
    @Override
    public void displayListOptionsDialog(ListOptionsDialog listOptionsDialog, ListOptionsDialogObserverIntf dialogObserver) {
        DialogHost host = this.callback.get();
        if (host != null) {
            AsyncTaskHelper.runOnUiThread(() -> forwardListOptionsDialog(host, listOptionsDialog, dialogObserver));
        }
    }

    @Override
    public void displayMessageDialog(final AlertDialog alertDialog, final AlertDialogActionObserverIntf alertDialogObserver) {
        DialogHost host = this.callback.get();
        if (host != null) {
            AsyncTaskHelper.runOnUiThread(() -> forwardMessageDialog(host, alertDialog, alertDialogObserver));
        } else {
            SystemLog.error(TAG, "displayMessageDialog no callback");
        }
    }

    @Override
    public void displayNavigationConfirmationDialog(NavigationDialogInfo dialogInfo) {
        DialogHost host = this.callback.get();
        if (host != null) {
            AsyncTaskHelper.runOnUiThread(() -> forwardNavigationConfirmation(host, dialogInfo));
        } else {
            SystemLog.error(TAG, "displayNavigationConfirmationDialog no callback");
        }
    }

    /**
     * The storage path reaches the host's share dialog unchanged.
     */
    @Override
    public void displayShareDialog(String storagePath) {
        DialogHost host = this.callback.get();
        if (host != null) {
            AsyncTaskHelper.runOnUiThread(() -> forwardShareDialog(host, storagePath));
        } else {
            SystemLog.error(TAG, "displayToast no callback");
        }
    }

    @Override
    public void displayTextEntryDialog(final AlertDialog alertDialog, final TextInput textInput, final TextInputInteractionIntf textInputInteraction, final AlertDialogActionObserverIntf alertDialogObserver) {
        DialogHost host = this.callback.get();
        if (host != null) {
            AsyncTaskHelper.runOnUiThread(() ->
                forwardTextEntryDialog(host, alertDialog, textInput, textInputInteraction, alertDialogObserver)
            );
        } else {
            SystemLog.error(TAG, "displayTextEntryDialog no callback");
        }
    }

    @Override
    public void displayTextEntryDialogWithSuffix(final AlertDialog alertDialog, final TextInput textInput, final Label suffixLabel, final TextInputInteractionIntf textInputInteraction, final AlertDialogActionObserverIntf alertDialogObserver) {
        DialogHost host = this.callback.get();
        if (host != null) {
            AsyncTaskHelper.runOnUiThread(() ->
                forwardTextEntryDialogWithSuffix(host, alertDialog, textInput, suffixLabel, textInputInteraction, alertDialogObserver)
            );
        } else {
            SystemLog.error(TAG, "displayTextEntryDialog no callback");
        }
    }

    /**
     * Toasts are forwarded whether or not the delegate is active.
     */
    @Override
    public void displayToast(String text) {
        DialogHost host = this.callback.get();
        if (host != null) {
            AsyncTaskHelper.runOnUiThread(() -> forwardToast(host, text));
        } else {
            SystemLog.error(TAG, "displayToast no callback");
        }
    }

    @Override
    public void displayToggleButtonDialog(AlertDialog alertDialog, ToggleButton toggleButton, ToggleButtonInteractionIntf toggleButtonInteraction, AlertDialogActionObserverIntf alertDialogObserver) {
        DialogHost host = this.callback.get();
        if (host != null) {
            AsyncTaskHelper.runOnUiThread(() -> forwardToggleButtonDialog(host, alertDialog, toggleButton, toggleButtonInteraction, alertDialogObserver));
        } else {
            SystemLog.error(TAG, "displayToggleButtonDialog no callback");
        }
    }

    /**
     * countDownTime reaches startNavigationConfirmationCountdown without any conversion.
     */
    @Override
    public void startNavigationConfirmationTimer(float countDownTime) {
        DialogHost host = this.callback.get();
        if (host != null) {
            AsyncTaskHelper.runOnUiThread(() -> forwardNavigationConfirmationTimer(host, countDownTime));
        } else {
            SystemLog.error(TAG, "startNavigationConfirmationTimer no callback");
        }
    }

    /**
     * Like displayListOptionsDialog, this drops the request without logging when the host is gone.
     */
    @Override
    public void updateListOptionsDialog(ListOptionsDialog listOptionsDialog, ListOptionsDialogObserverIntf dialogObserver) {
        DialogHost host = this.callback.get();
        if (host != null) {
            AsyncTaskHelper.runOnUiThread(() -> forwardUpdateListOptions(host, listOptionsDialog, dialogObserver));
        }
    }

    /**
     * Checks active when the posted lambda runs, not when it was posted, so a pause in between
     * suppresses the show.
     */
    private void forwardActivityIndicatorDialog(DialogHost host, String title) {
        if (active) {
            host.showActivityIndicatorDialog(title);
        }
    }

    private void forwardDismissActivityIndicator(DialogHost host) {
        // Should only perform this action if we are active
        if (active) {
            host.hideActivityIndicatorDialog();
        }
    }

    /**
     * Dismissing an alert item is gated on active, but showing one is not.
     */
    private void forwardDismissAlertItem(DialogHost host) {
        if (active) {
            host.hideAlertItemDialog();
        }
    }

    private void forwardDismissListOption(DialogHost host) {
        if (active) {
            host.hideListOptionsDialog();
        }
    }

    /**
     * Static helpers like this one never read active, so they reach the captured host even after
     * onPause or detach.
     */
    private static void forwardDismissNavigation(DialogHost host) {
        host.hideNavigationConfirmationDialog();
    }

    private static void forwardDismissShare(DialogHost host) {
        host.hideShareDialog();
    }

    private static void forwardDismissMessage(DialogHost host) {
        host.hideMessageDialog();
    }

    private static void forwardAlertItemDialog(DialogHost host, AlertItemDialog dialog, AlertDialogActionObserverIntf observer) {
        host.showAlertItemDialog(dialog, observer);
    }

    /**
     * Gated on active, just like the plain indicator show.
     */
    private void forwardCancelableActivityIndicator(DialogHost host, String title, ActivityIndicatorDialogObserverIntf observer, String cancelText) {
        if (active) {
            host.showCancelableActivityIndicatorDialog(title, observer, cancelText);
        }
    }

    /**
     * Shown regardless of active; after a pause, onResume restores a message dialog separately
     * from the service's stored state.
     */
    private static void forwardMessageDialog(DialogHost host, AlertDialog alertDialog, AlertDialogActionObserverIntf observer) {
        host.showMessageDialog(alertDialog, observer);
    }

    private static void forwardNavigationConfirmation(DialogHost host, NavigationDialogInfo dialogInfo) {
        host.showNavigationConfirmationDialog(dialogInfo);
    }

    private static void forwardShareDialog(DialogHost host, String storagePath) {
        host.showShareDialog(storagePath);
    }

    private static void forwardTextEntryDialog(DialogHost host, AlertDialog alertDialog, TextInput textInput,
                                               TextInputInteractionIntf textInputInteraction, AlertDialogActionObserverIntf observer) {
        host.showTextEntryDialog(alertDialog, textInput, textInputInteraction, observer);
    }

    private static void forwardTextEntryDialogWithSuffix(DialogHost host, AlertDialog alertDialog, TextInput textInput, Label unitsLabel, TextInputInteractionIntf textInputInteraction, AlertDialogActionObserverIntf alertDialogObserver) {
        host.showTextEntryDialogWithSuffix(alertDialog, textInput, unitsLabel, textInputInteraction, alertDialogObserver);
    }

    private static void forwardToast(DialogHost host, String text) {
        host.showToast(text);
    }

    private static void forwardToggleButtonDialog(DialogHost host, AlertDialog alertDialog, ToggleButton toggleButton,
                                                  ToggleButtonInteractionIntf toggleButtonInteraction, AlertDialogActionObserverIntf alertDialogObserver) {
        host.showToggleButtonDialog(alertDialog, toggleButton, toggleButtonInteraction, alertDialogObserver);
    }

    private static void forwardNavigationConfirmationTimer(DialogHost host, float countDownTime) {
        host.startNavigationConfirmationCountdown(countDownTime);
    }

    /**
     * Both showing and refreshing list options are gated on active.
     */
    private void forwardListOptionsDialog(DialogHost host, ListOptionsDialog listOptionsDialog, ListOptionsDialogObserverIntf dialogObserver) {
        if (active) {
            host.showListOptionsDialog(listOptionsDialog, dialogObserver);
        }
    }

    private void forwardUpdateListOptions(DialogHost host, ListOptionsDialog listOptionsDialog, ListOptionsDialogObserverIntf dialogObserver) {
        if (active) {
            host.refreshListOptionsDialog(listOptionsDialog, dialogObserver);
        }
    }

    /**
     * True between onResume or a matching attach and the next onPause or matching detach. The
     * gated helpers read it at the moment each posted lambda runs.
     */
    private boolean active = false;

    //
    // Attach/Detach helpers
    //

    public void attach(DialogHost host) {
        // We are becoming the front facing so we again own the ability to service dialogs.
        // Only the host this delegate holds can do this; any other host is ignored.

        if (this.callback.get() == host) {
            // The callback field is final, so the held host is not replaced here; this only
            // reactivates and re-registers.
            this.active = true;
            // Registers again like onResume, but does not redraw any stored dialog.
            DialogServiceIntf dialogService = DialogServiceIntf.getSingleton();
            if (dialogService != null) {
                dialogService.setDelegate(this);
            }
        }
    }

    /**
     * Unlike onPause, this hides nothing on the host; it only deregisters and deactivates.
     */
    public void detach(DialogHost host) {
        // if the incoming host is who we are expecting, then we release the dialog service
        // and lose control of any dialogs still active
        DialogServiceIntf dialogService = DialogServiceIntf.getSingleton();
        // Compares by identity, so any other host instance leaves the registration and the active
        // flag untouched.
        if (this.callback.get() == host) {
            if (dialogService != null) {
                dialogService.removeDelegate();
            }
            this.active = false;
        }
    }
}
