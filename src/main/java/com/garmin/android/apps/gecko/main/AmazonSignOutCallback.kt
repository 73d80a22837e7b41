/*
 * Signs the user out of Amazon through the authorization manager, and passes this same object in
 * as the result listener. A successful sign-out is ignored.
 */
package com.garmin.android.apps.gecko.main

import android.app.Application
import com.amazon.identity.auth.device.AuthError
import com.amazon.identity.auth.device.api.Listener
import com.amazon.identity.auth.device.api.authorization.AuthorizationManager
import com.garmin.android.lib.base.system.SystemLog

class AmazonSignOutCallback(aApplication: Application) : Listener<Void, AuthError> {

    companion object {
        private const val TAG = "AmazonAuthorizationLoginManager"
    }

    private val application = aApplication
    override fun onSuccess(aResult: Void?) { }

    /**
     * A failure is not rethrown or reported to callers; the error is only written to the info log.
     */
    override fun onError(aAuthError: AuthError) {
        SystemLog.info(
            TAG,
            "Signing out of Amazon failed: $aAuthError"
        )
    }

    fun signOutOfAmazon() {
        AuthorizationManager.signOut(this.application, this)
    }
}
