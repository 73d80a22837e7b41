package app.ui.options

import androidx.databinding.BaseObservable
import com.garmin.android.lib.userinterface.ImageView
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.ListOptionsDialogItem
import com.garmin.android.lib.userinterface.View

/**
 * Binds and delivers UI properties for each [ListOptionsDialogItem] in a dialog
 *
 */
class ListOptionsDialogItemBinder(private val listItem: ListOptionsDialogItem) : BaseObservable() {
    /**
     * Each getter reads straight from the wrapped item, so layouts always see its current values.
     * Image and subtitle may be null and need null-safe bindings.
     */
    fun getBackground(): View = listItem.background
    fun getDivider(): View = listItem.divider
    fun getDividerThickness(): Float = listItem.dividerThickness
    fun getOptionId(): String = listItem.optionId
    fun getImage(): ImageView? = listItem.image
    fun getSelectable(): Boolean = listItem.selectable
    fun getSelectedCheck(): ImageView = listItem.selectedCheck
    fun getSubtitle(): Label? = listItem.subtitle
    fun getTitle(): Label = listItem.title
}
