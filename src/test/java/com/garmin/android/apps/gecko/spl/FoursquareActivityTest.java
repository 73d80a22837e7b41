/*
 * Starts FoursquareActivity under Robolectric and checks the sign-in in both directions, with the
 * core's proxy calls answered by handlers registered on NativeCore. The web view must load the
 * sign-in URL taken from the view state. A page start on the callback URL whose fragment carries
 * an access token must pass that token to the core's login call. The view state copies every field
 * of a value taken from NativeCore and replaces only the two URLs and the last string.
 */
package com.garmin.android.apps.gecko.spl;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.garmin.android.apps.app.splvm.FoursquareViewState;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.main.AppSingletons;
import com.garmin.android.apps.gecko.main.GeckoApplication;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.NativeCore;

/**
 * The Foursquare screen opens the core's sign-in page, and the token of the sign-in redirect
 * goes to the core.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GeckoApplication.class)
public class FoursquareActivityTest
{
    /**
     * Binary name of the nested CppProxy class whose native methods the handlers below answer; the
     * handlers are looked up by this exact string.
     */
    private static final String VM = "com.garmin.android.apps.app.splvm.FoursquareViewModelIntf$CppProxy";

    @After
    public void releaseAppServices() throws ReflectiveOperationException
    {
        // JUnit runs this after each test, passed or failed, so AppSingletons is released before
        // the next test starts its application.
        AppSingletons.release();
    }

    @Test
    public void signInPageOpensAndItsTokenReachesTheCore()
    {
        FoursquareViewState n = (FoursquareViewState) NativeCore.valueOf(FoursquareViewState.class, 0);
        FoursquareViewState state = new FoursquareViewState(n.getBackground(), n.getNavBar(), n.getBackButton(),
                n.getHeaderText(), n.getHelpButton(), n.getSignOutButton(), n.getSignOutMessage(),
                "https://example.com/signin", "https://example.com/callback", n.getWebView(), n.getProgressBar(), "");
        List<String> tokens = new ArrayList<>();
        // Registered before the activity is built because setup() runs onCreate through onResume,
        // and the check on the loaded URL right after it shows the view state is read during
        // setup.
        NativeCore.on(VM, "native_getViewState", (self, args) -> state);
        // The token is read from args[1], the second argument of the native login call; returning
        // null answers a call with no result.
        NativeCore.on(VM, "native_handleLogin", (self, args) -> { tokens.add((String) args[1]); return null; });

        FoursquareActivity screen = Robolectric.buildActivity(FoursquareActivity.class).setup().get();
        WebView web = screen.findViewById(R.id.web_view);
        assertEquals("https://example.com/signin", shadowOf(web).getLastLoadedUrl());

        // Calls the client's onPageStarted by hand with the callback URL plus a token fragment;
        // the list is checked with no looper idle, so the token must reach the core synchronously.
        shadowOf(web).getWebViewClient().onPageStarted(web, "https://example.com/callback#access_token=XYZ", null);
        assertEquals(List.of("XYZ"), tokens);
    }
}
