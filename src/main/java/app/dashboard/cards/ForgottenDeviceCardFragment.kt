/*
 * Inflates the forgotten-device card layout through data binding and attaches it to a view model
 * scoped to this fragment. The binding runs on the view lifecycle, while the view model observes
 * the fragment lifecycle.
 */
package app.dashboard.cards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.databinding.ForgottenDeviceCardBinding
import com.garmin.android.apps.gecko.R
import com.garmin.android.apps.gecko.dashboard.ForgottenDeviceCardVM

class ForgottenDeviceCardFragment : Fragment() {

    private val viewModel by viewModels<ForgottenDeviceCardVM>()

    companion object {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflation happens only while an activity is attached; otherwise the block is skipped and
        // the fragment returns no view.
        activity?.apply {
            val binding = DataBindingUtil.inflate<ForgottenDeviceCardBinding>(
                inflater, R.layout.fragment_forgotten_device_card, container, false)
            with(binding) {
                viewModel = this@ForgottenDeviceCardFragment.viewModel
                // Using the view lifecycle owner stops LiveData bindings from updating a view that
                // has already been destroyed while the fragment lives on.
                lifecycleOwner = this@ForgottenDeviceCardFragment.viewLifecycleOwner
                // The view model follows the fragment's own lifecycle, not the view's
                this@ForgottenDeviceCardFragment.lifecycle.addObserver(this@ForgottenDeviceCardFragment.viewModel)
            }
            return binding.root
        }
        return null
    }
}
