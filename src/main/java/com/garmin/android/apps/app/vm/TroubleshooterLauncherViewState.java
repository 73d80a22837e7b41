/*
 * Immutable holder for the widget states that make up the troubleshooter launcher screen,
 * including the list of problems the user can pick from.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.IconButton;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.View;

import java.util.ArrayList;

@Keep
public final class TroubleshooterLauncherViewState {
    final View mBackgroundView;
    final Label mTitleLabel;
    final IconButton mCloseButton;
    final TextButton mBackButton;
    final View mSeparatorView;
    /**
     * The list is stored as the caller passed it, and getProblemList returns that same object, so
     * the field is final but the list contents can still change after construction.
     */
    final ArrayList<TroubleshooterProblem> mProblemList;

    /**
     * Each argument is assigned in declaration order and none is checked, so a null is stored and
     * later returned as null by its getter.
     */
    public TroubleshooterLauncherViewState(
            View backgroundView,
            Label titleLabel,
            IconButton closeButton,
            TextButton backButton,
            View separatorView,
            ArrayList<TroubleshooterProblem> problemList) {
        this.mBackgroundView = backgroundView;
        this.mTitleLabel = titleLabel;
        this.mCloseButton = closeButton;
        this.mBackButton = backButton;
        this.mSeparatorView = separatorView;
        this.mProblemList = problemList;
    }

    public View getBackgroundView() {
        return mBackgroundView;
    }

    public Label getTitleLabel() {
        return mTitleLabel;
    }

    public IconButton getCloseButton() {
        return mCloseButton;
    }

    public TextButton getBackButton() {
        return mBackButton;
    }

    public View getSeparatorView() {
        return mSeparatorView;
    }

    public ArrayList<TroubleshooterProblem> getProblemList() {
        return mProblemList;
    }

    /**
     * String concatenation prints each field through its own toString, or as the text null, so
     * this never throws on an absent field.
     */
    @Override
    public String toString() {
        return "TroubleshooterLauncherViewState{" +
                "mBackgroundView=" + mBackgroundView +
                ",mTitleLabel=" + mTitleLabel +
                ",mCloseButton=" + mCloseButton +
                ",mBackButton=" + mBackButton +
                ",mSeparatorView=" + mSeparatorView +
                ",mProblemList=" + mProblemList +
                "}";
    }
}
