/*
 * Shows the motion-activity permission screen and closes itself through the activity's back
 * dispatcher. It closes when the user continues or skips, when a request result with code 101
 * arrives, or when activity recognition permission is already held on resume. onCreate wires a
 * permission requester, a PermissionsDelegate built on it, and a PermissionsViewModel.
 * onCreateView binds the layout, subscribes to the dismiss events, registers the view model as a
 * lifecycle observer and gives it the delegate as listener. onDestroyView clears that listener
 * again.
 */
package com.garmin.android.apps.gecko.dashboard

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
import com.garmin.android.apps.gecko.main.AbstractPermissionRequester
import com.garmin.android.apps.gecko.main.GeckoApplication
import com.garmin.android.apps.gecko.main.SupportFragmentPermissionRequester
import com.garmin.android.apps.gecko.onboarding.PermissionsDelegate
import com.garmin.android.apps.gecko.onboarding.PermissionsViewModel
import app.databinding.PermissionsBinding

class MotionPermissionsFragment : Fragment() {

    private lateinit var viewModel: PermissionsViewModel

    private lateinit var permissionsRequester: AbstractPermissionRequester

    private lateinit var uiAccessHelper: PermissionsDelegate

    override fun onCreate( savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val application = requireActivity().application as GeckoApplication

        val permissionsChecker = application.androidPermissionsChecker
        permissionsRequester = SupportFragmentPermissionRequester(this, permissionsChecker)
        // The delegate wraps the same requester that onActivityResult feeds, so requests started
        // from the UI and their results pass through one object.
        uiAccessHelper = PermissionsDelegate(permissionsRequester)

        // Both getSingleton and the factory call are asserted non-null with !!, so a missing
        // factory or view model throws NullPointerException during onCreate.
        val permissionsVM = PermissionsViewModelFactoryIntf.getSingleton()!!.createMotionActivityPermissionsVM()!!
        viewModel = PermissionsViewModel(permissionsVM, application.onboardingController, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<PermissionsBinding>(inflater, R.layout.fragment_permissions, container, false)
        binding.viewModel = viewModel
        // Continue and skip observers are tied to viewLifecycleOwner, so they stop when the view
        // is destroyed and are attached again for each new view.
        observeDismissEvents()
        lifecycle.addObserver(viewModel)
        // The listener is set after the binding and observers are in place, so view model calls
        // reach the delegate only once the screen is wired.
        viewModel.setListener(uiAccessHelper)
        return binding.root
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result goes to the requester first, whatever its code; only code 101 then records
        // the motion activity onboarding state and leaves the screen.
        permissionsRequester.handleSmartNotificationsResult(requestCode)
        if (requestCode == 101) {
            viewModel.updateOnboardingState(PermissionType.MOTIONACTIVITY)
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    /**
     * Continue and skip both end the screen the same way, by a back press rather than a fragment
     * transaction of their own.
     */
    private fun observeDismissEvents() {
        viewModel.continueEvent.observe(viewLifecycleOwner, Observer {
            activity?.onBackPressedDispatcher?.onBackPressed()
        })
        viewModel.skipEvent.observe(viewLifecycleOwner, Observer {
            activity?.onBackPressedDispatcher?.onBackPressed()
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the listener stops the view model from calling the delegate while no view
        // exists; onCreateView sets it again for the next view.
        viewModel.setListener(null)
    }

    override fun onResume() {
        super.onResume()
        val application = requireActivity().application as GeckoApplication
        val permissionsChecker = application.androidPermissionsChecker
        // Checked on every resume, so coming back after the permission was granted elsewhere
        // closes the screen without a tap. The press is posted: fragments are still being resumed
        // here, and popping now would run a transaction inside the running one.
        if (permissionsChecker.hasActivityRecognitionPermission()) {
            view?.post { activity?.onBackPressedDispatcher?.onBackPressed() }
        }
    }

    companion object Factory {
        fun create(): MotionPermissionsFragment {
            return MotionPermissionsFragment()
        }
    }
}
