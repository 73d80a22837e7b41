/*
 * Wraps a ListOptionItem in a BaseObservable so that data-binding layouts can read its background
 * and toggle through these getters.
 */
package app.ui.options

import androidx.databinding.BaseObservable
import com.garmin.android.lib.userinterface.ListOptionItem
import com.garmin.android.lib.userinterface.ToggleButton
import com.garmin.android.lib.userinterface.View

/**
 * [ListOptionItem] view binder
 *
 */
class ListOptionItemBinder(private val listItem: ListOptionItem) : BaseObservable() {

    fun getBackground(): View = listItem.background
    fun getToggle(): ToggleButton = listItem.toggle
}
