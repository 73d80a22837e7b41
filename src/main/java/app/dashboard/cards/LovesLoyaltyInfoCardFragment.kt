/*
 * Inflates the Love's loyalty info card and binds it to a LovesLoyaltyInfoCardVM shared with the
 * host activity. That view model also observes the fragment's lifecycle.
 */
package app.dashboard.cards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.databinding.LovesLoyaltyInfoCardBinding
import com.garmin.android.apps.gecko.R
import com.garmin.android.apps.gecko.dashboard.LovesLoyaltyInfoCardVM

/**
 * Fragment to display the Love's loyalty info card
 */
class LovesLoyaltyInfoCardFragment : Fragment() {

    /**
     * Scoped to the activity, so each fragment of that activity gets the same instance.
     */
    private val viewModel: LovesLoyaltyInfoCardVM by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Reading viewModel needs the activity, so without one no view is made.
        activity ?: return null

        val binding = DataBindingUtil.inflate<LovesLoyaltyInfoCardBinding>(
            inflater,
            R.layout.fragment_loves_loyalty_info_card,
            container, false
        )
        binding.setViewModel(viewModel)
        // The binding follows the view's lifecycle. If the view is recreated, the lifecycle
        // registry ignores a second registration of the same observer.
        binding.lifecycleOwner = viewLifecycleOwner
        // The view model follows the fragment's lifecycle, not the view's.
        lifecycle.addObserver(viewModel)
        return binding.root
    }
}
