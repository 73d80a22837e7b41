/*
 * Shows the Alexa "things to try" settings screen, backed by AlexaThingsToTrySettingsViewModel.
 * onCreate builds that view model from a new shared Amazon settings model, a login manager and the
 * application's appComponent, then registers it as a lifecycle observer. onCreateView binds it to
 * the layout, and onViewCreated turns each back command from it into the activity's back handling.
 */
package com.garmin.android.apps.gecko.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.garmin.android.apps.app.spkvm.AmazonSettingsViewModelIntf
import com.garmin.android.apps.gecko.R
import com.garmin.android.apps.gecko.databinding.FragmentThingsToTrySettingsBinding
import com.garmin.android.apps.gecko.main.AmazonAuthorizationLoginManager
import com.garmin.android.apps.gecko.main.GeckoApplication

class AlexaThingsToTrySettingsFragment: Fragment() {

    companion object {
        @JvmStatic
        fun newInstance(): AlexaThingsToTrySettingsFragment {
            return AlexaThingsToTrySettingsFragment()
        }
    }

    private lateinit var mViewModel: AlexaThingsToTrySettingsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Requires the fragment to be attached to an activity whose application is a
        // GeckoApplication; if activity is null, or the application is another type, the cast
        // throws.
        val application = activity?.application as GeckoApplication
        // The !! makes a null result from create() fail here instead of inside the view model
        // later.
        val viewModel = AmazonSettingsViewModelIntf.create()!!
        val amazonAuthLoginManager = AmazonAuthorizationLoginManager(application)
        // appComponent is passed where the view model expects an ExternalAppLauncher, so it must
        // implement that type.
        val externalAppLauncher = application.appComponent
        mViewModel = AlexaThingsToTrySettingsViewModel(
            viewModel,
            amazonAuthLoginManager,
            externalAppLauncher
        )

        // The view model sets and clears its delegate on start and stop
        lifecycle.addObserver(mViewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<FragmentThingsToTrySettingsBinding>(
            inflater, R.layout.fragment_things_to_try_settings, container, false
        )
        binding.viewModel = mViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tying the observer to viewLifecycleOwner detaches it when the view is destroyed, so a
        // back command never reaches a stale view.
        mViewModel.backCommand.observe(
            viewLifecycleOwner,
            Observer<Void> { activity?.onBackPressed() }
        )
    }

}
