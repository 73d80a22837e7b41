/*
 * Forwards each view-model observer event to a callback that is held only through a weak
 * reference. Every override fetches the callback from the WeakReference and calls the same-named
 * method with its arguments unchanged. If the callback has already been garbage collected, the
 * event is dropped without any error. Events cover view-state changes, navigation transitions,
 * item and group inserts and removals, selection, Wi-Fi settings, location services and the filter
 * menu.
 */
package com.garmin.android.apps.gecko.medialibrary

import com.garmin.android.apps.app.vm.MediaLibraryFilterMenuViewState
import com.garmin.android.apps.app.vm.MediaLibraryItemIndex
import com.garmin.android.apps.app.vm.MediaLibraryViewModelObserverIntf
import java.lang.ref.WeakReference

/**
 * The caller must keep its own strong reference to aCallback, because this object holds only a
 * weak one and stops delivering events once the callback is collected.
 */
class MediaLibraryViewModelObserver(aCallback: CallbackIntf) : MediaLibraryViewModelObserverIntf() {

    /**
     * Read again in every override. get() returns null once the callback is collected, and nothing
     * here replaces or re-registers it.
     */
    private val mCallback = WeakReference(aCallback)

    /**
     * Declares one method per overridden observer event, with the same name and parameters, for
     * the receiver of these events to implement.
     */
    open interface CallbackIntf {

        fun viewStateChanged()

        fun dismissMediaLibrary()

        fun transitionToVideoEdit()

        fun transitionToPhotoEdit()

        fun transitionToDownload()

        fun reloadMediaLibrary()

        fun mediaLibraryGroupHeadersChanged()

        fun mediaLibraryItemsChanged(aIndexes: ArrayList<MediaLibraryItemIndex>)

        fun mediaLibraryItemsInserted(aIndexes: ArrayList<MediaLibraryItemIndex>)

        fun mediaLibraryItemsRemoved(aIndexes: ArrayList<MediaLibraryItemIndex>)

        fun mediaLibraryGroupsInserted(aGroups: ArrayList<Int>)

        fun mediaLibraryGroupsRemoved(aGroups: ArrayList<Int>)

        fun mediaLibrarySelectionChanged()

        fun openDeviceWiFiSettings(aSSID: String, aDeviceName: String)

        fun locationServicesDisabled()

        fun displayFilterMenu(aViewState: MediaLibraryFilterMenuViewState)

        fun updateFilterMenu(aViewState: MediaLibraryFilterMenuViewState)
    }

    /**
     * Each override reads the callback into a local once, so the null check and the call use the
     * same reference even if collection happens between them.
     */
    override fun viewStateChanged() {
        val lCallBack : CallbackIntf?  = mCallback.get()
        lCallBack?.viewStateChanged()
    }

    override fun dismissMediaLibrary() {
        val lCallBack : CallbackIntf?  = mCallback.get()
        lCallBack?.dismissMediaLibrary()
    }

    override fun transitionToVideoEdit() {
        val lCallBack : CallbackIntf?  = mCallback.get()
        lCallBack?.transitionToVideoEdit()
    }

    override fun transitionToPhotoEdit() {
        val lCallBack : CallbackIntf?  = mCallback.get()
        lCallBack?.transitionToPhotoEdit()
    }

    override fun transitionToDownload() {
        val lCallBack : CallbackIntf?  = mCallback.get()
        lCallBack?.transitionToDownload()
    }

    override fun reloadMediaLibrary() {
        val lCallBack : CallbackIntf?  = mCallback.get()
        lCallBack?.reloadMediaLibrary()
    }


    override fun mediaLibraryGroupHeadersChanged() {
        val lCallBack : CallbackIntf?  = mCallback.get()
        lCallBack?.mediaLibraryGroupHeadersChanged()
    }

    /**
     * The index list is passed straight through as the same object, so the callback sees exactly
     * the list the caller supplied.
     */
    override fun mediaLibraryItemsChanged(aIndexes: ArrayList<MediaLibraryItemIndex>) {
        val lCallBack : CallbackIntf?  = mCallback.get()
        lCallBack?.mediaLibraryItemsChanged(aIndexes)
    }

    override fun mediaLibraryItemsInserted(aIndexes: ArrayList<MediaLibraryItemIndex>) {
        val lCallBack : CallbackIntf?  = mCallback.get()
        lCallBack?.mediaLibraryItemsInserted(aIndexes)
    }

    override fun mediaLibraryItemsRemoved(aIndexes: ArrayList<MediaLibraryItemIndex>) {
        val lCallBack : CallbackIntf?  = mCallback.get()
        lCallBack?.mediaLibraryItemsRemoved(aIndexes)
    }

    /**
     * Groups arrive as plain Int lists, unlike the MediaLibraryItemIndex lists used for item
     * events.
     */
    override fun mediaLibraryGroupsInserted(aGroups: ArrayList<Int>) {
        val lCallBack : CallbackIntf?  = mCallback.get()
        lCallBack?.mediaLibraryGroupsInserted(aGroups)
    }

    override fun mediaLibraryGroupsRemoved(aGroups: ArrayList<Int>) {
        val lCallBack : CallbackIntf?  = mCallback.get()
        lCallBack?.mediaLibraryGroupsRemoved(aGroups)
    }

    override fun mediaLibrarySelectionChanged() {
        val lCallBack : CallbackIntf?  = mCallback.get()
        lCallBack?.mediaLibrarySelectionChanged()
    }

    override fun openDeviceWiFiSettings(aSSID: String, aDeviceName: String) {
        val lCallBack : CallbackIntf?  = mCallback.get()
        lCallBack?.openDeviceWiFiSettings(aSSID, aDeviceName)
    }

    override fun locationServicesDisabled() {
        val lCallBack : CallbackIntf?  = mCallback.get()
        lCallBack?.locationServicesDisabled()
    }

    /**
     * Both filter-menu events carry the same view-state type. Whether display or update fires is
     * decided by whoever calls this observer, not here.
     */
    override fun displayFilterMenu(aViewState: MediaLibraryFilterMenuViewState) {
        val lCallBack : CallbackIntf?  = mCallback.get()
        lCallBack?.displayFilterMenu(aViewState)
    }

    override fun updateFilterMenu(aViewState: MediaLibraryFilterMenuViewState) {
        val lCallBack : CallbackIntf?  = mCallback.get()
        lCallBack?.updateFilterMenu(aViewState)
    }
}
