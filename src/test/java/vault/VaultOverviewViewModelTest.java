/*
 * Two Robolectric tests of the Vault overview. The first answers the overview proxy's native calls
 * with lambdas over one-element arrays, so the test can change the state the core reports and call
 * back into the delegate the view model registers; it then drives a state change and a share
 * request through that delegate and checks the LiveData and the dialog event. The second completes
 * onboarding, launches MainActivity with a Vault intent, pauses and resumes it, and counts the
 * gallery fragments inside the overview. After each test, tearDown releases AppSingletons.
 */
package vault;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import com.garmin.android.apps.app.OnboardingState;
import com.garmin.android.apps.app.vm.VaultOverviewDelegateIntf;
import com.garmin.android.apps.app.vm.VaultOverviewState;
import com.garmin.android.apps.app.vm.VaultOverviewViewState;
import com.garmin.android.apps.gecko.main.AppSingletons;
import com.garmin.android.apps.gecko.main.GeckoApplication;
import com.garmin.android.apps.gecko.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stubs.NativeCore;

/**
 * Once the user is signed in, the Vault overview turns to the clip gallery, and a clip picked there
 * is opened for sharing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VaultOverviewViewModelTest
{
    /**
     * Proxy class whose native methods the handlers in both tests answer.
     */
    private static final String VM = "com.garmin.android.apps.app.vm.VaultOverviewViewModelIntf$CppProxy";

    @Test
    public void signedInUserBrowsesTheGalleryAndOpensAClip()
    {
        // Clears handlers left by earlier tests, so only the ones registered here answer.
        NativeCore.reset();
        // The lambdas can't reassign captured locals, so each value sits in a one-element array:
        // state[0] is what native_getViewState reports, delegate[0] receives args[1] of
        // native_setDelegate, and preferred[0] receives the id passed to
        // native_setPreferredFileId.
        VaultOverviewState[] state = {VaultOverviewState.GARMINLOGIN};
        VaultOverviewDelegateIntf[] delegate = {null};
        String[] preferred = {null};
        NativeCore.on(VM, "native_setDelegate", (self, args) -> { delegate[0] = (VaultOverviewDelegateIntf) args[1]; return null; });
        NativeCore.on(VM, "native_getViewState", (self, args) -> viewState(state[0]));
        NativeCore.on(VM, "native_setPreferredFileId", (self, args) -> { preferred[0] = (String) args[1]; return null; });

        // A started activity serves as lifecycle owner, so the observer below is active and
        // receives events.
        ComponentActivity owner = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        VaultOverviewViewModel vm = new VaultOverviewViewModel();
        int[] shares = {0};
        vm.getShowDialogEvent().observe(owner, unit -> shares[0]++);
        vm.activate();
        assertEquals(VaultOverviewState.GARMINLOGIN, vm.getOverviewState().getValue());

        // Changing state[0] alone does nothing; the view state is read again, and the LiveData
        // moves to GALLERY, only when the delegate's overviewStateChanged is called.
        state[0] = VaultOverviewState.GALLERY;
        delegate[0].overviewStateChanged();
        assertEquals(VaultOverviewState.GALLERY, vm.getOverviewState().getValue());

        // The id reaches the core through native_setPreferredFileId, and the core's pushToShare
        // raises the dialog event once, so shares goes from 0 to 1.
        vm.setPreferredFileId("clip-7");
        delegate[0].pushToShare();
        assertEquals("clip-7", preferred[0]);
        assertEquals(1, shares[0]);
    }

    @After
    public void tearDown() throws ReflectiveOperationException
    {
        AppSingletons.release();
    }

    /**
     * A Vault notification opens the overview on the main screen with the core's gallery; shown
     * again on each resume, the gallery replaces the one before instead of piling up.
     */
    @Test
    @Config(application = GeckoApplication.class)
    public void openingVaultHoldsOneGallery() throws ReflectiveOperationException
    {
        NativeCore.reset();
        // Clears activities recorded as open by earlier tests before MainActivity starts.
        AppSingletons.forgetOpenActivities();
        // The EULA check answers false so the main screen skips it, and the overview reports
        // GALLERY.
        NativeCore.on("com.garmin.android.apps.app.vm.EulaViewModelIntf$CppProxy", "shouldDisplayEula", (self, args) -> false);
        NativeCore.on(VM, "native_getViewState", (self, args) -> viewState(VaultOverviewState.GALLERY));
        ((GeckoApplication) RuntimeEnvironment.getApplication()).getOnboardingController()
                .transitionToOnboardingState(OnboardingState.ONBOARDINGCOMPLETE, OnboardingState.INIT, true);
        // With onboarding marked complete just above, an intent with extraAction STARTVAULT and
        // vault_file_id "clip-7" opens the Vault overview.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW).putExtra("extraAction", "STARTVAULT").putExtra("vault_file_id", "clip-7")).setup();
        // Runs the work posted to the main looper, so fragment transactions have landed before the
        // pause and resume.
        shadowOf(Looper.getMainLooper()).idle();
        // The resume shows the gallery again; the second idle runs the work that posts.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment overview = controller.get().getSupportFragmentManager().findFragmentByTag("VAULT_OVERVIEW_FRAGMENT");
        // Exactly one VaultGalleryOverviewFragment may be a child of the overview; a gallery added
        // on resume without the old one leaving would make the count 2.
        assertEquals(1, overview.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof VaultGalleryOverviewFragment).count());
    }

    /**
     * Builds a view state in which only the overview state is set and the other two fields are
     * null.
     */
    private static VaultOverviewViewState viewState(VaultOverviewState state)
    {
        return new VaultOverviewViewState(null, state, null);
    }
}
