/*
 * One callback telling the dashcam card that its state changed.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

@Keep
public abstract class DashcamCardViewModelDelegateIntf
{
    public abstract void viewStateChanged();
}
