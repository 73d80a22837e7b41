/*
 * Shows the smart-notification permissions screen, either during onboarding or afterwards, as
 * chosen by the argument that newInstance sets. onCreate builds the requester, the helper that
 * forwards view-model permission requests to it, and the view model. onCreateView binds the view
 * model to the layout and wires up its listener and lifecycle. A result with request code 101
 * enables the priority notification categories. The view model's continue event then leaves the
 * screen through the activity's back press.
 */
package com.garmin.android.apps.gecko.onboarding

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.garmin.android.apps.app.service.PermissionType
import com.garmin.android.apps.app.vm.PermissionsViewModelFactoryIntf
import com.garmin.android.apps.gecko.R
import app.databinding.PermissionsBinding
import app.bluetooth.SmartNotificationHandler
import com.garmin.android.apps.gecko.main.AbstractPermissionRequester
import com.garmin.android.apps.gecko.main.GeckoApplication
import com.garmin.android.apps.gecko.main.SupportFragmentPermissionRequester

class SmartNotificationsPermissionsFragment : Fragment(), OnboardingStateView {

    private lateinit var mPermissionsRequester: AbstractPermissionRequester
    private lateinit var mViewModel: PermissionsViewModel
    private lateinit var mUIAccessHelper: PermissionsVMUIAccessHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val geckoApp = requireActivity().application as GeckoApplication
        val appContext = geckoApp.androidPermissionsChecker

        // requireArguments throws if the fragment was created without arguments, so create it
        // through newInstance.
        val isOnboarding = requireArguments().getBoolean(IS_ONBOARDING)

        mPermissionsRequester = SupportFragmentPermissionRequester(this, appContext)
        mUIAccessHelper = PermissionsVMUIAccessHelper(mPermissionsRequester)

        // Each !! throws if the factory singleton is absent or returns no view model.
        val permissionsVMF = PermissionsViewModelFactoryIntf.getSingleton()!!
        val permissionsVM = permissionsVMF.createSmartNotificationsPermissionsVM(isOnboarding)!!

        val onboardingManager = geckoApp.onboardingController
        mViewModel = PermissionsViewModel(permissionsVM, onboardingManager, isOnboarding)
    }

    override fun onCreateView(
        aInflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: PermissionsBinding =
            DataBindingUtil.inflate(
                aInflater, R.layout.fragment_permissions, container, false
            )

        binding.viewModel = mViewModel
        subscribeToTransitionChanges()
        // Adding the view model as a lifecycle observer lets it follow this fragment's lifecycle
        // events.
        lifecycle.addObserver(mViewModel)
        mViewModel.setListener(mUIAccessHelper)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the listener stops callbacks reaching the requester after the view is gone.
        // onCreateView attaches it again.
        mViewModel.setListener(null)
    }

    private fun subscribeToTransitionChanges() {
        // Observing with viewLifecycleOwner ends the subscription with the view, so a recreated
        // view does not stack observers.
        mViewModel.continueEvent.observe(viewLifecycleOwner, Observer<Unit> {
            activity?.onBackPressed()
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The requester sees every result, whatever its request code, before the check below.
        mPermissionsRequester.handleSmartNotificationsResult(requestCode)
        if (requestCode == 101) {
            val geckoApp = requireActivity().application as GeckoApplication
            // Each priority category is switched on, and only then is the onboarding state
            // updated.
            for (category in SmartNotificationHandler.priorityCategories) {
                geckoApp.smartNotificationSettings.setCategoryEnabled(category, true)
            }

            mViewModel.updateOnboardingState(PermissionType.SMARTNOTIFICATIONS)
        }
    }

    /**
     * Always true, so this screen counts as a root onboarding state.
     */
    override fun isRoot(): Boolean {
        return true
    }

    companion object {

        private const val IS_ONBOARDING: String = "IS_ONBOARDING"

        @JvmStatic
        fun newInstance(isOnboarding: Boolean): SmartNotificationsPermissionsFragment {

            val fragment: SmartNotificationsPermissionsFragment =
                SmartNotificationsPermissionsFragment()

            val b: Bundle = Bundle()
            b.putBoolean(IS_ONBOARDING, isOnboarding)

            fragment.arguments = b
            return fragment
        }
    }
}
