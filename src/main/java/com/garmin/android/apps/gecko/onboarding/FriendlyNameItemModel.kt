/*
 * Wraps one FriendlyNameOption for data binding, handing out that option's background,
 * coordinator, divider and name label through plain getters, so a layout binds to this model
 * rather than to the option itself.
 */
package com.garmin.android.apps.gecko.onboarding

import androidx.databinding.BaseObservable
import com.garmin.android.apps.app.vm.FriendlyNameOption
import com.garmin.android.lib.userinterface.ButtonCoordinator
import com.garmin.android.lib.userinterface.ButtonTextComponent
import com.garmin.android.lib.userinterface.ButtonViewComponent

class FriendlyNameItemModel(aOption: FriendlyNameOption) : BaseObservable() {
    /**
     * Set only from the constructor here; each getter reads through it on every call, so nothing
     * is cached.
     */
    private var mNativeItem: FriendlyNameOption = aOption

    val option: FriendlyNameOption
        get() = mNativeItem

    init {
        notifyChange()
    }

    fun getBackground(): ButtonViewComponent = mNativeItem.background

    fun getCoordinator(): ButtonCoordinator {
        return mNativeItem.coordinator
    }

    fun getDivider(): com.garmin.android.lib.userinterface.View {
        return mNativeItem.divider
    }

    fun getNameLabel(): ButtonTextComponent {
        return mNativeItem.nameLabel
    }
}
