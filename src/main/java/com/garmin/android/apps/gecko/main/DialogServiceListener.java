/*
 * Sits between the app's dialog service and a UI callback. It sets itself as the service's
 * delegate and relays each delegate call to the callback on the UI thread through
 * AsyncTaskHelper.runOnUiThread. The callback is held through a WeakReference, so the listener
 * alone does not keep it reachable, and calls are dropped once it has been collected.
 * mIsActivityRunning is set in onCreate and onResume and cleared in onPause and onStop. It gates
 * only the three activity-indicator calls, and it is checked when the posted work runs on the UI
 * thread. onResume re-registers and replays the indicator state the service holds. onPause
 * dismisses a showing indicator and removes the delegate.
 */
package com.garmin.android.apps.gecko.main;

import com.garmin.android.apps.app.ui.DialogServiceDelegateIntf;
import com.garmin.android.apps.app.ui.DialogServiceIntf;
import com.garmin.android.apps.app.ui.NavigationDialogInfo;
import com.garmin.android.lib.base.AsyncTaskHelper;
import com.garmin.android.lib.userinterface.ActivityIndicatorDialogObserverIntf;
import com.garmin.android.lib.userinterface.AlertDialog;
import com.garmin.android.lib.userinterface.AlertDialogActionObserverIntf;
import com.garmin.android.lib.userinterface.TextInput;
import com.garmin.android.lib.userinterface.TextInputInteractionIntf;

import java.lang.ref.WeakReference;

public class DialogServiceListener extends DialogServiceDelegateIntf {

    /**
     * Read inside posted runnables, so it reflects the state when the runnable runs, not when the
     * service made the call.
     */
    private boolean mIsActivityRunning = false;

    public interface CallbackIntf {
        void displayMessageDialog(AlertDialog message, AlertDialogActionObserverIntf alertDialogActionObserverIntf);

        void dismissMessageDialog();

        void displayTextEntryDialog(AlertDialog dlgText, TextInput dlgTextInput, TextInputInteractionIntf dlgInteractionDelegate, AlertDialogActionObserverIntf alertDialogActionObserverIntf);

        void displayActivityIndicatorDialogWithTitle(String title);

        void displayCancelableActivityIndicatorDialogWithTitle(String title, ActivityIndicatorDialogObserverIntf observer, String cancelText);

        void dismissActivityIndicatorDialog();

        void displayNavigationConfirmationDialog(NavigationDialogInfo navigationDialogInfo);

        void dismissNavigationConfirmationDialog();

        void startNavigationConfirmationTimer(float interval);

        void displayToast(String message);
    }

    /**
     * Weak, so a destroyed activity can be collected while the service still holds this delegate.
     */
    private final WeakReference<CallbackIntf> mCallback;

    public DialogServiceListener(final CallbackIntf callback) {
        mCallback = new WeakReference<>(callback);

        final DialogServiceIntf dialogService = DialogServiceIntf.getSingleton();

        // If the service singleton is unavailable, no delegate is set and the listener gets no
        // calls until a later lifecycle call finds it.
        if (dialogService != null) {
            dialogService.setDelegate(this);
        }
    }

    //region DialogServiceDelegateIntf Implementation

    @Override
    public void displayMessageDialog(AlertDialog message, AlertDialogActionObserverIntf alertDialogActionObserverIntf) {
        // The referent is read once on the calling thread; the lambda then holds it strongly until
        // the posted work runs.
        final CallbackIntf listener = mCallback.get();

        if (listener != null) {
            // Message dialogs are not gated by mIsActivityRunning; the callback applies its own
            // lifecycle check instead.
            AsyncTaskHelper.runOnUiThread(() -> listener.displayMessageDialog(message, alertDialogActionObserverIntf));
        }
    }

    @Override
    public void dismissMessageDialog() {
        final CallbackIntf listener = mCallback.get();

        if (listener != null) {
            AsyncTaskHelper.runOnUiThread(() -> listener.dismissMessageDialog());
        }
    }

    @Override
    public void displayTextEntryDialog(AlertDialog dlgText, TextInput dlgTextInput, TextInputInteractionIntf dlgInteractionDelegate, AlertDialogActionObserverIntf alertDialogActionObserverIntf) {
        final CallbackIntf listener = mCallback.get();

        if (listener != null) {
            AsyncTaskHelper.runOnUiThread(() -> listener.displayTextEntryDialog(dlgText, dlgTextInput, dlgInteractionDelegate, alertDialogActionObserverIntf));
        }
    }

    @Override
    public void displayActivityIndicatorDialogWithTitle(String title) {
        final CallbackIntf listener = mCallback.get();

        if (listener != null) {
            AsyncTaskHelper.runOnUiThread(() -> {
                // An indicator request posted just before onPause is dropped here, and onResume
                // re-shows it from the service's stored title.
                if (mIsActivityRunning) {
                    listener.displayActivityIndicatorDialogWithTitle(title);
                }
            });
        }
    }

    @Override
    public void displayCancelableActivityIndicatorDialogWithTitle(String title, ActivityIndicatorDialogObserverIntf observer, String cancelText) {
        final CallbackIntf listener = mCallback.get();

        if (listener != null) {
            AsyncTaskHelper.runOnUiThread(() -> {
                if (mIsActivityRunning) {
                    listener.displayCancelableActivityIndicatorDialogWithTitle(title, observer, cancelText);
                }
            });
        }
    }

    @Override
    public void dismissActivityIndicatorDialog() {
        final CallbackIntf listener = mCallback.get();

        if (listener != null) {
            AsyncTaskHelper.runOnUiThread(() -> {
                if (mIsActivityRunning) {
                    listener.dismissActivityIndicatorDialog();
                }
            });
        }
    }

    @Override
    public void displayNavigationConfirmationDialog(NavigationDialogInfo navigationDialogInfo) {
        final CallbackIntf listener = mCallback.get();

        if (listener != null) {
            AsyncTaskHelper.runOnUiThread(() -> listener.displayNavigationConfirmationDialog(navigationDialogInfo));
        }
    }

    @Override
    public void dismissNavigationConfirmationDialog() {
        final CallbackIntf listener = mCallback.get();

        if (listener != null) {
            AsyncTaskHelper.runOnUiThread(() -> listener.dismissNavigationConfirmationDialog());
        }
    }

    @Override
    public void startNavigationConfirmationTimer(float interval) {
        final CallbackIntf listener = mCallback.get();

        if (listener != null) {
            AsyncTaskHelper.runOnUiThread(() -> listener.startNavigationConfirmationTimer(interval));
        }
    }

    @Override
    public void displayToast(String message) {
        final CallbackIntf listener = mCallback.get();

        if (listener != null) {
            AsyncTaskHelper.runOnUiThread(() -> listener.displayToast(message));
        }
    }

    //endregion

    public void onCreate(final CallbackIntf callback) {
        if (mCallback != callback) {
            // Marks the host as running and sets this listener as the service's delegate again.
            mIsActivityRunning = true;

            final DialogServiceIntf dialogService = DialogServiceIntf.getSingleton();
            if (dialogService != null) {
                dialogService.setDelegate(this);
            }
        }
    }

    public void onStop(CallbackIntf callback) {
        final DialogServiceIntf dialogService = DialogServiceIntf.getSingleton();

        // Only the callback this listener serves detaches it; a stop reported for any other
        // callback leaves the delegate and the flag unchanged.
        if (mCallback.get() == callback) {
            if (dialogService != null) {
                dialogService.removeDelegate();
            }

            mIsActivityRunning = false;
        }
    }

    public void onResume() {
        // Set before re-registering, so indicator calls relayed right after registration are not
        // dropped.
        mIsActivityRunning = true;

        CallbackIntf callback = mCallback.get();
        final DialogServiceIntf dialogService = DialogServiceIntf.getSingleton();
        if (dialogService != null) {
            dialogService.setDelegate(this);

            // The service keeps the current indicator's title, cancel text and observer, which
            // lets the state be rebuilt after a pause.
            String theDialogTitle = dialogService.getActivityIndicatorDialogTitle();
            String theCancelTitle = dialogService.getActivityIndicatorDialogCancelText();
            ActivityIndicatorDialogObserverIntf observer = dialogService.getActivityIndicatorDialogObserver();
            // A title with cancel text gives the cancelable indicator, a title without it gives
            // the plain one, and no title dismisses any stale one.
            if (theDialogTitle != null) {
                if (theCancelTitle != null) {
                    callback.displayCancelableActivityIndicatorDialogWithTitle(theDialogTitle, observer, theCancelTitle);
                } else {
                    callback.displayActivityIndicatorDialogWithTitle(theDialogTitle);
                }

            } else {
                callback.dismissActivityIndicatorDialog();
            }
        }
    }

    public void onPause() {

        final DialogServiceIntf dialogService = DialogServiceIntf.getSingleton();

        if (dialogService != null) {

            // the dialog that was being shown before needs to be dismissed if
            // it's running
            String theDialogTitle = dialogService.getActivityIndicatorDialogTitle();

            // Dismisses only when the service reports an active indicator; the service keeps that
            // title, so the next onResume shows the indicator again.
            if (theDialogTitle != null) {

                CallbackIntf callback = mCallback.get();
                if (callback != null) {
                    callback.dismissActivityIndicatorDialog();
                }
            }

            // The delegate is removed whether or not an indicator was showing, so service calls
            // during the pause reach no callback.
            dialogService.removeDelegate();
        }

        mIsActivityRunning = false;
    }
}
