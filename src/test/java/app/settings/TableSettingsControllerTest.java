/*
 * Checks that TableSettingsController fills a RecyclerView from the core's table sections and
 * rebuilds the list on reload. One section of two rows gives three adapter items: a header and two
 * rows. A third row is then added to the same list the core returns, and the captured observer's
 * reloadData is called; this must give four items.
 */
package app.settings;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.garmin.android.lib.base.ContextHolder;
import com.garmin.android.lib.userinterface.TableRow;
import com.garmin.android.lib.userinterface.TableSection;
import com.garmin.android.lib.userinterface.TableViewModelIntf;
import com.garmin.android.lib.userinterface.TableViewModelObserverIntf;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.NativeCore;

/**
 * A settings table shows each section header followed by its rows, and is rebuilt when the core
 * reloads it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TableSettingsControllerTest
{
    /**
     * Class name under which the handlers answer the table view model's native methods.
     */
    private static final String TABLE = "com.garmin.android.lib.userinterface.TableViewModelIntf$CppProxy";

    @Test
    public void sectionsAndRowsAreListedAndReloaded()
    {
        NativeCore.reset();
        ContextHolder.setContext(RuntimeEnvironment.getApplication());
        ArrayList<TableRow> rows = new ArrayList<>(Arrays.asList(row(), row()));
        // The section holds the rows list itself, so adding to rows later changes what
        // native_getSections reports next.
        ArrayList<TableSection> sections = new ArrayList<>(Arrays.asList(new TableSection(null, null, "general", rows)));
        TableViewModelObserverIntf[] observer = {null};
        NativeCore.on(TABLE, "native_getSections", (self, args) -> sections);
        // args[1] is the observer the controller registers; reloadData is called on it later to
        // play a reload.
        NativeCore.on(TABLE, "native_registerObserver", (self, args) -> { observer[0] = (TableViewModelObserverIntf) args[1]; return null; });
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());

        TableSettingsController controller = new TableSettingsController();
        // The item count is read right after bind with no looper run, so bind must set the adapter
        // and read the sections at once.
        controller.bind((TableViewModelIntf) NativeCore.valueOf(TableViewModelIntf.class, 0), list);
        // 1 header + 2 rows = 3.
        assertEquals(3, list.getAdapter().getItemCount());

        rows.add(row());
        observer[0].reloadData();
        // 1 header + 3 rows = 4; the adapter reflects the reload without any looper run.
        assertEquals(4, list.getAdapter().getItemCount());
    }

    private static TableRow row()
    {
        return (TableRow) NativeCore.valueOf(TableRow.class, 0);
    }
}
