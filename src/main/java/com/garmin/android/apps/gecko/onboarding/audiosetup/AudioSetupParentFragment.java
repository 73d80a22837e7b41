/*
 * Abstract base for the audio setup screens. Subclasses must supply the instruction display and
 * the verification test steps: restart, skip, and completion with a result. Every dialog-host
 * callback has an empty body, so toasts, activity indicators, navigation confirmations and message
 * dialogs requested through the host are ignored unless a subclass overrides them.
 */
package com.garmin.android.apps.gecko.onboarding.audiosetup;

import androidx.fragment.app.Fragment;

import com.garmin.android.apps.app.spkvm.AudioSetupVerificationResultType;
import com.garmin.android.apps.app.ui.NavigationDialogInfo;
import com.garmin.android.apps.gecko.main.DialogServiceDelegate;
import com.garmin.android.lib.userinterface.AlertDialog;
import com.garmin.android.lib.userinterface.AlertDialogActionObserverIntf;

public abstract class AudioSetupParentFragment extends Fragment implements DialogServiceDelegate.DialogHost {
    public abstract void displayInstruction();

    public abstract void restartVerificationTest();

    public abstract void skipVerificationTest();

    public abstract void verificationTestComplete(AudioSetupVerificationResultType result);

    /**
     * Each DialogHost method from here down does nothing; a subclass that needs one of them must
     * override it.
     */
    @Override
    public void showToast(String message) {
    }

    @Override
    public void showActivityIndicatorDialog(String message) {
    }

    @Override
    public void hideActivityIndicatorDialog() {
    }

    @Override
    public void startNavigationConfirmationCountdown(float f) {
    }

    @Override
    public void showNavigationConfirmationDialog(NavigationDialogInfo dialogInfo) {
    }

    @Override
    public void hideNavigationConfirmationDialog() {
    }

    @Override
    public void showMessageDialog(AlertDialog alertDialog, AlertDialogActionObserverIntf alertDialogActionObserverIntf) {
    }

    @Override
    public void hideMessageDialog() {
    }
}
