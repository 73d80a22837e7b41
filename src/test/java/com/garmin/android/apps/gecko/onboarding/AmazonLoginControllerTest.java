/*
 * Starts an activity with a headless step fragment and marks the app as in the foreground through
 * the shadow ActivityManager. It then passes an AuthError straight to the controller's authorize
 * listener. Finally it checks that a message dialog was added to the activity's fragment manager.
 */
package com.garmin.android.apps.gecko.onboarding;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.amazon.identity.auth.device.AuthError;
import com.amazon.identity.auth.device.api.workflow.RequestContext;
import com.garmin.android.apps.gecko.main.ExternalAppLauncher;
import com.garmin.android.lib.base.ContextHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import app.dialog2.MessageDialogFragment;
import stubs.NativeCore;

/**
 * When signing in with Amazon fails while the app is in front, the sign-in step shows the
 * login error.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AmazonLoginControllerTest
{
    @Test
    public void failedSignInShowsTheLoginError()
    {
        NativeCore.reset();
        Application app = RuntimeEnvironment.getApplication();
        ContextHolder.setContext(app);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment step = new Fragment();
        // Added with no container and committed at once, so the fragment is attached before the
        // controller receives it.
        activity.getSupportFragmentManager().beginTransaction().add(step, "step").commitNow();
        // The app counts as in front only through this process entry, which carries the app's
        // package name and foreground importance.
        ActivityManager.RunningAppProcessInfo process =
                new ActivityManager.RunningAppProcessInfo(app.getPackageName(), 1, null);
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(List.of(process));

        AmazonLoginController controller = new AmazonLoginController(
                (deviceId, name) -> { }, RequestContext.create(activity), new ExternalAppLauncher(app), step);
        // Calls the listener directly, skipping Amazon's sign-in flow, with the error message
        // "denied".
        controller.getAuthorizeListener().onError(new AuthError("denied"));
        // Runs work posted to the main looper, so a dialog shown by posted work is in place before
        // the lookup.
        shadowOf(Looper.getMainLooper()).idle();

        // The dialog is looked up by MessageDialogFragment.TAG on the activity's manager, not on
        // the step's child manager.
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(MessageDialogFragment.TAG));
    }
}
