/*
 * Shows a web login page in a fragment and passes its events to a view model. onCreate builds a
 * LoginWithGarminVM from the shared login view model singleton, the application's onboarding
 * controller and the two arguments packed by newInstance. onCreateView binds that model to the
 * layout, subscribes to its back and keyboard-dismiss commands, and adds it as an observer of the
 * fragment lifecycle, which onDestroyView removes. onStart wires the WebView so page starts,
 * main-frame errors and progress reach the model, and back presses are answered by the model.
 */
package com.garmin.android.apps.gecko.sso

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.garmin.android.apps.app.vm.LoginWithGarminViewModelIntf
import com.garmin.android.apps.gecko.R
import com.garmin.android.apps.gecko.databinding.FragmentGarminLoginBinding
import com.garmin.android.apps.gecko.main.GeckoApplication
import com.garmin.android.apps.gecko.onboarding.OnBackPressedListener
import com.garmin.android.apps.gecko.onboarding.OnboardingStateView

/**
 * Fragment to show Garmin SSO login screen.
 */
class GarminLoginFragment : Fragment(), OnboardingStateView, OnBackPressedListener {

    private lateinit var mViewModel: LoginWithGarminVM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The !! throws if the singleton has not been set, so it must exist before this fragment
        // is created.
        val loginVM = LoginWithGarminViewModelIntf.getSingleton()!!

        val geckoApp: GeckoApplication =
                requireActivity().application as GeckoApplication

        // requireArguments throws without arguments, and the !! on DEVICE_ID throws if it is
        // missing, so the fragment must be built through newInstance.
        val shouldObserve: Boolean = requireArguments().getBoolean(SHOULD_OBSERVE)
        val deviceId: String = requireArguments().getString(DEVICE_ID)!!

        mViewModel =
            LoginWithGarminVM(loginVM, geckoApp.onboardingController, shouldObserve, deviceId)
    }

    private fun subscribeToNavigationChanges() {
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so each
        // recreated view subscribes once without stacking duplicates.
        mViewModel.backCommand.observe(viewLifecycleOwner, object : Observer<Void> {
            override fun onChanged(v: Void?) {
                activity?.onBackPressed()
            }
        })
    }

    private fun subscribeToKeyboardDismissal() {
        mViewModel.dismissKeyboardCommand.observe(viewLifecycleOwner, object : Observer<Void> {
            override fun onChanged(v: Void?) {
                hideKeyboard()
            }
        })
    }

    private fun hideKeyboard() {
        val currentFocusView = activity?.currentFocus
        // Nothing is hidden unless some view has focus and is attached to a window with a token.
        currentFocusView?.windowToken?.let { windowToken ->
            val imm: InputMethodManager? =
                    activity?.applicationContext?.getSystemService(InputMethodManager::class.java)
            // HIDE_NOT_ALWAYS leaves the keyboard open if it was shown with SHOW_FORCED.
            imm?.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    override fun onCreateView(aInflater: LayoutInflater, aContainer: ViewGroup?,
                              aSavedInstanceState: Bundle?): View? {
        subscribeToNavigationChanges()
        subscribeToKeyboardDismissal()

        val binding = DataBindingUtil.inflate<FragmentGarminLoginBinding>(
                aInflater,
                R.layout.fragment_garmin_login,
                aContainer,
                false)

        binding.viewModel = mViewModel
        // The model observes the fragment's lifecycle, not the view's, so onDestroyView must
        // remove it to balance this add on each view recreation.
        lifecycle.addObserver(mViewModel)
        // Lets LiveData expressions in the layout refresh while the view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start and reassigns both clients, replacing any set before, so settings
        // never pile up.
        setupWebView()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        lifecycle.removeObserver(mViewModel)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        // Skips setup when there is no view or no WebView with this id.
        val view = view ?: return

        val webView = view.findViewById<WebView>(R.id.ssoWebView) ?: return
        val settings = webView.settings
        settings.javaScriptEnabled = true

        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(aView: WebView, aUrl: String, aFavicon: Bitmap?) {
                mViewModel.onWebPageStartedLoading(aUrl)
            }

            override fun onReceivedError(aView: WebView?, aRequest: WebResourceRequest?,
                                         aError: WebResourceError?) {
                // Sub-resource failures are ignored. A null request gives null == false, which is
                // false, so the error is still reported.
                if (aRequest?.isForMainFrame == false) return
                mViewModel.onWebErrorReceived()
            }
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(aView: WebView, aProgress: Int) {
                mViewModel.onWebPageProgressChanged(aProgress)
            }
        }

    }

    override fun onBackPressed(): Boolean {
        // The result is exactly the model's decision on whether the back press is handled here.
        return mViewModel.onBackPressed()
    }

    override fun isRoot(): Boolean {
        // Always reports this screen as a root.
        return true
    }

    companion object {
        private const val DEVICE_ID = "DEVICE_ID"
        private const val SHOULD_OBSERVE = "SHOULD_OBSERVE"

        /**
         * Creates a new instance of the fragment.
         * @param aShouldObserve Whether or not the view model should observe.
         * @param aDeviceId Device id to be used for the login process.
         */
        @JvmStatic
        fun newInstance(aShouldObserve: Boolean, aDeviceId: String): GarminLoginFragment {
            // Stores the values under the same keys onCreate reads back, so both must change
            // together.
            val fragment = GarminLoginFragment()

            val args = Bundle()
            args.putBoolean(SHOULD_OBSERVE, aShouldObserve)
            args.putString(DEVICE_ID, aDeviceId)

            fragment.arguments = args

            return fragment
        }
    }
}
