/*
 * Opens FinishDeviceSetupFragment for one device id in a bare fragment activity and checks that
 * the id reaches the core, that the list shows the table the core returns, and that a feature
 * choice from the core starts a view intent. setUp records each id passed to native_setDeviceId,
 * keeps the handler given to native_setShowDeviceFeatureSetupViewHandler, and answers
 * native_getSections with one section, "features", holding one row. The test then calls that
 * handler with PFJLOGIN's ordinal, as the core would, and reads the next activity the application
 * recorded as started.
 */
package com.garmin.android.apps.gecko.dashboard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garmin.android.apps.app.DeviceSetupFeatureType;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.lib.base.ContextHolder;
import com.garmin.android.lib.userinterface.TableRow;
import com.garmin.android.lib.userinterface.TableSection;
import com.garmin.android.lib.userinterface.VMInt32EventHandlerIntf;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.databinding.FinishDeviceSetupBinding;
import app.devicesetup.FinishDeviceSetupFragment;
import stubs.NativeCore;

/**
 * The finish-setup list lays out the core's features as rows, and finishing a device's setup opens
 * the step the core picks for the feature the user chose.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FinishDeviceSetupTest
{
    private static final String VM = "com.garmin.android.apps.app.vm.FinishDeviceSetupViewModelIntf$CppProxy";

    /**
     * Every id given to the view model, in call order; the test expects exactly one.
     */
    private final List<String> deviceIds = new ArrayList<>();
    /**
     * Filled once the screen registers its handler; calling execute before that would throw a
     * NullPointerException.
     */
    private final VMInt32EventHandlerIntf[] featureHandler = {null};

    @Before
    public void setUp()
    {
        NativeCore.reset();
        NativeCore.on(VM, "native_setDeviceId", (self, args) -> { deviceIds.add((String) args[1]); return null; });
        NativeCore.on(VM, "native_setShowDeviceFeatureSetupViewHandler",
                (self, args) -> { featureHandler[0] = (VMInt32EventHandlerIntf) args[1]; return null; });
        // One section with one row, so the list is expected to show two children: the section
        // header and the row. New ArrayLists keep both lists changeable.
        NativeCore.on("com.garmin.android.lib.userinterface.TableViewModelIntf$CppProxy", "native_getSections", (self, args) -> new ArrayList<>(
                List.of(new TableSection(null, null, "features", new ArrayList<>(List.of((TableRow) NativeCore.valueOf(TableRow.class, 0)))))));
    }

    @Test
    public void theChosenLoyaltyFeatureOpensItsSignIn()
    {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // as the application does at start
        ContextHolder.setContext(activity.getApplication());
        FrameLayout container = new FrameLayout(activity);
        container.setId(R.id.main_fragment);
        activity.setContentView(container);
        activity.getSupportFragmentManager().beginTransaction()
                .add(R.id.main_fragment, FinishDeviceSetupFragment.Companion.newInstance("cam-3")).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        // commitNow plus the looper idle is enough for the screen to have passed its id on exactly
        // once.
        assertEquals(List.of("cam-3"), deviceIds);
        // the resumed screen handed its list to the view model, which filled it with the setup table
        RecyclerView list = ((FinishDeviceSetupBinding) DataBindingUtil.getBinding(activity.getSupportFragmentManager()
                .findFragmentById(R.id.main_fragment).requireView())).deviceList;
        // Measuring and laying out make the RecyclerView create its children; without this
        // getChildCount would be 0.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // a section header and the feature row
        assertEquals(2, list.getChildCount());

        // The handler takes an int, so the enum's ordinal is passed as the core would send it.
        featureHandler[0].execute(DeviceSetupFeatureType.PFJLOGIN.ordinal());
        shadowOf(Looper.getMainLooper()).idle();

        // Takes the next intent the application recorded as started, which must be a view intent
        // for the sign-in link.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("com.garmin.android.apps.gecko://oauth/pfj", started.getDataString());
    }
}
