package app.dashboard.cards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.databinding.DashboardItemBinding4
import com.garmin.android.apps.gecko.R
import com.garmin.android.apps.gecko.dashboard.DashboardViewModel

/**
 * Fragment to display audio calibration card
 */
class AudioCalibrationCardFragment : Fragment() {

    // View model shared with the hosting activity
    private val viewModel: DashboardViewModel by activityViewModels()

    // region Event Handlers

    /**
     * Initializes the view of this fragment
     *
     * @param inflater The LayoutInflater object that can be used to inflate any
     *                 views in the fragment
     * @param container The parent view the created view will be added to
     * @param savedInstanceState If non-null, this fragment is being re-constructed from a
     *                           previous saved state
     * @return the root view of this fragment
     */
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. Attaching it here as well would add it twice.
        val binding =
            DataBindingUtil.inflate<DashboardItemBinding4>(
                inflater,
                R.layout.fragment_audio_calibration_card,
                container, false
            )

        // The view's lifecycle, not the fragment's, is used, so LiveData bindings stop when the
        // view is destroyed even though the fragment instance lives on.
        binding.setLifecycleOwner(viewLifecycleOwner)
        // The view model is scoped to the activity, so this card shares state with the other
        // dashboard cards.
        binding.setItem(viewModel)

        return binding.root
    }
    // endregion Event Handlers

    companion object
}
