/*
 * Hosts an onboarding screen whose content is a data-bound layout driven by
 * AlexaThingsToTryOnboardingViewModel. onCreate builds that view model from a shared view-model
 * interface singleton, a sign-out callback and the application's appComponent, then registers it
 * as an observer of the fragment lifecycle. onCreateView binds that same instance into the
 * inflated layout, so onCreate has to run first.
 */
package com.garmin.android.apps.gecko.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.garmin.android.apps.app.spkvm.OnboardingAlexaThingsToTryViewModelIntf
import com.garmin.android.apps.gecko.R
import com.garmin.android.apps.gecko.main.AmazonSignOutCallback
import com.garmin.android.apps.gecko.main.GeckoApplication
import com.garmin.android.apps.gecko.databinding.FragmentThingsToTryOnboardingBinding

class AlexaThingsToTryOnboardingFragment : Fragment(), BackPressHandler {
    // region Lifecycle Hooks
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Requires an attached activity whose Application is GeckoApplication; a null activity or
        // another Application type makes this cast throw.
        val theApplication = activity?.application as GeckoApplication
        // Throws here if the shared interface singleton has not been created yet.
        val viewModelIntf = OnboardingAlexaThingsToTryViewModelIntf.getSingleton()!!
        val signOutCallback = AmazonSignOutCallback(theApplication)
        val appLauncher = theApplication.appComponent

        // Create the ViewModel instance
        mViewModel = AlexaThingsToTryOnboardingViewModel(viewModelIntf, signOutCallback, appLauncher)

        // Link the ViewModel to the Fragment's lifecycle so it can observe lifecycle events.
        lifecycle.addObserver(mViewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        val binding = DataBindingUtil.inflate<FragmentThingsToTryOnboardingBinding>(
            inflater,
            R.layout.fragment_things_to_try_onboarding,
            container,
            false
        )
        binding.viewModel = mViewModel
        return binding.root
    }
    // endregion

    // region BackPressHandler
    override fun handleBackPress(): Boolean {
        // Always returns true, as GdprNoticeFragment does, while TermsOfUseFragment returns false.
        return true
    }
    // endregion

    // region Factory
    companion object Factory {
        @JvmStatic
        fun newInstance(): AlexaThingsToTryOnboardingFragment {
            return AlexaThingsToTryOnboardingFragment()
        }
    }
    // endregion

    // region Members
    private lateinit var mViewModel: AlexaThingsToTryOnboardingViewModel
    // endregion
}
