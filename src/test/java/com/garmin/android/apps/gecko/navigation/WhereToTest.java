/*
 * Each test hosts WhereToFragment in a bare activity's container, stubs the native calls of the
 * Where To model that it needs, and reads the fragment's binding. The tests check that typed text,
 * the search key and the Go button are forwarded in that order, and that saved places fetched at
 * start, plus candidates and results pushed through the captured delegate, become rows. They also
 * check that tapping saved and recent rows reports their ids, and that in the phone configuration
 * the field sits below the back bar with the lists below it. Finally, shared content that parses
 * to nothing must raise the themed toast with its text.
 */
package com.garmin.android.apps.gecko.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.layout.Frames;

import com.garmin.android.apps.app.spkvm.PlaceRecord;
import com.garmin.android.apps.app.spkvm.SavedLocation;
import com.garmin.android.apps.app.spkvm.WhereToDelegateIntf;
import com.garmin.android.apps.app.ui.ThemedToastViewState;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.databinding.FragmentWhereToBinding;
import com.garmin.android.apps.gecko.databinding.WhereToRecentLocationItemBinding;
import com.garmin.android.apps.gecko.databinding.WhereToSavedLocationItemBinding;
import com.garmin.android.lib.base.ContextHolder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubs.NativeCore;

/**
 * A typed place name, the search key and the Go button reach the core's Where To model, which
 * finds the place and sends it to the navigator. A shared place that can't be found is
 * reported in the themed toast. Saved places, candidates and search results are laid out as rows; a
 * tapped saved or recent place reaches the core.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WhereToTest
{
    private static final String VM = "com.garmin.android.apps.app.spkvm.WhereToViewModelIntf$CppProxy";

    /**
     * Clears the stubs after every test, so one test's handlers don't answer in the next.
     */
    @After
    public void tearDown()
    {
        NativeCore.reset();
    }

    @Test
    public void searchAndGoReachTheCore()
    {
        List<String> core = new ArrayList<>();
        // The second argument carries the entered text, which is logged with a name prefix.
        NativeCore.on(VM, "native_placeNameEntered", (self, args) -> core.add("name " + args[1]));
        NativeCore.on(VM, "native_searchClicked", (self, args) -> core.add("search"));
        NativeCore.on(VM, "native_goClicked", (self, args) -> core.add("go"));
        WhereToFragment whereTo = open(null);
        shadowOf(Looper.getMainLooper()).idle();

        FragmentWhereToBinding binding = DataBindingUtil.getBinding(whereTo.requireView());
        binding.searchText.setText("Coffee");
        // The expected order is that setting the text reports the name, the search key then
        // reports the search, and the click reports go.
        binding.searchText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        binding.goButton.performClick();

        assertEquals(List.of("name Coffee", "search", "go"), core);
    }

    @Test
    public void savedPlacesCandidatesAndResultsAreLaidOut()
    {
        WhereToDelegateIntf[] delegate = {null};
        NativeCore.on(VM, "native_setDelegate", (self, args) -> { delegate[0] = (WhereToDelegateIntf) args[1]; return null; });
        // One saved place, with id 7 and an icon given by resource name.
        NativeCore.on(VM, "native_getSavedLocations", (self, args) -> new ArrayList<>(List.of(new SavedLocation(7, "Home", "1 Main St", "gecko_icon_map_location"))));
        WhereToFragment whereTo = open(null);
        shadowOf(Looper.getMainLooper()).idle();

        PlaceRecord place = new PlaceRecord(3, "5 Yard Rd", "Olathe KS", "2 mi", 0, 0);
        // The candidates and the results both get the same place; the results call passes null as
        // its second argument.
        delegate[0].updateCandidateLocations(new ArrayList<>(List.of(place)));
        delegate[0].updateSearchResults(new ArrayList<>(List.of(place)), null);
        FragmentWhereToBinding binding = DataBindingUtil.getBinding(whereTo.requireView());
        for (RecyclerView list : List.of(binding.emptySearchList, binding.filledSearchList, binding.resultsList)) {
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
            // The failure message names the list by its resource entry name, and each list must
            // hold a row after layout.
            assertTrue(whereTo.getResources().getResourceEntryName(list.getId()), list.getChildCount() > 0);
        }
    }

    @Test
    public void savedAndRecentPlacesAreRowsWhoseTapReachesTheCore()
    {
        List<String> core = new ArrayList<>();
        NativeCore.on(VM, "native_getSavedLocations", (self, args) -> new ArrayList<>(List.of(new SavedLocation(7, "Home", "1 Main St", "gecko_icon_map_location"))));
        NativeCore.on(VM, "native_getRecentLocations", (self, args) -> new ArrayList<>(List.of(new PlaceRecord(3, "5 Yard Rd", "Olathe KS", "2 mi", 0, 0))));
        NativeCore.on(VM, "native_savedLocationSelected", (self, args) -> core.add("saved " + args[1]));
        // Both selection calls log the id from the second argument: 7 for the saved place and 3
        // for the recent one.
        NativeCore.on(VM, "native_recentSelected", (self, args) -> core.add("recent " + args[1]));
        WhereToFragment whereTo = open(null);
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = ((FragmentWhereToBinding) DataBindingUtil.getBinding(whereTo.requireView())).emptySearchList;
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // both titles and both places fit in the list (a row as high as the list showed one)
        assertEquals(4, list.getChildCount());
        // the user taps each place's row where its name is shown
        WhereToSavedLocationItemBinding saved = DataBindingUtil.getBinding(list.getChildAt(1));
        ((View) saved.titleText.getParent()).performClick();
        // With a title row first in each section, the saved place is child 1 and the recent place
        // is child 3.
        WhereToRecentLocationItemBinding recent = DataBindingUtil.getBinding(list.getChildAt(3));
        ((View) recent.titleText.getParent()).performClick();

        // Each tap reports once, saved before recent, in the order tapped.
        assertEquals(List.of("saved 7", "recent 3"), core);
    }

    @Test
    @Config(qualifiers = Frames.PHONE)
    public void onAPhoneTheSearchFieldLiesBelowTheBarAndTheListsBelowTheField()
    {
        WhereToFragment whereTo = open(null);
        Frames.settle();

        FragmentWhereToBinding binding = DataBindingUtil.getBinding(whereTo.requireView());
        Frames.layOut(binding.getRoot(), 1080, 1920);
        View field = binding.searchText;
        // Zero heights would let the position checks pass vacuously, so both views must have
        // height first.
        assertTrue(binding.back.getHeight() > 0 && field.getHeight() > 0);
        // Positions are compared in window coordinates because the views may have different
        // parents.
        assertTrue("field below the bar", top(field) >= top(binding.back) + binding.back.getHeight());
        for (RecyclerView list : List.of(binding.emptySearchList, binding.filledSearchList, binding.resultsList)) {
            String name = whereTo.getResources().getResourceEntryName(list.getId());
            assertTrue(name + " below the field", top(list) >= top(field) + field.getHeight());
            assertTrue(name + " has height", list.getHeight() > 0);
        }
    }

    /** Where To in the main screen's page container, as the main screen opens it. */
    private static WhereToFragment open(Bundle arguments)
    {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ContextHolder.setContext(activity.getApplication());
        FrameLayout container = new FrameLayout(activity);
        // The container gets the main screen's fragment id, which is the one Where To is added to.
        container.setId(R.id.main_fragment);
        activity.setContentView(container);
        WhereToFragment whereTo = WhereToFragment.newInstance();
        whereTo.setArguments(arguments);
        // commitNow creates the fragment's view before it is returned, so callers can read its
        // binding at once.
        activity.getSupportFragmentManager().beginTransaction().add(R.id.main_fragment, whereTo).commitNow();
        return whereTo;
    }

    /**
     * Returns the view's y position in window coordinates, taken from the second slot that
     * getLocationInWindow fills.
     */
    private static int top(View view)
    {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    @Test
    public void aSharedPlaceThatCannotBeFoundShowsTheDriveToast() throws InterruptedException
    {
        List<String> styles = new ArrayList<>();
        // Parsing the shared text yields null, so the place can't be found.
        NativeCore.on("com.garmin.android.apps.app.service.SharedContentHandlerIntf$CppProxy", "native_parseLocationFromSharedContent", (self, args) -> null);
        // Records the second argument of each toast view-state request and answers with a stub
        // state.
        NativeCore.on("com.garmin.android.apps.app.ui.ThemedDialogProviderIntf$CppProxy", "native_getThemedToastViewState",
                (self, args) -> { styles.add((String) args[1]); return NativeCore.valueOf(ThemedToastViewState.class, 0); });
        Bundle shared = new Bundle();
        // The SHARED_CONTENT argument carries the text the fragment tries to parse.
        shared.putString("SHARED_CONTENT", "nowhere at all");
        WhereToFragment whereTo = open(shared);

        // The toast is raised asynchronously, so the main looper is idled in turns with short
        // sleeps until a toast appears or 10 s pass; the sleep gives work outside the main looper
        // time to run.
        long deadline = System.currentTimeMillis() + 10000;
        while (ShadowToast.getLatestToast() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        // Exactly one toast state was requested, with the unable-to-use-address text.
        assertEquals(List.of(whereTo.getString(R.string.unable_to_use_address)), styles);
        // The toast uses the custom layout that holds the drive toast text view.
        assertNotNull(ShadowToast.getLatestToast().getView().findViewById(R.id.drive_custom_toast_text));
    }
}
