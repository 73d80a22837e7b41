/*
 * Drives the options list through Robolectric in three ways. It lays out a RecyclerView backed by
 * ListOptionsAdapter and reads the first child's data binding. It binds one view holder twice in a
 * row to see what the second bind leaves behind. It shows a ListOptionsDialogFragment through a
 * FragmentActivity's fragment manager and measures the dialog's binding. Each test points
 * ContextHolder at the activity's application before building views, and every option comes from
 * the item helpers at the bottom, which all pass a divider thickness of 3f.
 */
package app.ui.options;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garmin.android.lib.base.ContextHolder;
import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.ListOptionsDialog;
import com.garmin.android.lib.userinterface.ListOptionsDialogItem;
import com.garmin.android.lib.userinterface.ListOptionsDialogObserverIntf;
import com.garmin.android.lib.userinterface.TextStyle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import adapter.BindingViewHolder;
import app.databinding.GuidedImageCardBinding;
import app.databinding.ServiceListOptionBinding;
import app.ui.layout.Frames;
import stubs.NativeCore;

/**
 * An options dialog row shows its option over the row background, draws the divider at the core's
 * thickness, and reports the option picked; the dialog the core asks for lays out its rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ListOptionsRowTest
{
    @Test
    public void aRowShowsItsOptionAndReportsThePick()
    {
        // setup() takes the activity through create, start and resume, so it has a window that can
        // host the list.
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // Set before the adapter and list exist, so anything that reads ContextHolder while
        // binding finds this application.
        ContextHolder.setContext(activity.getApplication());
        List<String> picked = new ArrayList<>();
        // Records each pick as id@position, so one string checks both values; for example,
        // clicking the first row gives "res-high@0".
        ListOptionSelectionListener listener = (id, position) -> picked.add(id + "@" + position);
        List<ListOptionsDialogItem> items = new ArrayList<>();
        items.add(item("res-high", "High"));
        items.add(item("res-low", "Low"));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(ListOptionsAdapter.Companion.create(listener, items));
        activity.setContentView(list);
        list.measure(0, 0);
        // Measuring and laying out by hand runs the layout manager now, which creates and binds
        // the rows; without it getChildAt(0) would return null.
        list.layout(0, 0, 1080, 2000);

        // Child 0 is the row for the first item, "res-high"; getBinding finds it only because the
        // row was inflated through data binding.
        GuidedImageCardBinding row = DataBindingUtil.getBinding(list.getChildAt(0));
        // Flushes any bindings still pending, so the title text read next is the bound value.
        row.executePendingBindings();
        assertEquals("High", row.titleText.getText().toString());
        // the row itself carries the background; the divider is hidden here and 3 px high
        assertEquals(View.VISIBLE, row.getRoot().getVisibility());
        assertEquals(View.GONE, row.container.getVisibility());
        // The 3 is the 3f thickness that item passes as its last constructor argument.
        assertEquals(3, row.container.getLayoutParams().height);

        // performClick runs the row's listener synchronously, so picked is already filled when the
        // next line runs.
        list.getChildAt(0).performClick();
        assertEquals(List.of("res-high@0"), picked);
    }

    @Test
    public void aRowReusedForAnOptionThatCannotBePickedReportsNoPick()
    {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ContextHolder.setContext(activity.getApplication());
        List<String> picked = new ArrayList<>();
        ListOptionSelectionListener listener = (id, position) -> picked.add(id + "@" + position);
        List<ListOptionsDialogItem> items = new ArrayList<>();
        items.add(item("res-high", "High"));
        items.add(item("res-off", "Unavailable", false));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        ListOptionsAdapter options = ListOptionsAdapter.Companion.create(listener, items);
        // as on scrolling, the row that showed the first option is bound again to the second
        BindingViewHolder<GuidedImageCardBinding> row = options.createViewHolder(list, options.getItemViewType(0));
        options.bindViewHolder(row, 0);
        // The second bind replaces the first on the same holder, so the click must follow the
        // unselectable "res-off" option and not anything left over from "res-high".
        options.bindViewHolder(row, 1);

        row.itemView.performClick();
        // An empty list shows that neither "res-high@0" nor "res-off@1" was reported.
        assertEquals(List.of(), picked);
    }

    @Test
    public void theCoresOptionsDialogLaysOutItsRows()
    {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ContextHolder.setContext(activity.getApplication());
        ArrayList<ListOptionsDialogItem> items = new ArrayList<>(List.of(item("res-high", "High"), item("res-low", "Low")));
        ListOptionsDialogObserverIntf observer = new ListOptionsDialogObserverIntf() {
            // The observer does nothing, because this test checks only layout.
            @Override public void listOptionsDialogItemSelected(String dialogId, int itemId) {}
        };
        TextStyle style = (TextStyle) NativeCore.valueOf(TextStyle.class, 0);
        // as BaseDialogActivity shows the dialog the core asks for
        ListOptionsDialogFragment dialog = ListOptionsDialogFragment.Companion.newInstance(
                new ListOptionsDialog(null, new Label(true, false, "Resolution", style), null, items, true), observer);
        dialog.show(activity.getSupportFragmentManager(), ListOptionsDialogFragment.Companion.getTAG());
        // show() commits its transaction asynchronously; idling the main looper runs the commit,
        // so requireView has a view to return.
        shadowOf(Looper.getMainLooper()).idle();

        ServiceListOptionBinding binding = DataBindingUtil.getBinding(dialog.requireView());
        RecyclerView list = binding.optionList;
        list.measure(0, 0);
        // Lays out the list so it creates its rows; a child count above zero means the items were
        // bound.
        list.layout(0, 0, 1080, 2000);
        assertTrue(list.getChildCount() > 0);

        // the options are listed below the dialog's title
        View root = binding.getRoot();
        // An exact width and an AT_MOST height let the root wrap its content, so the title's
        // height and the list's top come from the layout itself.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        assertTrue(binding.titleText.getHeight() > 0 && list.getTop() >= binding.titleText.getBottom());
    }

    /**
     * Shorthand for an option that can be picked.
     */
    private static ListOptionsDialogItem item(String id, String title)
    {
        return item(id, title, true);
    }

    private static ListOptionsDialogItem item(String id, String title, boolean selectable)
    {
        // n is passed to Frames.shown for the background, and again as the argument just before
        // the 3f thickness.
        com.garmin.android.lib.userinterface.View n =
                (com.garmin.android.lib.userinterface.View) NativeCore.valueOf(com.garmin.android.lib.userinterface.View.class, 0);
        com.garmin.android.lib.userinterface.View background = Frames.shown(n);
        TextStyle style = (TextStyle) NativeCore.valueOf(TextStyle.class, 0);
        return new ListOptionsDialogItem(id, background, (ImageView) NativeCore.valueOf(ImageView.class, 0),
                new Label(true, false, title, style), null, (ImageView) NativeCore.valueOf(ImageView.class, 0), selectable, n, 3f);
    }
}
