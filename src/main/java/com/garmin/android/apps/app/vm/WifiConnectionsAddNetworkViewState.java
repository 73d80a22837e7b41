/*
 * Immutable snapshot of the add-network form: background, header and name labels, a name text
 * input, a security type label and background, the list of WifiSecurityTypeViewState choices, and
 * cancel and continue buttons. The constructor stores each reference once, and the getters and
 * toString read them back. The list remains the caller's own mutable ArrayList.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.TextInput;
import com.garmin.android.lib.userinterface.View;

import java.util.ArrayList;

@Keep
public final class WifiConnectionsAddNetworkViewState {
    final View mBackground;
    final Label mHeaderLabel;
    final Label mNameLabel;
    final TextInput mNameInput;
    final Label mSecurityTypeLabel;
    final View mSecurityTypeBackground;
    /**
     * Held by reference: final fixes the list object, not its contents, which anyone with the
     * reference can change.
     */
    final ArrayList<WifiSecurityTypeViewState> mSecurityTypes;
    final TextButton mCancelButton;
    final TextButton mContinueButton;

    /**
     * Arguments land in the like-named fields without copying or checks. headerLabel and nameLabel
     * are same-typed neighbours, as are cancelButton and continueButton, so a swap compiles.
     */
    public WifiConnectionsAddNetworkViewState(
            View background,
            Label headerLabel,
            Label nameLabel,
            TextInput nameInput,
            Label securityTypeLabel,
            View securityTypeBackground,
            ArrayList<WifiSecurityTypeViewState> securityTypes,
            TextButton cancelButton,
            TextButton continueButton) {
        this.mBackground = background;
        this.mHeaderLabel = headerLabel;
        this.mNameLabel = nameLabel;
        this.mNameInput = nameInput;
        this.mSecurityTypeLabel = securityTypeLabel;
        this.mSecurityTypeBackground = securityTypeBackground;
        this.mSecurityTypes = securityTypes;
        this.mCancelButton = cancelButton;
        this.mContinueButton = continueButton;
    }

    public View getBackground() {
        return mBackground;
    }

    public Label getHeaderLabel() {
        return mHeaderLabel;
    }

    public Label getNameLabel() {
        return mNameLabel;
    }

    public TextInput getNameInput() {
        return mNameInput;
    }

    public Label getSecurityTypeLabel() {
        return mSecurityTypeLabel;
    }

    public View getSecurityTypeBackground() {
        return mSecurityTypeBackground;
    }

    /**
     * Returns the stored list itself, so edits made through it alter this state.
     */
    public ArrayList<WifiSecurityTypeViewState> getSecurityTypes() {
        return mSecurityTypes;
    }

    public TextButton getCancelButton() {
        return mCancelButton;
    }

    public TextButton getContinueButton() {
        return mContinueButton;
    }

    @Override
    public String toString() {
        // The securityTypes entry prints as ArrayList's bracketed element list, with each element
        // shown through its own toString.
        return "WifiConnectionsAddNetworkViewState{" +
                "mBackground=" + mBackground +
                ",mHeaderLabel=" + mHeaderLabel +
                ",mNameLabel=" + mNameLabel +
                ",mNameInput=" + mNameInput +
                ",mSecurityTypeLabel=" + mSecurityTypeLabel +
                ",mSecurityTypeBackground=" + mSecurityTypeBackground +
                ",mSecurityTypes=" + mSecurityTypes +
                ",mCancelButton=" + mCancelButton +
                ",mContinueButton=" + mContinueButton +
                "}";
    }
}
