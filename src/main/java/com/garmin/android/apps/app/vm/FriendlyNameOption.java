/*
 * Describes one selectable option in a list of friendly names. It pairs an integer id with the
 * button pieces that draw it: a ButtonCoordinator, a ButtonViewComponent background and a
 * ButtonTextComponent name label, plus a plain View as the divider. All five values are fixed at
 * construction and read back through getters, and toString prints them for logging.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.ButtonCoordinator;
import com.garmin.android.lib.userinterface.ButtonTextComponent;
import com.garmin.android.lib.userinterface.ButtonViewComponent;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class FriendlyNameOption {
    /**
     * The only primitive field, so it cannot be null and prints as a number in toString.
     */
    final int mId;
    final ButtonCoordinator mCoordinator;
    final ButtonViewComponent mBackground;
    final ButtonTextComponent mNameLabel;
    final View mDivider;

    public FriendlyNameOption(
            int id,
            ButtonCoordinator coordinator,
            ButtonViewComponent background,
            ButtonTextComponent nameLabel,
            View divider) {
        this.mId = id;
        this.mCoordinator = coordinator;
        this.mBackground = background;
        this.mNameLabel = nameLabel;
        this.mDivider = divider;
    }

    public int getId() {
        return mId;
    }

    public ButtonCoordinator getCoordinator() {
        return mCoordinator;
    }

    public ButtonViewComponent getBackground() {
        return mBackground;
    }

    public ButtonTextComponent getNameLabel() {
        return mNameLabel;
    }

    public View getDivider() {
        return mDivider;
    }

    @Override
    public String toString() {
        return "FriendlyNameOption{" +
                "mId=" + mId +
                ",mCoordinator=" + mCoordinator +
                ",mBackground=" + mBackground +
                ",mNameLabel=" + mNameLabel +
                ",mDivider=" + mDivider +
                "}";
    }
}
