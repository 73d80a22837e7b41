package com.garmin.android.apps.gecko.oauth

import android.net.Uri
import com.garmin.android.apps.app.service.LoyaltyServiceConstants
import com.garmin.android.apps.gecko.R

/**
 * The Pilot Flying J login: its address opens FlyingJLoginActivity (see the manifest), and the
 * partner redirects to the same address with code and state.
 */
object PfjLoginLinks {
    private val LOGIN_URI: Uri = Uri.parse("com.garmin.android.apps.gecko://oauth/pfj")

    val helper = LoginHelper(
        LoyaltyServiceConstants.PILOTFLYINGJSERVICEKEY,
        LOGIN_URI,
        R.string.pfj_oauth_authorization_url,
        R.string.pfj_oauth_token_url,
        R.string.pfj_oauth_client_id,
        R.string.pfj_oauth_scope
    )

    fun loginUri(): Uri = LOGIN_URI
}
