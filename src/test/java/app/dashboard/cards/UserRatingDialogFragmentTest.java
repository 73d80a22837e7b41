/*
 * Stubs native methods of the rating view model proxy through NativeCore. Each test then shows the
 * rating UI in a Robolectric FragmentActivity and drives it. The first test makes the core report
 * a positive rating and supply a counting command, opens the dialog and clicks its primary button.
 * The second test adds the rating card, captures the show-dialog handler the card registers with
 * the core, and fires it twice. It then checks that the dialog fragment is still attached.
 */
package app.dashboard.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.garmin.android.apps.app.vm.UserRatingType;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.lib.base.ContextHolder;
import com.garmin.android.lib.userinterface.VMCommandIntf;
import com.garmin.android.lib.userinterface.VMEventHandlerIntf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.databinding.ViewModelButtonsBinding;
import stubs.NativeCore;

/**
 * The rating dialog shows the core's rating buttons; after a good experience its first button
 * runs the core's rate-app command.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserRatingDialogFragmentTest
{
    @Test
    public void firstButtonRunsTheRateAppCommand()
    {
        // Clears stubs left by other tests before this test installs its own.
        NativeCore.reset();
        ContextHolder.setContext(RuntimeEnvironment.getApplication());
        // Stubs are keyed by this proxy class name and the native method name.
        String vm = "com.garmin.android.apps.app.vm.UserRatingViewModelIntf$CppProxy";
        // A one-element array, so the anonymous command can increment a value the test reads
        // afterwards.
        int[] rated = {0};
        VMCommandIntf rateApp = new VMCommandIntf()
        {
            @Override public void execute() { rated[0]++; }
        };
        NativeCore.on(vm, "native_getType", (self, args) -> UserRatingType.POSITIVE);
        NativeCore.on(vm, "native_getRateAppCommand", (self, args) -> rateApp);

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UserRatingDialogFragment dialog = UserRatingDialogFragment.Companion.createInstance();
        dialog.show(activity.getSupportFragmentManager(), "rating");
        // Runs the pending main-looper work, so that the dialog's views exist and are bound before
        // they are looked up.
        shadowOf(Looper.getMainLooper()).idle();

        View buttons = dialog.requireDialog().findViewById(R.id.action_buttons);
        // The buttons view is the root of a data-binding layout; findBinding returns its binding,
        // whose primaryButton is then clicked.
        ViewModelButtonsBinding binding = DataBindingUtil.findBinding(buttons);
        assertNotNull(binding);
        binding.primaryButton.performClick();

        // Exactly one click produced exactly one command execution.
        assertEquals(1, rated[0]);
    }

    /** The core asks for the rating dialog a second time while it is open: it stays open, no crash. */
    @Test
    public void secondDialogRequestKeepsTheOpenDialog()
    {
        NativeCore.reset();
        ContextHolder.setContext(RuntimeEnvironment.getApplication());
        VMEventHandlerIntf[] showDialog = {null};
        NativeCore.on("com.garmin.android.apps.app.vm.UserRatingViewModelIntf$CppProxy", "native_setShowDialogHandler",
                (self, args) -> args[1] == null ? null : (showDialog[0] = (VMEventHandlerIntf) args[1]));

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow adds the card synchronously, so its handler is registered before it is fired
        // at the next line.
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new UserRatingFragment(false), "card").commitNow();
        showDialog[0].execute();
        shadowOf(Looper.getMainLooper()).idle();
        // The second request arrives while the first dialog is still shown.
        showDialog[0].execute();
        shadowOf(Looper.getMainLooper()).idle();

        // The dialog is still found under the tag the app uses for it.
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("USER_RATING_FRAGMENT"));
    }
}
