/*
 * Sets up two Wi-Fi networks in the shadow ConnectivityManager: the active one has the internet
 * capability and a second one lacks it. It then feeds both to a broadcaster that shares its
 * ProcessToNetworkBinder with the test. The test changes the network by binding through that
 * binder and by calling the registered network callbacks directly. The observer records each
 * change as "connection type", and the test checks that sequence and the final status. The main
 * looper is idled after the loss so that work posted to it runs before the assertions.
 */
package com.garmin.android.lib.network;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The broadcaster classifies the network the process uses: the default Wi-Fi with internet, then a
 * bound camera Wi-Fi without internet, then nothing once that network is lost.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkConnectivityBroadcasterTest {
    @Test
    public void reportsTheTypeOfTheNetworkInUse() {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network home = cm.getActiveNetwork();
        // Only this network gets the internet capability, which is what makes it
        // WIFIINTERNETCONNECTION.
        shadowOf(cm).setNetworkCapabilities(home, capabilities(true));
        // A second network, distinct from the active one, with capabilities that lack internet.
        Network camera = ShadowNetwork.newInstance(77);
        shadowOf(cm).setNetworkCapabilities(camera, capabilities(false));

        // The broadcaster receives the same binder instance, so binding through it later changes
        // the network the broadcaster reports.
        ProcessToNetworkBinder binder = new ProcessToNetworkBinder(cm);
        NetworkConnectivityBroadcaster broadcaster = new NetworkConnectivityBroadcaster(cm, binder);
        final List<String> changes = new ArrayList<>();
        broadcaster.addNetworkConnectivityObserver(new NetworkConnectivityObserverIntf() {
            @Override
            public void networkConnectionChanged(NetworkConnection connection, NetworkConnectionType type) {
                // Relies on the enums' string forms, giving entries such as "CONNECTED
                // WIFILOCALCONNECTION".
                changes.add(connection + " " + type);
            }
        });

        // start reports the network in use at once, which gives the first recorded change.
        broadcaster.start();
        assertEquals(NetworkConnectionType.WIFIINTERNETCONNECTION, broadcaster.type());

        // Binding the process to the network without internet switches the reported type to
        // WIFILOCALCONNECTION.
        binder.bindProcessToNetwork(camera);
        assertEquals(NetworkConnectionType.WIFILOCALCONNECTION, broadcaster.type());

        // Every registered callback is told of the loss, because the test does not single out the
        // one the broadcaster registered.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            callback.onLost(camera);
        }
        shadowOf(Looper.getMainLooper()).idle();

        // the lost camera network is unbound; the default network is in use again
        assertEquals(Arrays.asList(
                "CONNECTED WIFIINTERNETCONNECTION",
                "CONNECTED WIFILOCALCONNECTION",
                "CONNECTED WIFIINTERNETCONNECTION"), changes);
        assertEquals(NetworkConnection.CONNECTED, broadcaster.currentStatus());
    }

    /**
     * Both networks use Wi-Fi transport; only the internet flag adds NET_CAPABILITY_INTERNET, and
     * that flag alone separates the two types.
     */
    private static NetworkCapabilities capabilities(boolean internet) {
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        if (internet) {
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        }
        return capabilities;
    }
}
