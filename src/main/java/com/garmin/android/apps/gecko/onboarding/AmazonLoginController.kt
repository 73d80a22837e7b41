/*
 * Drives a Login with Amazon authorization-code sign-in with PKCE for one device and passes the
 * resulting client ID and refresh token to a PairConsumer. startAuthorization builds a
 * device-scoped request with a fresh code challenge and calls AuthorizationManager.authorize. The
 * SDK answers through authorizeListener, whose onSuccess exchanges the code in requestTokens using
 * the verifier from the same PkceGenerator. On success the observer is notified and, on a few
 * listed phone models, the hosting activity is restarted; failures show an error dialog on the
 * fragment's activity.
 */
package com.garmin.android.apps.gecko.onboarding

import android.content.Intent
import android.os.Build
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.dialog2.MessageDialogFragment
import app.startup.ActivityUtils
import app.startup.DialogUtils
import com.amazon.identity.auth.device.AuthError
import com.garmin.android.apps.app.ui.DialogServiceIntf
import com.garmin.android.apps.app.ui.ThemedDialogProviderIntf
import com.garmin.android.apps.gecko.R
import com.garmin.android.apps.gecko.main.ExternalAppLauncher
import com.garmin.android.apps.gecko.main.LWAException
import com.garmin.android.apps.gecko.main.OAuthCredentials
import com.garmin.android.apps.gecko.main.OAuthTokenClient
import com.garmin.android.apps.gecko.main.PkceGenerator
import com.garmin.android.lib.base.system.SystemLog
import com.garmin.android.lib.userinterface.AlertDialog
import com.garmin.android.lib.userinterface.AlertDialogActionType
import org.json.JSONException
import org.json.JSONObject
import com.amazon.identity.auth.device.api.authorization.AuthCancellation
import com.amazon.identity.auth.device.api.authorization.AuthorizationManager
import com.amazon.identity.auth.device.api.authorization.AuthorizeListener
import com.amazon.identity.auth.device.api.authorization.AuthorizeRequest
import com.amazon.identity.auth.device.api.authorization.AuthorizeResult
import com.amazon.identity.auth.device.api.authorization.ScopeFactory
import com.amazon.identity.auth.device.api.workflow.RequestContext
import java.io.IOException
import java.net.MalformedURLException
import java.net.URL
import java.util.Date

class AmazonLoginController(
        private val mObserver: PairConsumer,
        private var mRequestContext: RequestContext?,
        private val mAppLauncher: ExternalAppLauncher, fragment: Fragment?
) {
    /**
     * Shared by startAuthorization and requestTokens: the verifier read during the exchange must
     * pair with the challenge that was sent, so generate must not run again between the two.
     */
    private val codeChallengeWorkflow: PkceGenerator
    private var mFragment: Fragment? = null
    /**
     * Credentials from the last successful exchange; onSuccess reads the refresh token here after
     * requestTokens returns, and a failed exchange leaves the previous value in place.
     */
    private var tokens: OAuthCredentials? = null

    fun startAuthorization(aDeviceId: String, aProductId: String) {
        if (mRequestContext == null) {
            SystemLog.warn(logTag, "displayLoginForDevice: mRequestContext is null")
            return
        }
        // Scope data ties the grant to one device: id "ABC" and product "P1" give
        // {"productInstanceAttributes":{"deviceSerialNumber":"ABC"},"productID":"P1"}. A
        // JSONException is rethrown unchecked.
        var scopeData: JSONObject = try {
            JSONObject()
                    .put(
                            "productInstanceAttributes",
                            JSONObject()
                                    .put("deviceSerialNumber", aDeviceId))
                    .put("productID", aProductId)

        } catch (e: JSONException) {
            throw RuntimeException(e)
        }
        // A new challenge is produced for every start, so each attempt needs its own token
        // exchange with the matching verifier.
        codeChallengeWorkflow.generate()
        val codeChallenge: String = codeChallengeWorkflow.getCodeChallenge()
        val codeChallengeMethod: String = codeChallengeWorkflow.getChallengeMethod()
        SystemLog.debug(logTag, "       Code Challenge: $codeChallenge")
        SystemLog.debug(logTag, "Code Challenge Method: $codeChallengeMethod")
        val authorizationRequest: AuthorizeRequest = AuthorizeRequest
                .Builder(mRequestContext)
                .addScope(ScopeFactory.scopeNamed("alexa:all", scopeData))
                .forGrantType(AuthorizeRequest.GrantType.AUTHORIZATION_CODE)
                .withProofKeyParameters(codeChallenge, codeChallengeMethod)
                .build()
        // Only IllegalArgumentException is caught here; the actual outcome arrives later at
        // listeners registered on the request context, such as authorizeListener.
        try {
            AuthorizationManager.authorize(authorizationRequest)
        } catch (e: IllegalArgumentException) {
            showLoginError()
            SystemLog.error(logTag, "Error performing Amazon authorization: ", e)
        }
    }

    // ---- Authorize Listener ----
    val authorizeListener: AuthorizeListener = object : AuthorizeListener() {
        private val mTag: String = AuthorizeListener::class.java.getSimpleName()
        override fun onSuccess(aAuthorizeResult: AuthorizeResult) {
            val authorizationCode: String = aAuthorizeResult.getAuthorizationCode()
            if (authorizationCode == Companion.authorizationCode) { // skip a code that was already handled
                SystemLog.debug(mTag, "---- Already received onSuccess for this code ---- ")
                return
            }
            // The last handled code lives in the companion object, so it is shared by every
            // instance. It is recorded before the exchange, so a duplicate callback during
            // requestTokens is ignored even if the exchange then fails.
            Companion.authorizationCode = authorizationCode
            val redirectUri: String = aAuthorizeResult.getRedirectURI()
            val clientID: String = aAuthorizeResult.getClientId()
            SystemLog.debug(mTag, "---- Login With Amazon Authorization Successful ----")
            SystemLog.debug(mTag, "redirectUri = $redirectUri")
            SystemLog.debug(mTag, "clientId = $clientID")
            // requestTokens blocks on the token request. It also returns true when requestToken
            // yields null, and then the observer receives an empty refresh token.
            val connected = requestTokens(authorizationCode, redirectUri, clientID)
            if (connected) {
                mObserver.accept(clientID, tokens?.refreshToken ?: "")
                relaunchActivity()
            } else {
                showLoginError()
            }
        }

        override fun onCancel(aAuthorizeCancellation: AuthCancellation) {
            SystemLog.warn(mTag, "User cancelled authorization")
        }

        override fun onError(aAuthError: AuthError) {
            SystemLog.error(mTag, "AuthError during authorization", aAuthError)
            showLoginError()
        }
    }

    /**
     * Exchanges the code at the fixed Amazon endpoint and stores the result in tokens. It returns
     * false only on LWAException or IOException; other exceptions propagate to the caller.
     */
    fun requestTokens(
            aAuthorizationCode: String,
            aRedirectUri: String,
            aClientId: String
    ): Boolean {
        SystemLog.debug(logTag, "---- Requesting Tokens ----")
        val oAuthTokenClient: OAuthTokenClient
        oAuthTokenClient = try {
            // The URL is a constant literal, so a MalformedURLException is escalated as an
            // AssertionError.
            OAuthTokenClient(URL("https://api.amazon.com"))
        } catch (e: MalformedURLException) {
            throw AssertionError(e)
        }
        return try {
            tokens = oAuthTokenClient.requestToken(
                    aAuthorizationCode,
                    aRedirectUri,
                    aClientId,
                    codeChallengeWorkflow.getCodeVerifier()
            )
            if (tokens != null) {
                SystemLog.debug(logTag, "---- Tokens Request Succeeded ----")
                SystemLog.debug(logTag, "  Expire Time: " + Date(tokens!!.expiresAtMillis))
            }
            true
        } catch (e: LWAException) {
            SystemLog.warn(logTag, "---- Tokens Request FAILED ----")
            SystemLog.warn(logTag, e.message)
            false
        } catch (e: IOException) {
            SystemLog.error(logTag, "exchangeAuthCodeForTokens failed", e)
            false
        }
    }

    /**
     * Afterwards startAuthorization returns early, and relaunch and error dialogs find no
     * activity; a pending onSuccess still reaches the observer.
     */
    fun clearReferences() {
        mFragment = null
        mRequestContext = null
    }

    /**
     * Restarts only when the fragment still has an activity, Amazon Shop is reported as not
     * installed, and Build.MODEL exactly equals a listed name, so "Pixel 2" matches but "Pixel 2
     * XL" does not.
     */
    private fun relaunchActivity() {
        val activity = if (mFragment == null) null else mFragment!!.activity
        if (activity != null && !mAppLauncher.isAmazonShopInstalled()) {
            if (supportedModels.contains(Build.MODEL)) {
                activity.runOnUiThread {
                    restartActivity(activity)
                }
            }
        }
    }

    /**
     * Reuses the activity's own intent, so its extras carry over. Transitions are suppressed
     * before and after finish, and the flag removes the start animation, so neither the close nor
     * the reopen animates.
     */
    private fun restartActivity(activity: FragmentActivity) {
        val intent = activity.intent
        activity.overridePendingTransition(0, 0)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        activity.finish()
        activity.overridePendingTransition(0, 0)
        activity.startActivity(intent)
    }

    /**
     * Dialog work is posted to the UI thread of the fragment's activity; without a fragment or an
     * attached activity nothing is shown.
     */
    private fun showLoginError() {
        val activity =
                if (mFragment == null) null else mFragment!!.activity
        activity?.runOnUiThread { showLoginErrorDialog(activity) }
    }

    private fun showLoginErrorDialog(activity: FragmentActivity) {
        // mFragment is read again because clearReferences may run between posting and running.
        // Showing a DialogFragment after state is saved throws IllegalStateException, so that case
        // and a background app skip the dialog.
        val currentFragment = mFragment
        if (currentFragment == null || !ActivityUtils.isAppInForeground(activity) || currentFragment.isStateSaved) {
            return
        }
        val themedDialog: AlertDialog = ThemedDialogProviderIntf.getSingleton()!!.getThemedDialog(
                currentFragment.getString(R.string.amazon_login_error),
                currentFragment.getString(R.string.amazon_login_error_info),
                true,
                null,
                currentFragment.getString(R.string.ok)
        )
        val fManager = activity.supportFragmentManager
        val listener = LoginErrorDialogListener()
        val tag = MessageDialogFragment.TAG
        DialogUtils.createAlertDialog(
                tag,
                themedDialog,
                null,
                listener
        ).show(fManager, tag)
    }

    /**
     * Every selected action, including OK, dismisses the message dialog; if no DialogServiceIntf
     * singleton exists, it does nothing.
     */
    class LoginErrorDialogListener : DialogUtils.DialogActionCallback() {

        override fun onActionSelected(aActionType: AlertDialogActionType) {
            DialogServiceIntf.getSingleton()?.dismissMessageDialog()
        }
    }

    companion object {
        private val logTag = AmazonLoginController::class.java.simpleName
        private var authorizationCode: String = ""
        private val supportedModels = listOf("Pixel", "Pixel 2", "moto x4")
    }

    init {
        codeChallengeWorkflow = PkceGenerator.getInstance()
        mFragment = fragment
    }

}
