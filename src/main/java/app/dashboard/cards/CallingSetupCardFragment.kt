/*
 * Inflates the calling setup card and binds it to a CallingSetupCardVM shared with the host
 * activity. That view model also observes the fragment's lifecycle.
 */
package app.dashboard.cards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.databinding.CallingSetupCardBinding
import com.garmin.android.apps.gecko.R
import com.garmin.android.apps.gecko.dashboard.CallingSetupCardVM

/**
 * Fragment to display the calling setup card
 */
class CallingSetupCardFragment : Fragment() {

    /**
     * Scoped to the activity, so every fragment of that activity gets the same instance.
     */
    private val viewModel: CallingSetupCardVM by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Reading viewModel needs the activity, so without one no view is made.
        activity ?: return null

        val binding = DataBindingUtil.inflate<CallingSetupCardBinding>(
            inflater,
            R.layout.fragment_calling_setup_card,
            container, false
        )
        binding.setViewModel(viewModel)
        // Lets LiveData in the layout update only while this view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        // The view model follows the fragment's lifecycle, not the view's.
        lifecycle.addObserver(viewModel)
        return binding.root
    }
}
