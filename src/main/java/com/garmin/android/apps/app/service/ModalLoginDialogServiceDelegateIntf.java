/*
 * Delegate contract that shows a login for a credential id, flagging whether a password is needed,
 * and dismisses it.
 */
package com.garmin.android.apps.app.service;

import androidx.annotation.Keep;

@Keep
public abstract class ModalLoginDialogServiceDelegateIntf {
    public abstract void showLogin(String aCredentialId, boolean requiresPassword);

    public abstract void dismissLogin();
}
