/*
 * Callback contract with three actions, each opening a different app.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

@Keep
public abstract class AppRedirectionViewModelDelegateIntf {
    public abstract void openDezl();

    public abstract void openDrive();

    public abstract void openTread();
}
