/*
 * Holds an immutable snapshot of everything the camera flip setup screen draws: a background, a
 * header, a navigation bar, and paired correct and incorrect alignment images with checkmark and
 * x-mark icons. It also holds two instruction labels, swap and footer buttons, and a flag for
 * showing the live feed. The constructor stores all thirteen values once, and the getters return
 * them unchanged, ordered alphabetically rather than by field. equals, hashCode and toString each
 * walk the fields in declaration order. A new field must therefore be added to all three and to
 * the constructor, so that equal snapshots still hash alike.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.NavigationBar;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class CameraFlipSetupViewState {

    final View mBackground;

    final NavigationBar mNavBar;

    final ImageView mHeaderImage;

    final View mHeaderBackground;

    final ImageView mCorrectAlignmentImage;

    final ImageView mIncorrectAlignmentImage;

    final ImageView mCheckmarkIcon;

    final ImageView mXmarkIcon;

    final Label mInstructionLabel1;

    final Label mInstructionLabel2;

    final TextButton mSwapButton;

    final TextButton mFooterButton;

    /**
     * The only primitive field, so it is compared with == and folded into the hash as 1 or 0
     * rather than through hashCode.
     */
    final boolean mShowLiveFeed;

    /**
     * Twelve object references are stored without null checks or copies. equals and hashCode
     * dereference each one, so all must be non-null for those methods.
     */
    public CameraFlipSetupViewState(View background, NavigationBar navBar, ImageView headerImage,
                                    View headerBackground, ImageView correctAlignmentImage,
                                    ImageView incorrectAlignmentImage, ImageView checkmarkIcon,
                                    ImageView xmarkIcon, Label instructionLabel1,
                                    Label instructionLabel2, TextButton swapButton,
                                    TextButton footerButton, boolean showLiveFeed) {
        this.mBackground = background;
        this.mNavBar = navBar;
        this.mHeaderImage = headerImage;
        this.mHeaderBackground = headerBackground;
        this.mCorrectAlignmentImage = correctAlignmentImage;
        this.mIncorrectAlignmentImage = incorrectAlignmentImage;
        this.mCheckmarkIcon = checkmarkIcon;
        this.mXmarkIcon = xmarkIcon;
        this.mInstructionLabel1 = instructionLabel1;
        this.mInstructionLabel2 = instructionLabel2;
        this.mSwapButton = swapButton;
        this.mFooterButton = footerButton;
        this.mShowLiveFeed = showLiveFeed;
    }

    @Override
    public boolean equals(Object o) {
        // null fails the instanceof test, so equals(null) yields false.
        if (!(o instanceof CameraFlipSetupViewState)) {
            return false;
        }
        CameraFlipSetupViewState other = (CameraFlipSetupViewState) o;
        // Compares the twelve object fields with equals and the boolean with ==, stopping at the
        // first mismatch.
        return mBackground.equals(other.mBackground) &&
                mNavBar.equals(other.mNavBar) &&
                mHeaderImage.equals(other.mHeaderImage) &&
                mHeaderBackground.equals(other.mHeaderBackground) &&
                mCorrectAlignmentImage.equals(other.mCorrectAlignmentImage) &&
                mIncorrectAlignmentImage.equals(other.mIncorrectAlignmentImage) &&
                mCheckmarkIcon.equals(other.mCheckmarkIcon) &&
                mXmarkIcon.equals(other.mXmarkIcon) &&
                mInstructionLabel1.equals(other.mInstructionLabel1) &&
                mInstructionLabel2.equals(other.mInstructionLabel2) &&
                mSwapButton.equals(other.mSwapButton) &&
                mFooterButton.equals(other.mFooterButton) &&
                mShowLiveFeed == other.mShowLiveFeed;
    }

    public View getBackground() {
        return mBackground;
    }

    public ImageView getCheckmarkIcon() {
        return mCheckmarkIcon;
    }

    public ImageView getCorrectAlignmentImage() {
        return mCorrectAlignmentImage;
    }

    public TextButton getFooterButton() {
        return mFooterButton;
    }

    public View getHeaderBackground() {
        return mHeaderBackground;
    }

    public ImageView getHeaderImage() {
        return mHeaderImage;
    }

    public ImageView getIncorrectAlignmentImage() {
        return mIncorrectAlignmentImage;
    }

    public Label getInstructionLabel1() {
        return mInstructionLabel1;
    }

    public Label getInstructionLabel2() {
        return mInstructionLabel2;
    }

    public NavigationBar getNavBar() {
        return mNavBar;
    }

    public boolean getShowLiveFeed() {
        return mShowLiveFeed;
    }

    public TextButton getSwapButton() {
        return mSwapButton;
    }

    public ImageView getXmarkIcon() {
        return mXmarkIcon;
    }

    @Override
    public int hashCode() {
        int hash = 17;
        // Starts from 17, and for each field multiplies by 31 before adding that field's hash. The
        // first field thus ends up weighted by 31 to the twelfth power, wrapped to int. Overflow
        // wraps without error; the result only has to match for equal snapshots.
        hash = hash * 31 + mBackground.hashCode();
        hash = hash * 31 + mNavBar.hashCode();
        hash = hash * 31 + mHeaderImage.hashCode();
        hash = hash * 31 + mHeaderBackground.hashCode();
        hash = hash * 31 + mCorrectAlignmentImage.hashCode();
        hash = hash * 31 + mIncorrectAlignmentImage.hashCode();
        hash = hash * 31 + mCheckmarkIcon.hashCode();
        hash = hash * 31 + mXmarkIcon.hashCode();
        hash = hash * 31 + mInstructionLabel1.hashCode();
        hash = hash * 31 + mInstructionLabel2.hashCode();
        hash = hash * 31 + mSwapButton.hashCode();
        hash = hash * 31 + mFooterButton.hashCode();
        // The boolean term is added after the final multiply. Two snapshots that differ only in
        // mShowLiveFeed therefore have hashes exactly 1 apart.
        hash = hash * 31 + (mShowLiveFeed ? 1 : 0);
        return hash;
    }

    @Override
    public String toString() {
        // Concatenates each field's own toString. String concatenation prints a null field as
        // "null" instead of throwing, unlike equals and hashCode.
        return "CameraFlipSetupViewState{" +
                "mBackground=" + mBackground + "," +
                "mNavBar=" + mNavBar + "," +
                "mHeaderImage=" + mHeaderImage + "," +
                "mHeaderBackground=" + mHeaderBackground + "," +
                "mCorrectAlignmentImage=" + mCorrectAlignmentImage + "," +
                "mIncorrectAlignmentImage=" + mIncorrectAlignmentImage + "," +
                "mCheckmarkIcon=" + mCheckmarkIcon + "," +
                "mXmarkIcon=" + mXmarkIcon + "," +
                "mInstructionLabel1=" + mInstructionLabel1 + "," +
                "mInstructionLabel2=" + mInstructionLabel2 + "," +
                "mSwapButton=" + mSwapButton + "," +
                "mFooterButton=" + mFooterButton + "," +
                "mShowLiveFeed=" + mShowLiveFeed +
                "}";
    }
}
