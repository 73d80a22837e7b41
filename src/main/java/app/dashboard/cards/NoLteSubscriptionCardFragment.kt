/*
 * Inflates the no-LTE-subscription card and binds the host activity's shared DashboardViewModel to
 * it as the dashboard view model.
 */
package app.dashboard.cards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.databinding.DashboardNoLteCardBinding
import com.garmin.android.apps.gecko.R
import com.garmin.android.apps.gecko.dashboard.DashboardViewModel

/**
 * Fragment to display the no LTE subscription card
 */
class NoLteSubscriptionCardFragment : Fragment() {

    /**
     * Activity-scoped, so other fragments of this activity that ask for DashboardViewModel get
     * this same instance.
     */
    private val viewModel: DashboardViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // No view is made when detached, since reading the view model needs the activity.
        activity ?: return null

        val binding = DataBindingUtil.inflate<DashboardNoLteCardBinding>(
            inflater,
            R.layout.fragment_no_lte_subscription_card,
            container, false
        )
        binding.setDashboardViewModel(viewModel)
        // LiveData in the layout updates only while this view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }
}
