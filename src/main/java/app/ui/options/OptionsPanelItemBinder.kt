package app.ui.options

import androidx.databinding.BaseObservable
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.OptionsPanelItem
import com.garmin.android.lib.userinterface.View

class OptionsPanelItemBinder(aPanelItem: OptionsPanelItem): BaseObservable() {
    private var nativePanelItem: OptionsPanelItem = aPanelItem

    val background: View
        get() = nativePanelItem.background
    val category: Label
        get() = nativePanelItem.category
    val currentValue: Label
        get() = nativePanelItem.currentValue
    val id: String
        get() = nativePanelItem.id

    /**
     * Every getter reads nativePanelItem on each access, so notifyChange() runs after the new item is stored.
     */
    fun setNativePanelItem( aPanelItem: OptionsPanelItem ) {
        nativePanelItem = aPanelItem
        notifyChange()
    }
}
