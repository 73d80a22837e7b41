/*
 * Starts MainActivity under the real GeckoApplication with onboarding marked complete, then plays
 * the native core's side of the dialog services. The tests cover the navigation confirmation, the
 * GPX sharing dialog and the text entry dialog. setUp stubs native setters through NativeCore so
 * the delegates the app hands to the core land in fromApp. Each test fetches a delegate from that
 * map, calls it as the core would, and idles the main looper so posted UI work runs before
 * asserting. tearDown resets NativeCore and releases the app's singletons, since Robolectric
 * builds a fresh application for each test in the same process.
 */
package com.garmin.android.apps.gecko.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.garmin.android.apps.app.OnboardingState;
import com.garmin.android.apps.app.ui.DialogServiceDelegateIntf;
import com.garmin.android.apps.app.ui.GpxFileSharingDialogServiceDelegateIntf;
import com.garmin.android.apps.app.ui.NavigationDialogInfo;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.dashboard.DashboardFragment;
import com.garmin.android.apps.gecko.databinding.DialogNavigationConfirmationBinding;
import com.garmin.android.apps.gecko.filesharing.GpxFileSharingDialogFragment;
import com.garmin.android.lib.base.FileSystem;
import com.garmin.android.lib.userinterface.AlertDialog;
import com.garmin.android.lib.userinterface.AlertDialogActionObserverIntf;
import com.garmin.android.lib.userinterface.Range;
import com.garmin.android.lib.userinterface.TextInput;
import com.garmin.android.lib.userinterface.TextInputInteractionDelegateIntf;
import com.garmin.android.lib.userinterface.TextInputInteractionIntf;
import com.garmin.android.lib.userinterface.VMEventHandlerIntf;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import stubs.NativeCore;

/**
 * The main screen, once onboarding is complete, shows the dashboard and the dialogs the core asks for.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GeckoApplication.class)
public class MainScreenDialogsTest
{
    /**
     * Objects the app passes to stubbed native setters, keyed "dialogs", "gpx" and "share". They
     * are filled during setUp and the GPX test, and read back to call the app as the core would.
     */
    private final Map<String, Object> fromApp = new HashMap<>();
    private MainActivity main;

    @Before
    public void setUp() throws ReflectiveOperationException
    {
        // Runs before MainActivity is built, so AppCompatDelegate's list holds only activities
        // this test creates.
        AppSingletons.forgetOpenActivities();
        // The stubbed EULA check answers false, so the main screen has no EULA to show.
        NativeCore.on("com.garmin.android.apps.app.vm.EulaViewModelIntf$CppProxy", "shouldDisplayEula", (self, args) -> false);
        // The stub keeps the second native argument, later cast to DialogServiceDelegateIntf,
        // under "dialogs"; the next stub does the same for the GPX sharing delegate under "gpx".
        NativeCore.on("com.garmin.android.apps.app.ui.DialogServiceIntf$CppProxy", "native_setDelegate",
                (self, args) -> fromApp.put("dialogs", args[1]));
        NativeCore.on("com.garmin.android.apps.app.ui.GpxFileSharingDialogServiceIntf$CppProxy", "native_setDelegate",
                (self, args) -> fromApp.put("gpx", args[1]));
        GeckoApplication app = (GeckoApplication) RuntimeEnvironment.getApplication();
        // Onboarding is moved from INIT to ONBOARDINGCOMPLETE before the activity is built, so the
        // main screen comes up with the dashboard fragment checked below.
        app.getOnboardingController().transitionToOnboardingState(OnboardingState.ONBOARDINGCOMPLETE, OnboardingState.INIT, true);
        main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        // Idling runs the fragment transactions posted during setup, so the dashboard exists when
        // it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        app.getAppLifecycleHelper().onAppEnteredForeground();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("MAINDASHBOARDFRAGMENT") instanceof DashboardFragment);
        // the dashboard's container fills the main screen (it wrapped its page into the top-left corner)
        View screen = ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        // Measures and lays out the content root at exactly 1080 by 1920. The container must then
        // take the full 1920 height, which fails if the dashboard's container wraps its content.
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        assertEquals(1920, main.findViewById(R.id.main_fragment).getHeight());
    }

    @After
    public void tearDown() throws ReflectiveOperationException
    {
        // Resets NativeCore before the singletons are released, so stubs installed here do not
        // carry into the next test.
        NativeCore.reset();
        AppSingletons.release();
    }

    /** The core's navigation confirmation opens over the dashboard and its countdown runs down. */
    @Test
    public void navigationConfirmationCountsDown()
    {
        // The delegate the app registered during setUp; calling it stands in for the core asking
        // for a dialog.
        DialogServiceDelegateIntf dialogs = (DialogServiceDelegateIntf) fromApp.get("dialogs");
        dialogs.displayNavigationConfirmationDialog(new NavigationDialogInfo(45f, -93f, "Home", "1 Main St"));
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment shown = (DialogFragment) main.getSupportFragmentManager()
                .findFragmentByTag("navigation_confirmation_dialog_fragment");
        assertNotNull(shown);

        // With a 10-second timer, 2.5 s in leaves 75% remaining on a bar with max 100. That falls
        // inside the 61 to 89 window the assertion accepts, which leaves room for timer steps.
        dialogs.startNavigationConfirmationTimer(10f);
        // idleFor advances the looper's fake clock, so the dialog's scheduled updates run without
        // real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        ProgressBar progress = ((DialogNavigationConfirmationBinding) DataBindingUtil.getBinding(shown.requireView()))
                .navigationConfirmationProgress;
        assertEquals(100, progress.getMax());
        assertTrue("progress " + progress.getProgress(), progress.getProgress() > 60 && progress.getProgress() < 90);

        // After dismissal the fragment must be gone from the manager altogether, not just hidden.
        dialogs.dismissNavigationConfirmationDialog();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(main.getSupportFragmentManager().findFragmentByTag("navigation_confirmation_dialog_fragment"));
    }

    /** The core's GPX sharing dialog, asked for twice, opens once and hands the chosen route file to another app. */
    @Test
    public void gpxSharingSendsTheRouteFile() throws Exception
    {
        // The route file the stubbed view model reports as its GPX path; the shared URI must end
        // with its name.
        File route = new File(RuntimeEnvironment.getApplication().getFilesDir(), "route.gpx");
        Files.write(route.toPath(), "<gpx/>".getBytes(StandardCharsets.UTF_8));
        String vm = "com.garmin.android.apps.app.filesharing.GpxFileSharingViewModelIntf$CppProxy";
        NativeCore.on(vm, "native_getGpxFilePath", (self, args) -> route.getAbsolutePath());
        // Captures the share handler the view model receives, so the test can later run it as the
        // core would.
        NativeCore.on(vm, "native_setShareWithAppHandler", (self, args) -> fromApp.put("share", args[1]));
        new File(FileSystem.getAppCachePath(), "Gpx/App").mkdirs();
        // an app that takes the file
        ResolveInfo taker = new ResolveInfo();
        taker.activityInfo = new ActivityInfo();
        taker.activityInfo.packageName = "org.example.maps";
        taker.activityInfo.name = "org.example.maps.Import";
        // Registers an activity for SEND with type application/txt, so the package manager can
        // resolve such an intent to a target.
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("application/txt"), taker);

        ((GpxFileSharingDialogServiceDelegateIntf) fromApp.get("gpx")).displayGpxFileSharingDialog();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag(GpxFileSharingDialogFragment.class.getName()));
        ((GpxFileSharingDialogServiceDelegateIntf) fromApp.get("gpx")).displayGpxFileSharingDialog();
        shadowOf(Looper.getMainLooper()).idle();
        // The second request must not add another sharing fragment; counting over all fragments
        // catches one added under a different tag.
        assertEquals(1, main.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof GpxFileSharingDialogFragment).count());

        ((VMEventHandlerIntf) fromApp.get("share")).execute();
        shadowOf(Looper.getMainLooper()).idle();
        // Earlier starts may still be queued, so the queue is drained until a chooser intent
        // appears or it runs empty.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        while (chooser != null && !Intent.ACTION_CHOOSER.equals(chooser.getAction()))
        {
            chooser = shadowOf(main).getNextStartedActivity();
        }
        assertNotNull("no chooser", chooser);
        // The chooser wraps the real SEND intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri shared = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
        // The route goes out as a content URI rather than a file path, with a path ending in
        // route.gpx.
        assertEquals("content", shared.getScheme());
        assertTrue(shared.getPath().endsWith("route.gpx"));
    }

    /** The core's text entry dialog keeps its prefilled text when the core turns down an edit (it wiped the field). */
    @Test
    public void aRefusedEditKeepsTheCoresText()
    {
        // NativeCore.valueOf supplies a TextInput whose type, capitalization, submit label and
        // styles are copied. Only the flags, label, prefilled text and line count are set here.
        TextInput n = (TextInput) NativeCore.valueOf(TextInput.class, 0);
        // The prefilled text is "Garage" in a one-line field.
        TextInput name = new TextInput(true, true, "Name", "Garage", 1, n.getType(), n.getCapitalization(),
                n.getSubmitLabel(), n.getDefaultStyle(), n.getEditingStyle());
        // the core takes no '!' in a name
        TextInputInteractionIntf interaction = new TextInputInteractionIntf() {
            @Override public void registerDelegate(TextInputInteractionDelegateIntf delegate) {}
            @Override public void clearDelegate() {}
            // Any change whose new text contains '!' is refused; all other changes pass.
            @Override public boolean shouldChangeCharacters(Range range, String currentText, String newText) { return !newText.contains("!"); }
            @Override public boolean allowSubmission(String text) { return true; }
            @Override public void textChanged(String text) {}
            @Override public void donePressed() {}
        };
        EditText field = showTextEntry(name, interaction);
        assertEquals("Garage", field.getText().toString());

        // Appending goes through the field's edit path, which consults shouldChangeCharacters; the
        // refusal must leave "Garage" as it was.
        field.getText().append("!");
        assertEquals("Garage", field.getText().toString());
    }

    /** The core's text for a two-line field, longer than the field takes, fills the field (it crashed placing the cursor). */
    @Test
    public void theCoresLongTextIsCutToTheField()
    {
        TextInput n = (TextInput) NativeCore.valueOf(TextInput.class, 0);
        TextInput note = new TextInput(true, true, "Note", "", 2, n.getType(), n.getCapitalization(),
                n.getSubmitLabel(), n.getDefaultStyle(), n.getEditingStyle());
        // One-slot array so the anonymous class can hand out the delegate the dialog registers.
        TextInputInteractionDelegateIntf[] toField = new TextInputInteractionDelegateIntf[1];
        TextInputInteractionIntf interaction = new TextInputInteractionIntf() {
            // The dialog registers its delegate here; the test uses it to push text in from the
            // core's side.
            @Override public void registerDelegate(TextInputInteractionDelegateIntf delegate) { toField[0] = delegate; }
            @Override public void clearDelegate() {}
            @Override public boolean shouldChangeCharacters(Range range, String currentText, String newText) { return true; }
            @Override public boolean allowSubmission(String text) { return true; }
            @Override public void textChanged(String text) {}
            @Override public void donePressed() {}
        };
        EditText field = showTextEntry(note, interaction);

        // a two-line field takes 510 characters
        toField[0].updateTextValue("a".repeat(600));
        // 600 characters come in and 90 are cut. Both the text length and the cursor end up at
        // 510, not 600.
        assertEquals(510, field.getText().length());
        assertEquals(510, field.getSelectionEnd());
    }

    /** Shows the core's text entry dialog for the input and gives its text field. */
    private EditText showTextEntry(TextInput input, TextInputInteractionIntf interaction)
    {
        // Button selections are ignored; the tests only inspect the field.
        AlertDialogActionObserverIntf observer = new AlertDialogActionObserverIntf() {
            @Override public void alertDialogActionSelected(int index) {}
        };
        ((DialogServiceDelegateIntf) fromApp.get("dialogs")).displayTextEntryDialog(
                (AlertDialog) NativeCore.valueOf(AlertDialog.class, 0), input, interaction, observer);
        shadowOf(Looper.getMainLooper()).idle();
        // The text entry dialog is shown as app.dialog2.MessageDialogFragment under its TAG.
        DialogFragment shown = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(app.dialog2.MessageDialogFragment.TAG);
        // The field lives in the dialog's own window, not the activity's view tree, so the search
        // starts from the dialog's decor view.
        EditText field = findEditText(shown.getDialog().getWindow().getDecorView());
        assertNotNull("no text field", field);
        return field;
    }

    /**
     * Depth-first search that returns the first EditText in child order, or null when the tree has
     * none.
     */
    private static EditText findEditText(View view)
    {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
