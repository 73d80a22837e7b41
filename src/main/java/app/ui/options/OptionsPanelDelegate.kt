/*
 * Relays the five notifications of OptionsPanelDelegateIntf to a single Listener, one Listener
 * method for each. The listener is held through a WeakReference. setListener replaces it, and null
 * clears it. When no live listener exists, every event is dropped without error. Arguments pass
 * through unchanged, including nullable minimum and maximum times.
 */
package app.ui.options

import com.garmin.android.lib.userinterface.ListOptionViewState
import com.garmin.android.lib.userinterface.OptionsPanelDelegateIntf
import com.garmin.android.lib.userinterface.TimeGranularity
import java.lang.ref.WeakReference
import java.util.Date

/**
 * OptionsPanelDelegateIntf implementation allowing getting event when options panel
 * data changes. These events are forwarded to the registered listener.
 *
 */

class OptionsPanelDelegate : OptionsPanelDelegateIntf() {
    interface Listener {
        fun onOptionChanged(itemId: Int)
        fun onOptionsChanged()
        fun onViewStateChanged()
        fun onListSelectionRequested(aId: String, aViewState: ListOptionViewState)
        fun onDateTimeSelectionRequested(
            aId: String,
            aStartingTime: Date,
            aMinTime: Date?,
            aMaxTime: Date?,
            aGranularity: TimeGranularity
        )
    }

    /**
     * Starts empty, so events that arrive before setListener are lost.
     */
    private var listenerRef = WeakReference<Listener>(null)
    fun setListener(aListener: Listener?) { listenerRef = WeakReference(aListener) }

    override fun optionChanged(aItemId: Int) {
        listenerRef.get()?.onOptionChanged(aItemId)
    }
    override fun showDateTimeSelection(aId: String, aStartingTime: Date, aMinTime: Date?,
                              aMaxTime: Date?, aGranularity: TimeGranularity) {
        listenerRef.get()?.onDateTimeSelectionRequested(aId, aStartingTime, aMinTime, aMaxTime, aGranularity)
    }
    override fun showListSelection(aId: String, aViewState: ListOptionViewState) {
        listenerRef.get()?.onListSelectionRequested(aId, aViewState)
    }
    override fun viewStateChanged() {
        listenerRef.get()?.onViewStateChanged()
    }
    override fun optionsChanged() {
        listenerRef.get()?.onOptionsChanged()
    }
}
