/*
 * Binds one device state to a row button. The label shows its friendly name, and a tap sends a new
 * one-element list holding its unique id.
 */
package app.onboarding

import androidx.recyclerview.widget.RecyclerView
import app.binding.bindTextButton
import app.databinding.TroubleshooterDeviceItemBinding
import com.garmin.android.apps.app.vm.TroubleshooterDeviceState

internal class TroubleshooterDeviceViewHolder(
    private val mBinding: TroubleshooterDeviceItemBinding
) : RecyclerView.ViewHolder(mBinding.root) {

    fun bind(
        aState: TroubleshooterDeviceState,
        aClickListener: (ArrayList<String>) -> Unit) {
        mBinding.button.bindTextButton(aState.friendlyName)
        mBinding.button.setOnClickListener { aClickListener(arrayListOf(aState.uniqueId)) }
    }
}
