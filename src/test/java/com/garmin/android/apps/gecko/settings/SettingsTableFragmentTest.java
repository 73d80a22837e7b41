/*
 * Drives the device settings table, built by SettingsFragmentFactory.createForDevice, through
 * actions that the core would send. Each test takes the TableViewModelObserverIntf that the table
 * registers through native_registerObserver, or stubs a view-state getter. It then calls
 * performAction with a row or action id and checks the result: a fragment found by its tag, an
 * intent that was started, or an intent handed to an IntentHandler host. Most tests host the table
 * in a FrameLayout whose id is R.id.main_fragment, because the screens the table opens are placed
 * into that container. AppSingletons.release runs after each test.
 */
package com.garmin.android.apps.gecko.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BriroNixBinding;
import app.databinding.ScrollScreenBindingBase;
import app.databinding.SettingsFragmentBinding;
import app.ui.layout.Frames;
import app.ui.options.SettingsFragmentFactory;
import brironix.BriroNixFragment;

import com.garmin.android.apps.app.ui.OpenSourceViewState;
import com.garmin.android.apps.app.ui.SettingsViewState;
import com.garmin.android.apps.app.vm.DeviceItem;
import com.garmin.android.apps.app.vm.VehicleViewState;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.main.AppSingletons;
import com.garmin.android.apps.gecko.main.GeckoApplication;
import com.garmin.android.apps.gecko.main.IntentHandler;
import com.garmin.android.apps.gecko.medialibrary.ReviewFootageActivity;
import com.garmin.android.apps.gecko.onboarding.audiosetup.AudioSetupHelpFragment;
import com.garmin.android.lib.userinterface.IconButton;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.NavigationBar;
import com.garmin.android.lib.userinterface.TableViewModelObserverIntf;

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
 * Settings tables and vehicle setup: a device's settings table opens with its layout, the core's "vehicle_setup"
 * action opens the vehicle setup screen over it, and that screen lists the core's vehicle with its
 * device; the open-source row opens the licence list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GeckoApplication.class)
public class SettingsTableFragmentTest
{
    /**
     * Proxy class names that NativeCore hooks. Handlers are keyed by class name and native method
     * name.
     */
    private static final String TABLE = "com.garmin.android.lib.userinterface.TableViewModelIntf$CppProxy";
    private static final String VEHICLES = "com.garmin.android.apps.app.vm.BriroNixViewModelIntf$CppProxy";

    @After
    public void releaseAppServices() throws ReflectiveOperationException
    {
        AppSingletons.release();
    }

    @Test
    public void vehicleSetupActionOpensTheVehicleScreen()
    {
        // A one-element array lets the lambda store the observer it catches. The observer stays
        // null until the table registers it, so performAction must only be called after the
        // commit.
        TableViewModelObserverIntf[] observer = {null};
        NativeCore.on(TABLE, "native_registerObserver", (self, args) -> { observer[0] = (TableViewModelObserverIntf) args[1]; return null; });
        // A default value from NativeCore. Its getters supply every styling part, so only the
        // vehicle id and its device list are real test data.
        VehicleViewState n = (VehicleViewState) NativeCore.valueOf(VehicleViewState.class, 0);
        // A single device, "cam-1". The vehicle list should therefore show exactly one child for
        // it.
        DeviceItem camera = new DeviceItem("cam-1", 0, n.getBackground(), n.getBackground(), n.getDragBar(), n.getTitle(), n.getFooter());
        VehicleViewState car = new VehicleViewState("car-1", n.getBackground(), n.getDragBar(), n.getTitle(), n.getChangeNameButton(),
                n.getDeleteButton(), new ArrayList<>(List.of(camera)), n.getDevicesEmptyBackground(), n.getDevicesEmptyMessage(), n.getFooter());
        // The vehicle list always returns this one vehicle, "car-1", with the camera as its only
        // device.
        NativeCore.on(VEHICLES, "native_getVehicleViewStates", (self, args) -> new ArrayList<>(List.of(car)));

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout host = new FrameLayout(activity);
        host.setId(R.id.main_fragment);
        activity.setContentView(host);
        // "3344556677" is only the device id that the factory is given; the tests in this file all
        // use the same id.
        Fragment table = new SettingsFragmentFactory().createForDevice("3344556677");
        activity.getSupportFragmentManager().beginTransaction().add(R.id.main_fragment, table).commitNow();

        // "vehicle_setup" is the action that should bring up the vehicle screen, tagged
        // BriroNixFragment.Companion.getTag(), over the table.
        observer[0].performAction("vehicle_setup");
        // The new fragment comes from work posted to the main looper, so the looper is idled
        // before the fragment manager is searched.
        shadowOf(Looper.getMainLooper()).idle();

        Fragment vehicles = activity.getSupportFragmentManager().findFragmentByTag(BriroNixFragment.Companion.getTag());
        assertTrue(vehicles.isResumed());
        RecyclerView list = ((BriroNixBinding) DataBindingUtil.getBinding(vehicles.requireView())).recyclerView;
        // MeasureSpec 0 means UNSPECIFIED with size 0. The explicit layout then gives the list
        // bounds of 1000x2000, so it creates view holders; otherwise
        // findViewHolderForAdapterPosition would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // Row 0 is the one vehicle, and its nested device list also has to be measured and laid
        // out (1000x500) before its children exist.
        RecyclerView devices = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.vehicle_device_item_recycler_view);
        devices.measure(0, 0);
        devices.layout(0, 0, 1000, 500);
        // The nested list carries its vehicle's id as its tag. This ties it to "car-1".
        assertEquals("car-1", devices.getTag());
        // One child matches the single camera DeviceItem given to the vehicle.
        assertEquals(1, devices.getChildCount());
    }

    @Test
    public void audioHelpRowOpensTheAudioSetupHelpScreen()
    {
        TableViewModelObserverIntf[] observer = {null};
        NativeCore.on(TABLE, "native_registerObserver", (self, args) -> { observer[0] = (TableViewModelObserverIntf) args[1]; return null; });
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout host = new FrameLayout(activity);
        host.setId(R.id.main_fragment);
        activity.setContentView(host);
        activity.getSupportFragmentManager().beginTransaction()
                .add(R.id.main_fragment, new SettingsFragmentFactory().createForDevice("3344556677")).commitNow();

        // "audio-help" is expected to open an AudioSetupHelpFragment under the tag
        // "AUDIO_SETUP_HELP". Both the fragment's type and its resumed state are checked.
        observer[0].performAction("audio-help");
        shadowOf(Looper.getMainLooper()).idle();

        Fragment help = activity.getSupportFragmentManager().findFragmentByTag("AUDIO_SETUP_HELP");
        assertTrue(help instanceof AudioSetupHelpFragment && help.isResumed());
    }

    /** The open-source row opens the licence list, which shows the packaged text of the libraries used. */
    @Test
    public void openSourceRowShowsTheLicences()
    {
        TableViewModelObserverIntf[] observer = {null};
        NativeCore.on(TABLE, "native_registerObserver", (self, args) -> { observer[0] = (TableViewModelObserverIntf) args[1]; return null; });
        // the core puts the text it is given into the screen's label
        NativeCore.on("com.garmin.android.apps.app.ui.StaticViewStateProviderIntf$CppProxy", "native_getOpenSourceView", (self, args) -> {
            // The default state keeps its nav bar and background. Only the label is rebuilt from
            // args[1], the text the app passes to the core, so the screen shows exactly that text.
            OpenSourceViewState n = (OpenSourceViewState) NativeCore.valueOf(OpenSourceViewState.class, 0);
            return new OpenSourceViewState(n.getAndroidNavBar(), n.getBackgroundView(),
                    new Label(true, false, (String) args[1], n.getOpenSourceLabel().getStyle()));
        });
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout host = new FrameLayout(activity);
        host.setId(R.id.main_fragment);
        activity.setContentView(host);
        activity.getSupportFragmentManager().beginTransaction()
                .add(R.id.main_fragment, new SettingsFragmentFactory().createForDevice("3344556677")).commitNow();

        // The licence screen is a separate activity. Robolectric records the intent instead of
        // launching it, and getNextStartedActivity returns that intent.
        observer[0].performAction("about-opensourcelicenses");
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Building OpenSourceActivity from the recorded intent runs the screen with the same
        // extras the table sent.
        OpenSourceActivity licences = Robolectric.buildActivity(OpenSourceActivity.class, next).setup().get();

        // The first child of android.R.id.content is the activity's layout root, which carries the
        // ScrollScreenBindingBase.
        ScrollScreenBindingBase binding = DataBindingUtil.getBinding(((ViewGroup) licences.findViewById(android.R.id.content)).getChildAt(0));
        // Forces the label text into the view now instead of at the next frame.
        binding.executePendingBindings();
        // The failure message is the shown text, so a failed check shows what actually appeared in
        // place of the expected licence name.
        assertTrue(binding.titleView.getText().toString(), binding.titleView.getText().toString().contains("Apache License 2.0"));
    }

    /** A finger on the nav bar's back arrow takes the settings table off the back stack. */
    @Test
    @Config(qualifiers = Frames.PHONE)
    public void navBarBackArrowLeavesTheTable()
    {
        // the core shows the page and its nav bar with a back arrow
        NativeCore.on("com.garmin.android.apps.app.ui.StaticViewStateProviderIntf$CppProxy", "native_getSettingsView", (self, args) -> {
            // Rebuilds the default settings state with a left icon button whose two leading flags
            // are true and whose last two arguments are null. The nav bar background and the page
            // background go through Frames.shown, and every other part is kept from the default.
            SettingsViewState n = (SettingsViewState) NativeCore.valueOf(SettingsViewState.class, 0);
            NavigationBar b = n.getAndroidNavBar();
            IconButton l = b.getLeftIconButton();
            IconButton arrow = new IconButton(true, true, l.getResource(), l.getImagePath(), l.getBackgroundFills(), l.getButtonShadow(),
                    l.getBorderColor(), l.getBorderWidth(), l.getCornerRadius(), l.getClipShape(), null, null);
            NavigationBar bar = new NavigationBar(Frames.shown(b.getBackground()), b.getTitle(), arrow, b.getLeftTextButton(),
                    b.getRightIconButton(), b.getRightSecondIconButton(), b.getRightTextButton(), b.getHandlebarColor());
            return new SettingsViewState(bar, n.getBack(), n.getBackgroundImage(), n.getNavBarView(), Frames.shown(n.getPageBackground()), n.getTitle());
        });
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout host = new FrameLayout(activity);
        host.setId(R.id.main_fragment);
        activity.setContentView(host);
        activity.getSupportFragmentManager().beginTransaction()
                .add(R.id.main_fragment, new SettingsFragmentFactory().createForDevice("3344556677")).addToBackStack(null).commit();
        Frames.settle();

        // Lays the host out at a phone-sized 1080x1920, matching the PHONE qualifier, so the tap
        // below lands on real bounds.
        Frames.layOut(host, 1080, 1920);
        SettingsFragmentBinding binding = DataBindingUtil.getBinding(host.getChildAt(0));
        Frames.tap(host, binding.navigationBar.backButton);

        // Zero entries means the single entry added above was popped by the back arrow.
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
    }

    /** Host that records the screen a settings table hands to the app. */
    public static class IntentHost extends FragmentActivity implements IntentHandler
    {
        /**
         * The last intent passed to handleIntent. It is null until the table hands one over, and
         * the flags are ignored.
         */
        Intent handed;

        @Override
        public void handleIntent(Intent aIntent, int aFlags) { handed = aIntent; }
    }

    /** In the network-selection table the core opened, the media library row opens the footage screen. */
    @Test
    public void mediaLibraryRowOfTheNetworkTableOpensTheFootage()
    {
        TableViewModelObserverIntf[] observer = {null};
        NativeCore.on(TABLE, "native_registerObserver", (self, args) -> { observer[0] = (TableViewModelObserverIntf) args[1]; return null; });
        // Hosting the table in IntentHost lets the test read the intent from handed instead of
        // from the shadow's started activities.
        IntentHost activity = Robolectric.buildActivity(IntentHost.class).setup().get();
        FrameLayout host = new FrameLayout(activity);
        host.setId(R.id.main_fragment);
        activity.setContentView(host);
        SettingsTableFragment table = new SettingsTableFragment();
        // the table id as the core hands it over (its own string, not the literal's)
        Bundle args = new Bundle();
        // A lookup that compared strings by identity against the "network_selection" literal would
        // not match this instance; only a comparison by content does.
        args.putString("table_id_key", new String("network_selection"));
        table.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(R.id.main_fragment, table).commitNow();

        // This call is made right after commitNow, without idling the looper, so the intent has to
        // reach handleIntent synchronously.
        observer[0].performAction("media_library");

        assertEquals(ReviewFootageActivity.class.getName(), activity.handed.getComponent().getClassName());
    }
}
