/*
 * Operations a platform UI layer implements so the dialog service can show and dismiss message,
 * text-entry, toggle, activity, alert-item, list, navigation-confirmation and share dialogs, plus
 * toasts. Most display calls pass the dialog description together with an observer that receives
 * the user's action. DialogServiceIntf.setDelegate is where an implementation is attached.
 */
package com.garmin.android.apps.app.ui;

import androidx.annotation.Keep;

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

@Keep
public abstract class DialogServiceDelegateIntf {
    public abstract void displayMessageDialog(AlertDialog alertDialog, AlertDialogActionObserverIntf alertDialogObserver);

    public abstract void dismissMessageDialog();

    public abstract void displayTextEntryDialog(AlertDialog alertDialog, TextInput textInput, TextInputInteractionIntf textInputInteraction, AlertDialogActionObserverIntf alertDialogObserver);

    /**
     * Same as the text-entry dialog, with one extra Label passed as a suffix for the input.
     */
    public abstract void displayTextEntryDialogWithSuffix(AlertDialog alertDialog, TextInput textInput, Label suffixLabel, TextInputInteractionIntf textInputInteraction, AlertDialogActionObserverIntf alertDialogObserver);

    public abstract void displayToggleButtonDialog(AlertDialog alertDialog, ToggleButton toggleButton, ToggleButtonInteractionIntf toggleButtonInteraction, AlertDialogActionObserverIntf alertDialogObserver);

    public abstract void displayActivityIndicatorDialogWithTitle(String title);

    /**
     * Unlike the plain activity indicator, this variant also takes an observer and the
     * cancel-button text, giving the wait a cancel action.
     */
    public abstract void displayCancelableActivityIndicatorDialogWithTitle(String title, ActivityIndicatorDialogObserverIntf activityObserver, String cancelButtonText);

    public abstract void dismissActivityIndicatorDialog();

    public abstract void displayAlertItemDialog(AlertItemDialog alertItemDialog, AlertDialogActionObserverIntf observer);

    public abstract void dismissAlertItemDialog();

    public abstract void displayListOptionsDialog(ListOptionsDialog listOptionsDialog, ListOptionsDialogObserverIntf dialogObserver);

    /**
     * Takes the same arguments as displayListOptionsDialog, so new list content and its observer
     * can be handed to an open list dialog.
     */
    public abstract void updateListOptionsDialog(ListOptionsDialog listOptionsDialog, ListOptionsDialogObserverIntf dialogObserver);

    public abstract void dismissListOptionDialog();

    public abstract void displayNavigationConfirmationDialog(NavigationDialogInfo dialogInfo);

    public abstract void dismissNavigationConfirmationDialog();

    /**
     * The count-down length arrives as a float; its unit is not stated in this signature.
     */
    public abstract void startNavigationConfirmationTimer(float countDownTime);

    /**
     * Share takes a storage path string rather than a dialog description object.
     */
    public abstract void displayShareDialog(String storagePath);

    public abstract void dismissShareDialog();

    public abstract void displayToast(String text);
}
