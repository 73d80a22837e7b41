package app.settings;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.garmin.android.lib.base.ContextHolder;
import com.garmin.android.lib.userinterface.TableRow;
import com.garmin.android.lib.userinterface.TableSection;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.NativeCore;

/**
 * J51: the camera's saved Wi-Fi networks are listed for the chosen camera.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WifiConnectionsViewModelTest
{
    private static final String WIFI = "com.garmin.android.apps.app.vm.WifiConnectionsSettingsViewModelIntf$CppProxy";
    private static final String TABLE = "com.garmin.android.lib.userinterface.TableViewModelIntf$CppProxy";

    @Test
    public void savedNetworksOfTheCameraAreListed()
    {
        NativeCore.reset();
        ContextHolder.setContext(RuntimeEnvironment.getApplication());
        String[] camera = {null};
        ArrayList<TableRow> networks = new ArrayList<>(Arrays.asList(
                (TableRow) NativeCore.valueOf(TableRow.class, 0), (TableRow) NativeCore.valueOf(TableRow.class, 0)));
        NativeCore.on(WIFI, "native_setDeviceId", (self, args) -> { camera[0] = (String) args[1]; return null; });
        NativeCore.on(TABLE, "native_getSections",
                (self, args) -> new ArrayList<>(Arrays.asList(new TableSection(null, null, "saved", networks))));
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());

        WifiConnectionsViewModel vm = new WifiConnectionsViewModel();
        vm.setDeviceId("3344556677");
        vm.attachSettingsTable(list);

        assertEquals("3344556677", camera[0]);
        // one section header, two networks and the trailing spacing section
        assertEquals(4, list.getAdapter().getItemCount());
    }
}
