/*
 * Builds a device list from one item, inserts a second card at the top through the adapter, and
 * checks that the RecyclerView then shows both rows with the new card's view first. The drag
 * callback passed to VehicleDragListener does nothing; the listener and the adapter take it only
 * as a constructor argument.
 */
package brironix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garmin.android.apps.app.vm.DeviceItem;
import com.garmin.android.lib.base.ContextHolder;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.NativeCore;

/**
 * A card dropped into a vehicle's device list shows up in that list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceListAdapterTest
{
    @Test
    public void droppedCardIsShownInTheList()
    {
        // n supplies the backgrounds, drag bar, title and description for both items, so only
        // their ids differ: "1001" is shown and "1002" is dropped.
        DeviceItem n = (DeviceItem) NativeCore.valueOf(DeviceItem.class, 0);
        DeviceItem shown = new DeviceItem("1001", 0, n.getBackground(), n.getHighlightedBackground(), n.getDragBar(), n.getTitle(), n.getDeviceDescription());
        DeviceItem dropped = new DeviceItem("1002", 0, n.getBackground(), n.getHighlightedBackground(), n.getDragBar(), n.getTitle(), n.getDeviceDescription());
        VehicleDragListener.DragCallback callback = new VehicleDragListener.DragCallback() {
            @Override public void onDragCancelled() {}
            @Override public void onDragCompleted() {}
            @Override public void onNearTopEdge() {}
            @Override public void onNearBottomEdge() {}
        };
        VehicleDragListener dragListener = new VehicleDragListener(callback);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ContextHolder.setContext(activity.getApplication());
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        DeviceListAdapter adapter = DeviceListAdapter.Factory.create(List.of(shown), dragListener);
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Idling runs the pending layout, so the first row exists before the insert.
        shadowOf(Looper.getMainLooper()).idle();

        DeviceItemBinder droppedCard = new DeviceItemBinder(dropped);
        // Position 0 places the dropped card above the one already shown.
        adapter.insertItem(droppedCard, 0);
        // The insert is applied on the next layout pass, which idling the looper runs.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, list.getChildCount());
        // assertSame requires the row's tag to be this exact binder object, which places the
        // dropped card's view at position 0.
        assertSame(droppedCard, list.getChildAt(0).getTag());
        // Keeps callback reachable through the asserts, so the garbage collector cannot clear the
        // listener's reference to it first.
        java.lang.ref.Reference.reachabilityFence(callback);
    }
}
