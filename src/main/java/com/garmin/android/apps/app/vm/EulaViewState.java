/*
 * Immutable snapshot of the licence-agreement screen. It holds a logo, a background, the Android
 * navigation bar, licence and privacy descriptions with their buttons, an agreement check box, a
 * next button, and a header, description and button for the driving warning. The only non-widget
 * field is the EulaDisplayMode, whose values are DEFAULT and DRIVINGWARNING.
 * EulaViewModelIntf.getViewState returns this type from native code. Every field is set once and
 * read through its getter.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.NavigationBar;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.ToggleButton;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class EulaViewState {
    final ImageView mLogo;
    final View mBackground;
    final NavigationBar mAndroidNavBar;
    /**
     * This field holds an enum value, not a widget, and toString prints it by constant name.
     */
    final EulaDisplayMode mDisplayMode;
    final Label mLicenseDescription;
    final TextButton mLicenseButton;
    final Label mPrivacyDescription;
    final TextButton mPrivacyButton;
    /**
     * The check box is typed as a ToggleButton. EulaViewModelIntf.agreementCheckBoxClicked is the
     * matching input from the view.
     */
    final ToggleButton mAgreementCheckBox;
    final TextButton mNextButton;
    /**
     * The three driving-warning widgets correspond to the input
     * EulaViewModelIntf.agreeDrivingWarningButtonClicked.
     */
    final Label mDrivingWarningHeader;
    final Label mDrivingWarningDescription;
    final TextButton mDrivingWarningButton;

    /**
     * The parameters follow field declaration order rather than alphabetical order.
     * drivingWarningHeader and drivingWarningDescription are adjacent Labels, so swapping them
     * compiles silently. Label and TextButton alternate through the licence and privacy pairs, so
     * keep each description next to its own button. Arguments are stored without null checks or
     * copies.
     */
    public EulaViewState(
            ImageView logo,
            View background,
            NavigationBar androidNavBar,
            EulaDisplayMode displayMode,
            Label licenseDescription,
            TextButton licenseButton,
            Label privacyDescription,
            TextButton privacyButton,
            ToggleButton agreementCheckBox,
            TextButton nextButton,
            Label drivingWarningHeader,
            Label drivingWarningDescription,
            TextButton drivingWarningButton) {
        this.mLogo = logo;
        this.mBackground = background;
        this.mAndroidNavBar = androidNavBar;
        this.mDisplayMode = displayMode;
        this.mLicenseDescription = licenseDescription;
        this.mLicenseButton = licenseButton;
        this.mPrivacyDescription = privacyDescription;
        this.mPrivacyButton = privacyButton;
        this.mAgreementCheckBox = agreementCheckBox;
        this.mNextButton = nextButton;
        this.mDrivingWarningHeader = drivingWarningHeader;
        this.mDrivingWarningDescription = drivingWarningDescription;
        this.mDrivingWarningButton = drivingWarningButton;
    }

    public ImageView getLogo() {
        return mLogo;
    }

    public View getBackground() {
        return mBackground;
    }

    public NavigationBar getAndroidNavBar() {
        return mAndroidNavBar;
    }

    public EulaDisplayMode getDisplayMode() {
        return mDisplayMode;
    }

    public Label getLicenseDescription() {
        return mLicenseDescription;
    }

    public TextButton getLicenseButton() {
        return mLicenseButton;
    }

    public Label getPrivacyDescription() {
        return mPrivacyDescription;
    }

    public TextButton getPrivacyButton() {
        return mPrivacyButton;
    }

    public ToggleButton getAgreementCheckBox() {
        return mAgreementCheckBox;
    }

    public TextButton getNextButton() {
        return mNextButton;
    }

    public Label getDrivingWarningHeader() {
        return mDrivingWarningHeader;
    }

    public Label getDrivingWarningDescription() {
        return mDrivingWarningDescription;
    }

    public TextButton getDrivingWarningButton() {
        return mDrivingWarningButton;
    }

    @Override
    public String toString() {
        // Fields print in declaration order, and null widgets appear as "null".
        return "EulaViewState{" +
                "mLogo=" + mLogo +
                ",mBackground=" + mBackground +
                ",mAndroidNavBar=" + mAndroidNavBar +
                ",mDisplayMode=" + mDisplayMode +
                ",mLicenseDescription=" + mLicenseDescription +
                ",mLicenseButton=" + mLicenseButton +
                ",mPrivacyDescription=" + mPrivacyDescription +
                ",mPrivacyButton=" + mPrivacyButton +
                ",mAgreementCheckBox=" + mAgreementCheckBox +
                ",mNextButton=" + mNextButton +
                ",mDrivingWarningHeader=" + mDrivingWarningHeader +
                ",mDrivingWarningDescription=" + mDrivingWarningDescription +
                ",mDrivingWarningButton=" + mDrivingWarningButton +
                "}";
    }
}
