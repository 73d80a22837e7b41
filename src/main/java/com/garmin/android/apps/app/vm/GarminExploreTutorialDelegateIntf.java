/*
 * Tutorial view-model callbacks: state changed, play the animation, show the explore page.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

@Keep
public abstract class GarminExploreTutorialDelegateIntf
{
    public abstract void viewStateChanged();

    public abstract void playAnimation();

    public abstract void displayExplorePage();
}
