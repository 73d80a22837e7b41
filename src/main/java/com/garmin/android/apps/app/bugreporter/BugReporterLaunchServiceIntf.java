/*
 * Abstract hook with no native proxy that opens the bug reporter with a prefilled description and
 * a submit-at-once flag.
 */
package com.garmin.android.apps.app.bugreporter;

import androidx.annotation.Keep;

@Keep
public abstract class BugReporterLaunchServiceIntf {
    public abstract void launchBugReporter(String prefillDescription, boolean submitImmediately);
}
