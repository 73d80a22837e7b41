/*
 * Hosts the permissions screen, used both during onboarding and afterwards. The factory stores the
 * onboarding flag in the arguments, and onCreate reads it back to build the permission requester,
 * the delegate that wraps it, and the view model. onCreateView then binds that view model to the
 * layout and connects it to the delegate, and onDestroyView disconnects it again.
 */
package com.garmin.android.apps.gecko.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import app.databinding.PermissionsBinding

import com.garmin.android.apps.app.vm.PermissionsViewModelFactoryIntf
import com.garmin.android.apps.gecko.R
import com.garmin.android.apps.gecko.main.AbstractPermissionRequester
import com.garmin.android.apps.gecko.main.GeckoApplication
import com.garmin.android.apps.gecko.main.SupportFragmentPermissionRequester

class PermissionsFragment3 : Fragment(), BackPressHandler {

    companion object {
        @JvmStatic
        fun create(aIsOnboarding: kotlin.Boolean): PermissionsFragment3 {
            val fragment = PermissionsFragment3()
            fragment.arguments = Bundle().apply {
                putBoolean("IS_ONBOARDING", aIsOnboarding)
            }
            return fragment
        }
    }

    /**
     * Starts as true, but onCreate always overwrites it with the argument, which reads false if
     * the key is missing.
     */
    private var isOnboarding: kotlin.Boolean = true
    // region variables
    private lateinit var mViewModel: PermissionsViewModel
    private lateinit var mPermissionsRequester: AbstractPermissionRequester
    private lateinit var mUIAccessHelper: PermissionsDelegate
    // endregion variables

    // region handlers / observers

    /**
     * Subscribes to the ViewModel's event stream for navigating back to the previous view.
     */
    private fun observeBackEvent() {

        // Tied to viewLifecycleOwner, so the observer is removed with each view and added again by
        // the next onCreateView.
        mViewModel.continueEvent.observe(viewLifecycleOwner, object : Observer<Unit> {
            override fun onChanged(value: Unit) {
                val activity = activity
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        })
    }

    // endregion handlers / observers

    override fun handleBackPress(): kotlin.Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val theApplication: GeckoApplication = requireActivity().application as GeckoApplication
        val permissionsChecker: AndroidPermissionsChecker = theApplication.androidPermissionsChecker
        isOnboarding = requireArguments().getBoolean("IS_ONBOARDING")


        // The lateinit fields set here are read in onCreateView, so onCreate must run first.
        mPermissionsRequester =
            SupportFragmentPermissionRequester(this, permissionsChecker,
                ActivityResultCallback<Map<String, Boolean>> {
                    // Once the permission result arrives, the screen closes only outside
                    // onboarding; during onboarding it stays put.
                    if (!isOnboarding()) {
                        val activity = activity
                        activity?.onBackPressedDispatcher?.onBackPressed()
                    }
                })
        mUIAccessHelper = PermissionsDelegate(mPermissionsRequester)

        mViewModel = PermissionsViewModel(
            PermissionsViewModelFactoryIntf.getSingleton()!!.createCallingPermissionsVM(isOnboarding)!!,
            theApplication.onboardingController,
            isOnboarding
        )

    }



    override fun onCreateView(aInflater: LayoutInflater, aContainer: ViewGroup?, aSavedInstanceState: Bundle?): View {
        // inflate the layout
        val theView: PermissionsBinding = DataBindingUtil.inflate(aInflater, R.layout.fragment_permissions, aContainer, false)

        theView.viewModel = mViewModel

        observeBackEvent()
        // Uses the fragment's lifecycle rather than the view's, so the view model follows the
        // fragment even while the view is rebuilt.
        lifecycle.addObserver(mViewModel)
        mViewModel.setListener(mUIAccessHelper)

        return theView.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the delegate so the view model does not call back into it while no view exists.
        mViewModel.setListener(null)
    }

    fun isOnboarding(): kotlin.Boolean {
        return isOnboarding
    }
}
