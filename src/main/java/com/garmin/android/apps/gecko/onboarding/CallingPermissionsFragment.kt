/*
 * Shows the calling-permissions screen, either during onboarding or on its own. onCreate builds
 * the permission requester, the UI access helper, and a PermissionsViewModel around a platform
 * view model from the factory singleton. onCreateView binds that view model to the layout,
 * observes its continue event, and attaches it as lifecycle observer and listener; onDestroyView
 * removes the listener. The continue event closes the screen through the activity's back handling,
 * and outside onboarding so does every permission result.
 */
package com.garmin.android.apps.gecko.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.garmin.android.apps.app.vm.PermissionsViewModelFactoryIntf
import com.garmin.android.apps.gecko.R
import app.databinding.PermissionsBinding
import com.garmin.android.apps.gecko.main.AbstractPermissionRequester
import com.garmin.android.apps.gecko.main.GeckoApplication
import com.garmin.android.apps.gecko.main.SupportFragmentPermissionRequester

class CallingPermissionsFragment : Fragment(), OnboardingStateView {

    private lateinit var mPermissionsRequester: AbstractPermissionRequester

    private lateinit var mUIAccessHelper: PermissionsVMUIAccessHelper
    private lateinit var mViewModel: PermissionsViewModel
    var mIsOnboarding: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val theApplication = requireActivity().application as GeckoApplication
        val theAndroidPermissionsChecker = theApplication.androidPermissionsChecker

        // requireArguments throws if no Bundle was set; newInstance always supplies one containing
        // this flag.
        mIsOnboarding = requireArguments().getBoolean(IS_ONBOARDING)

        mPermissionsRequester =
            SupportFragmentPermissionRequester(this, theAndroidPermissionsChecker)
        mUIAccessHelper = PermissionsVMUIAccessHelper(mPermissionsRequester)
        // Both !! assertions throw if the factory singleton or the view model it creates is null.
        val theViewModel =
            PermissionsViewModelFactoryIntf.getSingleton()!!.createCallingPermissionsVM(mIsOnboarding)!!
        val theOnboardingManager = theApplication.onboardingController
        mViewModel = PermissionsViewModel(theViewModel, theOnboardingManager, mIsOnboarding)
    }

    override fun onCreateView(
        aInflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<PermissionsBinding>(
            aInflater,
            R.layout.fragment_permissions,
            container,
            false
        )
        binding.viewModel = mViewModel

        subscribeToTransitionChanges()
        lifecycle.addObserver(mViewModel)

        // Set for each new view and cleared in onDestroyView, so the view model does not keep the
        // helper between views.
        mViewModel.setListener(mUIAccessHelper)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        mViewModel.setListener(null)
    }

    private fun subscribeToTransitionChanges() {
        // Observed with viewLifecycleOwner, so the observer is removed when the view is destroyed
        // and is not duplicated when the view is recreated.
        mViewModel.continueEvent.observe(viewLifecycleOwner, Observer {
            activity?.onBackPressed()
        })
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, aPermissions: Array<String>,
        aGrantResults: IntArray
    ) {
        // Pairs each permission with whether it was granted. For example, ["A", "B"] with
        // [GRANTED, DENIED] becomes {A=true, B=false}, and toMap keeps the last value if a name
        // repeats.
        mPermissionsRequester.onPermissionsResult(aPermissions.zip(aGrantResults.map { it == android.content.pm.PackageManager.PERMISSION_GRANTED }).toMap())
        if (!mIsOnboarding) {
            activity?.onBackPressed()
        }
    }

    override fun isRoot(): Boolean = true

    companion object {
        private const val IS_ONBOARDING = "IS_ONBOARDING"

        @JvmStatic
        fun newInstance(isOnboarding: Boolean): CallingPermissionsFragment {
            return CallingPermissionsFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(IS_ONBOARDING, isOnboarding)
                }
            }
        }
    }
}
