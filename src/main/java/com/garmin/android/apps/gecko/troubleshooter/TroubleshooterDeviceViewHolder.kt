/*
 * Binds one device row: its button shows the device's friendly name, and a tap passes the device's
 * unique id to the supplied callback.
 */
package com.garmin.android.apps.gecko.troubleshooter

import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.garmin.android.apps.app.vm.TroubleshooterDeviceState
import com.garmin.android.apps.gecko.R
import com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setTextButton

class TroubleshooterDeviceViewHolder(
    private val mItemView: View,
) : RecyclerView.ViewHolder(mItemView) {
    fun bind(aState: TroubleshooterDeviceState, aClickListener: ((String) -> Unit)) {
        setTextButton(mItemView.findViewById<Button>(R.id.troubleshooterDeviceItemButton),
            aState.friendlyName)
        // Each bind sets a new listener, so a reused holder reports only the device most recently
        // bound to it.
        mItemView.findViewById<Button>(R.id.troubleshooterDeviceItemButton).setOnClickListener {
            aClickListener.invoke(aState.uniqueId)
        }
    }
}
