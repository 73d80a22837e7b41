package com.garmin.android.apps.gecko.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.OnboardingStepBinding
import com.garmin.android.apps.app.spkvm.OnboardingAmazonLoginViewModelIntf
import com.garmin.android.apps.gecko.R
import com.garmin.android.apps.gecko.main.GeckoApplication
import com.garmin.android.lib.base.system.SystemLog

/**
 * A {@link Fragment} class that lets the user log in with Amazon during onboarding
 * or skip the login.
 */
class OnboardingAmazonLoginFragment :
    Fragment(),
    BackPressHandler {

    companion object {

        /**
         * Class name used as the log tag for this fragment's SystemLog output.
         */
        private val TAG = OnboardingAmazonLoginFragment::class.java.name

        /**
         * Creates a new instance of this fragment
         *
         * @return the newly generated instance of {@link OnboardingAmazonLoginFragment}
         */
        @JvmStatic
        fun newInstance() = OnboardingAmazonLoginFragment()
    }

    private lateinit var amazonLoginHelper: AmazonLoginController
    private val viewModelIntf = OnboardingAmazonLoginViewModelIntf.getSingleton()
    private lateinit var viewModel: OnboardingAmazonLoginVM
    private lateinit var binding: OnboardingStepBinding
    private lateinit var requestContext: com.amazon.identity.auth.device.api.workflow.RequestContext

    private val viewStateHolder: AmazonLoginHandler = AmazonLoginHandler()

    /**
     * Forwards both login results unchanged to the view model interface; the result is dropped if
     * the singleton lookup returned null.
     */
    private val amazonLoginListener = PairConsumer { t, u ->
        viewModelIntf?.loginComplete(t, u)
    }

    override fun onCreateView(
        aInflater: LayoutInflater, aContainer: ViewGroup?,
        aSavedInstanceState: Bundle?
    ): View? {
        super.onCreateView(aInflater, aContainer, aSavedInstanceState)

        // The click handlers below dereference viewModelIntf with !!, so a null is rejected here,
        // before onResume attaches them.
        if (viewModelIntf == null) {
            throw AssertionError("LoginWithAmazonViewModelIntf.create returned null")
        }

        val geckoApplication = requireActivity().application as GeckoApplication
        requestContext = com.amazon.identity.auth.device.api.workflow.RequestContext.create(context)
        amazonLoginHelper = AmazonLoginController(
            amazonLoginListener,
            requestContext,
            geckoApplication.appComponent,
            this
        )
        // Must follow the controller's construction because its authorizeListener is passed in
        // here.
        requestContext.registerListener(amazonLoginHelper.authorizeListener)

        viewModel = OnboardingAmazonLoginVM(viewModelIntf, amazonLoginHelper)

        binding = DataBindingUtil.inflate(
            aInflater,
            R.layout.fragment_amazon_login,
            aContainer,
            false
        )

        binding.step = viewStateHolder
        viewLifecycleOwner.lifecycle.addObserver(viewModel)
        // Bindings follow the view's lifecycle rather than the fragment's, so they stop observing
        // when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        viewStateHolder.bindOnboardingVM(viewModel)

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        requestContext.onResume()

        // Listeners are attached on every resume; each call replaces the previous listener, so
        // repeated resumes do not stack handlers.
        binding.addButton.setOnClickListener {
            onLoginClick(it)
        }
        binding.nextButton.setOnClickListener {
            onSkipClick(it)
        }

        val geckoApplication = requireActivity().application as GeckoApplication
        // Hidden while the onboarding controller reports not ready; its click listener is still
        // attached below.
        if (!geckoApplication.onboardingController.isReady()) {
            binding.skipButton.visibility = View.GONE
        }
        binding.skipButton.setOnClickListener {
            onBackButtonClick(it)
        }
    }

    /**
     * Action to perform when the user clicks on the login button on this fragment.
     *
     * @param v the View that was clicked; it gets disabled
     */
    private fun onLoginClick(v: View) {
        // Disabling blocks repeated taps from starting login more than once; nothing in this class
        // enables it again.
        v.isEnabled = false
        //log info to Logcat
        SystemLog.d(TAG, "---- Starting Login With Amazon ----")
        viewModelIntf!!.loginButtonPressed()
    }

    /**
     * Action to perform when the user clicks on the skip button on this fragment.
     *
     * @param v the View that was clicked; it is not used
     */
    private fun onSkipClick(v: View) {
        //log info to Logcat
        SystemLog.d(TAG, "---- Skipping Login With Amazon ----")
        viewModelIntf!!.skipButtonPressed()
    }

    private fun onBackButtonClick(v: View) {
        (activity as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed()
    }

    /**
     * Every back press is reported as handled.
     */
    override fun handleBackPress(): Boolean = true
}
