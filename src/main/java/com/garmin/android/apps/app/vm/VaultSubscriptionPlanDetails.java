/*
 * Pairs a header label with a list of feature labels describing one subscription plan.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.Label;

import java.util.ArrayList;

@Keep
public final class VaultSubscriptionPlanDetails {
    final Label mHeader;
    final ArrayList<Label> mFeatureList;

    public VaultSubscriptionPlanDetails(
            Label header,
            ArrayList<Label> featureList) {
        this.mHeader = header;
        // Keeps the caller's list itself, not a copy, and getFeatureList returns that same list.
        // Changes made through either side therefore show in this object.
        this.mFeatureList = featureList;
    }

    public Label getHeader() {
        return mHeader;
    }

    public ArrayList<Label> getFeatureList() {
        return mFeatureList;
    }

    @Override
    public String toString() {
        return "VaultSubscriptionPlanDetails{" +
                "mHeader=" + mHeader +
                ",mFeatureList=" + mFeatureList +
                "}";
    }
}
