/*
 * Starts a SavedLocationsActivity under the real application class, with stubs that capture each
 * delegate the view model receives and that read the display mode from the test. Switching the
 * mode to CANDIDATELOCATIONS through the latest delegate opens LocationEditorFragment over the
 * list. Feeding that editor's delegate one geocoder result lays out one row in each of its two
 * lists. Switching back removes the editor and shows the original list fragment again. A second
 * test checks that a back key's down and up events in the editor's search field produce a single
 * back click.
 */
package app.savedlocations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FragmentSearchBinding;

import com.garmin.android.apps.app.spkvm.GeocoderResult;
import com.garmin.android.apps.app.spkvm.SavedLocationsDelegateIntf;
import com.garmin.android.apps.app.spkvm.SavedLocationsDisplayMode;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.main.AppSingletons;
import com.garmin.android.apps.gecko.main.GeckoApplication;
import com.garmin.android.apps.gecko.main.SavedLocationsActivity;
import com.garmin.android.apps.gecko.settings.savedlocations.LocationEditorFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import stubs.NativeCore;

/**
 * When the core turns to candidate locations the location editor opens over the saved
 * locations list and lays out the core's candidates and search results as rows, and when it turns
 * back the list is shown again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GeckoApplication.class)
public class LocationEditorTest
{
    /**
     * Stubs are keyed by this proxy class name and the native method name.
     */
    private static final String VM = "com.garmin.android.apps.app.spkvm.SavedLocationsViewModelIntf$CppProxy";

    @After
    public void tearDown() throws ReflectiveOperationException
    {
        // Both tests run under the real application, so the stubs and the app-wide singletons are
        // cleared after each test.
        NativeCore.reset();
        AppSingletons.release();
    }

    @Test
    public void theEditorOpensAndReturnsToTheList() throws ReflectiveOperationException
    {
        // Drops activities recorded by earlier tests before this one opens its own.
        AppSingletons.forgetOpenActivities();
        List<SavedLocationsDelegateIntf> delegates = new ArrayList<>();
        SavedLocationsDisplayMode[] mode = {SavedLocationsDisplayMode.SAVEDLOCATIONS};
        // Each registration appends, so the last element is always the most recently registered
        // delegate.
        NativeCore.on(VM, "native_setDelegate", (self, args) -> delegates.add((SavedLocationsDelegateIntf) args[1]));
        // The stub reads the array, so any view that asks for the mode sees the test's latest
        // value.
        NativeCore.on(VM, "native_getDisplayMode", (self, args) -> mode[0]);

        SavedLocationsActivity screen = Robolectric.buildActivity(SavedLocationsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        FragmentManager fragments = screen.getSupportFragmentManager();
        // Kept so the test can later check that this same instance returns.
        SavedLocationsFragment list = (SavedLocationsFragment) fragments.findFragmentByTag("SAVED_LOCATION");
        // The mode is updated before the delegate is told, so a re-read agrees with the
        // notification.
        mode[0] = SavedLocationsDisplayMode.CANDIDATELOCATIONS;
        delegates.get(delegates.size() - 1).updateDisplayMode(mode[0]);
        shadowOf(Looper.getMainLooper()).idle();
        // The editor fragment is added under the tag "LOCATION_EDITOR".
        assertTrue(fragments.findFragmentByTag("LOCATION_EDITOR") instanceof LocationEditorFragment);
        View editor = fragments.findFragmentByTag("LOCATION_EDITOR").getView();
        // the editor's own delegate, set when it resumed
        SavedLocationsDelegateIntf editorDelegate = delegates.get(delegates.size() - 1);
        // One result, passed both as the candidates and as the search results.
        ArrayList<GeocoderResult> found = new ArrayList<>(List.of(new GeocoderResult(3, "1 Main St", "Olathe KS", 38.9, -94.8)));
        editorDelegate.updateCandidateLocations(found);
        editorDelegate.updateSearchResults(found, null);
        shadowOf(Looper.getMainLooper()).idle();
        // the candidate and the search result are each laid out as a row
        for (int id : new int[] {R.id.suggest_location_list, R.id.results_list}) {
            RecyclerView rows = editor.findViewById(id);
            // Robolectric lays out nothing by itself; a measure with spec 0 (unspecified) followed
            // by a 1000 by 2000 layout makes the RecyclerView create its rows.
            rows.measure(0, 0);
            rows.layout(0, 0, 1000, 2000);
            // One result gives exactly one row in each list.
            assertEquals(1, rows.getChildCount());
        }

        mode[0] = SavedLocationsDisplayMode.SAVEDLOCATIONS;
        editorDelegate.updateDisplayMode(mode[0]);
        shadowOf(Looper.getMainLooper()).idle();

        // Returning to SAVEDLOCATIONS removes the editor.
        assertNull(fragments.findFragmentByTag("LOCATION_EDITOR"));
        // The list shown again is the instance from before the editor opened, not a new fragment.
        assertTrue(fragments.findFragmentByTag("SAVED_LOCATION") == list && list.isVisible());
    }

    /** One press of the back key in the editor's search field is one step back for the core. */
    @Test
    public void oneBackKeyPressIsOneBackClick() throws ReflectiveOperationException
    {
        AppSingletons.forgetOpenActivities();
        List<SavedLocationsDelegateIntf> delegates = new ArrayList<>();
        int[] backs = {0};
        NativeCore.on(VM, "native_setDelegate", (self, args) -> delegates.add((SavedLocationsDelegateIntf) args[1]));
        // The mode always reads as CANDIDATELOCATIONS, so the editor stays open throughout.
        NativeCore.on(VM, "native_getDisplayMode", (self, args) -> SavedLocationsDisplayMode.CANDIDATELOCATIONS);
        // Counts back clicks; the returned value is not used.
        NativeCore.on(VM, "native_backClicked", (self, args) -> backs[0]++);
        SavedLocationsActivity screen = Robolectric.buildActivity(SavedLocationsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Opens the editor through the latest delegate.
        delegates.get(delegates.size() - 1).updateDisplayMode(SavedLocationsDisplayMode.CANDIDATELOCATIONS);
        shadowOf(Looper.getMainLooper()).idle();
        FragmentSearchBinding editor = DataBindingUtil.getBinding(
                screen.getSupportFragmentManager().findFragmentByTag("LOCATION_EDITOR").requireView());

        // A down event and an up event make up one press, and only one back click must reach the
        // core.
        editor.searchInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        editor.searchInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));

        assertEquals(1, backs[0]);
    }
}
