package vault;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.activity.ComponentActivity;

import com.garmin.android.apps.app.vm.VaultOverviewDelegateIntf;
import com.garmin.android.apps.app.vm.VaultOverviewState;
import com.garmin.android.apps.app.vm.VaultOverviewViewState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.NativeCore;

/**
 * J45: once the user is signed in, the Vault overview turns to the clip gallery, and a clip picked there
 * is opened for sharing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VaultOverviewViewModelTest
{
    private static final String VM = "com.garmin.android.apps.app.vm.VaultOverviewViewModelIntf$CppProxy";

    @Test
    public void signedInUserBrowsesTheGalleryAndOpensAClip()
    {
        NativeCore.reset();
        VaultOverviewState[] state = {VaultOverviewState.GARMINLOGIN};
        VaultOverviewDelegateIntf[] delegate = {null};
        String[] preferred = {null};
        NativeCore.on(VM, "native_setDelegate", (self, args) -> { delegate[0] = (VaultOverviewDelegateIntf) args[1]; return null; });
        NativeCore.on(VM, "native_getViewState", (self, args) -> viewState(state[0]));
        NativeCore.on(VM, "native_setPreferredFileId", (self, args) -> { preferred[0] = (String) args[1]; return null; });

        ComponentActivity owner = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        VaultOverviewViewModel vm = new VaultOverviewViewModel();
        int[] shares = {0};
        vm.getShowDialogEvent().observe(owner, unit -> shares[0]++);
        vm.activate();
        assertEquals(VaultOverviewState.GARMINLOGIN, vm.getOverviewState().getValue());

        state[0] = VaultOverviewState.GALLERY;
        delegate[0].overviewStateChanged();
        assertEquals(VaultOverviewState.GALLERY, vm.getOverviewState().getValue());

        vm.setPreferredFileId("clip-7");
        delegate[0].pushToShare();
        assertEquals("clip-7", preferred[0]);
        assertEquals(1, shares[0]);
    }

    private static VaultOverviewViewState viewState(VaultOverviewState state)
    {
        return new VaultOverviewViewState(null, state, null);
    }
}
