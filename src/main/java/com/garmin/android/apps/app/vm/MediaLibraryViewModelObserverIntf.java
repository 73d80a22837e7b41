/*
 * Callbacks from the media library view model to a UI object registered with
 * registerMediaLibraryViewModelObserver. They cover whole-view and header changes, moves to video
 * or photo editing, and item and group changes given as MediaLibraryItemIndex lists or group
 * numbers. They also cover selection changes, Wi-Fi and settings prompts, and showing and updating
 * the filter menu.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public abstract class MediaLibraryViewModelObserverIntf {
    public abstract void viewStateChanged();

    public abstract void dismissMediaLibrary();

    public abstract void transitionToVideoEdit();

    public abstract void transitionToPhotoEdit();

    public abstract void reloadMediaLibrary();

    public abstract void mediaLibraryGroupHeadersChanged();

    /**
     * Each index pairs a group number with an item ID, so the receiver can find the affected items
     * by ID within their group.
     */
    public abstract void mediaLibraryItemsChanged(ArrayList<MediaLibraryItemIndex> aIndexes);

    public abstract void mediaLibraryItemsInserted(ArrayList<MediaLibraryItemIndex> aIndexes);

    public abstract void mediaLibraryItemsRemoved(ArrayList<MediaLibraryItemIndex> aIndexes);

    public abstract void mediaLibraryGroupsInserted(ArrayList<Integer> aGroups);

    public abstract void mediaLibraryGroupsRemoved(ArrayList<Integer> aGroups);

    public abstract void mediaLibrarySelectionChanged();

    public abstract void openDeviceWiFiSettings(String aSSID, String aDeviceName);

    public abstract void openAppSettings();

    public abstract void requestWiFiPermission();

    public abstract void locationServicesDisabled();

    public abstract void displayFilterMenu(MediaLibraryFilterMenuViewState aViewState);

    public abstract void updateFilterMenu(MediaLibraryFilterMenuViewState aViewState);
}
