/*
 * Two Robolectric tests check the camera setup screens against native data served by the handler
 * registry. The first builds a view state from a neutral one with only the name label replaced and
 * installs it with a name-options command and a two-row voice-language table. It then hosts
 * AsrLocaleFragment, lays it out at phone size and checks the text, layout order, row count and a
 * click. The second passes a name option with id 7 through the selection interactor into the
 * options view's RecyclerView and clicks the first row. Both tests reset the registry and set the
 * context holder before building any view.
 */
package com.garmin.android.apps.gecko.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garmin.android.apps.app.vm.CameraSetupViewState;
import com.garmin.android.apps.app.vm.FriendlyNameOption;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.lib.base.ContextHolder;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TableRow;
import com.garmin.android.lib.userinterface.TableSection;
import com.garmin.android.lib.userinterface.TextStyle;
import com.garmin.android.lib.userinterface.VMCommandIntf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.databinding.CameraSetupBinding;
import stubs.NativeCore;

/**
 * The camera setup screen opens with its layout, shows the camera's name from the core, lays
 * out the voice languages as rows, and the name button asks the core for the name options.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CameraSetupScreenTest
{
    /**
     * Binary name of the proxy whose view-state and command getters are replaced.
     */
    private static final String VM = "com.garmin.android.apps.app.vm.CameraSetupViewModelIntf$CppProxy";

    @Test
    public void showsTheNameAndOpensTheNameOptions()
    {
        NativeCore.reset();
        List<String> commands = new ArrayList<>();
        // Every field below is copied from this neutral state except the name label, so a failure
        // points at that one field.
        CameraSetupViewState neutral = (CameraSetupViewState) NativeCore.valueOf(CameraSetupViewState.class, 0);
        Label name = new Label(true, false, "Dash Cam Garage", (TextStyle) NativeCore.valueOf(TextStyle.class, 0));
        // Arguments follow the constructor's order, with name between the info flat button and the
        // friendly-name button; misplacing it could compile silently wherever neighbouring
        // parameters share a type.
        CameraSetupViewState state = new CameraSetupViewState(neutral.getAndroidNavBar(), neutral.getNavBar(), neutral.getTitle(),
                neutral.getNextButton(), neutral.getPageTopBackground(), neutral.getConnectingIcon(), neutral.getLivePreviewProgress(),
                neutral.getLivePreviewOverlayLabel(), neutral.getLivePreviewOverlayImage(), neutral.getLivePreviewVideoView(),
                neutral.getPageBody(), neutral.getActiveLensLabel(), neutral.getActiveLensBackgroundBody(), neutral.getInfoProgress(),
                neutral.getInfoLabel1(), neutral.getInfoLabel2(), neutral.getInfoRaisedButton(), neutral.getInfoFlatButton(), name,
                neutral.getFriendlyNameButton(), neutral.getNameOptions(), neutral.getPromptlyDeleteLabel(),
                neutral.getAsrLocaleOptionsLabel(), neutral.getAsrLocaleOptionsBackground());
        // Every getViewState call returns this same state.
        NativeCore.on(VM, "native_getViewState", (self, args) -> state);
        // Records its execution, so the click at the end can be checked against commands.
        NativeCore.on(VM, "native_getFriendlyNameOptionsClickedCommand", (self, args) -> new VMCommandIntf() {
            @Override
            public void execute() {
                commands.add("name options");
            }
        });
        // the voice-language table: two languages
        ArrayList<TableRow> languages = new ArrayList<>(List.of(
                (TableRow) NativeCore.valueOf(TableRow.class, 0), (TableRow) NativeCore.valueOf(TableRow.class, 0)));
        // One section named "asr" holding both rows; each call returns a new outer list.
        NativeCore.on("com.garmin.android.lib.userinterface.TableViewModelIntf$CppProxy", "native_getSections",
                (self, args) -> new ArrayList<>(List.of(new TableSection(null, null, "asr", languages))));

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Set from the activity's application before the fragment is added.
        ContextHolder.setContext(activity.getApplication());
        FrameLayout container = new FrameLayout(activity);
        container.setId(R.id.main_fragment);
        activity.setContentView(container);
        AsrLocaleFragment fragment = AsrLocaleFragment.newInstance("CAM-1", true);
        // commitNow and the idle below attach the fragment and run posted work, so the binding
        // exists when it is read.
        activity.getSupportFragmentManager().beginTransaction().add(R.id.main_fragment, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        CameraSetupBinding binding = DataBindingUtil.getBinding(fragment.requireView());
        binding.executePendingBindings();

        // The text comes from the name label in the replaced view state.
        assertEquals("Dash Cam Garage", binding.statusText.getText().toString());
        // on a phone-sized screen the voice languages are listed below the camera's name, not over it
        binding.getRoot().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        // Lays the screen out at 1080 by 1920 pixels, the phone size that the vertical-order check
        // assumes.
        binding.getRoot().layout(0, 0, 1080, 1920);
        // The name must have some height and end no lower than where the list begins; on failure
        // the message prints both edges.
        assertTrue("name ends at " + binding.statusText.getBottom() + ", list starts at " + binding.optionList.getTop(),
                binding.statusText.getBottom() > 0 && binding.statusText.getBottom() <= binding.optionList.getTop());
        // Measures and lays out the list on its own, 2000 pixels tall, so the RecyclerView creates
        // views for both rows.
        binding.optionList.measure(0, 0);
        binding.optionList.layout(0, 0, 1000, 2000);
        // Two children, one for each language row.
        assertEquals(2, binding.optionList.getChildCount());
        // Clicking backButton runs the friendly-name options command, which commands records as
        // "name options".
        binding.backButton.performClick();
        assertEquals(List.of("name options"), commands);
    }

    @Test
    public void firstNameOptionRowReportsItsId()
    {
        NativeCore.reset();
        ContextHolder.setContext(RuntimeEnvironment.getApplication());
        // Only the id, 7, is set here; every other field comes from the neutral option.
        FriendlyNameOption neutral = (FriendlyNameOption) NativeCore.valueOf(FriendlyNameOption.class, 0);
        FriendlyNameOption option = new FriendlyNameOption(7, neutral.getCoordinator(), neutral.getBackground(), neutral.getNameLabel(), neutral.getDivider());
        List<Integer> picked = new ArrayList<>();
        // the interactor holds its callback weakly (the screen that owns it holds it in the program)
        FriendlyNameSelectionInteractor.FriendlyNameCallback callback = picked::add;
        // With one option in the interactor's list, the RecyclerView has exactly one row, at index
        // 0.
        FriendlyNameSelectionInteractor interactor = new FriendlyNameSelectionInteractor(callback, new ArrayList<>(List.of(option)));
        // the name dialog's own list, as the dialog shows it
        RecyclerView list = new FriendlyNameOptionsView("friendly_name_selection", interactor).getRecyclerView();
        // Measuring and laying out makes the RecyclerView bind its first row, so getChildAt(0) is
        // not null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);

        // The click should send the row's option id through the interactor to the callback.
        list.getChildAt(0).performClick();
        // Keeps the callback strongly reachable until after the click, so garbage collection
        // cannot clear the interactor's weak reference first.
        java.lang.ref.Reference.reachabilityFence(callback);
        // A value of 7 shows that the click reported the option's id and not its position, 0.
        assertEquals(List.of(7), picked);
    }
}
