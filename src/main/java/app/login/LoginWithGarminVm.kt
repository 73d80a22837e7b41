package app.login

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.startup.EventTrigger
import com.garmin.android.apps.app.vm.Environment
import com.garmin.android.apps.app.vm.GarminSsoLoginError
import com.garmin.android.apps.app.vm.LoginWithGarminObserverIntf
import com.garmin.android.apps.app.vm.LoginWithGarminViewModelIntf
import com.garmin.android.apps.app.vm.LoginWithGarminViewState
import com.garmin.android.apps.app.vm.SsoObserverIntf
import com.garmin.android.apps.app.vm.WebViewErrorObserverIntf
import com.garmin.android.apps.gecko.onboarding.ReadinessCheck
import com.garmin.android.lib.userinterface.ImageView
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.NavigationBar
import com.garmin.android.lib.userinterface.ProgressBar
import com.garmin.android.lib.userinterface.TextButton
import com.garmin.android.lib.userinterface.ToggleButton
import com.garmin.android.lib.userinterface.VMCommandIntf
import com.garmin.android.lib.userinterface.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * View model for the Login with Garmin screen.
 */
class LoginWithGarminVm constructor(
    /**
     * The business logic view model for this view.
     */
    private val viewModel: LoginWithGarminViewModelIntf,

    /**
     * Indicates whether the onboarding back command is enabled.
     */
    private val onboardingBackEnabledProvider: ReadinessCheck,

    /**
     * Indicates whether or not to respond to SSO completion notifications.
     */
    private val shouldObserve: Boolean,

    ssoLoginCredentialId: String,

    includeNavBar: Boolean,

    attemptAutoLogin: Boolean
) : ViewModel() {

    /**
     * The user interface background view.
     */
    val backgroundView: MutableLiveData<View>

    /**
     * The user interface navigation bar.
     */
    val navBar: MutableLiveData<NavigationBar>

    /**
     * The user interface Garmin logo image.
     */
    val garminLogo: MutableLiveData<ImageView>

    /**
     * The user interface sign in information label.
     */
    val infoText: MutableLiveData<Label>

    /**
     * The user interface create account button.
     */
    val createAccountButton: MutableLiveData<TextButton>

    /**
     * The user interface sign in button.
     */
    val signInButton: MutableLiveData<TextButton>

    /**
     * The back press command.
     */
    val backCommand: MutableLiveData<VMCommandIntf>

    /**
     * The back event trigger.
     */
    val backEvent = EventTrigger()

    /**
     * The Play Store event trigger.
     */
    val playStoreEvent = EventTrigger()

    /**
     * Boolean indicating whether to include the nav bar.
     */
    private var includeNavBar = includeNavBar

    /**
     * The login event trigger.
     */
    val loginEvent = EventTrigger()

    /**
     * The SSO event trigger.
     */
    private val ssoEvent = EventTrigger()

    /**
     * The SSO login URL.
     */
    val ssoUrl: MutableLiveData<String>

    /**
     * SSO enabled indicator.
     */
    val signInEnabled: MediatorLiveData<Boolean>

    /**
     * Indicates whether back navigation is enabled.
     */
    private val ssoEnabled: MediatorLiveData<Boolean>

    /**
     * Indicates whether the loading spinner should be shown when loading the WebView.
     */
    val progressBar: MutableLiveData<ProgressBar>

    //============ ENVIRONMENT SPECIFIC VALUES ==============

    /**
     * Indicates whether the use production environment toggle should be shown.
     */
    val useProductionToggle: MutableLiveData<ToggleButton>

    /**
     * Indicates whether to show the production environment toggle.
     */
    val productionVisibility: MutableLiveData<Int>

    /**
     * Indicates whether a veil should cover the page.
     */
    val veilView: MutableLiveData<View>

    /**
     * Label for the production environments toggle.
     */
    val productionEnvironmentLabel: MutableLiveData<Label>

    /**
     * Indicates whether the use production environment toggle should be shown.
     */
    val productionEnvironmentToggle: MutableLiveData<ToggleButton>

    // ============= AUTH ============
    /**
     * The current environment.
     */
    val environment: Environment
        get() = viewModel.getEnvironment()

    /**
     * Dismissing and displaying the WebView both re-publish the URL, nav bar and sign-in flag.
     */
    private val lwgObserver = object : LoginWithGarminObserverIntf() {
        override fun dismissWebView() {
            applyViewState()
        }

        override fun progressBarChanged() {
            progressBar.postValue(viewModel.getViewState().progressBar)
        }

        override fun veilViewVisibilityChanged() {
            veilView.postValue(viewModel.getViewState().veilView)
        }

        override fun displayWebView() {
            applyViewState()
        }

        // Country selection needs no change on this screen.
        override fun displayCountrySelection() {}
    }

    private val ssoObserver = object : SsoObserverIntf() {
        override fun ssoComplete() {
            // Runs on the main thread through viewModelScope. The nav bar flag is set first so
            // that a later back press with sign-in disabled cancels SSO.
            viewModelScope.launch {
                setIncludeNavBar(true)
                backEvent.fire()
            }
        }
    }

    private val webViewErrorObserver = object : WebViewErrorObserverIntf() {
        // Fired through viewModelScope so the event is raised on the main thread.
        override fun openWebViewPlayStorePage() {
            viewModelScope.launch {
                playStoreEvent.fire()
            }
        }
    }

    // =================
    // Initializes the view model.
    // =================
    init {
        // Back press command.
        backCommand = MutableLiveData<VMCommandIntf>(
            object : VMCommandIntf() {
                override fun execute() {
                    backEvent.fire()
                }
            }
        )

        // Setting defaults for the UI elements.
        backgroundView = MutableLiveData<View>()
        backgroundView.value = viewState.background

        navBar = MutableLiveData<NavigationBar>()
        navBar.value = viewState.androidNavBar

        garminLogo = MutableLiveData<ImageView>()
        garminLogo.value = viewState.garminLogo

        infoText = MutableLiveData<Label>()
        infoText.value = viewState.infoText

        createAccountButton = MutableLiveData<TextButton>()
        createAccountButton.value = viewState.createAccountButton

        signInButton = MutableLiveData<TextButton>()
        signInButton.value = viewState.signInButton

        ssoUrl = MutableLiveData<String>()
        ssoUrl.value = viewState.ssoUrl

        // Sign-in is re-evaluated whenever a page starts on the sign-in or account URL, or when
        // the URL changes; it is false until one of those sources emits.
        signInEnabled = MediatorLiveData<Boolean>().apply {
            addSource(ssoEvent.trigger) {
                signInEnabled.value = viewState.ssoUrl.isNotEmpty()
            }
            addSource(ssoUrl) {
                signInEnabled.value = viewState.ssoUrl.isNotEmpty()
            }
            value = false
        }
        progressBar = MutableLiveData<ProgressBar>()
        progressBar.value = viewState.progressBar
        useProductionToggle = MutableLiveData<ToggleButton>()
        useProductionToggle.value = viewState.useProductionEnvironment
        productionVisibility = MutableLiveData<Int>()
        productionVisibility.value = resolveProductionVisibility()
        veilView = MutableLiveData<View>()
        veilView.value = viewState.veilView
        productionEnvironmentLabel = MutableLiveData<Label>()
        productionEnvironmentLabel.value = viewState.productionEnvironmentLabel
        productionEnvironmentToggle = MutableLiveData<ToggleButton>()
        productionEnvironmentToggle.value = viewState.useProductionEnvironment

        // To enable back navigation on the first LoginWithGarmin screen on onboarding.
        ssoEnabled = MediatorLiveData()

        // Init runs after every LiveData has a default, and the veil and nav bar are read again
        // right after it so they show the state that init leaves.
        viewModel.init(ssoLoginCredentialId, includeNavBar, attemptAutoLogin)
        veilView.value = viewState.veilView
        navBar.value = viewState.androidNavBar
        // Back stays disabled unless the nav bar's left icon is visible; when it is, it follows
        // onboarding readiness or the sign-in flag.
        if (viewModel.getViewState().androidNavBar.leftIconButton?.isVisible == true) {
            ssoEnabled.apply {
                addSource(signInEnabled) {
                    // A null sign-in value counts as false.
                    ssoEnabled.value = onboardingBackEnabledProvider.isReady() || (it == true)
                }
            }
        } else {
            ssoEnabled.value = false
        }
        // Observers are registered last because their callbacks post into the LiveData fields
        // built above.
        viewModel.addLwgObserver(lwgObserver)
        viewModel.addWebViewErrorObserver(webViewErrorObserver)
        // The SSO observer is added only when shouldObserve is set, and cleanUp checks the same
        // flag when removing it.
        if (shouldObserve) {
            viewModel.addSsoObserver(ssoObserver)
        }
    }

    /**
     * The current view state of the business logic view model.
     */
    val viewState: LoginWithGarminViewState
        get() = viewModel.getViewState()

    // =================
    // Notifies changes in the underlying view state.
    // =================
    private fun applyViewState() {
        ssoUrl.postValue(viewModel.getViewState().ssoUrl)
        navBar.postValue(viewModel.getViewState().androidNavBar)
        val url = viewModel.getViewState().ssoUrl
        // Posted rather than set so this works from any thread; an empty or null URL disables
        // sign-in.
        signInEnabled.postValue(url != "" && url != null)
    }

    // Figures out production environment visibility.
    private fun resolveProductionVisibility(): Int {
        // Maps the toggle's visibility to View.VISIBLE or View.GONE.
        return if (viewModel.getViewState().useProductionEnvironment.isVisible) {
            android.view.View.VISIBLE
        } else {
            android.view.View.GONE
        }
    }

    // The WebView error type.
    enum class WebViewErrorType {
        OLD_WEBVIEW_VERSION,
        HOST_LOOKUP_ERROR,
        OTHER_ERROR
    }

    /**
     * Handles urls being loaded into the WebView.
     */
    fun handlePageStarted(url: String) {
        // Sign-in and account-creation URLs are matched by substring before the https check, so
        // they never reach urlLoaded. Other https URLs are reported on the IO dispatcher, and
        // anything else is ignored.
        if (url.contains("signin") || url.contains("createNewAccount")) {
            ssoEvent.fire()
        } else if (url.contains("https")) {
            viewModelScope.launch(Dispatchers.IO) {
                viewModel.urlLoaded(url)
            }
        }
    }

    /**
     * Handles WebView errors.
     */
    fun onWebViewError(errorType: WebViewErrorType) {
        // This when is exhaustive, so every new WebViewErrorType needs an error mapping here.
        val error = when (errorType) {
            WebViewErrorType.OLD_WEBVIEW_VERSION -> GarminSsoLoginError.OLDWEBVIEWVERSION
            WebViewErrorType.HOST_LOOKUP_ERROR -> GarminSsoLoginError.NOINTERNETCONNECTION
            WebViewErrorType.OTHER_ERROR -> GarminSsoLoginError.OTHERWEBVIEWERROR
        }
        viewModel.loginErrorReceived(error)
    }

    /**
     * Sets the currently selected environment.
     */
    fun setEnvironment(environment: Environment) {
        viewModel.setEnvironment(environment)
    }

    /**
     * Sets whether to include the nav bar.
     */
    fun setIncludeNavBar(value: Boolean) {
        includeNavBar = value
    }

    /**
     * Activates the view model.
     */
    fun activate() {
        viewModel.activate()
    }

    /**
     * Returns the map held by the current view state.
     */
    fun getSupportedEnvironments(): HashMap<Environment, String> {
        return viewModel.getViewState().supportedEnvironments
    }

    /**
     * Cleans up the view model.
     */
    fun cleanUp() {
        // Observers are removed before the business view model is cleaned up.
        viewModel.removeLwgObserver(lwgObserver)
        viewModel.removeWebViewErrorObserver(webViewErrorObserver)
        if (shouldObserve) {
            viewModel.removeSsoObserver(ssoObserver)
        }
        viewModel.cleanup()
    }

    /**
     * Deactivates the model.
     */
    fun deactivate() {
        viewModel.deactivate()
    }

    /**
     * Handles back press.
     */
    fun onBackPressed(): Boolean {
        // The login event always fires first. The result is false only when sign-in is disabled
        // and the nav bar is included, after SSO is cancelled; otherwise it is true.
        loginEvent.fire()
        var result = true
        if (signInEnabled.value == true) {
            viewModel.stopLogin()
        } else if (includeNavBar) {
            viewModel.cancelSso()
            result = false
        }
        return result
    }

    /**
     * Starts account creation.
     */
    fun createAccount() {
        viewModel.createAccount()
    }

    /**
     * Starts sign in.
     */
    fun signIn() {
        viewModel.signIn()
    }

    /**
     * Informs on WebView's progress changes.
     */
    fun onProgressChanged(progress: Int) {
        viewModel.progressChanged(progress)
    }

    companion object {
        /**
         * The log tag.
         */
        private val TAG = LoginWithGarminVm::class.java.simpleName

        /**
         * The element visibility.
         */
        const val HIDDEN_VISIBILITY = 8
    }
}
