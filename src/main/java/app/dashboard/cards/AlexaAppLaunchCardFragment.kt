/*
 * Shows the dashboard card for launching the Alexa app: it inflates a data-bound layout and binds
 * it to the DashboardViewModel shared by the host activity, so the card's bindings read from that
 * shared model.
 */
package app.dashboard.cards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.databinding.DashboardPanelBinding
import com.garmin.android.apps.gecko.R
import com.garmin.android.apps.gecko.dashboard.DashboardViewModel

class AlexaAppLaunchCardFragment : Fragment() {
    /**
     * Resolved lazily from the activity's ViewModel store on first access, so the fragment must be
     * attached by then.
     */
    private val viewModelDelegate: Lazy<DashboardViewModel> = activityViewModels()

    private val dashboardViewModel: DashboardViewModel
        get() = viewModelDelegate.value

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        activity?.let {
            // The layout's generated binding must be DashboardPanelBinding for this cast to
            // succeed; attachToRoot is false because the fragment manager adds the returned root
            // itself.
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.fragment_alexa_app_launch_card, container, false)
                    as DashboardPanelBinding

            binding.viewModel = dashboardViewModel
            binding.lifecycleOwner = viewLifecycleOwner

            return binding.root
        }

        // Reached only when no activity is attached, in which case the fragment has no view.
        return null
    }

    companion object
}
