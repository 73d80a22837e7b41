/*
 * Inflates the location permission card and binds the host activity's shared DashboardViewModel to
 * it as the presenter.
 */
package app.dashboard.cards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.databinding.DashboardLayoutBinding
import com.garmin.android.apps.gecko.R
import com.garmin.android.apps.gecko.dashboard.DashboardViewModel

/**
 * Fragment to display the Location permission card
 */
class LocationPermissionCardFragment : Fragment() {

    /**
     * Activity-scoped, so this is the same instance that the other dashboard cards of this
     * activity receive.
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

        val binding = DataBindingUtil.inflate<DashboardLayoutBinding>(
            inflater,
            R.layout.fragment_location_permission_card,
            container, false
        )
        binding.setPresenter(viewModel)
        // LiveData in the layout updates only while this view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }
}
