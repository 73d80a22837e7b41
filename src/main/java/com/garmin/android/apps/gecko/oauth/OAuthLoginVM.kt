/*
 * Adapts a LoyaltyLoginViewModelIntf, created from the helper's config, into LiveData fields and
 * one-shot events that the OAuth login activity binds to. The wrapped view model drives the flow
 * through the delegate: its requests to authenticate or go back fire events, and its view-state
 * changes are copied into the LiveData fields. A redirect URI from the activity yields a code and
 * a state, the wrapped model is told of the redirect, and tokens are fetched through the helper in
 * a coroutine whose outcome returns as credentialsReceived or loginFailed. Clearing this view
 * model closes the login and detaches the delegate.
 */
package com.garmin.android.apps.gecko.oauth

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.garmin.android.apps.app.vm.LoyaltyLoginViewModelDelegateIntf
import com.garmin.android.apps.app.vm.LoyaltyLoginViewModelIntf
import com.garmin.android.apps.app.vm.LoyaltyLoginViewState
import com.garmin.android.lib.base.system.SystemLog
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.NavigationBar
import com.garmin.android.lib.userinterface.TextButton
import com.garmin.android.lib.userinterface.VMCommandIntf
import com.garmin.android.lib.userinterface.View
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import app.startup.EventTrigger

class OAuthLoginVM(private val helper: LoginHelper) : ViewModel() {
    // region Nested Types
    // -------------------------------------------------------------------------
    // 							   Nested Types
    // -------------------------------------------------------------------------
    class OAuthLoginVMFactory(private val helper: LoginHelper) : ViewModelProvider.Factory {
        /**
         * Creates a new instance of the given [Class].
         *
         * @param modelClass a `Class` whose instance is requested
         *
         * @return a newly created ViewModel
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is not checked, so every request yields an OAuthLoginVM over the helper
            // given to this factory.
            return OAuthLoginVM(helper) as T
        }
    }
    // endregion

    // region Companion Object
    // -------------------------------------------------------------------------
    // 							 Companion Object
    // -------------------------------------------------------------------------
    companion object {

        private val TAG = OAuthLoginVM::class.simpleName!!
    }
    // endregion

    // region Member Variables
    // -------------------------------------------------------------------------
    // 							   Member Variables
    // -------------------------------------------------------------------------
    private val viewModel = LoyaltyLoginViewModelIntf.create(helper.viewModelConfig())!!

    /**
     * The delegate's methods read goBackEvent and startAuthEvent only when called, and setDelegate
     * runs in init after those fields exist, so the later declaration order is harmless.
     */
    private val delegate: LoyaltyLoginViewModelDelegateIntf = object : LoyaltyLoginViewModelDelegateIntf() {
        override fun goBack() {
            goBackEvent.fire()
        }

        override fun startAuthentication() {
            startAuthEvent.fire()
        }

        override fun viewStateChanged() {
            refreshViews()
        }
    }

    val startAuthEvent = EventTrigger()
    val goBackEvent = EventTrigger()

    val backgroundView = MutableLiveData<View>()
    val loginStatusLabel = MutableLiveData<Label>()
    val loginLogoutButton = MutableLiveData<TextButton>()
    val loginLogoutCommand = MutableLiveData<VMCommandIntf>()
    val navBar = MutableLiveData<NavigationBar>()

    /**
     * Fires goBackEvent directly, bypassing the wrapped view model.
     */
    val backCommand: VMCommandIntf = object : VMCommandIntf() {
        override fun execute() {
            goBackEvent.fire()
        }
    }
    //endregion

    // region Constructors
    // -------------------------------------------------------------------------
    // 							    Constructors
    // -------------------------------------------------------------------------
    init {
        // setValue fills every field before the first binding pass. loginLogoutCommand is set only
        // here, because refreshViews never replaces it.
        backgroundView.value = viewState.backgroundView
        loginStatusLabel.value = viewState.loginStatusLabel
        loginLogoutButton.value = viewState.loginLogoutButton
        loginLogoutCommand.value = viewModel.loginLogoutCommand
        navBar.value = viewState.navBar

        // The delegate is attached last, so no callback can reach refreshViews before every field
        // above is filled.
        viewModel.setDelegate(delegate)
    }

    // endregion

    // region Private Methods
    // -------------------------------------------------------------------------
    // 							   Private Methods
    // -------------------------------------------------------------------------
    private val viewState: LoyaltyLoginViewState
        get() = viewModel.viewState

    /**
     * Any exception other than cancellation is logged and reported through loginFailed. credentialsReceived runs only when
     * the fetch succeeds.
     */
    private suspend fun requestAccessTokens(aCode: String, aState: String) {
        val tokenResult = try {
            helper.fetchAccessTokens(aCode, aState)
        } catch (e: CancellationException) {
            // Rethrowing lets a cancelled viewModelScope, which happens when this view model is
            // cleared, end the coroutine without reporting a login failure.
            throw e
        } catch (e: Exception) {
            SystemLog.error(TAG, "Error retrieving access token", e)
            viewModel.loginFailed()

            return
        }

        viewModel.credentialsReceived(tokenResult)
    }

    private fun refreshViews() {
        // postValue works from any thread, unlike setValue, so viewStateChanged works whichever
        // thread the wrapped model calls it on. If several posts arrive before the main thread
        // runs, observers see only the latest value.
        backgroundView.postValue(viewState.backgroundView)
        loginStatusLabel.postValue(viewState.loginStatusLabel)
        loginLogoutButton.postValue(viewState.loginLogoutButton)
        navBar.postValue(viewState.navBar)
    }
    // endregion

    // region Overridden Methods
    // -------------------------------------------------------------------------
    // 							 Overridden Methods
    // -------------------------------------------------------------------------
    override fun onCleared() {
        // userClosedLogin runs while the delegate is still attached, so callbacks it triggers are
        // still delivered; detaching afterwards keeps later ones away from this cleared instance.
        viewModel.userClosedLogin()
        viewModel.setDelegate(null)

        super.onCleared()
    }
    // endregion

    // region Public Methods
    // -------------------------------------------------------------------------
    // 							     Public Methods
    // -------------------------------------------------------------------------
    fun handleCodeResponse(aUri: Uri) {
        // make sure the uri has expected parameters
        val paramNames = aUri.queryParameterNames
        // For a query such as ?code=abc&state=xyz both checks pass; a URI with only code returns
        // without telling the wrapped view model anything.
        if (!paramNames.contains("code") || !paramNames.contains("state")) return

        val code = aUri.getQueryParameter("code") ?: return
        val state = aUri.getQueryParameter("state") ?: return

        // Called synchronously before the fetch is launched, so it always precedes
        // credentialsReceived or loginFailed.
        viewModel.redirectReceived()

        // Each valid redirect starts its own fetch, and all of them are cancelled if the view
        // model is cleared first.
        viewModelScope.launch {
            requestAccessTokens(code, state)
        }
    }
    // endregion
}
