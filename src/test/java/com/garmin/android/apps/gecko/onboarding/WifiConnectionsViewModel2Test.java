package com.garmin.android.apps.gecko.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garmin.android.apps.app.vm.WifiConnectionsCommonViewState;
import com.garmin.android.apps.app.vm.WifiConnectionsNetworksViewState;
import com.garmin.android.apps.app.vm.WifiConnectionsObserverIntf;
import com.garmin.android.apps.app.vm.WifiNetwork;
import com.garmin.android.lib.base.ContextHolder;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.NativeCore;

/**
 * J15: the networks the camera found are listed once the shared view model reports a new state.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WifiConnectionsViewModel2Test
{
    private static final String WIFI = "com.garmin.android.apps.app.vm.WifiConnectionsViewModelIntf$CppProxy";

    @Test
    public void foundNetworksAreListedAfterTheStateChanges()
    {
        NativeCore.reset();
        ContextHolder.setContext(RuntimeEnvironment.getApplication());
        WifiConnectionsObserverIntf[] observer = {null};
        ArrayList<WifiNetwork> found = new ArrayList<>(Arrays.asList(
                (WifiNetwork) NativeCore.valueOf(WifiNetwork.class, 0), (WifiNetwork) NativeCore.valueOf(WifiNetwork.class, 0)));
        WifiConnectionsNetworksViewState state = new WifiConnectionsNetworksViewState(
                (WifiConnectionsCommonViewState) NativeCore.valueOf(WifiConnectionsCommonViewState.class, 0),
                null, null, null, found, null, null, null);
        NativeCore.on(WIFI, "native_registerObserver", (self, args) -> { observer[0] = (WifiConnectionsObserverIntf) args[1]; return null; });
        NativeCore.on(WIFI, "native_getNetworksViewState", (self, args) -> state);

        WifiConnectionsViewModel2 vm = new WifiConnectionsViewModel2();
        assertEquals(0, vm.getNetworkListAdapter().getItemCount());

        vm.activate();
        observer[0].viewStateChanged();

        assertEquals(2, vm.getNetworkListAdapter().getItemCount());

        // the first network row is built and bound in a list
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        list.setAdapter(vm.getNetworkListAdapter());
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertNotNull(list.findViewHolderForAdapterPosition(0));
    }
}
