/*
 * Stacks VaultSetupFragment over a placeholder home fragment, pauses and resumes the activity,
 * then calls navigateBack on the setup view model. Each of the two transactions adds a back stack
 * entry, so popping only the setup screen takes the count from 2 to 1.
 */
package vault;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.garmin.android.apps.gecko.vault.VaultSetupVM;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubs.NativeCore;

@RunWith(RobolectricTestRunner.class)
public class VaultSetupFragmentTest
{
    /** After the screen pauses and resumes, the core's back leaves the setup screen only. */
    @Test
    public void backAfterResumePopsOneScreen()
    {
        NativeCore.reset();
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentManager fm = controller.get().getSupportFragmentManager();
        fm.beginTransaction().add(android.R.id.content, new Fragment()).addToBackStack("home").commit();
        VaultSetupFragment setup = VaultSetupFragment.create();
        fm.beginTransaction().replace(android.R.id.content, setup).addToBackStack("setup").commit();
        fm.executePendingTransactions();
        // The back comes after a resume, which is the case under test.
        controller.pause().resume();

        // The view model is scoped to the setup fragment, the same owner the fragment uses.
        new ViewModelProvider(setup).get(VaultSetupVM.class).navigateBack();
        fm.executePendingTransactions();
        assertEquals(1, fm.getBackStackEntryCount());
    }
}
