/*
 * Snapshot of a network-list screen: common state, a description label, a select-network label, a
 * list background, the WifiNetwork rows, a fetch progress bar, an add-network button and a primary
 * button. The constructor stores each argument as given, and the getters return the same objects.
 * WifiConnectionsViewModelIntf hands out instances through getNetworksViewState.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.ProgressBar;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.View;

import java.util.ArrayList;

@Keep
public final class WifiConnectionsNetworksViewState {
    final WifiConnectionsCommonViewState mCommonViewState;
    final Label mDescriptionLabel;
    final Label mSelectNetworkLabel;
    final View mNetworkListBackground;
    /**
     * The list is stored by reference, not copied. A caller that changes the ArrayList after
     * construction, or after getNetworks returns it, changes this state too; final fixes only the
     * reference. An empty list is accepted and kept as is.
     */
    final ArrayList<WifiNetwork> mNetworks;
    final ProgressBar mFetchNetworkProgress;
    final TextButton mAddNetworkButton;
    final TextButton mPrimaryButton;

    public WifiConnectionsNetworksViewState(
            WifiConnectionsCommonViewState commonViewState,
            Label descriptionLabel,
            Label selectNetworkLabel,
            View networkListBackground,
            ArrayList<WifiNetwork> networks,
            ProgressBar fetchNetworkProgress,
            TextButton addNetworkButton,
            TextButton primaryButton) {
        this.mCommonViewState = commonViewState;
        this.mDescriptionLabel = descriptionLabel;
        this.mSelectNetworkLabel = selectNetworkLabel;
        this.mNetworkListBackground = networkListBackground;
        this.mNetworks = networks;
        this.mFetchNetworkProgress = fetchNetworkProgress;
        this.mAddNetworkButton = addNetworkButton;
        this.mPrimaryButton = primaryButton;
    }

    public WifiConnectionsCommonViewState getCommonViewState() {
        return mCommonViewState;
    }

    public Label getDescriptionLabel() {
        return mDescriptionLabel;
    }

    public Label getSelectNetworkLabel() {
        return mSelectNetworkLabel;
    }

    public View getNetworkListBackground() {
        return mNetworkListBackground;
    }

    /**
     * Returns the live list, so a change made through it is seen by every holder of this state
     * object.
     */
    public ArrayList<WifiNetwork> getNetworks() {
        return mNetworks;
    }

    public ProgressBar getFetchNetworkProgress() {
        return mFetchNetworkProgress;
    }

    public TextButton getAddNetworkButton() {
        return mAddNetworkButton;
    }

    public TextButton getPrimaryButton() {
        return mPrimaryButton;
    }

    @Override
    public String toString() {
        // Uses ArrayList.toString, so the rows print in list order through WifiNetwork.toString,
        // e.g. mNetworks=[WifiNetwork{...}, WifiNetwork{...}].
        return "WifiConnectionsNetworksViewState{" +
                "mCommonViewState=" + mCommonViewState +
                ",mDescriptionLabel=" + mDescriptionLabel +
                ",mSelectNetworkLabel=" + mSelectNetworkLabel +
                ",mNetworkListBackground=" + mNetworkListBackground +
                ",mNetworks=" + mNetworks +
                ",mFetchNetworkProgress=" + mFetchNetworkProgress +
                ",mAddNetworkButton=" + mAddNetworkButton +
                ",mPrimaryButton=" + mPrimaryButton +
                "}";
    }
}
