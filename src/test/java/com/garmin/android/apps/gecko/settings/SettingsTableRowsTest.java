/*
 * Shows the core's table rows in the device settings list and checks both directions of the link.
 * The row's title, its divider state and its slider come from the TableRow values that
 * native_getSections returns. A tap reaches the core through native_rowSelected, and a finished
 * slider drag reaches it through native_sliderValueChanged. openTable stubs the sections, hosts
 * the table and lays out its RecyclerView, and rowBindings then picks out the row bindings in
 * on-screen order.
 */
package com.garmin.android.apps.gecko.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.SettingsItemBindingBase;
import app.databinding.SettingsFragmentBinding;
import app.ui.options.SettingsFragmentFactory;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.main.AppSingletons;
import com.garmin.android.apps.gecko.main.GeckoApplication;
import com.garmin.android.lib.userinterface.AccessoryType;
import com.garmin.android.lib.userinterface.ButtonCoordinator;
import com.garmin.android.lib.userinterface.ButtonTextComponent;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.Slider;
import com.garmin.android.lib.userinterface.TableRow;
import com.garmin.android.lib.userinterface.TableRowSlider;
import com.garmin.android.lib.userinterface.TableSection;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.NativeCore;

/**
 * The core's table (one section, two rows) shows the row with its title, a divider under
 * every row but the section's last, and a tap on the row runs its command in the core (rowSelected);
 * a slider row hands the value it is moved to to the core.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GeckoApplication.class)
public class SettingsTableRowsTest
{
    private static final String TABLE = "com.garmin.android.lib.userinterface.TableViewModelIntf$CppProxy";

    @After
    public void releaseAppServices() throws ReflectiveOperationException
    {
        AppSingletons.release();
    }

    @Test
    public void rowShowsItsTitleAndATapRunsItsCommand()
    {
        // A default TableRow from NativeCore. It is used only for the detail label's style and the
        // title; all other fields are given directly.
        TableRow n = (TableRow) NativeCore.valueOf(TableRow.class, 0);
        Label units = new Label(true, false, "Units", n.getDetail().getStyle());
        // A disclosure row titled "Units" with a ButtonCoordinator whose two flags are true; most
        // of the other parts are null.
        TableRow row = new TableRow("settings-units", new ButtonTextComponent(units, units, units), null, null, null, null, null,
                AccessoryType.DISCLOSURE, null, null, null, null, null, null, null, null, null, null, new ButtonCoordinator(true, true),
                null, null, true, false);
        TableRow[] selected = {null};
        // Keeps the row object the core receives as args[1], so the test can check its identity.
        NativeCore.on(TABLE, "native_rowSelected", (self, args) -> { selected[0] = (TableRow) args[1]; return null; });

        // The same row is passed twice, so the one section holds two rows. The first row must show
        // its divider and the last must hide it.
        RecyclerView list = openTable(row, row);
        TextView title = list.findViewById(R.id.titleText);
        assertEquals("Units", title.getText().toString());
        // The visibility of each row's contentContainer is read in list order; with two rows the
        // expected list is [VISIBLE, GONE].
        List<Integer> dividers = new ArrayList<>();
        for (SettingsItemBindingBase rowBinding : rowBindings(list)) {
            dividers.add(rowBinding.contentContainer.getVisibility());
        }
        assertEquals(List.of(View.VISIBLE, View.GONE), dividers);
        // findViewById returns the first buttonHost in the list, which belongs to the first row.
        // assertSame then shows that the exact TableRow instance was handed back to the core.
        list.findViewById(R.id.buttonHost).performClick();
        assertSame(row, selected[0]);
    }

    @Test
    public void movingASliderHandsItsValueToTheCore()
    {
        TableRow n = (TableRow) NativeCore.valueOf(TableRow.class, 0);
        // Both the slider and its row start at 3f, so a reported 7f can only come from the move
        // below.
        TableRowSlider volume = new TableRowSlider(new Slider(true, true, 3f, 10, null, null, null, new ArrayList<>(), null), 3f, null, null, null);
        TableRow row = new TableRow("settings-volume", n.getTitle(), null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, volume, null, new ButtonCoordinator(true, true), null, null, true, true);
        List<Float> values = new ArrayList<>();
        // args[2] carries the new value. Every report is collected, so any extra report would show
        // up as a second entry.
        NativeCore.on(TABLE, "native_sliderValueChanged", (self, args) -> { values.add((Float) args[2]); return null; });

        SeekBar seekBar = rowBindings(openTable(row)).get(0).slider;
        // setProgress does not end a touch. The test calls onStopTrackingTouch itself on the
        // listener the shadow exposes, because the value is expected to reach the core only when
        // tracking stops.
        seekBar.setProgress(7);
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);

        // Exactly one report, with progress 7 read as 7f. A report on every progress change would
        // add entries here and fail.
        assertEquals(List.of(7f), values);
    }

    /** The device's settings table, showing one section of the given rows, laid out. */
    private static RecyclerView openTable(TableRow... rows)
    {
        // Stubs one section, "general", holding the given rows in order. This has to be in place
        // before the fragment is committed and asks for its sections.
        NativeCore.on(TABLE, "native_getSections", (self, args) ->
                new ArrayList<>(List.of(new TableSection(null, null, "general", new ArrayList<>(List.of(rows))))));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout host = new FrameLayout(activity);
        host.setId(R.id.main_fragment);
        activity.setContentView(host);
        Fragment table = new SettingsFragmentFactory().createForDevice("3344556677");
        activity.getSupportFragmentManager().beginTransaction().add(R.id.main_fragment, table).commitNow();
        RecyclerView list = ((SettingsFragmentBinding) DataBindingUtil.getBinding(table.requireView())).settingsList;
        // Measuring with spec 0 and then laying out at 1000x2000 makes the list bind its rows, so
        // findViewById and getChildAt can find them.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    /** The bindings of the list's table rows, in order (section headers and spacing left out). */
    private static List<SettingsItemBindingBase> rowBindings(RecyclerView list)
    {
        List<SettingsItemBindingBase> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only children bound with SettingsItemBindingBase count. Section headers, spacing and
            // unbound views, whose getBinding result fails the instanceof test, are skipped.
            if (DataBindingUtil.getBinding(list.getChildAt(i)) instanceof SettingsItemBindingBase rowBinding) {
                rows.add(rowBinding);
            }
        }
        return rows;
    }
}
