package app.dashboard.cards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.ProgressScreenBinding
import com.garmin.android.apps.app.vm.FeatureViewState
import com.garmin.android.apps.gecko.R
import com.garmin.android.lib.userinterface.ProgressBar

/**
 * Display an individual section in the "What's New" slide show
 */
class WhatsNewSectionFragment : Fragment() {

    // region Methods

    var feature: FeatureViewState? = null
    /**
     * Only create() assigns both fields. A fragment the system rebuilds after rotation or process
     * restore has neither, and its layout shows nothing for them.
     */
    var progressBar: ProgressBar? = null

    /**
     * Initialize this fragment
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
        val binding = DataBindingUtil.inflate<ProgressScreenBinding>(
            inflater,
            R.layout.fragment_whats_new_display_section,
            container, false
        )
        // The fragment itself is the binding variable, so the layout reads feature and progressBar
        // straight from these fields.
        binding.viewModel = this
        return binding.root
    }

    companion object {
        /**
         * Creates a new instance of this fragment
         *
         * @param aFeatureViewState the feature state describing this slide
         * @param aProgressBar the progress bar of the slide show
         *
         * @return new instance of this fragment class
         */
        fun create(aFeatureViewState: FeatureViewState, aProgressBar: ProgressBar?): WhatsNewSectionFragment {
            // Use this factory instead of the constructor. The values are plain fields, not
            // fragment arguments, so a fragment built without it has neither.
            val whatsNewSectionFragment = WhatsNewSectionFragment()
            whatsNewSectionFragment.feature = aFeatureViewState
            whatsNewSectionFragment.progressBar = aProgressBar
            return whatsNewSectionFragment
        }
    }

    // endregion Methods
}
