/*
 * Display parts for one row of a network list: a ButtonCoordinator, a background button component,
 * a name label, an image and a status label for a configured network, and a divider.
 * WifiConnectionsNetworksViewState holds an ArrayList of these rows. Fields are final and set once
 * by the constructor, and the getters return them unchanged.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.ButtonCoordinator;
import com.garmin.android.lib.userinterface.ButtonViewComponent;
import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;

@Keep
public final class WifiNetwork {
    final ButtonCoordinator mCoordinator;
    final ButtonViewComponent mBackground;
    final Label mName;
    /**
     * The image and the status label come as a pair for a configured network. This class does not
     * decide whether they are empty or hidden for other rows; that lies in the objects passed in.
     */
    final ImageView mConfiguredNetworkImage;
    final Label mConfiguredNetworkStatus;
    final ButtonViewComponent mDivider;

    public WifiNetwork(
            ButtonCoordinator coordinator,
            ButtonViewComponent background,
            Label name,
            ImageView configuredNetworkImage,
            Label configuredNetworkStatus,
            ButtonViewComponent divider) {
        this.mCoordinator = coordinator;
        this.mBackground = background;
        this.mName = name;
        this.mConfiguredNetworkImage = configuredNetworkImage;
        this.mConfiguredNetworkStatus = configuredNetworkStatus;
        this.mDivider = divider;
    }

    public ButtonCoordinator getCoordinator() {
        return mCoordinator;
    }

    public ButtonViewComponent getBackground() {
        return mBackground;
    }

    public Label getName() {
        return mName;
    }

    public ImageView getConfiguredNetworkImage() {
        return mConfiguredNetworkImage;
    }

    public Label getConfiguredNetworkStatus() {
        return mConfiguredNetworkStatus;
    }

    public ButtonViewComponent getDivider() {
        return mDivider;
    }

    @Override
    public String toString() {
        return "WifiNetwork{" +
                "mCoordinator=" + mCoordinator +
                ",mBackground=" + mBackground +
                ",mName=" + mName +
                ",mConfiguredNetworkImage=" + mConfiguredNetworkImage +
                ",mConfiguredNetworkStatus=" + mConfiguredNetworkStatus +
                ",mDivider=" + mDivider +
                "}";
    }
}
