/*
 * Drives the saved locations screen end to end under Robolectric. Answers for the view model's
 * native methods are registered first; then the activity is built, its list is laid out, and a tap
 * on a row plus the Edit option are played through. The list core records what the screen hands
 * back, in call order: first the delegate, then the selection and edit strings. The final
 * assertion therefore checks both which calls were made and their order.
 */
package app.savedlocations;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.garmin.android.apps.app.spkvm.SavedLocation;
import com.garmin.android.apps.app.spkvm.SavedLocationsDelegateIntf;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.databinding.SavedLocationItemBinding;
import com.garmin.android.apps.gecko.main.AppSingletons;
import com.garmin.android.apps.gecko.main.GeckoApplication;
import com.garmin.android.apps.gecko.main.SavedLocationsActivity;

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
 * The saved locations screen lists the core's saved places; picking one and then Edit asks the
 * core to edit that place.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GeckoApplication.class)
public class SavedLocationsTest
{
    /**
     * Class name under which the handlers below answer the saved-locations view model's native
     * methods.
     */
    private static final String VM = "com.garmin.android.apps.app.spkvm.SavedLocationsViewModelIntf$CppProxy";

    /**
     * Runs after each test and clears the registered native answers before releasing the app
     * singletons, so the next test starts with neither.
     */
    @After
    public void tearDown() throws ReflectiveOperationException
    {
        NativeCore.reset();
        AppSingletons.release();
    }

    @Test
    public void aPickedPlaceCanBeEdited() throws ReflectiveOperationException
    {
        AppSingletons.forgetOpenActivities();
        // Call log in order: index 0 is the delegate passed to native_setDelegate, and later
        // entries are strings such as "selected 9".
        List<Object> core = new ArrayList<>();
        // Two places with ids 7 and 9, in that order; each call gets a fresh mutable list.
        NativeCore.on(VM, "native_getLocations", (self, args) -> new ArrayList<>(List.of(
                new SavedLocation(7, "Home", "1 Main St", "gecko_icon_map_location"),
                new SavedLocation(9, "Depot", "5 Yard Rd", "gecko_icon_map_location"))));
        // args[1] is taken as the delegate; the final check skips this first entry with subList(1,
        // size).
        NativeCore.on(VM, "native_setDelegate", (self, args) -> core.add(args[1]));
        NativeCore.on(VM, "native_locationSelected", (self, args) -> core.add("selected " + args[1]));
        NativeCore.on(VM, "native_editLocation", (self, args) -> core.add("edit " + args[1]));

        SavedLocationsActivity screen = Robolectric.buildActivity(SavedLocationsActivity.class).setup().get();
        // Runs the work posted while the activity was set up, so the fragment and its list exist
        // before they are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = ((SavedLocationsFragment) screen.getSupportFragmentManager().findFragmentByTag("SAVED_LOCATION")).binding.itemList;
        // A RecyclerView creates no child rows until it is measured and laid out; 1080 x 2000
        // leaves room for both rows, so getChildAt(1) is the second place, id 9.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        assertEquals(2, list.getAdapter().getItemCount());
        // the user taps the row where its name and address are shown
        SavedLocationItemBinding row = DataBindingUtil.getBinding(list.getChildAt(1));
        ((View) row.titleText.getParent()).performClick();
        // Calling displayLocationOptions(9) on the registered delegate plays the core's answer to
        // the selection, which brings up the popup read below.
        SavedLocationsDelegateIntf delegate = (SavedLocationsDelegateIntf) core.get(0);
        delegate.displayLocationOptions(9);
        // the place's options: Edit, Clear
        ListView options = (ListView) shadowOf(screen.getApplication()).getLatestPopupWindow().getContentView();
        // Position 0 is Edit in the options' order, so this should send native_editLocation with
        // 9.
        options.performItemClick(null, 0, 0);

        // The tap on the second row must report id 9 first, and Edit must then ask to edit the
        // same id.
        assertEquals(List.of("selected 9", "edit 9"), core.subList(1, core.size()));
    }
}
