package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

/**
 * <p>Observer interface for subscribing to changes in a {@link LiveFeedViewModelIntf}.</p>
 */
@Keep
public abstract class LiveFeedViewModelObserverIntf {

    /**
     * <p>A callback to indicate that the feed video view should be dismissed.</p>
     */
    public abstract void dismissLiveFeedView();

    /**
     * <p>Request the app for a live preview controller. The view model cannot function without one.</p>
     */
    public abstract void livePreviewControllerRequested();

    /**
     * <p>A callback to indicate that the view model's view state has changed.</p>
     *
     * <p>When this method is called, the observer should call
     * {@link LiveFeedViewModelIntf#getViewState()} to obtain a copy of the
     * view model's new state.</p>
     */
    public abstract void viewStateChanged();

    /**
     * Request the app to display the OS settings for the app.
     */
    public abstract void openAppSettings();

    /**
     * Notify the app that WiFi permission needs to be requested.
     */
    public abstract void requestWiFiPermission();

    /**
     * Notify the app that the user needs to join the specified WiFi network.
     */
    public abstract void OpenDeviceWiFiSettings(String serialNumber, String wifiNetworkName);

    /**
     * Notify the app that location services are disabled.
     */
    public abstract void locationServicesDisabled();
}
