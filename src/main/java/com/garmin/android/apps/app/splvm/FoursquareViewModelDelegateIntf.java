/*
 * Abstract callbacks passed to FoursquareViewModelIntf.setDelegate: the model changed, show help,
 * go back.
 */
package com.garmin.android.apps.app.splvm;

import androidx.annotation.Keep;

@Keep
public abstract class FoursquareViewModelDelegateIntf
{
    public abstract void viewModelChanged();

    public abstract void showHelp();

    public abstract void goBack();
}
