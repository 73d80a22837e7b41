/*
 * Shows the pairing screen, binding the layout to BtcPairingVM and reacting to the view model's
 * events. newInstance stores in the arguments whether back presses are handled here, and
 * onCreateView reads that before wiring its observers. consumeBackPress then routes presses to the
 * view model only when that flag is set. The exit event hands the press on to the activity's
 * dispatcher, the finish event opens this app's system settings page, and the animation name
 * drives the Lottie view. The screen stays awake from view creation until onCleanUp clears the
 * flag and cleans up the view model.
 */
package com.garmin.android.apps.gecko.onboarding

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.fragment.app.viewModels
import com.garmin.android.apps.gecko.main.BaseGeckoFragment
import app.databinding.FragmentBtcPairingBinding
import app.startup.LottieAnimationHelper

class BtcPairingFragment : BaseGeckoFragment(), BackHandler {

    private lateinit var binding: FragmentBtcPairingBinding
    private val viewModel: BtcPairingVM by viewModels()
    private var backPressSupported = false

    companion object {

        private val TAG = BtcPairingFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(aIsBackPressedEnabled: Boolean): BtcPairingFragment {
            val lPasswordFragment = BtcPairingFragment()
            val lArgs = Bundle()
            lArgs.putBoolean("back_press_supported", aIsBackPressedEnabled)
            lPasswordFragment.arguments = lArgs
            return lPasswordFragment
        }
    }

    /**
     * When back handling was not enabled, this returns false without asking the view model, so the
     * press is left to the caller.
     */
    override fun consumeBackPress(): Boolean {
        return if (backPressSupported) {
            viewModel.handleBackPressed()
        } else {
            false
        }
    }

    override fun onCreateView(
        aInflater: LayoutInflater,
        aContainer: ViewGroup?,
        aSavedInstanceState: Bundle?
    ): View? {
        super.onCreateView(aInflater, aContainer, aSavedInstanceState)
        // get navigation fragment parameters
        arguments?.let {
            // A missing key reads as false, and with no arguments at all the flag keeps its false
            // default.
            backPressSupported = it.getBoolean("back_press_supported")
        }

        // If the activity is not a ComponentActivity, the event is dropped.
        viewModel.exitEvent.observe(viewLifecycleOwner, {
            // pass back press to system
            (activity as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed()
        })

        viewModel.finishEvent.observe(viewLifecycleOwner, {
            openAppSettings()
        })

        binding = FragmentBtcPairingBinding.inflate(aInflater, aContainer, false).apply {
            viewModel = this@BtcPairingFragment.viewModel
            lifecycleOwner = this@BtcPairingFragment.viewLifecycleOwner
            // The view model observes the fragment's own lifecycle, not the view's lifecycle.
            this@BtcPairingFragment.lifecycle.addObserver(this@BtcPairingFragment.viewModel)
        }
        viewModel.getDeviceAnimation().observe(viewLifecycleOwner) { aAnimationName: String ->
            LottieAnimationHelper.showAnimation(
                binding.animationView,
                aAnimationName,
                TAG
            )
        }
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        return binding.root
    }

    override fun onCleanUp() {
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        viewModel.cleanUp()
    }

    private fun openAppSettings() {
        // Returns without launching anything if the fragment is no longer attached to a context.
        val context = context ?: return
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.parse("package:${context.packageName}")
            addCategory(Intent.CATEGORY_DEFAULT)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        startActivity(intent)
    }
}
