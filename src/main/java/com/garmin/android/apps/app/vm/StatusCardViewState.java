/*
 * Immutable snapshot of one status card's display state: a string identifier, the card's
 * user-interface elements (views, images, labels, a progress bar, buttons) and two lists of
 * StatusCardRow for the upper and lower rows. Every value is set once in the constructor and read
 * back through plain getters. A StatusCardsViewState carries a list of these, and
 * StatusCardsViewModelIntf.getViewState returns that object. The fields are final references, but
 * nothing is copied, so the row lists and elements are shared with whoever built the object.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.ProgressBar;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.View;

import java.util.ArrayList;

@Keep
public final class StatusCardViewState {
    /**
     * String naming this card; the view model's detail, left and right button command getters each
     * take a card identifier string to pick a card.
     */
    final String mIdentifier;
    final View mBackgroundView;
    final View mStatusAccentView;
    final ImageView mDeviceImage;
    final ImageView mDeviceOverlayImage;
    final ImageView mThumbnailImage;
    final Label mHeaderLabel;
    final ImageView mStatusIcon;
    final Label mSubtitleLabel;
    final Label mDetailLabel;
    final ImageView mBatteryLevelImage;
    final ProgressBar mProgressBar;
    final ImageView mChevronButton;
    final ImageView mInfoIcon;
    final Label mInfoLabel;
    final View mDivider;
    /**
     * Rows for the upper and lower sections; the list objects are stored as given, so adding to or
     * removing from them after construction changes what getTopRows and getBottomRows return.
     */
    final ArrayList<StatusCardRow> mTopRows;
    final ArrayList<StatusCardRow> mBottomRows;
    final View mButtonDivider;
    /**
     * The three text buttons at the bottom of the card; the view model exposes a separate command
     * for each, looked up by card identifier.
     */
    final TextButton mDetailButton;
    final TextButton mLeftButton;
    final TextButton mRightButton;

    /**
     * Takes all twenty-two values in field order and stores each without checks, so any may be
     * null and the matching getter then returns null.
     */
    public StatusCardViewState(
            String identifier,
            View backgroundView,
            View statusAccentView,
            ImageView deviceImage,
            ImageView deviceOverlayImage,
            ImageView thumbnailImage,
            Label headerLabel,
            ImageView statusIcon,
            Label subtitleLabel,
            Label detailLabel,
            ImageView batteryLevelImage,
            ProgressBar progressBar,
            ImageView chevronButton,
            ImageView infoIcon,
            Label infoLabel,
            View divider,
            ArrayList<StatusCardRow> topRows,
            ArrayList<StatusCardRow> bottomRows,
            View buttonDivider,
            TextButton detailButton,
            TextButton leftButton,
            TextButton rightButton) {
        this.mIdentifier = identifier;
        this.mBackgroundView = backgroundView;
        this.mStatusAccentView = statusAccentView;
        this.mDeviceImage = deviceImage;
        this.mDeviceOverlayImage = deviceOverlayImage;
        this.mThumbnailImage = thumbnailImage;
        this.mHeaderLabel = headerLabel;
        this.mStatusIcon = statusIcon;
        this.mSubtitleLabel = subtitleLabel;
        this.mDetailLabel = detailLabel;
        this.mBatteryLevelImage = batteryLevelImage;
        this.mProgressBar = progressBar;
        this.mChevronButton = chevronButton;
        this.mInfoIcon = infoIcon;
        this.mInfoLabel = infoLabel;
        this.mDivider = divider;
        this.mTopRows = topRows;
        this.mBottomRows = bottomRows;
        this.mButtonDivider = buttonDivider;
        this.mDetailButton = detailButton;
        this.mLeftButton = leftButton;
        this.mRightButton = rightButton;
    }

    public String getIdentifier() {
        return mIdentifier;
    }

    public View getBackgroundView() {
        return mBackgroundView;
    }

    public View getStatusAccentView() {
        return mStatusAccentView;
    }

    public ImageView getDeviceImage() {
        return mDeviceImage;
    }

    public ImageView getDeviceOverlayImage() {
        return mDeviceOverlayImage;
    }

    public ImageView getThumbnailImage() {
        return mThumbnailImage;
    }

    public Label getHeaderLabel() {
        return mHeaderLabel;
    }

    public ImageView getStatusIcon() {
        return mStatusIcon;
    }

    public Label getSubtitleLabel() {
        return mSubtitleLabel;
    }

    public Label getDetailLabel() {
        return mDetailLabel;
    }

    public ImageView getBatteryLevelImage() {
        return mBatteryLevelImage;
    }

    public ProgressBar getProgressBar() {
        return mProgressBar;
    }

    public ImageView getChevronButton() {
        return mChevronButton;
    }

    public ImageView getInfoIcon() {
        return mInfoIcon;
    }

    public Label getInfoLabel() {
        return mInfoLabel;
    }

    public View getDivider() {
        return mDivider;
    }

    /**
     * Returns the very list instance held by the object, not a copy.
     */
    public ArrayList<StatusCardRow> getTopRows() {
        return mTopRows;
    }

    public ArrayList<StatusCardRow> getBottomRows() {
        return mBottomRows;
    }

    public View getButtonDivider() {
        return mButtonDivider;
    }

    public TextButton getDetailButton() {
        return mDetailButton;
    }

    public TextButton getLeftButton() {
        return mLeftButton;
    }

    public TextButton getRightButton() {
        return mRightButton;
    }

    @Override
    public String toString() {
        // Builds a debug string of every field in declaration order by string concatenation; a
        // null field prints as null, and each row list prints through ArrayList.toString, which
        // calls toString on every StatusCardRow, so an empty list shows as mTopRows=[].
        return "StatusCardViewState{" +
                "mIdentifier=" + mIdentifier +
                ",mBackgroundView=" + mBackgroundView +
                ",mStatusAccentView=" + mStatusAccentView +
                ",mDeviceImage=" + mDeviceImage +
                ",mDeviceOverlayImage=" + mDeviceOverlayImage +
                ",mThumbnailImage=" + mThumbnailImage +
                ",mHeaderLabel=" + mHeaderLabel +
                ",mStatusIcon=" + mStatusIcon +
                ",mSubtitleLabel=" + mSubtitleLabel +
                ",mDetailLabel=" + mDetailLabel +
                ",mBatteryLevelImage=" + mBatteryLevelImage +
                ",mProgressBar=" + mProgressBar +
                ",mChevronButton=" + mChevronButton +
                ",mInfoIcon=" + mInfoIcon +
                ",mInfoLabel=" + mInfoLabel +
                ",mDivider=" + mDivider +
                ",mTopRows=" + mTopRows +
                ",mBottomRows=" + mBottomRows +
                ",mButtonDivider=" + mButtonDivider +
                ",mDetailButton=" + mDetailButton +
                ",mLeftButton=" + mLeftButton +
                ",mRightButton=" + mRightButton +
                "}";
    }
}
