/*
 * Drives each entry into the app through the splash screen under Robolectric and checks where it
 * leads: a navigate link, a quick-start onboarding link, a text share and a notification tap.
 * setUp answers the native calls for EULA display, onboarded navigation devices, shared-data
 * navigation and notification responses, and records the last two into lists the tests read. Entry
 * activities are built from their intents, and StartTest.awaitNextStart runs the main looper until
 * the splash screen starts its next activity. tearDown clears the native stubs and releases
 * AppSingletons.
 */
package com.garmin.android.apps.gecko.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.garmin.android.apps.app.OnboardingState;
import com.garmin.android.apps.app.ui.UserNotificationAction;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.onboarding.OnboardingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubs.NativeCore;

/**
 * Links, shares and notification taps reach the main screen through the splash screen;
 * a quick-start link reaches onboarding.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GeckoApplication.class)
public class SplashRoutesTest
{
    private static final String SHARED = "com.garmin.android.apps.app.service.SharedContentHandlerIntf$CppProxy";

    /**
     * Argument arrays of each native_navigateForSharedData and native_notifyResponseReceived call,
     * in call order; the tests read from index 1 on, past the native handle.
     */
    private final List<Object[]> navigations = new ArrayList<>();
    private final List<Object[]> responses = new ArrayList<>();

    @Before
    public void setUp()
    {
        // These answers keep the EULA from being shown and report an onboarded navigation device;
        // shareWithoutNavigatorIsRefused re-registers the device answer as false.
        NativeCore.on("com.garmin.android.apps.app.vm.EulaViewModelIntf$CppProxy", "shouldDisplayEula", (self, args) -> false);
        NativeCore.on(SHARED, "native_hasOnboardedNavigationDevices", (self, args) -> true);
        NativeCore.on(SHARED, "native_navigateForSharedData", (self, args) -> navigations.add(args));
        NativeCore.on("com.garmin.android.apps.app.ui.UserNotificationResponseBroadcasterIntf$CppProxy",
                "native_notifyResponseReceived", (self, args) -> responses.add(args));
    }

    @After
    public void tearDown() throws ReflectiveOperationException
    {
        NativeCore.reset();
        // Releasing AppSingletons after each test, together with NativeCore.reset, keeps one
        // test's application services and stubs out of the next.
        AppSingletons.release();
    }

    /** The screen that Android opens for a link that a browser or QR app hands on (the manifest's filters). */
    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> linkTaker(Intent link) throws ClassNotFoundException
    {
        // Adding CATEGORY_BROWSABLE and resolving with MATCH_DEFAULT_ONLY matches the link the way
        // a browser hand-off would, so the manifest's intent filters pick the activity; its class
        // name is then loaded for buildActivity.
        ResolveInfo taker = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(new Intent(link).addCategory(Intent.CATEGORY_BROWSABLE), PackageManager.MATCH_DEFAULT_ONLY);
        assertNotNull("no screen takes " + link.getData(), taker);
        return (Class<? extends Activity>) Class.forName(taker.activityInfo.name);
    }

    /** A navigate link sends its position to the navigator and opens the main screen. */
    @Test
    public void navigationLinkSendsThePositionAndOpensMain() throws Exception
    {
        Intent link = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://app.automotive.example/navigate?lat=45.0&lon=-93.0&name=Home"));
        // setup() takes the resolved activity through create, start and resume with the link as
        // its intent.
        Activity splash = Robolectric.buildActivity(linkTaker(link), link).setup().get();
        Intent next = StartTest.awaitNextStart(splash);

        assertNotNull("splash started nothing", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, navigations.size());
        Object[] args = navigations.get(0);
        // the arguments after the native handle: name, lat, lon in semicircles
        assertEquals("Home", args[1]);
        // 45.0 × 11930464.711111112 = 536870912 semicircles; the longitude uses the same factor
        // and is truncated to int.
        assertEquals(536870912, args[2]);
        assertEquals((int) (-93.0 * 11930464.711111112), args[3]);
    }

    /** A quick-start link opens onboarding for its part and MAC, and the core is told the part. */
    @Test
    public void quickStartLinkOpensOnboardingForThePart() throws Exception
    {
        List<String> parts = new ArrayList<>();
        NativeCore.on("com.garmin.android.apps.app.OnboardingQuickStartIntf$CppProxy", "native_setOnboardingPartNumber",
                (self, args) -> parts.add((String) args[1]));
        Intent link = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://app.automotive.example/onboard?partNumber=010-02504-00&macAddress=00:11:22:33:44:55"));
        Activity splash = Robolectric.buildActivity(linkTaker(link), link).setup().get();
        Intent next = StartTest.awaitNextStart(splash);

        assertNotNull("splash started nothing", next);
        assertEquals(OnboardingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("00:11:22:33:44:55", next.getStringExtra("QUICK_START_MAC_ADDRESS"));
        // Onboarding is built from the forwarded intent before the parts list is checked, since
        // the part-number call is expected to come from that screen.
        Robolectric.buildActivity(OnboardingActivity.class, next).setup();
        assertEquals(List.of("010-02504-00"), parts);
    }

    /** A place shared as text goes through the splash screen to the main screen with its text. */
    @Test
    public void sharedPlaceReachesMainWithItsText() throws InterruptedException
    {
        ((GeckoApplication) RuntimeEnvironment.getApplication()).getOnboardingController()
                .transitionToOnboardingState(OnboardingState.ONBOARDINGCOMPLETE, OnboardingState.INIT, true);
        // Onboarding was marked complete just above, the state in which this share is expected to
        // go on to the main screen.
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "1600 Main St, Springfield");

        Activity sendToGps = Robolectric.buildActivity(SendToGpsActivity.class, share).setup().get();
        // The share activity finishes right after setup and hands off to the splash screen, which
        // is then built from the very intent it started.
        assertTrue(sendToGps.isFinishing());
        Intent toSplash = shadowOf(sendToGps).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), toSplash.getComponent().getClassName());

        Activity splash = Robolectric.buildActivity(SplashActivity.class, toSplash).setup().get();
        Intent next = StartTest.awaitNextStart(splash);

        assertNotNull("splash started nothing", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The splash screen forwards the share's action, type and text unchanged.
        assertEquals(Intent.ACTION_SEND, next.getAction());
        assertEquals("text/plain", next.getType());
        assertEquals("1600 Main St, Springfield", next.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** Without a navigation device the share is refused with a message. */
    @Test
    public void shareWithoutNavigatorIsRefused()
    {
        // Registered after setUp, this answer replaces the true one for this test only; tearDown's
        // reset clears it.
        NativeCore.on(SHARED, "native_hasOnboardedNavigationDevices", (self, args) -> false);
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Home");

        Activity receiver = Robolectric.buildActivity(SendToGpsActivity.class, share).setup().get();

        assertTrue(receiver.isFinishing());
        // No activity is started and a toast shows the need_navigation_device string, so the
        // refusal happens in the share receiver before any splash screen.
        assertNull(shadowOf(receiver).getNextStartedActivity());
        assertEquals(receiver.getString(R.string.need_navigation_device), ShadowToast.getTextOfLatestToast());
    }

    /** A tapped notification opens the main screen with its action, and the core hears of the tap. */
    @Test
    public void notificationTapOpensMainWithItsAction() throws InterruptedException
    {
        // The tap carries the action's enum name as the extraAction string extra, in the same form
        // posted notifications use in UserNotificationCenterImplTest.
        Intent tap = new Intent(Intent.ACTION_VIEW).putExtra("extraAction", UserNotificationAction.SHOWDASHBOARD.name());

        Activity notification = Robolectric.buildActivity(UserNotificationActivity.class, tap).setup().get();
        Intent toSplash = shadowOf(notification).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), toSplash.getComponent().getClassName());
        // Before the splash screen runs, the notification activity reports the tap to the core
        // exactly once, passing the enum action itself at index 1, after the native handle.
        assertEquals(1, responses.size());
        assertEquals(UserNotificationAction.SHOWDASHBOARD, responses.get(0)[1]);

        Activity splash = Robolectric.buildActivity(SplashActivity.class, toSplash).setup().get();
        Intent next = StartTest.awaitNextStart(splash);

        assertNotNull("splash started nothing", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        // The action string reaches the main screen unchanged after passing through the splash
        // screen.
        assertEquals(UserNotificationAction.SHOWDASHBOARD.name(), next.getStringExtra("extraAction"));
    }
}
