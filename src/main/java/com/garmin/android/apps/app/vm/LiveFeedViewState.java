/*
 * Holds one immutable snapshot of the live feed screen's display state: nineteen values, set by
 * the constructor and read back through getters. Most are user-interface element descriptions,
 * plus one visibility flag and one colour. LiveFeedViewModelIntf.getViewState returns this type,
 * and observers fetch a fresh snapshot after viewStateChanged. Value semantics come from equals
 * and hashCode, which visit the same fields in the same order, so two snapshots that compare equal
 * also hash alike and a caller can compare an old snapshot with a new one.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.Color;
import com.garmin.android.lib.userinterface.IconTextButton;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.NavigationBar;
import com.garmin.android.lib.userinterface.ProgressBar;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.View;

/**
 * Every field below is final and package-private, so the state is fixed once the constructor
 * returns, and code outside this package reads it only through the getters.
 */
@Keep
public final class LiveFeedViewState {
    /*package*/final View mBackgroundView;

    /*package*/final NavigationBar mAndroidNavBar;

    /*package*/final View mNavBarView;

    /*package*/final TextButton mNavBarBackButton;

    /*package*/final Label mNavBarTitleLabel;

    /*package*/final View mPageTopBackground;

    /*package*/final CameraSelectionViewState mCameraSelection;

    /*package*/final boolean mCameraSelectionVisible;

    /*package*/final Label mActiveLensLabel;

    /*package*/final View mActiveLensBackgroundBody;

    /*package*/final TextButton mReconnectButton;

    /*package*/final ProgressBar mProgressBar;

    /*package*/final Label mProgressTitleLabel;

    /*package*/final Label mProgressSubtitleLabel;

    /*package*/final TextButton mToggleLensButton;

    /*package*/final Label mFullScreenHintLabel;

    /*package*/final IconTextButton mSaveVideoButton;

    /*package*/final TextButton mHelpButton;

    /*package*/final Color mScrollbarColor;

    /**
     * Assigns each argument to the field of the same name, in declaration order, without
     * validating or copying anything. Every reference argument must be non-null for equals and
     * hashCode to work, since both dereference each field of this object.
     */
    public LiveFeedViewState(View backgroundView, NavigationBar androidNavBar, View navBarView, TextButton navBarBackButton, Label navBarTitleLabel, View pageTopBackground, CameraSelectionViewState cameraSelection, boolean cameraSelectionVisible, Label activeLensLabel, View activeLensBackgroundBody, TextButton reconnectButton, ProgressBar progressBar, Label progressTitleLabel, Label progressSubtitleLabel, TextButton toggleLensButton, Label fullScreenHintLabel, IconTextButton saveVideoButton, TextButton helpButton, Color scrollbarColor)
    {
        this.mBackgroundView = backgroundView;
        this.mAndroidNavBar = androidNavBar;
        this.mNavBarView = navBarView;
        this.mNavBarBackButton = navBarBackButton;
        this.mNavBarTitleLabel = navBarTitleLabel;
        this.mPageTopBackground = pageTopBackground;
        this.mCameraSelection = cameraSelection;
        // The one primitive field; it is compared with == and hashed as 1 or 0 rather than through
        // an object method.
        this.mCameraSelectionVisible = cameraSelectionVisible;
        this.mActiveLensLabel = activeLensLabel;
        this.mActiveLensBackgroundBody = activeLensBackgroundBody;
        this.mReconnectButton = reconnectButton;
        this.mProgressBar = progressBar;
        this.mProgressTitleLabel = progressTitleLabel;
        this.mProgressSubtitleLabel = progressSubtitleLabel;
        this.mToggleLensButton = toggleLensButton;
        this.mFullScreenHintLabel = fullScreenHintLabel;
        this.mSaveVideoButton = saveVideoButton;
        this.mHelpButton = helpButton;
        this.mScrollbarColor = scrollbarColor;
    }

    /**
     * Like the other getters, this returns the stored reference itself, so callers share the
     * objects held by the snapshot.
     */
    public View getBackgroundView() {
        return mBackgroundView;
    }

    public NavigationBar getAndroidNavBar() {
        return mAndroidNavBar;
    }

    public View getNavBarView() {
        return mNavBarView;
    }

    public TextButton getNavBarBackButton() {
        return mNavBarBackButton;
    }

    public Label getNavBarTitleLabel() {
        return mNavBarTitleLabel;
    }

    public View getPageTopBackground() {
        return mPageTopBackground;
    }

    public CameraSelectionViewState getCameraSelection() {
        return mCameraSelection;
    }

    public boolean getCameraSelectionVisible() {
        return mCameraSelectionVisible;
    }

    public Label getActiveLensLabel() {
        return mActiveLensLabel;
    }

    public View getActiveLensBackgroundBody() {
        return mActiveLensBackgroundBody;
    }

    public TextButton getReconnectButton() {
        return mReconnectButton;
    }

    public ProgressBar getProgressBar() {
        return mProgressBar;
    }

    public Label getProgressTitleLabel() {
        return mProgressTitleLabel;
    }

    public Label getProgressSubtitleLabel() {
        return mProgressSubtitleLabel;
    }

    public TextButton getToggleLensButton() {
        return mToggleLensButton;
    }

    public Label getFullScreenHintLabel() {
        return mFullScreenHintLabel;
    }

    public IconTextButton getSaveVideoButton() {
        return mSaveVideoButton;
    }

    public TextButton getHelpButton() {
        return mHelpButton;
    }

    /**
     * Last field in every ordering used by this class: the constructor, equals, hashCode and
     * toString all end with the scrollbar colour.
     */
    public Color getScrollbarColor() {
        return mScrollbarColor;
    }

    /**
     * Two snapshots are equal only when all nineteen fields match. Because the class is final, the
     * instanceof test amounts to requiring exactly this class, which keeps equality symmetric.
     */
    @Override
    public boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        if (!(other instanceof LiveFeedViewState)) {
            return false;
        }
        LiveFeedViewState o = (LiveFeedViewState) other;
        // References are compared with the field objects' own equals, and && stops at the first
        // mismatch, so a difference in mBackgroundView returns false without touching later
        // fields. This object's fields are dereferenced, so any null among them throws
        // NullPointerException here.
        return this.mBackgroundView.equals(o.mBackgroundView)
            && this.mAndroidNavBar.equals(o.mAndroidNavBar)
            && this.mNavBarView.equals(o.mNavBarView)
            && this.mNavBarBackButton.equals(o.mNavBarBackButton)
            && this.mNavBarTitleLabel.equals(o.mNavBarTitleLabel)
            && this.mPageTopBackground.equals(o.mPageTopBackground)
            && this.mCameraSelection.equals(o.mCameraSelection)
            && this.mCameraSelectionVisible == o.mCameraSelectionVisible
            && this.mActiveLensLabel.equals(o.mActiveLensLabel)
            && this.mActiveLensBackgroundBody.equals(o.mActiveLensBackgroundBody)
            && this.mReconnectButton.equals(o.mReconnectButton)
            && this.mProgressBar.equals(o.mProgressBar)
            && this.mProgressTitleLabel.equals(o.mProgressTitleLabel)
            && this.mProgressSubtitleLabel.equals(o.mProgressSubtitleLabel)
            && this.mToggleLensButton.equals(o.mToggleLensButton)
            && this.mFullScreenHintLabel.equals(o.mFullScreenHintLabel)
            && this.mSaveVideoButton.equals(o.mSaveVideoButton)
            && this.mHelpButton.equals(o.mHelpButton)
            && this.mScrollbarColor.equals(o.mScrollbarColor);
    }

    /**
     * Uses the usual multiply-by-31-and-add scheme over the same fields that equals checks, so
     * equal snapshots always get the same hash.
     */
    @Override
    public int hashCode() {
        // Starting from 17 means the first step yields 31 * 17 + h = 527 + h, where h is the
        // background view's hash; int overflow in later steps simply wraps around.
        int tmp = 17;
        tmp = 31 * tmp + this.mBackgroundView.hashCode();
        tmp = 31 * tmp + this.mAndroidNavBar.hashCode();
        tmp = 31 * tmp + this.mNavBarView.hashCode();
        tmp = 31 * tmp + this.mNavBarBackButton.hashCode();
        tmp = 31 * tmp + this.mNavBarTitleLabel.hashCode();
        tmp = 31 * tmp + this.mPageTopBackground.hashCode();
        tmp = 31 * tmp + this.mCameraSelection.hashCode();
        // Worked example: two snapshots differing only in this flag get contributions 1 and 0
        // here. Each of the 11 later fields multiplies the running value by 31, so the final
        // hashes differ by 31^11 modulo 2^32, which is never zero because 31 is odd.
        tmp = 31 * tmp + (this.mCameraSelectionVisible ? 1 : 0);
        tmp = 31 * tmp + this.mActiveLensLabel.hashCode();
        tmp = 31 * tmp + this.mActiveLensBackgroundBody.hashCode();
        tmp = 31 * tmp + this.mReconnectButton.hashCode();
        tmp = 31 * tmp + this.mProgressBar.hashCode();
        tmp = 31 * tmp + this.mProgressTitleLabel.hashCode();
        tmp = 31 * tmp + this.mProgressSubtitleLabel.hashCode();
        tmp = 31 * tmp + this.mToggleLensButton.hashCode();
        tmp = 31 * tmp + this.mFullScreenHintLabel.hashCode();
        tmp = 31 * tmp + this.mSaveVideoButton.hashCode();
        tmp = 31 * tmp + this.mHelpButton.hashCode();
        tmp = 31 * tmp + this.mScrollbarColor.hashCode();
        return tmp;
    }
    /**
     * Overrides Object.toString without the annotation; it prints the class name and every field
     * as name=value in declaration order, separated by commas. String concatenation renders a null
     * field as the text null instead of throwing.
     */
    public String toString() {
        return "LiveFeedViewState{"
            + "mBackgroundView=" + this.mBackgroundView + ","
            + "mAndroidNavBar=" + this.mAndroidNavBar + ","
            + "mNavBarView=" + this.mNavBarView + ","
            + "mNavBarBackButton=" + this.mNavBarBackButton + ","
            + "mNavBarTitleLabel=" + this.mNavBarTitleLabel + ","
            + "mPageTopBackground=" + this.mPageTopBackground + ","
            + "mCameraSelection=" + this.mCameraSelection + ","
            + "mCameraSelectionVisible=" + this.mCameraSelectionVisible + ","
            + "mActiveLensLabel=" + this.mActiveLensLabel + ","
            + "mActiveLensBackgroundBody=" + this.mActiveLensBackgroundBody + ","
            + "mReconnectButton=" + this.mReconnectButton + ","
            + "mProgressBar=" + this.mProgressBar + ","
            + "mProgressTitleLabel=" + this.mProgressTitleLabel + ","
            + "mProgressSubtitleLabel=" + this.mProgressSubtitleLabel + ","
            + "mToggleLensButton=" + this.mToggleLensButton + ","
            + "mFullScreenHintLabel=" + this.mFullScreenHintLabel + ","
            + "mSaveVideoButton=" + this.mSaveVideoButton + ","
            + "mHelpButton=" + this.mHelpButton + ","
            + "mScrollbarColor=" + this.mScrollbarColor
            + "}";
    }
}
