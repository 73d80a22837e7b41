/*
 * Immutable snapshot of the where-to screen, as returned by WhereToViewModelIntf.getViewState. It
 * holds the navigation bar, the search bar parts, the table headers, the results controls, the
 * spinners, an overlay and the current display mode. The constructor stores sixteen arguments in
 * matching final fields without checks, the getters return those references, and toString prints
 * all of them.
 */
package com.garmin.android.apps.app.spkvm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.IconButton;
import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.NavigationBar;
import com.garmin.android.lib.userinterface.ProgressBar;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.TextInput;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class WhereToViewState {
    final NavigationBar mAndroidNavBar;
    /**
     * One of three ProgressBar fields: the search bar, the results and the overlay each get their
     * own.
     */
    final ProgressBar mAndroidSearchBarSpinner;
    /**
     * Holds the mode at the time this state was built; a later mode change shows up here only
     * after a fresh getViewState call.
     */
    final WhereToDisplayMode mDisplayMode;
    /**
     * Image resource given as a String; apart from the display mode, it is the only field that is
     * not a widget.
     */
    final String mMyLocationImageResource;
    final View mPageBackground;
    final Label mRecentTableHeaderLabel;
    final TextButton mResultsButton;
    final ProgressBar mResultsSpinner;
    final Label mSavedTableHeaderLabel;
    final View mSearchBarBackground;
    final IconButton mSearchBarClearButton;
    final ImageView mSearchBarIcon;
    final TextInput mSearchBarInput;
    final Label mSearchOverlayMessage;
    final ProgressBar mSearchOverlaySpinner;
    final View mSearchOverlayView;

    public WhereToViewState(
            NavigationBar androidNavBar,
            ProgressBar androidSearchBarSpinner,
            WhereToDisplayMode displayMode,
            String myLocationImageResource,
            View pageBackground,
            Label recentTableHeaderLabel,
            TextButton resultsButton,
            ProgressBar resultsSpinner,
            Label savedTableHeaderLabel,
            View searchBarBackground,
            IconButton searchBarClearButton,
            ImageView searchBarIcon,
            TextInput searchBarInput,
            Label searchOverlayMessage,
            ProgressBar searchOverlaySpinner,
            View searchOverlayView) {
        // Arguments are assigned without null checks or copying, so the snapshot shares the
        // caller's widget objects.
        this.mAndroidNavBar = androidNavBar;
        this.mAndroidSearchBarSpinner = androidSearchBarSpinner;
        this.mDisplayMode = displayMode;
        this.mMyLocationImageResource = myLocationImageResource;
        this.mPageBackground = pageBackground;
        this.mRecentTableHeaderLabel = recentTableHeaderLabel;
        this.mResultsButton = resultsButton;
        this.mResultsSpinner = resultsSpinner;
        this.mSavedTableHeaderLabel = savedTableHeaderLabel;
        this.mSearchBarBackground = searchBarBackground;
        this.mSearchBarClearButton = searchBarClearButton;
        this.mSearchBarIcon = searchBarIcon;
        this.mSearchBarInput = searchBarInput;
        this.mSearchOverlayMessage = searchOverlayMessage;
        this.mSearchOverlaySpinner = searchOverlaySpinner;
        this.mSearchOverlayView = searchOverlayView;
    }

    public NavigationBar getAndroidNavBar() {
        return mAndroidNavBar;
    }

    public ProgressBar getAndroidSearchBarSpinner() {
        return mAndroidSearchBarSpinner;
    }

    /**
     * Returns the stored mode only and does not query the view model.
     */
    public WhereToDisplayMode getDisplayMode() {
        return mDisplayMode;
    }

    public String getMyLocationImageResource() {
        return mMyLocationImageResource;
    }

    public View getPageBackground() {
        return mPageBackground;
    }

    public Label getRecentTableHeaderLabel() {
        return mRecentTableHeaderLabel;
    }

    public TextButton getResultsButton() {
        return mResultsButton;
    }

    public ProgressBar getResultsSpinner() {
        return mResultsSpinner;
    }

    public Label getSavedTableHeaderLabel() {
        return mSavedTableHeaderLabel;
    }

    public View getSearchBarBackground() {
        return mSearchBarBackground;
    }

    public IconButton getSearchBarClearButton() {
        return mSearchBarClearButton;
    }

    public ImageView getSearchBarIcon() {
        return mSearchBarIcon;
    }

    public TextInput getSearchBarInput() {
        return mSearchBarInput;
    }

    public Label getSearchOverlayMessage() {
        return mSearchOverlayMessage;
    }

    public ProgressBar getSearchOverlaySpinner() {
        return mSearchOverlaySpinner;
    }

    public View getSearchOverlayView() {
        return mSearchOverlayView;
    }

    @Override
    public String toString() {
        // Each field is appended through string concatenation, so null fields print as "null" and
        // widget fields show their own toString output.
        return "WhereToViewState{" +
                "mAndroidNavBar=" + mAndroidNavBar +
                ",mAndroidSearchBarSpinner=" + mAndroidSearchBarSpinner +
                ",mDisplayMode=" + mDisplayMode +
                ",mMyLocationImageResource=" + mMyLocationImageResource +
                ",mPageBackground=" + mPageBackground +
                ",mRecentTableHeaderLabel=" + mRecentTableHeaderLabel +
                ",mResultsButton=" + mResultsButton +
                ",mResultsSpinner=" + mResultsSpinner +
                ",mSavedTableHeaderLabel=" + mSavedTableHeaderLabel +
                ",mSearchBarBackground=" + mSearchBarBackground +
                ",mSearchBarClearButton=" + mSearchBarClearButton +
                ",mSearchBarIcon=" + mSearchBarIcon +
                ",mSearchBarInput=" + mSearchBarInput +
                ",mSearchOverlayMessage=" + mSearchOverlayMessage +
                ",mSearchOverlaySpinner=" + mSearchOverlaySpinner +
                ",mSearchOverlayView=" + mSearchOverlayView +
                "}";
    }
}
