/*
 * Shows the permissions screen. onCreate reads the onboarding flag from the arguments and builds a
 * permission requester tied to this fragment. It wraps that requester in the delegate and builds
 * the view model from the factory singleton's contacts-permission delegate and the application's
 * onboarding controller. onCreateView binds the view model to the layout, adds it as a lifecycle
 * observer and sets the delegate as its listener. onDestroyView removes that listener. When the
 * view model fires its continue event, the fragment triggers a back press.
 */
package com.garmin.android.apps.gecko.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.PermissionsBinding
import com.garmin.android.apps.app.vm.PermissionsViewModelFactoryIntf
import com.garmin.android.apps.gecko.R
import com.garmin.android.apps.gecko.main.AbstractPermissionRequester
import com.garmin.android.apps.gecko.main.GeckoApplication
import com.garmin.android.apps.gecko.main.SupportFragmentPermissionRequester

class PermissionsFragment4 : Fragment(), BackPressHandler {
    companion object COMPANION {
        /**
         * onCreate reads the "IS_ONBOARDING" key stored here. A fragment created without arguments
         * makes requireArguments throw.
         */
        @JvmStatic fun newInstance(aIsOnboarding: Boolean): PermissionsFragment4 {
            val fragment = PermissionsFragment4()
            val extras = Bundle()
            extras.putBoolean("IS_ONBOARDING", aIsOnboarding)
            fragment.arguments = extras
            return fragment
        }
    }

    private lateinit var viewModel: PermissionsViewModel
    /**
     * The default is replaced in onCreate, before any view is created.
     */
    private var isOnboarding: Boolean = true
    private lateinit var permissionsRequester: AbstractPermissionRequester
    private lateinit var uiAccessHelper: PermissionsDelegate

    override fun handleBackPress(): Boolean {
        return true
    }

    override fun onCreate(aSavedInstanceState: Bundle?) {
        super.onCreate(aSavedInstanceState)
        val application = requireActivity().application as GeckoApplication
        val permissionsChecker = application.androidPermissionsChecker
        isOnboarding = requireArguments().getBoolean("IS_ONBOARDING")
        permissionsRequester = SupportFragmentPermissionRequester(this, permissionsChecker)
        uiAccessHelper = PermissionsDelegate(permissionsRequester)
        val viewModelFactory = PermissionsViewModelFactoryIntf.getSingleton()!!
        // Both !! calls throw if the factory singleton is missing or returns no delegate.
        val permissionDelegate = viewModelFactory.createContactsPermissionsVM(isOnboarding)!!
        val onboardingManager = application.onboardingController
        viewModel = PermissionsViewModel(permissionDelegate, onboardingManager, isOnboarding)
    }

    override fun onCreateView(aInflater: LayoutInflater, aContainer: ViewGroup?, aSavedInstanceState: Bundle?): View {
        val theBinding = DataBindingUtil.inflate<PermissionsBinding>(aInflater, R.layout.fragment_permissions, aContainer, false)
        with(theBinding) {
            viewModel = this@PermissionsFragment4.viewModel
        }
        observeBackPress()
        // This uses the fragment lifecycle, not the view lifecycle. A recreated view adds the same
        // observer again, which LifecycleRegistry ignores.
        lifecycle.addObserver(viewModel)
        viewModel.setListener(uiAccessHelper)
        return theBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the listener so the view model stops reaching the delegate while there is no
        // view.
        viewModel.setListener(null)
    }

    private fun observeBackPress() {
        // Observed with the view's lifecycle owner, so the observer is removed when the view is
        // destroyed and added again on each onCreateView.
        viewModel.continueEvent.observe(viewLifecycleOwner) {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }
}
