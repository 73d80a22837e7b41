/*
 * Inflates the loyalty info card layout through data binding and gives it a view model scoped to
 * the host activity, so every fragment of that activity that asks for this view model type shares
 * one instance; the view model is also added as an observer of the fragment lifecycle.
 */
package app.dashboard.cards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.databinding.LoyaltyInfoCardBinding
import com.garmin.android.apps.gecko.R
import com.garmin.android.apps.gecko.dashboard.FlyingJLoyaltyInfoCardVM

class LoyaltyInfoCardFragment : Fragment() {

    companion object
    private val viewModel : FlyingJLoyaltyInfoCardVM by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // When the fragment is not attached to an activity, no view is built and null is returned.
        if (activity != null) {
            val binding = DataBindingUtil.inflate<LoyaltyInfoCardBinding>(inflater, R.layout.fragment_flyingj_loyalty_info_card, container, false)
            binding.viewModel = viewModel
            binding.lifecycleOwner = this.viewLifecycleOwner
            this.lifecycle.addObserver(viewModel)
            return binding.root
        }

        return null
    }
}
