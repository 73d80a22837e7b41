/*
 * Hosts the Login with Amazon settings screen for one device, whose id arrives in the arguments
 * bundle built by newInstance. onCreateView wires a RequestContext, an AmazonLoginController and
 * an AmazonSettingsVM together, then hands the VM to the shared settings singleton and to the
 * login handler. A finished authorization comes back through loginListener into that singleton.
 * Click listeners set in onResume run the singleton's commands. The VM's event triggers, observed
 * in onViewCreated, either leave the screen or switch which of the two layouts is visible.
 */
package com.garmin.android.apps.gecko.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.databinding.LoginSettingsBinding
import com.garmin.android.apps.app.spkvm.AmazonSettingsViewModelIntf
import com.garmin.android.apps.gecko.R
import com.garmin.android.apps.gecko.main.AmazonSignOutCallback
import com.garmin.android.apps.gecko.main.GeckoApplication
import com.garmin.android.apps.gecko.onboarding.AmazonLoginController
import com.garmin.android.apps.gecko.onboarding.AmazonLoginHandler
import com.garmin.android.apps.gecko.onboarding.PairConsumer
import com.garmin.android.lib.base.system.SystemLog
import com.amazon.identity.auth.device.api.workflow.RequestContext

class AmazonSettingsFragment : Fragment() {

    companion object Factory {
        fun newInstance(aSelectedDeviceId: String): AmazonSettingsFragment {
            val bundle = Bundle().apply {
                putString(DEVICE_ID, aSelectedDeviceId)
            }
            return AmazonSettingsFragment().apply {
                arguments = bundle
            }
        }

        private const val DEVICE_ID = "DEVICE_ID"
        private val TAG = AmazonSettingsFragment::class.java.name
    }

    private lateinit var amazonLoginHelper: AmazonLoginController
    /**
     * Receives the client id and refresh token once authorization succeeds and passes them to the
     * shared settings view model. It reads settingsViewModel only when called, so declaring it
     * before that field causes no problem.
     */
    private val loginListener = object : PairConsumer {
        override fun accept(aClientId: String, aRefreshToken: String) {
            settingsViewModel.loginComplete(aClientId, aRefreshToken)
        }
    }

    private lateinit var binding: LoginSettingsBinding
    private lateinit var viewModel: AmazonSettingsVM
    private lateinit var layoutAmazonLogin: LinearLayout
    private lateinit var layoutThingsToTry: LinearLayout
    private lateinit var requestContext: RequestContext

    // 0 shows the Amazon login layout, 1 shows the things-to-try layout
    private var viewState = 0
    private val loginHandler = AmazonLoginHandler()
    /**
     * Fetched when the fragment is constructed; the !! makes construction throw if getSingleton
     * returns null.
     */
    private val settingsViewModel = AmazonSettingsViewModelIntf.getSingleton()!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        val app = requireActivity().application as GeckoApplication
        // If the argument is missing, this falls back to an empty string instead of failing.
        val deviceId = arguments?.getString(DEVICE_ID) ?: ""
        requestContext = RequestContext.create(context)
        amazonLoginHelper = AmazonLoginController(loginListener, requestContext, app.appComponent, this)
        // Registered here and unregistered in onDestroyView, so each registration is paired with
        // one created view.
        requestContext.registerListener(amazonLoginHelper.authorizeListener)

        viewModel = AmazonSettingsVM(
            settingsViewModel,
            AmazonSignOutCallback(app),
            app.appComponent,
            deviceId,
            amazonLoginHelper
        )

        // Inside apply, names such as footerLayout and loginViewModel resolve against the binding.
        // Setting lifecycleOwner to the view's owner stops bound LiveData updates once the view is
        // destroyed, and the VM observes that same lifecycle.
        binding = DataBindingUtil.inflate<LoginSettingsBinding>(inflater, R.layout.fragment_amazon_settings, container, false).apply {
            layoutThingsToTry = footerLayout
            layoutAmazonLogin = leftContainer
            settingsViewModel.setSettingsVm(viewModel)
            loginViewModel.setStep(loginHandler)
            viewLifecycleOwner.lifecycle.addObserver(viewModel)
            lifecycleOwner = viewLifecycleOwner
        }

        loginHandler.bindSettingsVM(viewModel)

        return binding.root
    }

    override fun onDestroyView() {
        // Unregisters before clearing the controller's references, since the listener is read from
        // the controller.
        requestContext.unregisterListener(amazonLoginHelper.authorizeListener)
        amazonLoginHelper.clearReferences()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Forwarding onResume lets the RequestContext deliver authorization results that arrived
        // while this screen was not resumed.
        requestContext.onResume()
        // Listeners are set again on every resume, each replacing the previous one. nextButton
        // runs onSkipClick, and skipButton runs onBackClick.
        binding.loginViewModel.addButton.setOnClickListener { onLoginClick(it) }
        binding.loginViewModel.nextButton.setOnClickListener { onSkipClick(it) }
        binding.loginViewModel.skipButton.setOnClickListener { onBackClick(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(viewModel) {
            // Observers are bound to viewLifecycleOwner, so they detach with the view. The finish
            // trigger dispatches a back press to leave this screen, and the sign-in and skip
            // triggers switch the layout state.
            getFinishEventTrigger().observe(viewLifecycleOwner, Observer { activity?.onBackPressedDispatcher?.onBackPressed() })
            getSignInEventTrigger().observe(viewLifecycleOwner, Observer { refreshViews(0) })
            getSkipEventTrigger().observe(viewLifecycleOwner, Observer { refreshViews(1) })
        }
    }

    private fun onLoginClick(view: View) {
        // Disabling the button first stops a second tap from executing the login command again.
        view.isEnabled = false
        SystemLog.d(TAG, "---- Starting Login With Amazon ----")
        // logInCommand is nullable, so the tap does nothing when no command is set.
        settingsViewModel.logInCommand?.execute()
    }

    private fun onSkipClick(view: View) {
        SystemLog.d(TAG, "---- Skipping Login With Amazon ----")
        settingsViewModel.skipCommand?.execute()
    }

    private fun onBackClick(view: View) {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    private fun refreshViews(aViewState: Int) {
        viewState = aViewState
        updateLayoutVisibility()
    }

    private fun updateLayoutVisibility() {
        // Only states 0 and 1 show a layout; any other value hides both.
        layoutAmazonLogin.visibility = if (viewState == 0) View.VISIBLE else View.GONE
        layoutThingsToTry.visibility = if (viewState == 1) View.VISIBLE else View.GONE
    }
}
