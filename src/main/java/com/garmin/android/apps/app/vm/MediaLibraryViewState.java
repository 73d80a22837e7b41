/*
 * Snapshot of the media library screen outside the footage cells: display mode, backgrounds,
 * navigation and action buttons, a status area, a need-to-connect message and the scrollbar color.
 * Native code returns it from MediaLibraryViewModelIntf.getViewState. Every field is final, so a
 * changed screen needs a new object from another getViewState call.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.Color;
import com.garmin.android.lib.userinterface.IconButton;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.ProgressBar;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class MediaLibraryViewState {
    /**
     * Enum value taken as given; nothing in this class ties the other fields to it.
     */
    final MediaLibraryDisplayMode mDisplayMode;
    final View mBackground;
    final View mNavBar;
    /**
     * The view model also offers getAndroidBackClickedCommand alongside this back control and the
     * title label below.
     */
    final IconButton mAndroidBackButton;
    final Label mAndroidTitleLabel;
    /**
     * Filter, select, cancel, share and delete each have a command getter with a matching name on
     * MediaLibraryViewModelIntf; this class holds only the control objects, not their actions.
     */
    final IconButton mFilterButton;
    final TextButton mSelectButton;
    final IconButton mCancelButton;
    final IconButton mShareButton;
    final IconButton mDeleteButton;
    /**
     * Status title, button and progress bar are separate references; getStatusButtonClickedCommand
     * on the view model is the command getter named for the button.
     */
    final Label mStatusTitle;
    final TextButton mStatusButton;
    final ProgressBar mStatusProgress;
    final View mNeedToConnectBackgroundView;
    final Label mNeedToConnectLabel;
    /**
     * Color object taken as is; no default is applied when it is null.
     */
    final Color mScrollbarColor;

    /**
     * Assigns every argument directly with no null or range checks, so any field may be null if
     * the caller passes null.
     */
    public MediaLibraryViewState(
            MediaLibraryDisplayMode displayMode,
            View background,
            View navBar,
            IconButton androidBackButton,
            Label androidTitleLabel,
            IconButton filterButton,
            TextButton selectButton,
            IconButton cancelButton,
            IconButton shareButton,
            IconButton deleteButton,
            Label statusTitle,
            TextButton statusButton,
            ProgressBar statusProgress,
            View needToConnectBackgroundView,
            Label needToConnectLabel,
            Color scrollbarColor) {
        this.mDisplayMode = displayMode;
        this.mBackground = background;
        this.mNavBar = navBar;
        this.mAndroidBackButton = androidBackButton;
        this.mAndroidTitleLabel = androidTitleLabel;
        this.mFilterButton = filterButton;
        this.mSelectButton = selectButton;
        this.mCancelButton = cancelButton;
        this.mShareButton = shareButton;
        this.mDeleteButton = deleteButton;
        this.mStatusTitle = statusTitle;
        this.mStatusButton = statusButton;
        this.mStatusProgress = statusProgress;
        this.mNeedToConnectBackgroundView = needToConnectBackgroundView;
        this.mNeedToConnectLabel = needToConnectLabel;
        this.mScrollbarColor = scrollbarColor;
    }

    public MediaLibraryDisplayMode getDisplayMode() {
        return mDisplayMode;
    }

    public View getBackground() {
        return mBackground;
    }

    public View getNavBar() {
        return mNavBar;
    }

    public IconButton getAndroidBackButton() {
        return mAndroidBackButton;
    }

    public Label getAndroidTitleLabel() {
        return mAndroidTitleLabel;
    }

    public IconButton getFilterButton() {
        return mFilterButton;
    }

    public TextButton getSelectButton() {
        return mSelectButton;
    }

    public IconButton getCancelButton() {
        return mCancelButton;
    }

    public IconButton getShareButton() {
        return mShareButton;
    }

    public IconButton getDeleteButton() {
        return mDeleteButton;
    }

    public Label getStatusTitle() {
        return mStatusTitle;
    }

    public TextButton getStatusButton() {
        return mStatusButton;
    }

    public ProgressBar getStatusProgress() {
        return mStatusProgress;
    }

    public View getNeedToConnectBackgroundView() {
        return mNeedToConnectBackgroundView;
    }

    public Label getNeedToConnectLabel() {
        return mNeedToConnectLabel;
    }

    public Color getScrollbarColor() {
        return mScrollbarColor;
    }

    @Override
    public String toString() {
        // Builds a one-line dump of all sixteen fields; nulls print as "null".
        return "MediaLibraryViewState{" +
                "mDisplayMode=" + mDisplayMode +
                ",mBackground=" + mBackground +
                ",mNavBar=" + mNavBar +
                ",mAndroidBackButton=" + mAndroidBackButton +
                ",mAndroidTitleLabel=" + mAndroidTitleLabel +
                ",mFilterButton=" + mFilterButton +
                ",mSelectButton=" + mSelectButton +
                ",mCancelButton=" + mCancelButton +
                ",mShareButton=" + mShareButton +
                ",mDeleteButton=" + mDeleteButton +
                ",mStatusTitle=" + mStatusTitle +
                ",mStatusButton=" + mStatusButton +
                ",mStatusProgress=" + mStatusProgress +
                ",mNeedToConnectBackgroundView=" + mNeedToConnectBackgroundView +
                ",mNeedToConnectLabel=" + mNeedToConnectLabel +
                ",mScrollbarColor=" + mScrollbarColor +
                "}";
    }
}
