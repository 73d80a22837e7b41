package com.garmin.android.apps.gecko.main

import android.app.Application
import auth.AuthorizationClient
import callback.PairListener
import com.amazon.identity.auth.device.AuthError
import com.garmin.android.lib.base.system.SystemLog

class AmazonSignOutCallback(aApplication: Application) : PairListener<Void, AuthError> {

    companion object {
        private const val TAG = "AmazonAuthorizationLoginManager"
    }

    private val application = aApplication
    /**
     * Success needs no action.
     */
    override fun onFirstValue(aResult: Void?) { }

    /**
     * Failure is only logged; the caller is not told.
     */
    override fun onSecondValue(aAuthError: AuthError) {
        SystemLog.info(
            TAG,
            "Signing out of Amazon failed: $aAuthError"
        )
    }

    fun signOutOfAmazon() {
        // This object is its own listener, so the outcome lands in the two callbacks above.
        AuthorizationClient.signOut(this.application, this)
    }
}
