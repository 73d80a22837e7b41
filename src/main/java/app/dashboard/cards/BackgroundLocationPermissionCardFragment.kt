package app.dashboard.cards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.databinding.DashboardCardBinding8
import com.garmin.android.apps.gecko.R
import com.garmin.android.apps.gecko.dashboard.DashboardViewModel

/**
 * Fragment to display Background Location permission card
 */
class BackgroundLocationPermissionCardFragment : Fragment() {

    // region Methods

    private val viewModel: DashboardViewModel by activityViewModels()

    /**
     * Initialize this fragment
     *
     * @param inflater The LayoutInflater object that can be used to inflate any
     *                 views in the fragment
     * @param container The parent view the created view will be added to
     * @param savedInstanceState If non-null, this fragment is being re-constructed from a
     *                           previous saved state
     * @return the root view of this fragment, or null without an activity
     */
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // The result of the base call is discarded; the layout is inflated below instead.
        super.onCreateView(inflater, container, savedInstanceState)
        // The view is built only while an activity is attached, since the activity-scoped view
        // model depends on it.
        activity?.let {
            val binding = DataBindingUtil.inflate<DashboardCardBinding8>(
                    inflater,
                    R.layout.fragment_background_location_permission_card,
                    container, false
            )

            binding.viewModel = viewModel
            // The view lifecycle lets bound LiveData stop updating once the view is destroyed.
            binding.lifecycleOwner = viewLifecycleOwner

            return binding.root
        }
        // Returning null leaves this fragment without a view.
        return null
    }
    // endregion Methods

    companion object
}
