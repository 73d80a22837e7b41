/*
 * Checks the first launch path: when the core reports that the EULA must be shown, a splash screen
 * started with ACTION_MAIN hands over to EulaActivity, which then shows an EulaFragment with a
 * view. The file also holds awaitNextStart, which SplashRoutesTest shares. It polls the main
 * looper until an activity start with a component appears, declines any runtime permission request
 * on the way, and gives up after ten seconds.
 */
package com.garmin.android.apps.gecko.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.eula.EulaActivity;
import com.garmin.android.apps.gecko.onboarding.EulaFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

import stubs.NativeCore;

/**
 * The start: the application starts, the splash screen installs its resources and, while the
 * core says the EULA is not accepted, hands over to the EULA screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GeckoApplication.class)
public class StartTest
{
    @Before
    public void setUp()
    {
        // The core has no accepted EULA.
        NativeCore.on("com.garmin.android.apps.app.vm.EulaViewModelIntf$CppProxy", "shouldDisplayEula", (self, args) -> true);
    }

    @After
    public void releaseAppServices() throws ReflectiveOperationException
    {
        AppSingletons.release();
    }

    @Test
    public void splashRoutesToEulaWhenNotAccepted() throws InterruptedException
    {
        // Confirms that Robolectric created the configured GeckoApplication rather than a plain
        // Application.
        assertTrue(RuntimeEnvironment.getApplication() instanceof GeckoApplication);

        Activity splash = Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        Intent next = awaitNextStart(splash);

        assertNotNull("splash started nothing", next);
        assertEquals(EulaActivity.class.getName(), next.getComponent().getClassName());

        EulaActivity eula = Robolectric.buildActivity(EulaActivity.class, next).setup().get();
        // Idling lets the fragment transaction posted during setup commit before the fragment is
        // looked up by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(eula.findViewById(R.id.main_fragment));
        Fragment shown = eula.getSupportFragmentManager().findFragmentByTag("EULAFRAGMENT");
        assertTrue(shown instanceof EulaFragment);
        assertNotNull(shown.getView());
    }

    /** Runs the main thread until the activity starts another one, declining a permission request. */
    static Intent awaitNextStart(Activity activity) throws InterruptedException
    {
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.PermissionsRequest answered = null;
        // A ten-second wall-clock deadline; until then the loop keeps idling and polling, and the
        // 20 ms sleep leaves time for work on other threads to post back to the main looper.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end)
        {
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity removes the intent it returns, so a skipped permission intent
            // is not seen again.
            Intent next = shadow.getNextStartedActivity();
            // A runtime permission request also starts an activity: the system's, with no component here.
            if (next != null && next.getComponent() != null)
            {
                return next;
            }
            ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
            // Comparing with the request last answered stops the same request, which
            // getLastRequestedPermission keeps returning, from being answered on every pass.
            if (request != null && request != answered)
            {
                answered = request;
                int[] results = new int[request.requestedPermissions.length];
                // One denied result per requested permission, so the flow under test has to go on
                // without any of them.
                Arrays.fill(results, PackageManager.PERMISSION_DENIED);
                activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
            }
            Thread.sleep(20);
        }
        // Returns null on timeout; callers assert non-null with a message naming the splash
        // screen.
        return null;
    }
}
