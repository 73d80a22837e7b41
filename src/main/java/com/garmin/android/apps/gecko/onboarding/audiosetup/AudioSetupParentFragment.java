package com.garmin.android.apps.gecko.onboarding.audiosetup;

import androidx.fragment.app.Fragment;

import com.garmin.android.apps.app.spkvm.AudioSetupVerificationResultType;
import com.garmin.android.apps.app.ui.NavigationDialogInfo;
import com.garmin.android.apps.gecko.main.DialogServiceListener;
import com.garmin.android.lib.userinterface.AlertDialog;
import com.garmin.android.lib.userinterface.AlertDialogActionObserverIntf;

/**
 * Base for the audio-setup steps. Subclasses supply the four verification hooks. Every
 * dialog-service callback is an empty no-op here, so a subclass only overrides the dialogs it
 * actually shows.
 */
public abstract class AudioSetupParentFragment extends Fragment implements DialogServiceListener.CallbackIntf {
    public abstract void displayInstruction();

    public abstract void restartVerificationTest();

    public abstract void skipVerificationTest();

    /**
     * Called with the outcome once a verification test finishes.
     */
    public abstract void verificationTestComplete(AudioSetupVerificationResultType result);

    @Override
    public void displayToast(String str) {
    }

    @Override
    public void displayActivityIndicatorDialogWithTitle(String message) {
    }

    @Override
    public void dismissActivityIndicatorDialog() {
    }

    @Override
    public void startNavigationConfirmationTimer(float f) {
    }

    @Override
    public void displayNavigationConfirmationDialog(NavigationDialogInfo dialogInfo) {
    }

    @Override
    public void dismissNavigationConfirmationDialog() {
    }

    @Override
    public void displayMessageDialog(AlertDialog alertDialog, AlertDialogActionObserverIntf alertDialogActionObserverIntf) {
    }

    @Override
    public void dismissMessageDialog() {
    }
}
