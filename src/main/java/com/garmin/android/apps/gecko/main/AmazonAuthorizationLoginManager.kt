/*
 * Signs the user out of Amazon's authorization service for the given Application and serves as its
 * own result listener. A successful sign-out is ignored and a failure is only logged, so callers
 * get no result back.
 */
package com.garmin.android.apps.gecko.main

import android.app.Application

import com.amazon.identity.auth.device.AuthError
import com.amazon.identity.auth.device.api.Listener
import com.amazon.identity.auth.device.api.authorization.AuthorizationManager
import com.garmin.android.lib.base.system.Logger

class AmazonAuthorizationLoginManager(aApplication: Application) : Listener<Void, AuthError> {

  private val mContext = aApplication

  fun signOut() {
    AuthorizationManager.signOut(mContext, this);
  }

  override fun onSuccess(v: Void?) {
  }

  override fun onError(aAuthError: AuthError) {
    Logger.e(TAG, "Signing out of Amazon failed: $aAuthError")
  }

  companion object {
    private const val TAG = "AmazonAuthorizationLoginManager"
  }
}
