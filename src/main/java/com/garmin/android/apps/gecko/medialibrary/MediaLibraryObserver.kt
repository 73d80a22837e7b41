/*
 * Relays the view model's media library events to one delegate that is held only through a weak
 * reference, so this observer never keeps the delegate alive. Every override except
 * openAppSettings reads the delegate when the event arrives and calls its matching
 * MediaLibraryCallbacks method. If the delegate has already been collected, the event is dropped
 * without error. The relay keeps no state and does no buffering or thread switching, so events
 * reach the delegate in the order the view model sends them, on the thread that called the
 * observer.
 */
package com.garmin.android.apps.gecko.medialibrary

import com.garmin.android.apps.app.vm.MediaLibraryFilterMenuViewState
import com.garmin.android.apps.app.vm.MediaLibraryItemIndex
import com.garmin.android.apps.app.vm.MediaLibraryViewModelObserverIntf
import java.lang.ref.WeakReference

/**
 * Concrete implementation of the MediaLibraryViewModelObserverIntf.
 */
class MediaLibraryObserver (aCallback: MediaLibraryCallbacks): MediaLibraryViewModelObserverIntf() {

    /**
     * Callback indirection for the weak reference to the delegate
     *
     */
    interface MediaLibraryCallbacks {
        /**
         * Receives the very ArrayList reference given to mediaLibraryItemsInserted; the relay
         * passes it through without copying.
         */
        fun onItemsInserted(aIndexes: ArrayList<MediaLibraryItemIndex>)
        /**
         * Group events carry plain Int lists, while the item events carry MediaLibraryItemIndex
         * lists.
         */
        fun onGroupsRemoved(aGroups: ArrayList<Int>)
        fun onGroupsInserted(aGroups: ArrayList<Int>)
        fun onItemsRemoved(aIndexes: ArrayList<MediaLibraryItemIndex>)
        fun onItemsChanged( aIndexes: ArrayList<MediaLibraryItemIndex>)
        /**
         * This method and the next two take no arguments, so the delegate learns only that a
         * change happened, not what changed.
         */
        fun onGroupHeadersChanged()
        fun onViewStateChanged()
        fun onSelectionChanged()
        /**
         * Each method ending in 2 pairs with the observer override of the same name without the
         * suffix.
         */
        fun dismissMediaLibrary2()
        fun displayFilterMenu2(aViewState: MediaLibraryFilterMenuViewState)
        fun updateFilterMenu2(aViewState: MediaLibraryFilterMenuViewState)
        fun requestWiFiPermission2()
        fun transitionToVideoEdit2()
        fun openDeviceWiFiSettings2(aSSID: String, aDeviceName: String)
        fun transitionToPhotoEdit2()
        /**
         * There is no openAppSettings counterpart, because the observer does not forward that
         * event.
         */
        fun onLocationServicesDisabled()
        fun reloadMediaLibrary2()
    }

    /**
     * Weak reference to the callback delegate.
     */
    private val callbackRef: WeakReference<MediaLibraryCallbacks> = WeakReference(aCallback)


    /**
     * @inheritDoc
     */
    override fun dismissMediaLibrary() {
        // get() returns null once the delegate is collected; the safe call then skips the call
        // instead of failing.
        callbackRef.get()?.dismissMediaLibrary2()
    }

    /**
     * @inheritDoc
     */
    override fun displayFilterMenu(aViewState: MediaLibraryFilterMenuViewState) {
        callbackRef.get()?.displayFilterMenu2(aViewState)
    }

    /**
     * @inheritDoc
     */
    override fun locationServicesDisabled() {
        callbackRef.get()?.onLocationServicesDisabled()
    }

    /**
     * @inheritDoc
     */
    override fun mediaLibraryGroupHeadersChanged() {
        callbackRef.get()?.onGroupHeadersChanged()
    }

    /**
     * @inheritDoc
     */
    override fun mediaLibraryGroupsInserted(aGroups: ArrayList<Int>) {
        callbackRef.get()?.onGroupsInserted(aGroups)
    }

    /**
     * @inheritDoc
     */
    override fun mediaLibraryGroupsRemoved(aGroups: ArrayList<Int>) {
        callbackRef.get()?.onGroupsRemoved(aGroups)
    }

    /**
     * @inheritDoc
     */
    override fun mediaLibraryItemsChanged(aIndexes: ArrayList<MediaLibraryItemIndex>) {
        callbackRef.get()?.onItemsChanged(aIndexes)
    }

    /**
     * @inheritDoc
     */
    override fun mediaLibraryItemsInserted(aIndexes: ArrayList<MediaLibraryItemIndex>) {
        callbackRef.get()?.onItemsInserted(aIndexes)
    }

    /**
     * @inheritDoc
     */
    override fun mediaLibraryItemsRemoved(aIndexes: ArrayList<MediaLibraryItemIndex>) {
        callbackRef.get()?.onItemsRemoved(aIndexes)
    }

    /**
     * @inheritDoc
     */
    override fun mediaLibrarySelectionChanged() {
        callbackRef.get()?.onSelectionChanged()
    }

    /**
     * @inheritDoc
     */
    override fun openAppSettings(){
        // Intentionally not handled here.
    }

    /**
     * @inheritDoc
     */
    override fun openDeviceWiFiSettings(aSSID: String, aDeviceName: String) {
        // Both strings are passed through unchanged and in the same order.
        callbackRef.get()?.openDeviceWiFiSettings2(aSSID,aDeviceName)
    }

    /**
     * @inheritDoc
     */
    override fun reloadMediaLibrary() {
        callbackRef.get()?.reloadMediaLibrary2()
    }

    /**
     * @inheritDoc
     */
    override fun requestWiFiPermission() {
        callbackRef.get()?.requestWiFiPermission2()
    }

    /**
     * @inheritDoc
     */
    override fun transitionToPhotoEdit() {
        callbackRef.get()?.transitionToPhotoEdit2()
    }

    /**
     * @inheritDoc
     */
    override fun transitionToVideoEdit() {
        callbackRef.get()?.transitionToVideoEdit2()
    }

    /**
     * @inheritDoc
     */
    override fun updateFilterMenu(aViewState: MediaLibraryFilterMenuViewState) {
        callbackRef.get()?.updateFilterMenu2(aViewState)
    }

    /**
     * @inheritDoc
     */
    override fun viewStateChanged() {
        callbackRef.get()?.onViewStateChanged()
    }
}
