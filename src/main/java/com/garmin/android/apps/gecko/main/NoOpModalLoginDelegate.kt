/*
 * Login delegate whose show and dismiss calls both do nothing, so no login dialog appears through
 * it.
 */
package com.garmin.android.apps.gecko.main

import com.garmin.android.apps.app.service.ModalLoginDialogServiceDelegateIntf

class NoOpModalLoginDelegate: ModalLoginDialogServiceDelegateIntf() {
    override fun showLogin(aCredentialId: String, requiresPassword: Boolean) {
        // Do nothing.
    }

    override fun dismissLogin() {
        // Do nothing.
    }
}
