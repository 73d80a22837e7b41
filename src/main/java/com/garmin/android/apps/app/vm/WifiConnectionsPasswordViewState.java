/*
 * Groups what a password entry step shows: common and image state, a password label, a TextInput,
 * a show/hide toggle button and a primary button. The fields are final and set once. The getters
 * and toString read them without change.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.TextInput;

@Keep
public final class WifiConnectionsPasswordViewState {
    final WifiConnectionsCommonViewState mCommonViewState;
    final WifiConnectionsImageViewState mImageViewState;
    final Label mPasswordLabel;
    /**
     * Held by reference only; this class keeps no typed text of its own.
     * WifiConnectionsViewModelIntf separately exposes getPasswordChangedCommand, which takes a
     * String.
     */
    final TextInput mPasswordInput;
    /**
     * Carries only the button's display state. The matching action is exposed as
     * getShowHidePasswordCommand on WifiConnectionsViewModelIntf.
     */
    final TextButton mShowHidePasswordButton;
    final TextButton mPrimaryButton;

    public WifiConnectionsPasswordViewState(
            WifiConnectionsCommonViewState commonViewState,
            WifiConnectionsImageViewState imageViewState,
            Label passwordLabel,
            TextInput passwordInput,
            TextButton showHidePasswordButton,
            TextButton primaryButton) {
        this.mCommonViewState = commonViewState;
        this.mImageViewState = imageViewState;
        this.mPasswordLabel = passwordLabel;
        this.mPasswordInput = passwordInput;
        this.mShowHidePasswordButton = showHidePasswordButton;
        this.mPrimaryButton = primaryButton;
    }

    public WifiConnectionsCommonViewState getCommonViewState() {
        return mCommonViewState;
    }

    public WifiConnectionsImageViewState getImageViewState() {
        return mImageViewState;
    }

    public Label getPasswordLabel() {
        return mPasswordLabel;
    }

    public TextInput getPasswordInput() {
        return mPasswordInput;
    }

    public TextButton getShowHidePasswordButton() {
        return mShowHidePasswordButton;
    }

    public TextButton getPrimaryButton() {
        return mPrimaryButton;
    }

    @Override
    public String toString() {
        return "WifiConnectionsPasswordViewState{" +
                "mCommonViewState=" + mCommonViewState +
                ",mImageViewState=" + mImageViewState +
                ",mPasswordLabel=" + mPasswordLabel +
                ",mPasswordInput=" + mPasswordInput +
                ",mShowHidePasswordButton=" + mShowHidePasswordButton +
                ",mPrimaryButton=" + mPrimaryButton +
                "}";
    }
}
