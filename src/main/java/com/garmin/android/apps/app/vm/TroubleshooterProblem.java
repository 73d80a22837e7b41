/*
 * Pairs a problem's identifier string with the text button that describes it in the launcher list.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.TextButton;

@Keep
public final class TroubleshooterProblem {
    /**
     * Kept as given; nothing here checks it for null or uniqueness.
     */
    final String mUniqueId;
    final TextButton mProblemDescription;

    public TroubleshooterProblem(
            String uniqueId,
            TextButton problemDescription) {
        this.mUniqueId = uniqueId;
        this.mProblemDescription = problemDescription;
    }

    public String getUniqueId() {
        return mUniqueId;
    }

    public TextButton getProblemDescription() {
        return mProblemDescription;
    }

    @Override
    public String toString() {
        return "TroubleshooterProblem{" +
                "mUniqueId=" + mUniqueId +
                ",mProblemDescription=" + mProblemDescription +
                "}";
    }
}
