/*
 * Checks the login view model against native calls recorded in a shared list, with no real native
 * core behind them. Each test starts in setUp, which clears the native handler registry, sets the
 * application as the context and registers handlers for the native create and three callbacks that
 * append to calls. A test then reads the order of native calls from that list. The first test
 * resolves the link to its activity and inspects the authorization URI. The second sends a
 * redirect with a foreign state and runs the main looper until the failure is recorded.
 */
package com.garmin.android.apps.gecko.oauth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.garmin.android.apps.app.vm.LoyaltyLoginViewModelConfig;
import com.garmin.android.apps.app.vm.LoyaltyLoginViewModelIntf;
import com.garmin.android.lib.base.ContextHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import stubs.NativeCore;

/**
 * The loyalty login link opens the partner's login screen, whose model asks the native login
 * model for that partner, sends the user to the authorization page and refuses a redirect whose
 * state is not its own, without any network.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OAuthLoginVMTest
{
    /**
     * Binary name of the nested proxy class, with the dollar sign, which the registry uses to
     * match handlers to calls.
     */
    private static final String VM = "com.garmin.android.apps.app.vm.LoyaltyLoginViewModelIntf$CppProxy";

    /**
     * Copy-on-write, so the polling loop in the second test can read it while entries are
     * appended, possibly from a thread other than the test's.
     */
    private final List<String> calls = new CopyOnWriteArrayList<>();
    private Application app;

    @Before
    public void setUp()
    {
        // Clears handlers left by an earlier test, so each run starts with only the handlers
        // registered below.
        NativeCore.reset();
        app = RuntimeEnvironment.getApplication();
        // Set before any view model is created, as the tested code may read its context from this
        // holder.
        ContextHolder.setContext(app);
        // Records the partner's service key from the config, giving for example "create FLYINGJ",
        // and returns an interface value built by the registry.
        NativeCore.on(VM, "create", (self, args) -> {
            calls.add("create " + ((LoyaltyLoginViewModelConfig) args[0]).getServiceKey());
            return NativeCore.valueOf(LoyaltyLoginViewModelIntf.class, 0);
        });
        // Each of the three callbacks only records its own name; the tests assert on which fired
        // and in what order.
        for (String method : new String[]{"native_redirectReceived", "native_loginFailed", "native_credentialsReceived"}) {
            NativeCore.on(VM, method, (self, args) -> { calls.add(method); return null; });
        }
    }

    @Test
    public void theLoginLinkOpensTheScreenWhoseHelperOpensThePartnersPage()
    {
        // Resolving this ACTION_VIEW intent checks that the manifest routes the login link to the
        // Flying J activity.
        Intent link = new Intent(Intent.ACTION_VIEW, PfjLoginLinks.INSTANCE.loginUri());
        assertEquals(FlyingJLoginActivity.class.getName(),
                app.getPackageManager().resolveActivity(link, 0).activityInfo.name);

        // Constructing the view model calls the native create, so calls.get(0) is filled before
        // any other step.
        OAuthLoginVM vm = new OAuthLoginVM(PfjLoginLinks.INSTANCE.getHelper());
        assertEquals("create FLYINGJ", calls.get(0));
        vm.handleCodeResponse(PfjLoginLinks.INSTANCE.loginUri()); // the plain link carries no code
        // A size still of 1 shows that the code-less link reached no native callback, not even
        // native_redirectReceived.
        assertEquals(1, calls.size());

        // The authorization page must return to the same login link, use the S256 code challenge
        // method and carry a non-empty state to match later.
        Uri page = PfjLoginLinks.INSTANCE.getHelper().authUri();
        assertEquals(PfjLoginLinks.INSTANCE.loginUri().toString(), page.getQueryParameter("redirect_uri"));
        assertEquals("S256", page.getQueryParameter("code_challenge_method"));
        assertFalse(page.getQueryParameter("state").isEmpty());
    }

    @Test
    public void aRedirectWithAnotherStateFailsTheLogin() throws InterruptedException
    {
        LoginHelper helper = LovesLoginLinks.INSTANCE.getHelper();
        OAuthLoginVM vm = new OAuthLoginVM(helper);
        assertEquals("create LOVES", calls.get(0));
        // Builds the authorization URI before the redirect, as a real login would, so the helper
        // has issued a state that "other" does not match.
        helper.authUri();

        vm.handleCodeResponse(LovesLoginLinks.INSTANCE.loginUri().buildUpon()
                .appendQueryParameter("code", "c1").appendQueryParameter("state", "other").build());
        // Waits at most about two seconds (100 tries of 20 ms), running queued main-looper work on
        // each try; the loop stops early once the failure is recorded.
        for (int i = 0; i < 100 && !calls.contains("native_loginFailed"); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // The redirect reaches native first, at index 1 right after create, and is then rejected;
        // credentials are never passed on.
        assertEquals("native_redirectReceived", calls.get(1));
        assertTrue(calls.contains("native_loginFailed"));
        assertFalse(calls.contains("native_credentialsReceived"));
    }
}
