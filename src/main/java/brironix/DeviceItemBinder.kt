/*
 * Wraps a DeviceItem so layouts can bind to it; every property reads through to the wrapped item
 * on each access, so nothing is copied or cached.
 */
package brironix

import androidx.databinding.BaseObservable
import com.garmin.android.apps.app.vm.DeviceItem
import com.garmin.android.lib.userinterface.ImageView
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.View

class DeviceItemBinder(modelItem: DeviceItem) : BaseObservable() {

    private val deviceItem = modelItem

    val background: View
        get() = deviceItem.background

    val dragBar: ImageView
        get() = deviceItem.dragBar

    val title: Label
        get() = deviceItem.title

    val deviceDescription
        get() = deviceItem.deviceDescription

    /**
     * The id is used as the drag ClipData text and is what getDeviceIds returns.
     */
    val deviceId: CharSequence
        get() = deviceItem.deviceId

    /**
     * VehicleDragListener uses this as the insertion position when a device is dropped on this
     * row.
     */
    val index
        get() = deviceItem.index

    val highlightedBackground
        get() = deviceItem.highlightedBackground
}
