package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

@Keep
public abstract class SsoObserverIntf {
    public abstract void displayWebView();

    public abstract void dismissWebView();

    public abstract void displayCountrySelection();

    public abstract void progressBarChanged();

    public abstract void ssoComplete();
}
