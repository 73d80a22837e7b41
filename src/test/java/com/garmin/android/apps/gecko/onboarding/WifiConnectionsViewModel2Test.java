/*
 * Checks that the Wi-Fi network step lists the networks in the core's view state and wires its two
 * buttons to the core's commands. Handlers registered with NativeCore answer the native view
 * model: registering an observer stores it in a one-slot array, and every state request returns
 * one prepared state holding two networks. Each test must register these handlers before the view
 * model or fragment exists, because activation registers the observer. Calling viewStateChanged on
 * the stored observer then makes the Java side read the state again. The test checks the adapter's
 * row count, the laid-out rows, and which command each button runs.
 */
package com.garmin.android.apps.gecko.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garmin.android.apps.app.vm.WifiConnectionsCommonViewState;
import com.garmin.android.apps.app.vm.WifiConnectionsNetworksViewState;
import com.garmin.android.apps.app.vm.WifiConnectionsObserverIntf;
import com.garmin.android.apps.app.vm.WifiNetwork;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.lib.base.ContextHolder;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.VMCommandIntf;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.databinding.WifiConnectionsNetworksBinding;
import stubs.NativeCore;

/**
 * The networks the camera found are listed once the shared view model reports a new state, and
 * the network step lays them out as rows; its Add network button adds another network, its primary button goes on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WifiConnectionsViewModel2Test
{
    /**
     * Proxy class whose native methods the handlers in both tests answer.
     */
    private static final String WIFI = "com.garmin.android.apps.app.vm.WifiConnectionsViewModelIntf$CppProxy";

    @Test
    public void foundNetworksAreListedAfterTheStateChanges()
    {
        // Clears handlers left by earlier tests, so only the ones registered below answer.
        NativeCore.reset();
        // Gives ContextHolder the test application before the view model is built.
        ContextHolder.setContext(RuntimeEnvironment.getApplication());
        // One-slot array so the lambda can store the observer; it stays null until
        // native_registerObserver is called.
        WifiConnectionsObserverIntf[] observer = {null};
        // Two networks whose contents are never checked; only their count, 2, is.
        ArrayList<WifiNetwork> found = new ArrayList<>(Arrays.asList(
                (WifiNetwork) NativeCore.valueOf(WifiNetwork.class, 0), (WifiNetwork) NativeCore.valueOf(WifiNetwork.class, 0)));
        // Only the common state and the network list are filled; every other slot is null.
        WifiConnectionsNetworksViewState state = new WifiConnectionsNetworksViewState(
                (WifiConnectionsCommonViewState) NativeCore.valueOf(WifiConnectionsCommonViewState.class, 0),
                null, null, null, found, null, null, null);
        // The observer arrives as the second argument of the native call.
        NativeCore.on(WIFI, "native_registerObserver", (self, args) -> { observer[0] = (WifiConnectionsObserverIntf) args[1]; return null; });
        // Every read returns this same state, so after a change the adapter holds exactly
        // found.size() rows.
        NativeCore.on(WIFI, "native_getNetworksViewState", (self, args) -> state);

        WifiConnectionsViewModel2 vm = new WifiConnectionsViewModel2();
        // A new view model shows no rows even though the state handler is ready, so the list only
        // fills after a state change.
        assertEquals(0, vm.getNetworkListAdapter().getItemCount());

        // Activation must come first: it registers the observer, and without it observer[0] would
        // still be null on the next line.
        vm.activate();
        // The change notice makes the view model fetch native_getNetworksViewState again and
        // refill its adapter.
        observer[0].viewStateChanged();

        // 2 is the size of found.
        assertEquals(2, vm.getNetworkListAdapter().getItemCount());

        // the first network row is built and bound in a list
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        // A RecyclerView lays out no children without a layout manager.
        list.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        list.setAdapter(vm.getNetworkListAdapter());
        // Measure specs of 0 are UNSPECIFIED, and layout then gives a 1000x2000 area with room for
        // the rows.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // A holder exists at position 0 only if the adapter created and bound that row.
        assertNotNull(list.findViewHolderForAdapterPosition(0));
    }

    @Test
    public void theNetworkStepLaysOutTheFoundNetworks() throws ReflectiveOperationException
    {
        NativeCore.reset();
        WifiConnectionsObserverIntf[] observer = {null};
        ArrayList<WifiNetwork> found = new ArrayList<>(Arrays.asList(
                (WifiNetwork) NativeCore.valueOf(WifiNetwork.class, 0), (WifiNetwork) NativeCore.valueOf(WifiNetwork.class, 0)));
        WifiConnectionsNetworksViewState state = new WifiConnectionsNetworksViewState(
                (WifiConnectionsCommonViewState) NativeCore.valueOf(WifiConnectionsCommonViewState.class, 0),
                null, null, null, found, null, button("Add network"), button("Next"));
        NativeCore.on(WIFI, "native_registerObserver", (self, args) -> { observer[0] = (WifiConnectionsObserverIntf) args[1]; return null; });
        NativeCore.on(WIFI, "native_getNetworksViewState", (self, args) -> state);
        // Two separate command objects, so the execute handler can tell them apart by identity.
        Object addOther = NativeCore.valueOf(VMCommandIntf.class, 0);
        Object next = NativeCore.valueOf(VMCommandIntf.class, 0);
        // Each getter returns its own command, so a mixed-up wiring shows up in the recorded
        // order.
        NativeCore.on(WIFI, "native_getAddOtherNetworkButtonCommand", (self, args) -> addOther);
        NativeCore.on(WIFI, "native_getPrimaryButtonCommand", (self, args) -> next);
        // Holds button titles and command names in the order they happen.
        List<String> executed = new ArrayList<>();
        // Every execute on a command proxy records "add other" or "next" by comparing self with
        // the two objects, and "?" for anything else.
        NativeCore.on("com.garmin.android.lib.userinterface.VMCommandIntf$CppProxy", "native_execute",
                (self, args) -> { executed.add(self == addOther ? "add other" : self == next ? "next" : "?"); return null; });
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Here the context is set from the started activity's application, after the activity
        // exists.
        ContextHolder.setContext(activity.getApplication());
        FrameLayout container = new FrameLayout(activity);
        // The container takes the main_fragment id so the transaction below has a view to host the
        // fragment in.
        container.setId(R.id.main_fragment);
        activity.setContentView(container);
        WifiConnectionsFragment2 networks = WifiConnectionsFragment2.newInstance("cam-1");
        // commitNow adds the fragment at once, and idling the main looper runs its posted work, so
        // the observer is registered before it is used.
        activity.getSupportFragmentManager().beginTransaction().add(R.id.main_fragment, networks).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        // The state reaches the fragment only now, and its networkList binding fills from it.
        observer[0].viewStateChanged();
        RecyclerView list = ((WifiConnectionsNetworksBinding) DataBindingUtil.getBinding(networks.requireView())).networkList;
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // At least one row laid out shows the fragment's list is fed from the view model.
        assertTrue(list.getChildCount() > 0);

        WifiConnectionsNetworksBinding binding = DataBindingUtil.getBinding(networks.requireView());
        // Each button's title is recorded before its click, so the log alternates title, command,
        // title, command.
        for (Button tapped : new Button[] {binding.addNetworkButton, binding.nextButton}) {
            executed.add(tapped.getText().toString());
            tapped.performClick();
        }
        // Each title comes before its own command name, which shows that the state set both titles
        // and each button ran its own command.
        assertEquals("[Add network, add other, Next, next]", executed.toString());
    }

    /** A shown, enabled button with the core's neutral styling and this title. */
    private static TextButton button(String title) throws ReflectiveOperationException
    {
        // Starts from a TextButton made by NativeCore, whose private fields are then overwritten.
        TextButton button = (TextButton) NativeCore.valueOf(TextButton.class, 0);
        // Each pair is a field name and a value; the string "true" becomes Boolean.TRUE and any
        // other value is set as a String.
        for (String[] field : new String[][] {{"mIsVisible", "true"}, {"mIsEnabled", "true"}, {"mTitle", title}}) {
            Field f = TextButton.class.getDeclaredField(field[0]);
            // setAccessible lets the reflective set reach the field whatever its access level.
            f.setAccessible(true);
            f.set(button, field[1].equals("true") ? (Object) Boolean.TRUE : field[1]);
        }
        return button;
    }
}
