/*
 * Feeds a RecyclerView with troubleshooter device states: each row is inflated from a layout and
 * handed to a view holder that binds the device and the selection callback. The whole list is
 * replaced through update.
 */
package com.garmin.android.apps.gecko.troubleshooter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garmin.android.apps.app.vm.TroubleshooterDeviceState
import com.garmin.android.apps.gecko.R

class TroubleshooterDeviceRecyclerAdapter(
    private var mDevices: ArrayList<TroubleshooterDeviceState>,
    private val mOnDeviceSelectedListener: ((String) -> Unit)
) :
    RecyclerView.Adapter<TroubleshooterDeviceViewHolder>() {

    override fun onCreateViewHolder(
        aParent: ViewGroup,
        viewType: Int
    ): TroubleshooterDeviceViewHolder {
        return TroubleshooterDeviceViewHolder(
            LayoutInflater.from(aParent.context)
                .inflate(R.layout.troubleshooter_device_item, aParent, false)
        )
    }

    override fun onBindViewHolder(aHolder: TroubleshooterDeviceViewHolder, position: Int) {
        // getOrNull skips binding rather than throwing when position is past the list's end.
        mDevices.getOrNull(position)?.let { deviceState ->
            aHolder.bind(deviceState, mOnDeviceSelectedListener)
        }
    }

    override fun getItemCount(): Int = mDevices.size

    fun update(aDevices: ArrayList<TroubleshooterDeviceState>) {
        this.mDevices = aDevices
        // Without a finer-grained change notice, every visible row is rebound against the new
        // list.
        notifyDataSetChanged()
    }
}
