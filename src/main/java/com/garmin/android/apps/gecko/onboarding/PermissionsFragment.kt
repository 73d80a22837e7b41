/*
 * Shows the system-alert permission screen, either as an onboarding step or standalone, according
 * to a flag given to newInstance. onCreate builds the permission requester, the delegate that
 * wraps it and the view model before onCreateView binds them to the layout. The delegate is the
 * view model's listener only while the view exists. Request results return through
 * onActivityResult, and the view model's continue event leaves the screen through a back press.
 */
package com.garmin.android.apps.gecko.onboarding

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.garmin.android.apps.app.service.PermissionType
import com.garmin.android.apps.app.vm.PermissionsViewModelFactoryIntf
import com.garmin.android.apps.gecko.R
import com.garmin.android.apps.gecko.main.AbstractPermissionRequester
import com.garmin.android.apps.gecko.main.GeckoApplication
import com.garmin.android.apps.gecko.main.SupportFragmentPermissionRequester

import app.databinding.PermissionsBinding

/**
 * Fragment asking for the system alert permission, shown during onboarding or on its own.
 */
class PermissionsFragment : Fragment(), BackPressHandler {

    /**
     * Create the fragment here, because onCreate reads IS_ONBOARDING through requireArguments,
     * which throws when no arguments bundle was set.
     */
    companion object {
        @JvmStatic
        fun newInstance(isOnboarding: Boolean): PermissionsFragment {
            return PermissionsFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("IS_ONBOARDING", isOnboarding)
                }
            }
        }
    }

    private lateinit var mViewModel: PermissionsViewModel
    private lateinit var mPermissionsRequester: AbstractPermissionRequester
    private lateinit var mUIAccessHelper: PermissionsDelegate

    private fun observeBackEvent() {
        // Observed with the view lifecycle owner, so the observer is dropped when the view is
        // destroyed; each continue event becomes a system back press.
        mViewModel.continueEvent.observe(viewLifecycleOwner) {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    override fun handleBackPress(): Boolean {
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The requester sees every result first, whatever the request code.
        mPermissionsRequester.handleSmartNotificationsResult(requestCode)
        // result of the system alert permission request
        if (requestCode == 101) {
            // Only the system alert result goes to the app-wide smart notification settings, after
            // which the view model updates the onboarding state for SYSTEMALERT.
            val geckoApp = requireActivity().application as GeckoApplication
            geckoApp.smartNotificationSettings.handleResult()
            mViewModel.updateOnboardingState(PermissionType.SYSTEMALERT)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val app = requireActivity().application as GeckoApplication
        val permissionsChecker = app.androidPermissionsChecker
        val isOnboarding = requireArguments().getBoolean("IS_ONBOARDING")
        mPermissionsRequester = SupportFragmentPermissionRequester(this, permissionsChecker)
        mUIAccessHelper = PermissionsDelegate(mPermissionsRequester)
        // Both !! assertions throw if the factory singleton or the view model it creates is null.
        mViewModel = PermissionsViewModel(PermissionsViewModelFactoryIntf.getSingleton()!!.createSystemAlertPermissionVM(isOnboarding)!!, app.onboardingController, isOnboarding)
    }

    override fun onCreateView(
        aInflater: LayoutInflater, aContainer: ViewGroup?,
        aSavedInstanceState: Bundle?
    ): View {
        val view = DataBindingUtil.inflate<PermissionsBinding>(aInflater, R.layout.fragment_permissions, aContainer, false)
        view.viewModel = mViewModel
        observeBackEvent()
        lifecycle.addObserver(mViewModel)
        mViewModel.setListener(mUIAccessHelper)
        return view.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mViewModel.setListener(null)
    }
}
