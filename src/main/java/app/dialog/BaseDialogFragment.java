/*
 * Gives fragments that host the dialog service an empty, do-nothing version of each toast and
 * dialog request overridden here, so a subclass overrides only the requests it actually shows.
 * Subclasses must still handle primary and secondary button clicks and the audio setup
 * verification result. View teardown releases ButterKnife bindings before the fragment's own view
 * destruction.
 */
package app.dialog;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.garmin.android.apps.app.spkvm.AudioSetupVerificationResultType;
import com.garmin.android.apps.app.ui.NavigationDialogInfo;
import com.garmin.android.apps.gecko.main.DialogServiceDelegate;
import com.garmin.android.lib.userinterface.AlertDialog;
import com.garmin.android.lib.userinterface.AlertDialogActionObserverIntf;
import com.garmin.android.lib.userinterface.AlertItemDialog;
import com.garmin.android.lib.userinterface.ListOptionsDialog;
import com.garmin.android.lib.userinterface.ListOptionsDialogObserverIntf;
import com.garmin.android.lib.userinterface.ToggleButton;
import com.garmin.android.lib.userinterface.ToggleButtonInteractionIntf;

/**
 * Base fragment that ignores all dialog requests by default.
 */

public abstract class BaseDialogFragment extends Fragment implements DialogServiceDelegate.DialogHost {
    /**
     * Empty body: the toast is dropped unless a subclass overrides this.
     */
    @Override
    public void showToast(String message) {

    }

    @Override
    public void showNavigationConfirmationDialog(NavigationDialogInfo info) {

    }

    @Override
    public void startNavigationConfirmationCountdown(float time) {

    }

    @Override
    public void hideNavigationConfirmationDialog() {

    }

    @Override
    public void showShareDialog(String title) {

    }

    @Override
    public void hideShareDialog() {

    }

    @Override
    public void showActivityIndicatorDialog(String location) {

    }

    @Override
    public void hideActivityIndicatorDialog() {

    }

    @Override
    public void showToggleButtonDialog(AlertDialog alertDialog, ToggleButton toggleButton, ToggleButtonInteractionIntf toggleButtonInteraction, AlertDialogActionObserverIntf observer) {

    }

    @Override
    public void showAlertItemDialog(AlertItemDialog dialog, AlertDialogActionObserverIntf alertItemDialogIntf) {

    }

    @Override
    public void hideAlertItemDialog() {

    }

    @Override
    public void showListOptionsDialog(ListOptionsDialog dialog, ListOptionsDialogObserverIntf listOptionsDialogObserver) {

    }

    @Override
    public void refreshListOptionsDialog(ListOptionsDialog dialog, ListOptionsDialogObserverIntf listOptionsDialogObserver) {

    }

    @Override
    public void hideListOptionsDialog() {

    }

    @Override
    public void showMessageDialog(AlertDialog message, AlertDialogActionObserverIntf alertDialogObserver) {

    }

    @Override
    public void hideMessageDialog() {

    }

    /**
     * There is no default here; each concrete fragment decides what its primary button does.
     */
    public abstract void onPrimaryButtonClicked();

    /**
     * Abstract for the same reason as the primary button handler.
     */
    public abstract void onSecondaryButtonClicked();

    @Override
    public void onDestroyView() {
        // Clears the ButterKnife view bindings for this fragment before the superclass destroys
        // the view; a subclass overriding this method must call super so the bindings are still
        // released.
        ButterKnife.unbind(this);
        super.onDestroyView();
    }

    /**
     * Unlike the empty dialog hooks above, this is abstract, so every concrete subclass must
     * handle the audio setup verification outcome.
     */
    public abstract void onAudioSetupVerificationResult(AudioSetupVerificationResultType audioSetupVerificationResultType);

}
