/*
 * Carries one snapshot of the turn-signal setup screen: background, navigation bar, title with its
 * backing view, two instruction labels, a troubleshoot label and button, a Skip button and a
 * footer. All ten fields are final and are assigned only in the constructor, and the getters just
 * return them, so a snapshot stays fixed once built. equals, hashCode and toString each walk the
 * same ten fields in constructor order, so snapshots compare by content.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.NavigationBar;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.View;

/**
 * Kept through shrinking so that the constructor and getters stay reachable across the native
 * boundary.
 */
@Keep
public final class TurnSignalSetupViewState {
    /**
     * Package-private final fields; each is expected to be non-null, because equals and hashCode
     * call methods on every one.
     */
    final View mBackground;
    final Label mFooterLabel;
    final Label mInstructionLabel1;
    final Label mInstructionLabel2;
    final NavigationBar mNavBar;
    final TextButton mSkipButton;
    final Label mTitleLabel;
    final View mTitleBackground;
    final TextButton mTroubleshootButton;
    final Label mTroubleshootLabel;

    /**
     * Arguments follow this sequence rather than the field declaration order; three Labels and two
     * TextButtons share types, so a swapped pair compiles without error.
     */
    public TurnSignalSetupViewState(View background, NavigationBar navBar, Label titleLabel, View titleBackground, Label instructionLabel1, Label instructionLabel2, Label troubleshootLabel, TextButton troubleshootButton, TextButton skipButton, Label footerLabel) {
        this.mBackground = background;
        this.mNavBar = navBar;
        this.mTitleLabel = titleLabel;
        this.mTitleBackground = titleBackground;
        this.mInstructionLabel1 = instructionLabel1;
        this.mInstructionLabel2 = instructionLabel2;
        this.mTroubleshootLabel = troubleshootLabel;
        this.mTroubleshootButton = troubleshootButton;
        this.mSkipButton = skipButton;
        this.mFooterLabel = footerLabel;
    }

    public View getBackground() {
        return this.mBackground;
    }

    public NavigationBar getNavBar() {
        return this.mNavBar;
    }

    public Label getTitleLabel() {
        return this.mTitleLabel;
    }

    public View getTitleBackground() {
        return this.mTitleBackground;
    }

    public Label getInstructionLabel1() {
        return this.mInstructionLabel1;
    }

    public Label getInstructionLabel2() {
        return this.mInstructionLabel2;
    }

    public Label getTroubleshootLabel() {
        return this.mTroubleshootLabel;
    }

    public TextButton getTroubleshootButton() {
        return this.mTroubleshootButton;
    }

    public TextButton getSkipButton() {
        return this.mSkipButton;
    }

    public Label getFooterLabel() {
        return this.mFooterLabel;
    }

    /**
     * Returns false for null or any other type; otherwise all ten fields must be equal, tested in
     * constructor order and stopping at the first mismatch.
     */
    public boolean equals(Object obj) {
        if (!(obj instanceof TurnSignalSetupViewState)) {
            return false;
        }
        TurnSignalSetupViewState other = (TurnSignalSetupViewState) obj;
        return this.mBackground.equals(other.mBackground) && this.mNavBar.equals(other.mNavBar) && this.mTitleLabel.equals(other.mTitleLabel) && this.mTitleBackground.equals(other.mTitleBackground) && this.mInstructionLabel1.equals(other.mInstructionLabel1) && this.mInstructionLabel2.equals(other.mInstructionLabel2) && this.mTroubleshootLabel.equals(other.mTroubleshootLabel) && this.mTroubleshootButton.equals(other.mTroubleshootButton) && this.mSkipButton.equals(other.mSkipButton) && this.mFooterLabel.equals(other.mFooterLabel);
    }

    /**
     * Begins at 527 and folds in each field as total * 31 + hash, with int overflow wrapping
     * silently. The footer is added last and never multiplied, so if two snapshots differ only in
     * footer labels whose hashes are 5 and 6, their totals differ by exactly 1.
     */
    public int hashCode() {
        return ((((((((((((((((((527 + this.mBackground.hashCode()) * 31) + this.mNavBar.hashCode()) * 31) + this.mTitleLabel.hashCode()) * 31) + this.mTitleBackground.hashCode()) * 31) + this.mInstructionLabel1.hashCode()) * 31) + this.mInstructionLabel2.hashCode()) * 31) + this.mTroubleshootLabel.hashCode()) * 31) + this.mTroubleshootButton.hashCode()) * 31) + this.mSkipButton.hashCode()) * 31) + this.mFooterLabel.hashCode();
    }

    /**
     * Prints every field in constructor order, delegating each value's text to that component's
     * own toString.
     */
    public String toString() {
        return "TurnSignalSetupViewState{mBackground=" + this.mBackground + "," + "mNavBar=" + this.mNavBar + "," + "mTitleLabel=" + this.mTitleLabel + "," + "mTitleBackground=" + this.mTitleBackground + "," + "mInstructionLabel1=" + this.mInstructionLabel1 + "," + "mInstructionLabel2=" + this.mInstructionLabel2 + "," + "mTroubleshootLabel=" + this.mTroubleshootLabel + "," + "mTroubleshootButton=" + this.mTroubleshootButton + "," + "mSkipButton=" + this.mSkipButton + "," + "mFooterLabel=" + this.mFooterLabel + "}";
    }
}
