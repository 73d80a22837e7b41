/*
 * Holds one snapshot of what the proximity-line configuration screen shows: background, navigation
 * bar, header, title, three instruction labels with truck and horizon icons, a footer, a Done
 * button, and whether the live feed has started. Every field is final and is set once by the
 * constructor, and the getters only return them, so a snapshot never changes after it is built.
 * equals, hashCode and toString all cover the same twelve fields, so two snapshots can be compared
 * to tell whether anything on screen differs.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.NavigationBar;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class ProximityLineConfigurationViewState {
    /**
     * Fields are package-private as well as exposed through getters; each object field is expected
     * to be non-null because equals and hashCode call methods on it directly.
     */
    final View mBackground;
    final TextButton mDoneButton;
    final Label mFooterLabel;
    final View mHeaderBackground;
    final ImageView mHorizonIcon;
    final Label mInstructionLabel1;
    final Label mInstructionLabel2;
    final Label mInstructionLabel3;
    /**
     * The only primitive field: equals compares it with == and hashCode adds 1 for true and 0 for
     * false.
     */
    final boolean mLiveFeedStarted;
    final NavigationBar mNavBar;
    final Label mTitleLabel;
    final ImageView mTruckIcon;

    /**
     * The parameter order differs from the field declaration order, so callers must follow this
     * exact sequence; swapping two arguments of the same type, such as two instruction labels,
     * still compiles and silently mixes them up.
     */
    public ProximityLineConfigurationViewState(View background, NavigationBar navBar, View headerBackground, Label titleLabel, Label instructionLabel1, ImageView truckIcon, Label instructionLabel2, ImageView horizonIcon, Label instructionLabel3, Label footerLabel, TextButton doneButton, boolean liveFeedStarted) {
        this.mBackground = background;
        this.mNavBar = navBar;
        this.mHeaderBackground = headerBackground;
        this.mTitleLabel = titleLabel;
        this.mInstructionLabel1 = instructionLabel1;
        this.mTruckIcon = truckIcon;
        this.mInstructionLabel2 = instructionLabel2;
        this.mHorizonIcon = horizonIcon;
        this.mInstructionLabel3 = instructionLabel3;
        this.mFooterLabel = footerLabel;
        this.mDoneButton = doneButton;
        this.mLiveFeedStarted = liveFeedStarted;
    }

    public View getBackground() {
        return this.mBackground;
    }

    public NavigationBar getNavBar() {
        return this.mNavBar;
    }

    public View getHeaderBackground() {
        return this.mHeaderBackground;
    }

    public Label getTitleLabel() {
        return this.mTitleLabel;
    }

    public Label getInstructionLabel1() {
        return this.mInstructionLabel1;
    }

    public ImageView getTruckIcon() {
        return this.mTruckIcon;
    }

    public Label getInstructionLabel2() {
        return this.mInstructionLabel2;
    }

    public ImageView getHorizonIcon() {
        return this.mHorizonIcon;
    }

    public Label getInstructionLabel3() {
        return this.mInstructionLabel3;
    }

    public Label getFooterLabel() {
        return this.mFooterLabel;
    }

    public TextButton getDoneButton() {
        return this.mDoneButton;
    }

    public boolean getLiveFeedStarted() {
        return this.mLiveFeedStarted;
    }

    /**
     * Any object of another type, including null, is unequal; otherwise all twelve fields must
     * match, checked in constructor order and stopping at the first difference.
     */
    public boolean equals(Object obj) {
        if (!(obj instanceof ProximityLineConfigurationViewState)) {
            return false;
        }
        ProximityLineConfigurationViewState other = (ProximityLineConfigurationViewState) obj;
        return this.mBackground.equals(other.mBackground) && this.mNavBar.equals(other.mNavBar) && this.mHeaderBackground.equals(other.mHeaderBackground) && this.mTitleLabel.equals(other.mTitleLabel) && this.mInstructionLabel1.equals(other.mInstructionLabel1) && this.mTruckIcon.equals(other.mTruckIcon) && this.mInstructionLabel2.equals(other.mInstructionLabel2) && this.mHorizonIcon.equals(other.mHorizonIcon) && this.mInstructionLabel3.equals(other.mInstructionLabel3) && this.mFooterLabel.equals(other.mFooterLabel) && this.mDoneButton.equals(other.mDoneButton) && this.mLiveFeedStarted == other.mLiveFeedStarted;
    }

    /**
     * Starts at 527 (17 × 31), then for each field multiplies the running total by 31 before
     * adding that field's hash, wrapping silently on int overflow. Example: two snapshots that
     * differ only in mLiveFeedStarted get hashes exactly 1 apart, because the flag is added last
     * and is not multiplied again.
     */
    public int hashCode() {
        return ((((((((((((((((((((((527 + this.mBackground.hashCode()) * 31) + this.mNavBar.hashCode()) * 31) + this.mHeaderBackground.hashCode()) * 31) + this.mTitleLabel.hashCode()) * 31) + this.mInstructionLabel1.hashCode()) * 31) + this.mTruckIcon.hashCode()) * 31) + this.mInstructionLabel2.hashCode()) * 31) + this.mHorizonIcon.hashCode()) * 31) + this.mInstructionLabel3.hashCode()) * 31) + this.mFooterLabel.hashCode()) * 31) + this.mDoneButton.hashCode()) * 31) + (this.mLiveFeedStarted ? 1 : 0);
    }

    /**
     * Lists the fields in constructor order, each rendered through its own toString, so the output
     * is only as detailed as those components' toString methods.
     */
    public String toString() {
        return "ProximityLineConfigurationViewState{mBackground=" + this.mBackground + "," + "mNavBar=" + this.mNavBar + "," + "mHeaderBackground=" + this.mHeaderBackground + "," + "mTitleLabel=" + this.mTitleLabel + "," + "mInstructionLabel1=" + this.mInstructionLabel1 + "," + "mTruckIcon=" + this.mTruckIcon + "," + "mInstructionLabel2=" + this.mInstructionLabel2 + "," + "mHorizonIcon=" + this.mHorizonIcon + "," + "mInstructionLabel3=" + this.mInstructionLabel3 + "," + "mFooterLabel=" + this.mFooterLabel + "," + "mDoneButton=" + this.mDoneButton + "," + "mLiveFeedStarted=" + this.mLiveFeedStarted + "}";
    }
}
