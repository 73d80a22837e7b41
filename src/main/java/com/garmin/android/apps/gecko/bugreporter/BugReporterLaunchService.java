package com.garmin.android.apps.gecko.bugreporter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.garmin.android.apps.app.bugreporter.BugReporterLaunchServiceIntf;
import com.garmin.android.lib.base.ContextHolder;

/**
 * Bug Reporter launch service.
 */
public class BugReporterLaunchService extends BugReporterLaunchServiceIntf {

    /**
     * Launches UI for bug reporter.
     *
     * @param prefillDescription string to prefill to description text box.
     * @param submitImmediately  whether to submit the report immediately.
     */
    @Override
    @SuppressWarnings("argument.type.incompatible")
    public void launchBugReporter(@NonNull String prefillDescription, boolean submitImmediately) {
        final Context context = ContextHolder.getContext();
        final Bundle bundle = new Bundle();
        // These keys are what BugReporterActivity reads back, so renaming one on either side
        // silently drops that value.
        bundle.putString("PrefillDescription", prefillDescription);
        bundle.putBoolean("SubmitImmediately", submitImmediately);
        final Intent bugReportIntent = new Intent(context, BugReporterActivity.class);
        // Required when the context is not an Activity, since starting an activity from such a
        // context without a new task fails.
        bugReportIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        bugReportIntent.putExtras(bundle);
        context.startActivity(bugReportIntent);
    }
}
