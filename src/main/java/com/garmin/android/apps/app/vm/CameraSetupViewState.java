/*
 * Holds a snapshot of every widget model on the camera setup screen, from the navigation bars and
 * title through the live preview area, info section and friendly-name picker to the final label
 * and background. The constructor stores each argument in a final field, and the getters return
 * those same references. equals, hashCode and toString each visit all 24 fields in declaration
 * order. Two states compare equal only when every widget model and the name option list are equal
 * field by field, so a newly fetched state can be compared with an earlier one.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.IconTextButton;
import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.NavigationBar;
import com.garmin.android.lib.userinterface.ProgressBar;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.View;

import java.util.ArrayList;

/**
 * Fields are package-private and final. Code in this package can read them directly, while other
 * packages use the getters, and neither can reassign them.
 */
@Keep
public final class CameraSetupViewState {
    final NavigationBar mAndroidNavBar;
    /**
     * This second navigation bar entry is a plain View kept alongside mAndroidNavBar; both take
     * part in equals and hashCode independently.
     */
    final View mNavBar;
    final Label mTitle;
    final TextButton mNextButton;
    final View mPageTopBackground;
    final ImageView mConnectingIcon;
    final ProgressBar mLivePreviewProgress;

    final Label mLivePreviewOverlayLabel;
    final ImageView mLivePreviewOverlayImage;

    final View mLivePreviewVideoView;

    final View mPageBody;
    final Label mActiveLensLabel;
    final View mActiveLensBackgroundBody;
    final ProgressBar mInfoProgress;
    final Label mInfoLabel1;
    final Label mInfoLabel2;
    final TextButton mInfoRaisedButton;
    final TextButton mInfoFlatButton;

    final Label mFriendlyNameLabel;
    final IconTextButton mFriendlyNameButton;
    /**
     * Holds the list object passed to the constructor itself, not a copy. Its order matters,
     * because ArrayList.equals compares elements pairwise by index.
     */
    final ArrayList<FriendlyNameOption> mNameOptions;

    final Label mPromptlyDeleteLabel;

    final Label mAsrLocaleOptionsLabel;
    final View mAsrLocaleOptionsBackground;

    /**
     * Takes the fields in declaration order. Every argument is expected to be non-null, because
     * equals and hashCode call methods on each field without checks.
     */
    public CameraSetupViewState(NavigationBar mAndroidNavBar,
                                View mNavBar,
                                Label mTitle,
                                TextButton mNextButton,
                                View mPageTopBackground,
                                ImageView mConnectingIcon,
                                ProgressBar mLivePreviewProgress,
                                Label mLivePreviewOverlayLabel,
                                ImageView mLivePreviewOverlayImage,
                                View mLivePreviewVideoView,
                                View mPageBody,
                                Label mActiveLensLabel,
                                View mActiveLensBackgroundBody,
                                ProgressBar mInfoProgress,
                                Label mInfoLabel1,
                                Label mInfoLabel2,
                                TextButton mInfoRaisedButton,
                                TextButton mInfoFlatButton,
                                Label mFriendlyNameLabel,
                                IconTextButton mFriendlyNameButton,
                                ArrayList<FriendlyNameOption> mNameOptions,
                                Label mPromptlyDeleteLabel,
                                Label mAsrLocaleOptions,
                                View mAsrLocaleOptionsBackground) {
        // Assignments follow declaration order, which is also the order that equals, hashCode and
        // toString use. Keeping all four in step makes a new field easy to add everywhere.
        this.mAndroidNavBar = mAndroidNavBar;
        this.mNavBar = mNavBar;
        this.mTitle = mTitle;
        this.mNextButton = mNextButton;
        this.mPageTopBackground = mPageTopBackground;
        this.mConnectingIcon = mConnectingIcon;
        this.mLivePreviewProgress = mLivePreviewProgress;

        this.mLivePreviewOverlayLabel = mLivePreviewOverlayLabel;
        this.mLivePreviewOverlayImage = mLivePreviewOverlayImage;

        this.mLivePreviewVideoView = mLivePreviewVideoView;

        this.mPageBody = mPageBody;
        this.mActiveLensLabel = mActiveLensLabel;
        this.mActiveLensBackgroundBody = mActiveLensBackgroundBody;
        this.mInfoProgress = mInfoProgress;
        this.mInfoLabel1 = mInfoLabel1;
        this.mInfoLabel2 = mInfoLabel2;
        this.mInfoRaisedButton = mInfoRaisedButton;
        this.mInfoFlatButton = mInfoFlatButton;

        this.mFriendlyNameLabel = mFriendlyNameLabel;
        this.mFriendlyNameButton = mFriendlyNameButton;
        this.mNameOptions = mNameOptions;

        this.mPromptlyDeleteLabel = mPromptlyDeleteLabel;

        // The constructor parameter here is named mAsrLocaleOptions, but it is stored in the field
        // mAsrLocaleOptionsLabel, which is what the getter and equals use.
        this.mAsrLocaleOptionsLabel = mAsrLocaleOptions;
        this.mAsrLocaleOptionsBackground = mAsrLocaleOptionsBackground;
    }

    /**
     * The getters return the stored references directly; none of them copies or checks for null.
     */
    public NavigationBar getAndroidNavBar() {
        return mAndroidNavBar;
    }

    public View getNavBar() {
        return mNavBar;
    }

    public Label getTitle() {
        return mTitle;
    }

    public TextButton getNextButton() {
        return mNextButton;
    }

    public View getPageTopBackground() {
        return mPageTopBackground;
    }

    public ImageView getConnectingIcon() {
        return mConnectingIcon;
    }

    public ProgressBar getLivePreviewProgress() {
        return mLivePreviewProgress;
    }

    public Label getLivePreviewOverlayLabel() {
        return mLivePreviewOverlayLabel;
    }

    public ImageView getLivePreviewOverlayImage() {
        return mLivePreviewOverlayImage;
    }

    public View getLivePreviewVideoView() {
        return mLivePreviewVideoView;
    }

    public View getPageBody() {
        return mPageBody;
    }

    public Label getActiveLensLabel() {
        return mActiveLensLabel;
    }

    public View getActiveLensBackgroundBody() {
        return mActiveLensBackgroundBody;
    }

    public ProgressBar getInfoProgress() {
        return mInfoProgress;
    }

    public Label getInfoLabel1() {
        return mInfoLabel1;
    }

    public Label getInfoLabel2() {
        return mInfoLabel2;
    }

    public TextButton getInfoRaisedButton() {
        return mInfoRaisedButton;
    }

    public TextButton getInfoFlatButton() {
        return mInfoFlatButton;
    }

    public Label getFriendlyNameLabel() { return mFriendlyNameLabel; }

    public IconTextButton getFriendlyNameButton() {return mFriendlyNameButton;}

    /**
     * Returns the stored list itself, so anything added or removed through it also changes what
     * this object's equals, hashCode and toString report afterwards.
     */
    public ArrayList<FriendlyNameOption> getNameOptions() { return mNameOptions; }

    public Label getPromptlyDeleteLabel() {
        return mPromptlyDeleteLabel;
    }

    public Label getAsrLocaleOptionsLabel() {
        return mAsrLocaleOptionsLabel;
    }

    public View getAsrLocaleOptionsBackground() {
        return mAsrLocaleOptionsBackground;
    }

    @Override
    public boolean equals(Object obj) {
        // A null argument or an object of another type fails the instanceof test and yields false.
        // Because the class is final, instanceof also rules out subclasses, so the check is
        // symmetric.
        if (!(obj instanceof CameraSetupViewState)) {
            return false;
        }
        CameraSetupViewState other = (CameraSetupViewState)obj;
        // Compares the 24 fields in declaration order and stops at the first mismatch through &&.
        // Each comparison uses the field's own equals, so widget models without an equals override
        // are compared by identity, and the name options list compares its elements in order.
        return this.mAndroidNavBar.equals(other.mAndroidNavBar) &&
                this.mNavBar.equals(other.mNavBar) &&
                this.mTitle.equals(other.mTitle) &&
                this.mNextButton.equals(other.mNextButton) &&
                this.mPageTopBackground.equals(other.mPageTopBackground) &&
                this.mConnectingIcon.equals(other.mConnectingIcon) &&
                this.mLivePreviewProgress.equals(other.mLivePreviewProgress) &&
                this.mLivePreviewOverlayLabel.equals(other.mLivePreviewOverlayLabel) &&
                this.mLivePreviewOverlayImage.equals(other.mLivePreviewOverlayImage) &&
                this.mLivePreviewVideoView.equals(other.mLivePreviewVideoView) &&
                this.mPageBody.equals(other.mPageBody) &&
                this.mActiveLensLabel.equals(other.mActiveLensLabel) &&
                this.mActiveLensBackgroundBody.equals(other.mActiveLensBackgroundBody) &&
                this.mInfoProgress.equals(other.mInfoProgress) &&
                this.mInfoLabel1.equals(other.mInfoLabel1) &&
                this.mInfoLabel2.equals(other.mInfoLabel2) &&
                this.mInfoRaisedButton.equals(other.mInfoRaisedButton) &&
                this.mInfoFlatButton.equals(other.mInfoFlatButton) &&
                this.mFriendlyNameLabel.equals(other.mFriendlyNameLabel) &&
                this.mFriendlyNameButton.equals(other.mFriendlyNameButton) &&
                this.mNameOptions.equals(other.mNameOptions) &&
                this.mPromptlyDeleteLabel.equals(other.mPromptlyDeleteLabel) &&
                this.mAsrLocaleOptionsLabel.equals(other.mAsrLocaleOptionsLabel) &&
                this.mAsrLocaleOptionsBackground.equals(other.mAsrLocaleOptionsBackground);
    }

    @Override
    public int hashCode() {
        // Starts at 17 and, for each field in declaration order, multiplies by 31 and adds the
        // field's hash. With field hashes h1 and h2, the first two steps give 17*31+h1 = 527+h1,
        // then (527+h1)*31+h2 = 16337+31*h1+h2.
        int hash = 17;
        // Int overflow wraps silently here, which does no harm. hashCode only has to agree for
        // states that equals treats as equal, and that holds because both visit the same 24
        // fields.
        hash = hash * 31 + this.mAndroidNavBar.hashCode();
        hash= hash * 31 + this.mNavBar.hashCode();
        hash= hash * 31 + this.mTitle.hashCode();
        hash= hash * 31 + this.mNextButton.hashCode();
        hash= hash * 31 + this.mPageTopBackground.hashCode();
        hash= hash * 31 + this.mConnectingIcon.hashCode();
        hash= hash * 31 + this.mLivePreviewProgress.hashCode();
        hash= hash * 31 + this.mLivePreviewOverlayLabel.hashCode();
        hash= hash * 31 + this.mLivePreviewOverlayImage.hashCode();
        hash= hash * 31 + this.mLivePreviewVideoView.hashCode();
        hash= hash * 31 + this.mPageBody.hashCode();
        hash= hash * 31 + this.mActiveLensLabel.hashCode();
        hash= hash * 31 + this.mActiveLensBackgroundBody.hashCode();
        hash= hash * 31 + this.mInfoProgress.hashCode();
        hash= hash * 31 + this.mInfoLabel1.hashCode();
        hash= hash * 31 + this.mInfoLabel2.hashCode();
        hash= hash * 31 + this.mInfoRaisedButton.hashCode();
        hash= hash * 31 + this.mInfoFlatButton.hashCode();
        hash= hash * 31 + this.mFriendlyNameLabel.hashCode();
        hash= hash * 31 + this.mFriendlyNameButton.hashCode();
        hash= hash * 31 + this.mNameOptions.hashCode();
        hash= hash * 31 + this.mPromptlyDeleteLabel.hashCode();
        hash= hash * 31 + this.mAsrLocaleOptionsLabel.hashCode();
        // A field added to the class must be folded in here and also compared in equals. If it is
        // left out of equals, states that differ only in that field would compare equal.
        hash= hash * 31 + this.mAsrLocaleOptionsBackground.hashCode();

        return hash;
    }

    @Override
    public String toString() {
        // Builds a single-line form such as
        // CameraSetupViewState{mAndroidNavBar=...,mNavBar=...,...}, with commas and no spaces
        // between entries. StringBuilder.append(Object) uses each field's toString, and a null
        // field would appear as the text null.
        StringBuilder builder = new StringBuilder();
        builder.append("CameraSetupViewState");

        builder.append("{");
        // The labels are literal strings, so renaming a field does not change them; they must be
        // edited by hand to stay in step.
        builder.append("mAndroidNavBar=");
        builder.append(this.mAndroidNavBar);
        builder.append(",");
        builder.append("mNavBar=");
        builder.append(this.mNavBar);
        builder.append(",");
        builder.append("mTitle=");
        builder.append(this.mTitle);
        builder.append(",");
        builder.append("mNextButton=");
        builder.append(this.mNextButton);
        builder.append(",");
        builder.append("mPageTopBackground=");
        builder.append(this.mPageTopBackground);
        builder.append(",");
        builder.append("mConnectingIcon=");
        builder.append(this.mConnectingIcon);
        builder.append(",");
        builder.append("mLivePreviewProgress=");
        builder.append(this.mLivePreviewProgress);
        builder.append(",");
        builder.append("mLivePreviewOverlayLabel=");
        builder.append(this.mLivePreviewOverlayLabel);
        builder.append(",");
        builder.append("mLivePreviewOverlayImage=");
        builder.append(this.mLivePreviewOverlayImage);
        builder.append(",");
        builder.append("mLivePreviewVideoView=");
        builder.append(this.mLivePreviewVideoView);
        builder.append(",");
        builder.append("mPageBody=");
        builder.append(this.mPageBody);
        builder.append(",");
        builder.append("mActiveLensLabel=");
        builder.append(this.mActiveLensLabel);
        builder.append(",");
        builder.append("mActiveLensBackgroundBody=");
        builder.append(this.mActiveLensBackgroundBody);
        builder.append(",");
        builder.append("mInfoProgress=");
        builder.append(this.mInfoProgress);
        builder.append(",");
        builder.append("mInfoLabel1=");
        builder.append(this.mInfoLabel1);
        builder.append(",");
        builder.append("mInfoLabel2=");
        builder.append(this.mInfoLabel2);
        builder.append(",");
        builder.append("mInfoRaisedButton=");
        builder.append(this.mInfoRaisedButton);
        builder.append(",");
        builder.append("mInfoFlatButton=");
        builder.append(this.mInfoFlatButton);
        builder.append(",");
        builder.append("mFriendlyNameLabel=");
        builder.append(this.mFriendlyNameLabel);
        builder.append(",");
        builder.append("mFriendlyNameButton=");
        builder.append(this.mFriendlyNameButton);
        builder.append(",");
        builder.append("mNameOptions=");
        builder.append(this.mNameOptions);
        builder.append(",");
        builder.append("mPromptlyDeleteLabel=");
        builder.append(this.mPromptlyDeleteLabel);
        builder.append(",");
        builder.append("mAsrLocaleOptionsLabel=");
        builder.append(this.mAsrLocaleOptionsLabel);
        builder.append(",");
        builder.append("mAsrLocaleOptionsBackground=");
        builder.append(this.mAsrLocaleOptionsBackground);
        // Unlike the entries before it, the last field is followed by the closing brace rather
        // than a comma.
        builder.append("}");

        return builder.toString();
    }
}
