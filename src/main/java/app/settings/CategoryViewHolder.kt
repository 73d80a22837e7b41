/*
 * Binds one row of a category list, made of a separator view, a check box and a button, to styles
 * from a smart notifications view model and the static view state provider. The caller's bind
 * supplies the row position, the category, the checked state and a callback. bind rebinds the
 * views, hides the separator on the first row, sets the check box state and then installs the
 * listeners. A tap on the button flips the check box, which reports the new state through the same
 * callback.
 */
package app.settings

import android.view.View
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import app.binding.ViewBinder
import app.databinding.CategoryListItemBinding
import com.garmin.android.apps.app.spkvm.SmartNotificationsSettingsViewModelIntf
import com.garmin.android.apps.app.ui.StaticViewStateProviderIntf
import com.garmin.android.lib.userinterface.widget.ButtonBinder

class CategoryViewHolder(private val mBinding: CategoryListItemBinding) : RecyclerView.ViewHolder(mBinding.root) {
    private var category: String? = null

    /**
     * Both helpers are built on the first bind, not when the holder is created. The !! throws
     * there if either singleton is still null.
     */
    private val viewModelLazy = lazy { SmartNotificationsViewModel(SmartNotificationsSettingsViewModelIntf.getSingleton()!!) }
    private val viewStateProviderLazy = lazy { StaticViewStateProviderIntf.getSingleton()!! }

    private val viewModel: SmartNotificationsViewModel by viewModelLazy
    private val viewStateProvider: StaticViewStateProviderIntf by viewStateProviderLazy

    fun bind(position: Int, aCategory: String, isChecked: Boolean, onCheckChangeListener: (Boolean) -> Unit) {
        // category starts as null, so it never equals a non-null aCategory and the first bind
        // always runs in full.
        if (aCategory == category) {
            return
        }

        ViewBinder.bindView(mBinding.rootView, viewModel.getSeparatorView())
        mBinding.checkBox.setOnCheckedChangeListener(null) // first clear the listener then bind and set checked state
        ViewBinder.bindCheckBox(mBinding.checkBox, viewModel.getNotificationsEnabledCheckBox())
        ButtonBinder(mBinding.buttonCoordinator, viewModel.getCategoryButtonCoordinator()).apply {
            bindView(mBinding.viewButton, viewModel.getCategoryBackground())
            bindText(mBinding.textButton, viewStateProvider.getSettingsTitleButtonTextComponentStyle(aCategory))
        }

        // Hide the first separator
        if (position == 0) {
            mBinding.rootView.setVisibility(View.GONE)
        }

        with(mBinding) {
            // Without the clear above, bindCheckBox and this setChecked would invoke the listener
            // left from this recycled holder's previous binding. That would report a change the
            // user never made.
            checkBox.setChecked(isChecked)
            // The listener is installed after setChecked, so the state set above is not reported
            // back to the caller.
            checkBox.setOnCheckedChangeListener { button, isChecked -> onCheckChanged(onCheckChangeListener, button, isChecked) }
            buttonCoordinator.setOnClickListener { onCategoryClicked(it) }
        }
    }

    private fun onCheckChanged(listener: (Boolean) -> Unit, button: CompoundButton, isChecked: Boolean) {
        listener(isChecked)
    }

    /**
     * Flipping the check box fires the listener installed in bind, so a tap on the button reaches
     * onCheckChangeListener just as a direct tap on the box does.
     */
    private fun onCategoryClicked(view: View?) {
        mBinding.checkBox.setChecked(!mBinding.checkBox.isChecked)
    }
}
