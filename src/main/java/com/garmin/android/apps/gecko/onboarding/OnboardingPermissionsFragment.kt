/*
 * Hosts the permissions screen, both during onboarding and outside it, as chosen by the
 * IS_ONBOARDING argument. onCreate builds a permission requester that reports grants to
 * PermissionGrantCallback, wraps it in a PermissionsDelegate and creates the PermissionsViewModel.
 * onCreateView then binds that view model to the layout, registers it as a lifecycle observer and
 * hands it the delegate as listener, which onDestroyView removes again. Back navigation comes
 * either from the view model's continueEvent or from a press deferred through backPressPending
 * until onResume.
 */
package com.garmin.android.apps.gecko.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.databinding.PermissionsBinding
import com.garmin.android.apps.app.vm.PermissionsViewModelFactoryIntf
import com.garmin.android.apps.gecko.R
import com.garmin.android.apps.gecko.main.AbstractPermissionRequester
import com.garmin.android.apps.gecko.main.GeckoApplication
import com.garmin.android.apps.gecko.main.SupportFragmentPermissionRequester

class OnboardingPermissionsFragment : Fragment(), BackPressHandler {

    private lateinit var mViewModel: PermissionsViewModel
    private lateinit var mPermissionsRequester: AbstractPermissionRequester
    private lateinit var mUIAccessHelper: PermissionsDelegate
    /**
     * Set by PermissionGrantCallback when a grant result arrives before this fragment is resumed,
     * and read in onResume.
     */
    internal var backPressPending: Boolean = false

    companion object {
        @JvmStatic
        fun newInstance(aIsOnboarding: Boolean) =
            OnboardingPermissionsFragment().also {
                // onCreate reads this flag with requireArguments, which throws
                // IllegalStateException if the fragment was built without arguments.
                it.arguments = Bundle().apply {
                    putBoolean("IS_ONBOARDING", aIsOnboarding)
                }

            }
    }

    private fun observeBackNavigation() {
        // Observed with viewLifecycleOwner, so the subscription ends with the view and is made
        // again on each onCreateView.
        mViewModel.continueEvent.observe(
            viewLifecycleOwner,
            Observer<Unit> { activity?.onBackPressedDispatcher?.onBackPressed() }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val androidApp = requireActivity().application as GeckoApplication

        // All three lateinit fields must be set here, because onCreateView reads mViewModel and
        // mUIAccessHelper.
        mPermissionsRequester = SupportFragmentPermissionRequester(
            this,
            androidApp.androidPermissionsChecker,
            EmptyPermissionResultCallback,
            PermissionGrantCallback(requireArguments().getBoolean("IS_ONBOARDING"), this)
        )

        mUIAccessHelper = PermissionsDelegate(mPermissionsRequester)
        // Each !! throws NullPointerException if the factory singleton or the view model it
        // creates is null.
        val viewModelIntf = PermissionsViewModelFactoryIntf.getSingleton()!!
            .createSmartNotificationsPermissionsVM(requireArguments().getBoolean("IS_ONBOARDING"))!!
        mViewModel =
            PermissionsViewModel(viewModelIntf, androidApp.onboardingController, requireArguments().getBoolean("IS_ONBOARDING"))
    }


    override fun onCreateView(
        aInflater: LayoutInflater, aContainer: ViewGroup?, aSavedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<PermissionsBinding>(aInflater, R.layout.fragment_permissions, aContainer, false)

        binding.viewModel = mViewModel
        observeBackNavigation()
        // Lets the view model follow this fragment's lifecycle events.
        lifecycle.addObserver(mViewModel)

        mViewModel.setListener(mUIAccessHelper)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Detaches the delegate so the view model holds no listener while the view is gone.
        mViewModel.setListener(null)
    }

    override fun onResume() {
        super.onResume()

        // Performs the back navigation that PermissionGrantCallback deferred because the fragment
        // was not resumed.
        if (backPressPending) {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

    }

    override fun handleBackPress() = true // Interrupt any attempts to go back

}
