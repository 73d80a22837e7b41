/*
 * Hosts the device-tracking configuration screen and binds its layout to
 * DeviceTrackingOnboardingViewModel. The view model is activated with the device id from the
 * fragment arguments on each resume and deactivated on each pause. Its back event pops the back
 * stack, and its privacy-policy event opens the privacy policy screen.
 */
package com.garmin.android.apps.gecko.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import app.databinding.DeviceTrackingConfigurationBinding
import com.garmin.android.apps.gecko.eula.PrivacyPolicyActivity
import com.garmin.android.apps.gecko.main.BaseGeckoFragment
import com.garmin.android.lib.base.system.SystemLog
import app.styling.ColorUtils

class OnboardingFragment : BaseGeckoFragment(), BackPressHandler {

    private val viewModel: DeviceTrackingOnboardingViewModel by viewModels()

    /**
     * Returns true in every case; in this fragment the back stack is popped only from the
     * backButtonEvent observer.
     */
    override fun handleBackPress(): Boolean {
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Observers are tied to viewLifecycleOwner, so they are dropped with the view and
        // registered again each time the view is recreated.
        viewModel.backButtonEvent.observe(viewLifecycleOwner) {
            activity?.supportFragmentManager?.popBackStack()
        }

        viewModel.privacyPolicyEvent.observe(viewLifecycleOwner) {
            context?.let {
                startActivity(PrivacyPolicyActivity.createIntent(it))
            }
        }

        val viewDataBinding = DeviceTrackingConfigurationBinding.inflate(inflater, container, false)
        viewDataBinding.step = viewModel
        // Setting the lifecycle owner lets the layout's bindings to the view model follow its
        // observable data.
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
        viewDataBinding.scrollView.setScrollbarColor(ColorUtils.toArgb(viewModel.getScrollbarColor()))

        return viewDataBinding.root
    }

    override fun onPause() {
        viewModel.deactivate()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        arguments?.let { bundle ->
            val deviceId = bundle.getString("DEVICE_ID")
            if (deviceId != null) {
                viewModel.activate(deviceId)
            } else {
                SystemLog.log(TAG, "Unable to set Device Id - null Id")
            }
        } ?: run {
            SystemLog.log(TAG, "Unable to set Device Id - null arguments")
        }
    }

    override fun onCleanUp() {
        viewModel.cleanUp()
    }

    companion object {
        fun getLogTag(): String = TAG

        @JvmStatic
        fun newInstance(aDeviceId: String): OnboardingFragment {
            val fragment = OnboardingFragment()

            val arguments = Bundle().apply {
                putString("DEVICE_ID", aDeviceId)
            }

            fragment.arguments = arguments

            return fragment
        }

        private val TAG = OnboardingFragment::class.java.simpleName
    }

}
