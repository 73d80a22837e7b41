package com.garmin.android.apps.gecko.oauth

import android.net.Uri
import com.garmin.android.apps.app.service.LoyaltyServiceConstants
import com.garmin.android.apps.gecko.R

/**
 * The Love's login: its address opens LovesLoginActivity (see the manifest), and the partner
 * redirects to the same address with code and state.
 */
object LovesLoginLinks {
    private val LOGIN_URI: Uri = Uri.parse("com.garmin.android.apps.gecko://oauth/loves")

    val helper = LoginHelper(
        LoyaltyServiceConstants.LOVESSERVICEKEY,
        LOGIN_URI,
        R.string.loves_oauth_authorization_url,
        R.string.loves_oauth_token_url,
        R.string.loves_oauth_client_id,
        R.string.loves_oauth_scope
    )

    fun loginUri(): Uri = LOGIN_URI
}
