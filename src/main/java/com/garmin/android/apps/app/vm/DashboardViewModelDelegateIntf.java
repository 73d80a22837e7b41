/*
 * Abstract callbacks for a dashboard screen: the view state changed, move to another view (with
 * optional extra text) or to a web URL, launch an app, location services disabled.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@Keep
public abstract class DashboardViewModelDelegateIntf
{
    public abstract void viewStateChanged();

    public abstract void transitionToView(DashboardTransitionView transition, @Nullable String extra);

    public abstract void transitionToWebView(@NonNull String url);

    public abstract void launchAlexaApp();

    public abstract void locationServicesDisabled();
}
