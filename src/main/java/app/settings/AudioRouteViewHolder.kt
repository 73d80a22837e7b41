/*
 * Binds one route row: sets the name and checked state, then wires the checkbox to the given
 * listener; tapping anywhere on the row flips the checkbox.
 */
package app.settings

import androidx.recyclerview.widget.RecyclerView
import app.databinding.RouteListItemBinding

class AudioRouteViewHolder(mBinding: RouteListItemBinding) :
    RecyclerView.ViewHolder(mBinding.root) {
    private val binding = mBinding

    fun bind(
        aRouteName: String,
        aIsSelected: Boolean,
        onCheckChangeListener: (isChecked: Boolean) -> Unit,
    ) {
        binding.label.text = aRouteName
        // Detached first so that setting isChecked during a rebind fires no callback.
        binding.checkBox.setOnCheckedChangeListener(null)
        binding.checkBox.isChecked = aIsSelected
        binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            onCheckChangeListener(isChecked)
        }

        binding.rootLayout.setOnClickListener {
            binding.checkBox.isChecked = !binding.checkBox.isChecked
        }
    }
}
