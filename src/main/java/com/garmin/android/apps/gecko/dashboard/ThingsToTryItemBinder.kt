package com.garmin.android.apps.gecko.dashboard

import androidx.databinding.BaseObservable

import com.garmin.android.apps.app.vm.ThingsToTryItemViewState
import com.garmin.android.lib.userinterface.ImageView
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.View

import java.lang.ref.WeakReference

/**
 * Observable binding wrapper for one item. Rebinding through viewState() reuses the same binder.
 */
class ThingsToTryItemBinder(aViewState: ThingsToTryItemViewState) : BaseObservable() {

    /**
     * Weak, so every getter below yields null once the view state has been collected.
     */
    private var mViewState = WeakReference(aViewState)

    fun viewState(aViewState: ThingsToTryItemViewState) {
        mViewState = WeakReference(aViewState)
        // All properties read from the state just replaced, so all of them are refreshed.
        notifyChange()
    }

    val backgroundView: View?
        get() = mViewState.get()?.backgroundView

    /**
     * Binder to access the icon of the item.
     */
    val icon: ImageView?
        get() = mViewState.get()?.icon

    /**
     * Binder to access the text label of the item.
     */
    val label: Label?
        get() = mViewState.get()?.text

    /**
     * Binder to access the divider of the item.
     */
    val dividerView: View?
        get() = mViewState.get()?.itemDivider

    /**
     * Visibility of the divider: visible only if the divider exists and is marked visible,
     * otherwise gone.
     */
    val dividerViewVisibility: Int
        get() = if (mViewState.get()?.itemDivider?.isVisible == true) android.view.View.VISIBLE
                else android.view.View.GONE
}
