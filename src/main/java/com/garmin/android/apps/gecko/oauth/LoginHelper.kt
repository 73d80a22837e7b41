/*
 * Builds one partner's OAuth authorization address with a PKCE challenge, then swaps the code from
 * the redirect for tokens. authUri makes a fresh random state and verifier and keeps them on this
 * instance, so fetchAccessTokens has to run afterwards on the same instance: it checks the
 * redirect's state against the stored one and sends the stored verifier. The addresses, client id
 * and scope are read from string resources on each call.
 */
package com.garmin.android.apps.gecko.oauth

import android.net.Uri
import android.util.Base64
import androidx.annotation.StringRes
import com.garmin.android.apps.app.service.LoyaltyServiceConstants
import com.garmin.android.apps.app.vm.LoyaltyLoginViewModelConfig
import com.garmin.android.lib.base.ContextHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import java.io.IOException
import java.security.MessageDigest
import java.security.SecureRandom

/**
 * One loyalty partner's OAuth login (authorization code with PKCE). The partner redirects to
 * [redirectUri]; its addresses and client id are the string resources passed in.
 */
class LoginHelper(
    private val serviceKey: String,
    private val redirectUri: Uri,
    @StringRes private val authorizationUrl: Int,
    @StringRes private val tokenUrl: Int,
    @StringRes private val clientId: Int,
    @StringRes private val scope: Int
) {
    companion object {
        /**
         * Only these keys are copied out of the token response; any other field of the JSON is
         * dropped.
         */
        private val TOKEN_KEYS = listOf(
            LoyaltyServiceConstants.ACCESSTOKENKEY,
            LoyaltyServiceConstants.EXPIRESINKEY,
            LoyaltyServiceConstants.IDTOKENKEY,
            LoyaltyServiceConstants.REFRESHTOKENKEY,
            LoyaltyServiceConstants.TOKENTYPEKEY
        )
        /**
         * Uses the URL-safe alphabet with no line breaks and no trailing '=', so a 32-byte value
         * encodes to exactly 43 characters.
         */
        private const val BASE64_FLAGS = Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING

        /**
         * The companion holds these, so every helper instance shares one HTTP client and one
         * random source.
         */
        private val httpClient = OkHttpClient()
        private val random = SecureRandom()
    }

    // state and PKCE verifier of the last authorization request
    private var requestState: String? = null
    /**
     * Stays null until authUri runs; fetchAccessTokens refuses to run while it is null.
     */
    private var codeVerifier: String? = null

    fun viewModelConfig() = LoyaltyLoginViewModelConfig(serviceKey)

    /**
     * The partner's authorization page for a new request.
     */
    fun authUri(): Uri {
        // Each call replaces the previous state and verifier, so only a redirect from the most
        // recent authorization page can complete.
        val state = randomToken()
        val verifier = randomToken()
        requestState = state
        codeVerifier = verifier

        // The challenge is the 32-byte SHA-256 of the verifier text, sent as 43 characters; S256
        // tells the server to hash the verifier it later receives and compare the two.
        val challenge = MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray())
        val builder = Uri.parse(string(authorizationUrl)).buildUpon()
            .appendQueryParameter("response_type", "code")
            .appendQueryParameter("client_id", string(clientId))
            .appendQueryParameter("redirect_uri", redirectUri.toString())
            .appendQueryParameter("state", state)
            .appendQueryParameter("code_challenge", Base64.encodeToString(challenge, BASE64_FLAGS))
            .appendQueryParameter("code_challenge_method", "S256")
        // The scope parameter is left out entirely when the scope resource is empty.
        string(scope).takeIf { it.isNotEmpty() }?.let { builder.appendQueryParameter("scope", it) }

        return builder.build()
    }

    /**
     * Exchanges the redirect's code for the tokens, keyed by the LoyaltyServiceConstants token
     * keys. Throws when the state is not the one of the last request or the request fails.
     */
    suspend fun fetchAccessTokens(aCode: String, aState: String): HashMap<String, String> =
        withContext(Dispatchers.IO) {
            val verifier = codeVerifier
            // Fails when authUri never ran on this instance, or when the state in the redirect
            // differs from the one it generated.
            if (verifier == null || aState != requestState) throw IOException("Unexpected login state")

            val body = FormBody.Builder()
                .add("grant_type", "authorization_code")
                .add("code", aCode)
                .add("redirect_uri", redirectUri.toString())
                .add("client_id", string(clientId))
                .add("code_verifier", verifier)
                .build()
            val request = Request.Builder().url(string(tokenUrl)).post(body).build()

            // execute blocks, which is why the body runs on the IO dispatcher; use closes the
            // response even when the status check throws.
            httpClient.newCall(request).execute().use { response ->
                if (!response.isSuccessful) throw IOException("Token request failed: ${response.code}")

                val json = JSONObject(response.body!!.string())
                // getString turns a numeric field into text, so an expiry of 3600 is stored as
                // "3600"; keys the response lacks are absent from the map.
                TOKEN_KEYS.filter { json.has(it) }.associateWithTo(HashMap()) { json.getString(it) }
            }
        }

    /**
     * Resolves the resource through the context held by ContextHolder at the moment of the call.
     */
    private fun string(@StringRes aId: Int) = ContextHolder.getContext().getString(aId)

    private fun randomToken(): String =
        Base64.encodeToString(ByteArray(32).also { random.nextBytes(it) }, BASE64_FLAGS)
}
