/*
 * Adapts the callback interface that the where-to view model calls into forwarding calls on a
 * listener that is held only weakly. Each override passes its arguments unchanged to the listener
 * method of the same name with a "2" suffix, except close, which keeps its name. When no listener
 * is set, or the listener has been garbage collected, the call is dropped with no error or
 * queueing.
 */
package com.garmin.android.apps.gecko.navigation

import com.garmin.android.apps.app.spkvm.PlaceRecord
import com.garmin.android.apps.app.spkvm.WhereToDelegateIntf
import java.lang.ref.WeakReference

class WhereToDelegate : WhereToDelegateIntf() {

    /**
     * Starts empty, so callbacks that arrive before setListener are silently ignored.
     */
    private var listener: WeakReference<DelegateListener?> = WeakReference(null)
    /**
     * Mirrors the overrides one for one, so adding a callback to the base interface needs a
     * matching method here and a forwarding override below.
     */
    interface DelegateListener {
        fun viewStateChanged2()
        fun updateRecentLocations2(aPlaces: ArrayList<PlaceRecord>)
        fun updateSearchResults2(aPlaces: ArrayList<PlaceRecord>, aSelectedId: Int?)
        fun updateCandidateLocations2(aPlaces: ArrayList<PlaceRecord>)
        fun updateSearchFieldText2(aText: String)
        fun displaySearchResultOnMap2(aPlace: PlaceRecord)
        fun resetMap2(aX: Int, aY: Int)
        fun requestLocationPermission2()
        fun close()
    }

    /**
     * Passing null detaches the listener. Because only a weak reference is kept, the caller must
     * hold the listener strongly elsewhere or forwarding stops once it is collected.
     */
    fun setListener(aListener: DelegateListener?) {
        listener = WeakReference(aListener)
    }

    override fun close() {
        listener.get()?.close()
    }

    override fun updateRecentLocations(aPlaces: ArrayList<PlaceRecord>) {
        listener.get()?.updateRecentLocations2(aPlaces)
    }

    override fun updateSearchResults(aPlaces: ArrayList<PlaceRecord>, aSelectedId: Int?) {
        listener.get()?.updateSearchResults2(aPlaces, aSelectedId)
    }

    override fun updateCandidateLocations(aPlaces: ArrayList<PlaceRecord>) {
        listener.get()?.updateCandidateLocations2(aPlaces)
    }

    override fun updateSearchFieldText(aText: String) {
        listener.get()?.updateSearchFieldText2(aText)
    }

    override fun displaySearchResultOnMap(aPlace: PlaceRecord) {
        listener.get()?.displaySearchResultOnMap2(aPlace)
    }

    override fun resetMap(aX: Int, aY: Int) {
        listener.get()?.resetMap2(aX, aY)
    }

    override fun requestLocationPermission() {
        listener.get()?.requestLocationPermission2()
    }

    override fun viewStateChanged() {
        listener.get()?.viewStateChanged2()
    }
}
