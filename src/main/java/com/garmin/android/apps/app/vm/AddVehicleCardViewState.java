/*
 * Bundles the add-vehicle card's view state: a background view, an icon image, title and
 * description labels, and two text buttons. The constructor stores each argument in a final field
 * without checking or copying it, and the getters return those same references. There are no
 * setters, so a card with different elements needs a new instance. Because both buttons share the
 * TextButton type, swapping launchAddVehicleButton and maybeLaterButton at a call site still
 * compiles and goes unnoticed.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class AddVehicleCardViewState {
    final View mBackground;
    final ImageView mIconImageView;
    final Label mTitleLabel;
    final Label mDescriptionLabel;
    final TextButton mLaunchAddVehicleButton;
    final TextButton mMaybeLaterButton;

    public AddVehicleCardViewState(
            View background,
            ImageView iconImageView,
            Label titleLabel,
            Label descriptionLabel,
            TextButton launchAddVehicleButton,
            TextButton maybeLaterButton) {
        this.mBackground = background;
        this.mIconImageView = iconImageView;
        this.mTitleLabel = titleLabel;
        this.mDescriptionLabel = descriptionLabel;
        this.mLaunchAddVehicleButton = launchAddVehicleButton;
        this.mMaybeLaterButton = maybeLaterButton;
    }

    public View getBackground() {
        return mBackground;
    }

    public ImageView getIconImageView() {
        return mIconImageView;
    }

    public Label getTitleLabel() {
        return mTitleLabel;
    }

    public Label getDescriptionLabel() {
        return mDescriptionLabel;
    }

    public TextButton getLaunchAddVehicleButton() {
        return mLaunchAddVehicleButton;
    }

    public TextButton getMaybeLaterButton() {
        return mMaybeLaterButton;
    }

    /**
     * String concatenation turns a null element into the text null instead of throwing, so partly
     * filled states can still be logged.
     */
    @Override
    public String toString() {
        return "AddVehicleCardViewState{" +
                "mBackground=" + mBackground +
                ",mIconImageView=" + mIconImageView +
                ",mTitleLabel=" + mTitleLabel +
                ",mDescriptionLabel=" + mDescriptionLabel +
                ",mLaunchAddVehicleButton=" + mLaunchAddVehicleButton +
                ",mMaybeLaterButton=" + mMaybeLaterButton +
                "}";
    }
}
