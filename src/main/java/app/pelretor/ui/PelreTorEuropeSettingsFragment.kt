/*
 * Shows a settings screen bound to a view model and routes its three events: two put the
 * registration or login screen into the main fragment container, and the third goes back. As in
 * the login and registration screens, onCreateView creates the view model before observeViewModel
 * reads it, and returns null without an attached activity. The tags used here are the same strings
 * passed to FragmentUtils, so a later event can find an earlier instance.
 */
package app.pelretor.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.PelreTorEuropeSettingsBinding
import com.garmin.android.apps.app.tpevm.PelreTorEuropeSettingsViewModelIntf
import com.garmin.android.apps.gecko.R
import com.garmin.android.apps.gecko.tpe.PelreTorEuropeSettingsVM
import com.garmin.android.lib.base.FragmentUtils

class PelreTorEuropeSettingsFragment : Fragment() {

    companion object {
        fun newInstance() = PelreTorEuropeSettingsFragment()
    }

    private lateinit var viewModel: PelreTorEuropeSettingsVM

    private fun observeViewModel() {
        // Reuse an already added fragment with the same tag, if any
        viewModel.registrationEvent.observe(viewLifecycleOwner) {
            // Nothing happens if the activity is gone; the same tag is both looked up and passed
            // on, so repeated taps find the earlier registration screen.
            activity?.supportFragmentManager?.let { fm ->
                FragmentUtils.addFragment(fm,
                    R.id.main_fragment,
                    fm.findFragmentByTag("TPE_REGISTRATION_FRAGMENT")
                        ?: PelreTorEuropeRegistrationFragment.newInstance(), true, "TPE_REGISTRATION_FRAGMENT")
            }
        }
        // Same pattern as registration, with its own tag so the two screens are tracked apart.
        viewModel.loginEvent.observe(viewLifecycleOwner) {
            activity?.supportFragmentManager?.let { fm ->
                FragmentUtils.addFragment(fm,
                    R.id.main_fragment,
                    fm.findFragmentByTag("TPE_LOGIN_FRAGMENT")
                        ?: PelreTorEuropeLoginFragment.newInstance(), true, "TPE_LOGIN_FRAGMENT")
            }
        }
        viewModel.backEvent.observe(viewLifecycleOwner) {
            // Going through the dispatcher lets any registered back callbacks run before the
            // default back handling.
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    override fun onCreateView(aInflater: LayoutInflater, aContainer: ViewGroup?, aSavedInstanceState: Bundle?): View? {
        super.onCreateView(aInflater, aContainer, aSavedInstanceState)
        activity?.let {
            // A fresh view model is built for each view; the !! throws if the singleton is unset.
            viewModel = PelreTorEuropeSettingsVM(PelreTorEuropeSettingsViewModelIntf.getSingleton()!!)

            // attachToRoot is false because the fragment system adds the returned root to the
            // container.
            val binding = DataBindingUtil.inflate<PelreTorEuropeSettingsBinding>(aInflater,
                R.layout.fragment_truck_parking_europe_settings,
                aContainer,
                false)
            binding.setViewModel(viewModel)
            // Ties LiveData in the layout expressions to the view lifecycle, so updates stop when
            // the view is destroyed.
            binding.lifecycleOwner = viewLifecycleOwner
            // This uses viewLifecycleOwner, so the observer ends when this view is destroyed.
            viewLifecycleOwner.lifecycle.addObserver(viewModel)
            observeViewModel()
            return binding.root
        }
        return null
    }
}
