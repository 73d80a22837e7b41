package app.dashboard.cards

import com.garmin.android.apps.app.vm.LocateVehicleButtonBarItemViewState
import com.garmin.android.lib.userinterface.TextButton

class LocateVehicleButtonBarItem(aItem: LocateVehicleButtonBarItemViewState) : androidx.databinding.BaseObservable() {
    private var modelItem: LocateVehicleButtonBarItemViewState = aItem

    /**
     * The button of the item state given at construction.
     */
    val button: TextButton
        get() = modelItem.button
}
