/*
 * RecyclerView adapter that shows one button row per device state. Taps are relayed to the
 * listener given at construction, which receives a one-element list with the device's unique id.
 * The device list is replaced as a whole by setDevices.
 */
package app.onboarding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TroubleshooterDeviceItemBinding
import com.garmin.android.apps.app.vm.TroubleshooterDeviceState

internal class TroubleshooterDeviceAdapter(
    private var mDevices: ArrayList<TroubleshooterDeviceState>,
    private val mOnDeviceSelectedListener: (ArrayList<String>) -> Unit)
    : RecyclerView.Adapter<TroubleshooterDeviceViewHolder>() {

    override fun onBindViewHolder(aHolder: TroubleshooterDeviceViewHolder, position: Int) {
        // getOrNull leaves the holder unbound instead of throwing when the position falls outside
        // the current list.
        mDevices.getOrNull(position)?.let { aHolder.bind(it, mOnDeviceSelectedListener) }
    }


    override fun onCreateViewHolder(
        aParent: ViewGroup,
        aViewType: Int): TroubleshooterDeviceViewHolder {
        return TroubleshooterDeviceViewHolder(
            TroubleshooterDeviceItemBinding.inflate(
                LayoutInflater.from(aParent.context),
                aParent,
                false
            )
        )
    }

    internal fun setDevices(aDevices: ArrayList<TroubleshooterDeviceState>) {
        mDevices = aDevices
        // No per-item diff is computed, so every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun getItemCount() = mDevices.size
}
