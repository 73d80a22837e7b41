/*
 * Stubs native_init and native_loginErrorReceived on the login proxy. Each stub appends what it
 * receives to one shared list, so a single assertion checks both the arguments and their order.
 * The view model is built with a credential id and two flags, and is then given a host-lookup web
 * view error. Its back command is then executed, and the back event's trigger is observed to
 * record the result.
 */
package app.login;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.garmin.android.apps.app.vm.GarminSsoLoginError;
import com.garmin.android.apps.app.vm.LoginWithGarminViewModelIntf;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import stubs.NativeCore;

/**
 * The Garmin sign-in screen starts the native login with the credential id and options it
 * was opened with, reports a failed host lookup as "no internet connection", and its back command
 * leaves the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginWithGarminVmTest
{
    private static final String NATIVE = "com.garmin.android.apps.app.vm.LoginWithGarminViewModelIntf$CppProxy";

    private final List<Object> calls = new ArrayList<>();

    @Before
    public void setUp()
    {
        NativeCore.reset();
        // Records the three arguments after args[0] as one list, so they compare as a unit.
        NativeCore.on(NATIVE, "native_init", (self, args) -> { calls.add(List.of(args[1], args[2], args[3])); return null; });
        NativeCore.on(NATIVE, "native_loginErrorReceived", (self, args) -> { calls.add(args[1]); return null; });
    }

    @Test
    public void loginStartsWithTheCredentialAndReportsLookupFailures()
    {
        // Building the view model is what calls native_init, with "credential-1" and the two
        // boolean flags that follow it.
        LoginWithGarminVm viewModel = new LoginWithGarminVm(LoginWithGarminViewModelIntf.create(), () -> true, false, "credential-1", false, true);
        List<String> events = new ArrayList<>();
        // observeForever needs no lifecycle owner, so the event is delivered directly in the test.
        viewModel.getBackEvent().getTrigger().observeForever(unit -> events.add("back"));

        viewModel.onWebViewError(LoginWithGarminVm.WebViewErrorType.HOST_LOOKUP_ERROR);
        viewModel.getBackCommand().getValue().execute();

        // The init call comes first, and the lookup failure is reported to the core as
        // NOINTERNETCONNECTION.
        assertEquals(List.of(List.of("credential-1", false, true), GarminSsoLoginError.NOINTERNETCONNECTION), calls);
        assertEquals(List.of("back"), events);
    }
}
