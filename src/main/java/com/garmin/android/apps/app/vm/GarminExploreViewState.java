/*
 * Immutable snapshot of the whole Explore screen, returned by
 * GarminExploreViewModelIntf.getViewState. It holds nav bar and page backgrounds, a title label, a
 * header image, the nested GarminExploreFeatureViewState section and a maybe-later button. The
 * constructor copies its six arguments into final fields, and the getters return those references.
 * toString prints each field, including the nested state through its own toString.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class GarminExploreViewState {
    final View mNavBarBackground;
    final View mViewBackground;
    final Label mAndroidnavBarTitle;
    final ImageView mImageHeader;
    /**
     * A nested view state rather than a widget, so the feature section's five elements arrive with
     * this object in one getViewState call.
     */
    final GarminExploreFeatureViewState mExploreFeatureView;
    final TextButton mMaybeLaterButton;

    /**
     * Arguments are not checked, so a null nested state prints as null.
     */
    public GarminExploreViewState(
            View navBarBackground,
            View viewBackground,
            Label androidnavBarTitle,
            ImageView imageHeader,
            GarminExploreFeatureViewState exploreFeatureView,
            TextButton maybeLaterButton) {
        this.mNavBarBackground = navBarBackground;
        this.mViewBackground = viewBackground;
        this.mAndroidnavBarTitle = androidnavBarTitle;
        this.mImageHeader = imageHeader;
        this.mExploreFeatureView = exploreFeatureView;
        this.mMaybeLaterButton = maybeLaterButton;
    }

    public View getNavBarBackground() {
        return mNavBarBackground;
    }

    public View getViewBackground() {
        return mViewBackground;
    }

    public Label getAndroidnavBarTitle() {
        return mAndroidnavBarTitle;
    }

    public ImageView getImageHeader() {
        return mImageHeader;
    }

    public GarminExploreFeatureViewState getExploreFeatureView() {
        return mExploreFeatureView;
    }

    public TextButton getMaybeLaterButton() {
        return mMaybeLaterButton;
    }

    @Override
    public String toString() {
        return "GarminExploreViewState{" +
                "mNavBarBackground=" + mNavBarBackground +
                ",mViewBackground=" + mViewBackground +
                ",mAndroidnavBarTitle=" + mAndroidnavBarTitle +
                ",mImageHeader=" + mImageHeader +
                ",mExploreFeatureView=" + mExploreFeatureView +
                ",mMaybeLaterButton=" + mMaybeLaterButton +
                "}";
    }
}
