/*
 * Hosts the permissions screen in either onboarding or standalone mode, which is read from its
 * arguments. onCreate builds the permission requester, the delegate that wraps it and the view
 * model. onCreateView binds the view model, adds it as a lifecycle observer and sets the delegate
 * as its listener, which onDestroyView clears. The screen closes by dispatching a back press,
 * either when the view model emits its continue event or, outside onboarding, when a permission
 * result arrives while the fragment is started.
 */
package com.garmin.android.apps.gecko.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import app.databinding.PermissionsBinding
import com.garmin.android.apps.app.vm.PermissionsViewModelFactoryIntf
import com.garmin.android.apps.gecko.R
import com.garmin.android.apps.gecko.main.AbstractPermissionRequester
import com.garmin.android.apps.gecko.main.GeckoApplication
import com.garmin.android.apps.gecko.main.SupportFragmentPermissionRequester

class PermissionsFragment2: Fragment(), BackPressHandler {

    companion object {
        @JvmStatic
        fun newInstance(aIsOnboarding: Boolean): PermissionsFragment2 {
            val fragment = PermissionsFragment2()
            val args = Bundle().apply {
                putBoolean("IS_ONBOARDING", aIsOnboarding)
            }
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var mPermissionsRequester: AbstractPermissionRequester
    private lateinit var mUIAccessHelper: PermissionsDelegate
    /**
     * Stays true until onCreate replaces it with the argument value.
     */
    var isOnboarding: Boolean = true
        private set

    private lateinit var mViewModel: PermissionsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val app = requireActivity().application as GeckoApplication
        val permissionsChecker = app.androidPermissionsChecker
        isOnboarding = requireArguments().getBoolean("IS_ONBOARDING")

        mPermissionsRequester = SupportFragmentPermissionRequester(
            this,
            permissionsChecker,
            ActivityResultCallback<Map<String, Boolean>> {
                // Outside onboarding, a permission result closes the screen. The STARTED check
                // means a result delivered while the fragment is stopped dispatches no back press.
                if (!isOnboarding && lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    activity?.onBackPressedDispatcher?.onBackPressed()
                }
            }
        )

        mUIAccessHelper = PermissionsDelegate(mPermissionsRequester)
        // Both !! assertions throw if the factory singleton or the object it creates is null.
        val vmCreator = PermissionsViewModelFactoryIntf.getSingleton()!!.createCallerIdPermissionVM(
            isOnboarding)!!

        mViewModel = PermissionsViewModel(
            vmCreator,
            app.onboardingController,
            isOnboarding
        )
    }

    override fun onCreateView(
        aInflater: LayoutInflater,
        aContainer: ViewGroup?,
        aSavedInstanceState: Bundle?
    ): View {
        val binding: PermissionsBinding = DataBindingUtil.inflate(
            aInflater,
            R.layout.fragment_permissions,
            aContainer,
            false)
        binding.viewModel = mViewModel
        // This uses viewLifecycleOwner, which is available only from onCreateView on, so it cannot
        // run in onCreate.
        observeDismissRequests()

        lifecycle.addObserver(mViewModel)
        mViewModel.setListener(mUIAccessHelper)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the delegate set in onCreateView. It is set again if the view is recreated.
        mViewModel.setListener(null)
    }

    override fun handleBackPress(): Boolean {
        // Always consume the back press; the fragment is closed through
        // the continue event or the permission result
        return true
    }

    private fun observeDismissRequests() {
        // Tied to the view lifecycle, so delivery stops after onDestroyView. A fresh observer is
        // attached each time the view is created.
        mViewModel.continueEvent.observe(viewLifecycleOwner, Observer {
            activity?.onBackPressedDispatcher?.onBackPressed()
        })
    }
}
