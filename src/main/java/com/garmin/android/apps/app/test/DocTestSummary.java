/*
 * Result of a doc test run: a success flag and the produced output text, both final and set once
 * by the constructor, with toString showing both.
 */
package com.garmin.android.apps.app.test;

import androidx.annotation.Keep;

@Keep
public final class DocTestSummary {
    final boolean mSuccess;
    final String mOutput;

    public DocTestSummary(
            boolean success,
            String output) {
        this.mSuccess = success;
        this.mOutput = output;
    }

    public boolean getSuccess() {
        return mSuccess;
    }

    public String getOutput() {
        return mOutput;
    }

    @Override
    public String toString() {
        return "DocTestSummary{" +
                "mSuccess=" + mSuccess +
                ",mOutput=" + mOutput +
                "}";
    }
}
