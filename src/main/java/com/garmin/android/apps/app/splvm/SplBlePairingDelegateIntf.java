/*
 * Empty abstract delegate type; it declares no callbacks.
 */
package com.garmin.android.apps.app.splvm;

import androidx.annotation.Keep;

@Keep
public abstract class SplBlePairingDelegateIntf {
}
