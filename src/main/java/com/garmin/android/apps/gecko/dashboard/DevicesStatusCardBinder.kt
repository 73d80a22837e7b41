/*
 * Exposes each field of the current StatusCardRow through a getter for layout binding expressions,
 * and lets the row be swapped while the binder is reused.
 */
package com.garmin.android.apps.gecko.dashboard

import androidx.databinding.BaseObservable

import com.garmin.android.apps.app.vm.StatusCardRow
import com.garmin.android.lib.userinterface.ImageView
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.View

/**
 * Maps a `StatusCardRow` to a device status card via Data Binding.
 */
@Suppress("UNUSED")
class DevicesStatusCardBinder(aViewState: StatusCardRow) : BaseObservable() {

    private var mViewState : StatusCardRow = aViewState

    fun viewState(aViewState: StatusCardRow) {
        mViewState = aViewState
        // notifyChange marks every property as changed, so all bound views read the getters again
        // from the new row.
        notifyChange()
    }

    fun getNameLabel(): Label {
        return mViewState.nameLabel
    }

    fun getThumbnailImage(): ImageView {
        return mViewState.thumbnailImage
    }

    fun getInfoLabel(): Label {
        return mViewState.infoLabel
    }

    fun getIdentifier(): String {
        return mViewState.identifier
    }

    fun getItemDivider(): View {
        return mViewState.itemDivider
    }

    fun getChevronImage(): ImageView {
        return mViewState.chevronImage
    }
}
