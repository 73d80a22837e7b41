/*
 * Lists the three outcomes that AudioSetupDelegateIntf.verificationTestComplete receives.
 */
package com.garmin.android.apps.app.spkvm;

import androidx.annotation.Keep;

@Keep
public enum AudioSetupVerificationResultType {
    USERCANCELED,
    NOSTRONGSIGNAL,
    ERROR
}
