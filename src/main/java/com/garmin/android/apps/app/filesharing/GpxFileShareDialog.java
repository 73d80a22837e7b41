/*
 * Bundles the nine widgets of the GPX file sharing dialog into one immutable value: a close
 * button, title and message labels, a route icon and name, back and next buttons around a
 * device-selection label, and a share button. The constructor stores each reference as given, the
 * getters return those same objects, and toString prints them in declaration order. To swap a
 * widget, build a new instance.
 */
package com.garmin.android.apps.app.filesharing;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.IconButton;
import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TextButton;

@Keep
public final class GpxFileShareDialog {
    /**
     * Package-private and final, so code in this package can read the fields without the getters,
     * but nothing can reassign them.
     */
    final IconButton mCloseButton;
    final Label mTitleLabel;
    final Label mMessageLabel;
    final ImageView mRouteIcon;
    final Label mRouteNameLabel;
    final IconButton mDeviceSelectionBackButton;
    final Label mDeviceSelectionLabel;
    final IconButton mDeviceSelectionNextButton;
    final TextButton mShareButton;

    /**
     * Stores every argument unchanged with no null checks, so a null widget is kept and only shows
     * up later as null from its getter or "null" in toString.
     */
    public GpxFileShareDialog(
            IconButton closeButton,
            Label titleLabel,
            Label messageLabel,
            ImageView routeIcon,
            Label routeNameLabel,
            IconButton deviceSelectionBackButton,
            Label deviceSelectionLabel,
            IconButton deviceSelectionNextButton,
            TextButton shareButton) {
        this.mCloseButton = closeButton;
        this.mTitleLabel = titleLabel;
        this.mMessageLabel = messageLabel;
        this.mRouteIcon = routeIcon;
        this.mRouteNameLabel = routeNameLabel;
        this.mDeviceSelectionBackButton = deviceSelectionBackButton;
        this.mDeviceSelectionLabel = deviceSelectionLabel;
        this.mDeviceSelectionNextButton = deviceSelectionNextButton;
        this.mShareButton = shareButton;
    }

    public IconButton getCloseButton() {
        return mCloseButton;
    }

    public Label getTitleLabel() {
        return mTitleLabel;
    }

    public Label getMessageLabel() {
        return mMessageLabel;
    }

    public ImageView getRouteIcon() {
        return mRouteIcon;
    }

    public Label getRouteNameLabel() {
        return mRouteNameLabel;
    }

    public IconButton getDeviceSelectionBackButton() {
        return mDeviceSelectionBackButton;
    }

    public Label getDeviceSelectionLabel() {
        return mDeviceSelectionLabel;
    }

    public IconButton getDeviceSelectionNextButton() {
        return mDeviceSelectionNextButton;
    }

    public TextButton getShareButton() {
        return mShareButton;
    }

    @Override
    public String toString() {
        // Concatenation calls each widget's own toString, or writes "null" for a missing one, so
        // the output depends on how those widget classes print themselves.
        return "GpxFileShareDialog{" +
                "mCloseButton=" + mCloseButton +
                ",mTitleLabel=" + mTitleLabel +
                ",mMessageLabel=" + mMessageLabel +
                ",mRouteIcon=" + mRouteIcon +
                ",mRouteNameLabel=" + mRouteNameLabel +
                ",mDeviceSelectionBackButton=" + mDeviceSelectionBackButton +
                ",mDeviceSelectionLabel=" + mDeviceSelectionLabel +
                ",mDeviceSelectionNextButton=" + mDeviceSelectionNextButton +
                ",mShareButton=" + mShareButton +
                "}";
    }
}
