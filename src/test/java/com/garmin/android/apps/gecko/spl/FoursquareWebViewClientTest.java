/*
 * Tests FoursquareWebViewClient without an activity: it is given a FoursquareView whose only
 * non-empty method records the token, and a page start on the callback URL with an access_token
 * fragment must deliver the text after "=" to loginCompleted.
 */
package com.garmin.android.apps.gecko.spl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * When the Foursquare sign-in page redirects with an access token, the screen receives the token.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FoursquareWebViewClientTest
{
    @Test
    public void tokenInTheRedirectCompletesTheLogin()
    {
        // One-element array, so the anonymous class, which can capture only effectively final
        // locals, can still store the token it receives.
        String[] token = {null};
        FoursquareView screen = new FoursquareView() {
            @Override public void goBack() {}
            @Override public void loginCompleted(String aToken) { token[0] = aToken; }
            @Override public void viewModelChanged() {}
            @Override public void showHelp() {}
        };
        FoursquareWebViewClient client = new FoursquareWebViewClient(screen);

        // No page is loaded; onPageStarted is invoked directly, so only the client's reading of
        // the redirect URL is exercised.
        client.onPageStarted(new WebView(RuntimeEnvironment.getApplication()),
                "https://example.com/callback#access_token=ABC123", null);

        assertEquals("ABC123", token[0]);
        assertNotNull(screen);
    }
}
