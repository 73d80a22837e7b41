/*
 * Shows a list of smart-notification categories with a back action. onCreateView inflates the data
 * binding and attaches a lazily created view model and the view lifecycle owner. It stores the
 * binding in a weak reference, starts observing the view model's back events, and fills the
 * RecyclerView. The list shows only the categories the application's settings mark as visible, and
 * each category's state is handled by NotificationCategoryAdapter.
 */
package com.garmin.android.apps.gecko.settings

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.bluetooth.SmartNotificationHandler
import com.garmin.android.apps.app.spkvm.SmartNotificationsSettingsViewModelIntf
import com.garmin.android.apps.gecko.main.GeckoApplication
import app.databinding.SmartNotificationsSettingsBinding
import app.settings.SmartNotificationsViewModel
import java.lang.ref.WeakReference

class SmartNotificationSettingsFragment : Fragment() {

    /**
     * Stays empty until onCreateView. The helpers read the binding through this reference and do
     * nothing if it has been cleared.
     */
    private var bindingRef: WeakReference<SmartNotificationsSettingsBinding> = WeakReference(null)

    /**
     * Created on first access. This throws if the settings view model singleton does not exist
     * yet.
     */
    private val viewModel by lazy(SmartNotificationsViewModelInitializer)
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun setupRecyclerView() {
        bindingRef.get()?.let { binding ->
            val context = binding.list.context
            val layoutManager = LinearLayoutManager(context)
            binding.list.layoutManager = layoutManager
            val application = requireActivity().application as GeckoApplication
            // only show the categories that are visible in the settings
            val categories = SmartNotificationHandler.allCategories.filter { application.smartNotificationSettings.isCategoryVisible(it.key) }
            binding.list.adapter = NotificationCategoryAdapter(application.smartNotificationSettings, categories)
        }
    }

    private fun observeBackPress() {
        // Every event from backHandler triggers a system back press. Tying the observer to the
        // view lifecycle stops it when the view is destroyed.
        viewModel.backHandler.observe(viewLifecycleOwner) {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    override fun onCreateView(aInflater: LayoutInflater, aContainer: ViewGroup?, aSavedInstanceState: Bundle?) : View {
        return SmartNotificationsSettingsBinding.inflate(aInflater, aContainer, false).apply {
            viewModel = this@SmartNotificationSettingsFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
            // The reference must be set before setupRecyclerView, which reads the binding through
            // it.
            bindingRef = WeakReference(this)
            observeBackPress()
            setupRecyclerView()
        }.root
    }

    companion object {
        fun create(): SmartNotificationSettingsFragment {
            return SmartNotificationSettingsFragment()
        }
    }

    /**
     * Used as the lazy initializer, so the view model is only built when it is first needed.
     */
    private object SmartNotificationsViewModelInitializer : () -> SmartNotificationsViewModel {
        override fun invoke() : SmartNotificationsViewModel {
            return SmartNotificationsViewModel(
                    SmartNotificationsSettingsViewModelIntf.getSingleton()!!
            )
        }
    }
}
