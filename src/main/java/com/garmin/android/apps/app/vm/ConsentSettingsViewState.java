/*
 * Carries the consent settings screen's view state as eight final references: a navigation bar, a
 * background view, three labels and three text buttons. The constructor stores each argument
 * unchecked and uncopied, and getters return the same references; with no setters, a changed
 * screen requires a new instance. Parameters follow alphabetical field order, so info2Label
 * precedes infoLabel. Because the three labels share a type and so do the three buttons, a
 * misordered call still compiles and shows the wrong text or wiring.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.NavigationBar;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class ConsentSettingsViewState {
    final NavigationBar mAndroidNavBar;
    final View mBackground;
    final TextButton mCancelButton;
    final Label mHeaderLabel;
    final Label mInfo2Label;
    final Label mInfoLabel;
    final TextButton mPermissionsButton;
    final TextButton mPrivacyPolicyButton;

    public ConsentSettingsViewState(
            NavigationBar androidNavBar,
            View background,
            TextButton cancelButton,
            Label headerLabel,
            Label info2Label,
            Label infoLabel,
            TextButton permissionsButton,
            TextButton privacyPolicyButton) {
        this.mAndroidNavBar = androidNavBar;
        this.mBackground = background;
        this.mCancelButton = cancelButton;
        this.mHeaderLabel = headerLabel;
        this.mInfo2Label = info2Label;
        this.mInfoLabel = infoLabel;
        this.mPermissionsButton = permissionsButton;
        this.mPrivacyPolicyButton = privacyPolicyButton;
    }

    public NavigationBar getAndroidNavBar() {
        return mAndroidNavBar;
    }

    public View getBackground() {
        return mBackground;
    }

    public TextButton getCancelButton() {
        return mCancelButton;
    }

    public Label getHeaderLabel() {
        return mHeaderLabel;
    }

    public Label getInfo2Label() {
        return mInfo2Label;
    }

    public Label getInfoLabel() {
        return mInfoLabel;
    }

    public TextButton getPermissionsButton() {
        return mPermissionsButton;
    }

    public TextButton getPrivacyPolicyButton() {
        return mPrivacyPolicyButton;
    }

    /**
     * Fields print in declaration order; a null one appears as null rather than raising an
     * exception.
     */
    @Override
    public String toString() {
        return "ConsentSettingsViewState{" +
                "mAndroidNavBar=" + mAndroidNavBar +
                ",mBackground=" + mBackground +
                ",mCancelButton=" + mCancelButton +
                ",mHeaderLabel=" + mHeaderLabel +
                ",mInfo2Label=" + mInfo2Label +
                ",mInfoLabel=" + mInfoLabel +
                ",mPermissionsButton=" + mPermissionsButton +
                ",mPrivacyPolicyButton=" + mPrivacyPolicyButton +
                "}";
    }
}
