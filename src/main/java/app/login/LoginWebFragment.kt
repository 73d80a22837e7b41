/*
 * Shows a login web page in a WebView and passes its page-start, progress and main-frame error
 * callbacks to a LoginWithGarminVm built from the fragment arguments. onCreateView builds that
 * view model first, since the event observers and the binding both read it. It then inflates the
 * layout and adds one radio button per supported environment, keyed by generated view ids. The
 * window is made to resize for the keyboard: soft input mode before API R, bottom padding from IME
 * insets on R and later. onPause undoes this and onResume applies it again. onStart configures the
 * WebView and activates the view model, onStop deactivates it, and onDestroyView detaches the
 * WebView clients before dropping the weak binding reference.
 */
package app.login

import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RadioButton
import app.binding.ViewBinder
import app.databinding.FragmentGarminLoginBinding
import app.ui.options.SettingsFragmentFactory
import com.garmin.android.apps.app.vm.Environment
import com.garmin.android.apps.app.vm.LoginWithGarminViewModelIntf
import com.garmin.android.apps.gecko.main.GeckoApplication
import com.garmin.android.apps.gecko.onboarding.BackHandler
import com.garmin.android.apps.gecko.onboarding.BackPressHandler
import com.garmin.android.lib.base.getPackageInfo2
import com.garmin.android.lib.base.system.SystemLog
import java.lang.ref.WeakReference

class LoginWebFragment: BaseFragment(), BackHandler, BackPressHandler {
    /**
     * Held weakly, so every use goes through get() and copes with null; being lateinit, reading it
     * before onCreateView throws.
     */
    private lateinit var binding: WeakReference<FragmentGarminLoginBinding>
    /**
     * The window's soft input mode before this fragment changed it; null means there is nothing to
     * restore.
     */
    private var savedSoftInputMode: Int? = null

    /**
     * Maps each generated radio button id back to its environment; onCheckedChange and
     * onViewCreated both look environments up here.
     */
    private val environmentsById = HashMap<Int, Environment>()
    private lateinit var viewModel: LoginWithGarminVm

    lateinit var viewModelFactory: SettingsFragmentFactory

    override fun handleBackPress(): Boolean {
        // Always claims back handling; whether the press is actually consumed is left to
        // consumeBackPress and the view model.
        return true
    }

    override fun consumeBackPress(): Boolean {
        return viewModel.onBackPressed()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        log("onCreateView")

        initViewModel()
        observeNavigation()
        observeKeyboardDismissal()

        return FragmentGarminLoginBinding.inflate(inflater)
            .also { bnd ->
                bnd.viewModel = viewModel
                bnd.lifecycleOwner = viewLifecycleOwner

                // Cleared so a recreated view does not keep ids of buttons from an earlier view.
                environmentsById.clear()
                viewModel.getSupportedEnvironments().forEach { (environment, title) ->
                    val button = RadioButton(getActivity())
                    ViewBinder.bindRadioButton(button, viewModel.useProductionToggle.value)
                    button.text = title
                    // Fresh ids keep the map keys unique; for example, two supported environments
                    // yield two buttons with two distinct ids.
                    button.id = View.generateViewId()
                    environmentsById[button.id] = environment
                    bnd.radioGroup.addView(button)
                }

                // The listener receives the checked button id, which onEnvironmentSelected
                // resolves through environmentsById.
                bnd.radioGroup.setOnCheckedChangeListener { _, i -> onEnvironmentSelected(i) }
                @Suppress("DEPRECATION")
                activity?.window?.apply {
                    // On R and later the decor stops fitting system windows, so the root gets IME
                    // insets and pads itself in applyImeInsets.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        activity?.window?.setDecorFitsSystemWindows(false)
                        bnd.root.setOnApplyWindowInsetsListener { view, windowInsets ->
                            applyImeInsets(bnd, view, windowInsets)
                        }
                    } else {
                        // The mode is saved only below API R, so on R and later savedSoftInputMode
                        // stays null and onPause and onResume leave the soft input mode alone.
                        savedSoftInputMode = this.attributes?.softInputMode
                        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                    }
                }
    
                // The insets listener above captures bnd directly, not through this weak
                // reference.
                binding = WeakReference(bnd)

            }.root
    }

    override fun onDestroyView() {
        // Swapping in a plain client and clearing the chrome client stops WebView callbacks from
        // reaching the view model after the view is gone.
        binding.get()?.webView?.webViewClient = WebViewClient()
        binding.get()?.webView?.webChromeClient = null
        binding.get()?.unbind()
        binding.clear()

        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Only set before API R, so this restores the original mode only there.
        savedSoftInputMode?.let {
            activity?.window?.setSoftInputMode(it)
        }
        // Gives the activity window back its default system window fitting while this fragment is
        // paused.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity?.window?.setDecorFitsSystemWindows(true)
        }
    }

    override fun onResume() {
        super.onResume()
        // A saved mode marks the pre-R path, where resize must be applied again after onPause
        // restored the old mode.
        if (savedSoftInputMode != null) {
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity?.window?.setDecorFitsSystemWindows(false)
        }
    }

    override fun onStart() {
        log("onStart")
        super.onStart()
        // Runs on every start; if the binding is already gone, configureWebView returns without
        // changes.
        configureWebView()
        viewModel.activate()
    }

    override fun onStop() {
        log("onStop")
        super.onStop()
        viewModel.deactivate()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun configureWebView() {
        val webView = binding.get()?.webView ?: return

        webView.settings.apply {
            javaScriptEnabled = true
        }

        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                log("onPageStarted")
                viewModel.handlePageStarted(url)
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                SystemLog.error(TAG, "onReceivedError, WebResourceError: ${error?.description}")
                // Subresource failures are only logged; a null request is treated as a main-frame
                // error, because null == false is false.
                if (request?.isForMainFrame == false) return
                // Order matters: a host lookup failure is reported as such whatever the WebView
                // version; only other errors trigger the version check.
                val errorType = when {
                    error?.errorCode == WebViewClient.ERROR_HOST_LOOKUP -> LoginWithGarminVm.WebViewErrorType.HOST_LOOKUP_ERROR
                    isWebViewOutdated() -> LoginWithGarminVm.WebViewErrorType.OLD_WEBVIEW_VERSION
                    else -> LoginWithGarminVm.WebViewErrorType.OTHER_ERROR
                }
                viewModel.onWebViewError(errorType)
            }
        }

        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                log("onProgressChanged")
                viewModel.onProgressChanged(newProgress)
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        log("onViewCreated")
        // Check known environments
        environmentsById.forEach { (id, env) ->
            if (viewModel.environment == env)
                binding.get()?.radioGroup?.check(id)
        }
    }

    override fun onCleanUp() {
        log("onCleanUp")
        viewModel.cleanUp()
    }

    private fun observeKeyboardDismissal() {
        // Each login event hides the soft keyboard.
        viewModel.loginEvent.observe(viewLifecycleOwner) {
            log("subscribeToKeyboardDismissal dismissKeyboardCommand")
            hideKeyboard()
        }
    }

    private fun hideKeyboard() {
        // Each of activity, focused view and window token must exist; if any is missing the
        // keyboard is left as is.
        val activity = getActivity() ?: return
        val view = activity.currentFocus ?: return
        val token = view.windowToken ?: return
        activity.applicationContext?.getSystemService(InputMethodManager::class.java)
            ?.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    private fun openPlayStorePage() {
        // Does nothing when the application is not a GeckoApplication.
        val application = activity?.application as? GeckoApplication ?: return
        application.appComponent.openWebViewPlayStore()
    }

    private fun observeNavigation() {
        viewModel.backEvent.observe(viewLifecycleOwner) {
            log("subscribeToNavigationChanges backCommand")
            // Routes the back event through the activity dispatcher, the same path a system back
            // press takes.
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        viewModel.playStoreEvent.observe(viewLifecycleOwner) {
            log("subscribeToNavigationChanges openWebViewPlayStorePageEvent")
            openPlayStorePage()
        }
    }

    private fun onEnvironmentSelected(checkedId: Int) {
        val newEnvironment = environmentsById[checkedId]
        if (newEnvironment == null) { SystemLog.error(TAG, "Unsupported environment"); return }
        // Only these three environments are forwarded; any other value is silently ignored.
        when (newEnvironment) {
            Environment.PRODUCTION -> viewModel.setEnvironment(Environment.PRODUCTION)
            Environment.STAGE -> viewModel.setEnvironment(Environment.STAGE)
            Environment.TEST -> viewModel.setEnvironment(Environment.TEST)
            else -> { }
        }
    }

    private fun initViewModel() {
        // Throws if create() returns null or the credential id argument is missing; newInstance
        // puts every argument read here.
        viewModel = LoginWithGarminVm(
            viewModel = LoginWithGarminViewModelIntf.create()!!,
            onboardingBackEnabledProvider = (requireActivity().application as GeckoApplication).onboardingController,
            shouldObserve = requireArguments().getBoolean(SHOULD_OBSERVE),
            ssoLoginCredentialId = requireArguments().getString(SSO_LOGIN_CREDENTIAL_ID)!!,
            includeNavBar = requireArguments().getBoolean(INCLUDE_NAV_BAR),
            attemptAutoLogin = requireArguments().getBoolean(ATTEMPT_AUTO_LOGIN),
        )
    }

    private fun applyImeInsets(
        binding: FragmentGarminLoginBinding,
        view: View,
        windowInsets: WindowInsets
    ): WindowInsets {
        val rootView = binding.root
        // The IME bottom inset is zero when the keyboard is hidden, so the padding returns to
        // zero. For example, an 800 px keyboard gives 800 px of bottom padding. The insets are
        // returned unconsumed.
        val imeHeight = windowInsets.getInsets(WindowInsets.Type.ime()).bottom

        rootView.setPadding(0, 0, 0, imeHeight)
        return windowInsets
    }

    /**
     * True only when the WebView package's major version parses below
     * WEB_VIEW_MINIMUM_VERSION_NUMBER. For example, "91.0.4472.120" gives 91, which returns true.
     * A missing package or an unparsable number returns false.
     */
    private fun isWebViewOutdated(): Boolean {
        val packageManager = context?.packageManager
        try {
            val getPackageManager = packageManager?.getPackageInfo2(WEB_VIEW_PACKAGE_NAME)
            log("WebView version name: ${getPackageManager?.versionName}")
            if (getPackageManager != null) {
                // Keeps the text before the first dot as the major version.
                val versionNumber = getPackageManager.versionName.run { substring(0, indexOf('.')) }
                if (versionNumber.toInt() < WEB_VIEW_MINIMUM_VERSION_NUMBER) {
                    return true
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            log("WebView package not found to determine version")
        } catch (e: NumberFormatException) {
            log("WebView package version unable to be converted")
        }

        return false
    }

    companion object {
        @JvmStatic
        fun newInstance(
            aShouldObserve: Boolean,
            aSsoLoginCredentialId: String,
            aIncludeNavBar: Boolean,
            aAttemptAutoLogin: Boolean,
        ) = LoginWebFragment().also {
            // These keys are read back in initViewModel.
            it.arguments = Bundle().apply {
                putBoolean(SHOULD_OBSERVE, aShouldObserve)
                putString(SSO_LOGIN_CREDENTIAL_ID, aSsoLoginCredentialId)
                putBoolean(INCLUDE_NAV_BAR, aIncludeNavBar)
                putBoolean(ATTEMPT_AUTO_LOGIN, aAttemptAutoLogin)
            }
        }

        private const val SHOULD_OBSERVE = "SHOULD_OBSERVE"
        private const val SSO_LOGIN_CREDENTIAL_ID = "SSO_LOGIN_CREDENTIAL_ID"
        private const val INCLUDE_NAV_BAR = "INCLUDE_NAV_BAR"
        private const val ATTEMPT_AUTO_LOGIN = "ATTEMPT_AUTO_LOGIN"

        /**
         * While false, log discards every message.
         */
        private const val DEBUG_LOGGING = false

        private const val WEB_VIEW_PACKAGE_NAME = "com.google.android.webview"
        private const val WEB_VIEW_MINIMUM_VERSION_NUMBER = 92

        private val TAG = LoginWebFragment::class.java.simpleName

        private fun log(string: String) { if (DEBUG_LOGGING) SystemLog.d(TAG, string) }
    }
}
