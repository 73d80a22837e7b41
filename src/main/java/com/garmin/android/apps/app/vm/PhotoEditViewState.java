/*
 * Holds the top-level photo edit page's state: an Android navigation bar, a page background view,
 * and three flags saying whether the export progress, export share and photo viewer sections are
 * visible. Values are fixed at construction and exposed through getters and toString.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.NavigationBar;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class PhotoEditViewState {
    final NavigationBar mAndroidNavBar;
    /**
     * The three visibility flags are primitives, so unlike the widget fields they can never be
     * null and always print as true or false.
     */
    final boolean mExportProgressVisible;
    final boolean mExportShareVisible;
    final View mPageBackground;
    final boolean mPhotoViewerVisible;

    public PhotoEditViewState(
            NavigationBar androidNavBar,
            boolean exportProgressVisible,
            boolean exportShareVisible,
            View pageBackground,
            boolean photoViewerVisible) {
        this.mAndroidNavBar = androidNavBar;
        this.mExportProgressVisible = exportProgressVisible;
        this.mExportShareVisible = exportShareVisible;
        this.mPageBackground = pageBackground;
        this.mPhotoViewerVisible = photoViewerVisible;
    }

    public NavigationBar getAndroidNavBar() {
        return mAndroidNavBar;
    }

    public boolean getExportProgressVisible() {
        return mExportProgressVisible;
    }

    public boolean getExportShareVisible() {
        return mExportShareVisible;
    }

    public View getPageBackground() {
        return mPageBackground;
    }

    public boolean getPhotoViewerVisible() {
        return mPhotoViewerVisible;
    }

    @Override
    public String toString() {
        // Concatenation turns each boolean into true or false and each null widget into null, so
        // this never throws.
        return "PhotoEditViewState{" +
                "mAndroidNavBar=" + mAndroidNavBar +
                ",mExportProgressVisible=" + mExportProgressVisible +
                ",mExportShareVisible=" + mExportShareVisible +
                ",mPageBackground=" + mPageBackground +
                ",mPhotoViewerVisible=" + mPhotoViewerVisible +
                "}";
    }
}
