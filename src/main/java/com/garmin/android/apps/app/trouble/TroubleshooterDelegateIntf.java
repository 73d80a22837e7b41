/*
 * Operations for opening, closing and navigating back in the troubleshooter, and for starting it
 * on a connection issue, an onboarding issue for a list of models, or a named topic with detail
 * text.
 */
package com.garmin.android.apps.app.trouble;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public abstract class TroubleshooterDelegateIntf {
    public abstract void openTroubleshooter();

    public abstract void closeTroubleshooter();

    public abstract void launchForConnectionIssue();

    public abstract void launchForOnboardingIssue(ArrayList<String> aModels);

    public abstract void launchForTopic(String aTopic, String aDetail);

    public abstract void navigateBack();
}
