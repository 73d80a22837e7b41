package app.dashboard.cards

import com.garmin.android.apps.app.vm.LocateVehicleButtonBarItemViewState
import com.garmin.android.lib.userinterface.TextButton

class LocateVehicleButtonBarItem : androidx.databinding.BaseObservable() {
    private lateinit var modelItem: LocateVehicleButtonBarItemViewState

    /**
     * Throws UninitializedPropertyAccessException until modelItem has been assigned.
     */
    val button: TextButton
        get() = modelItem.button
}
