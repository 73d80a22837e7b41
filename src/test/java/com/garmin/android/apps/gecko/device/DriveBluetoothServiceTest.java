/*
 * Drives the foreground service through ForegroundServiceHelper and through a Bluetooth
 * connection, checking the id of the notification it shows and whether it stops itself. The
 * helper's requests end up as started-service intents on the application. deliver takes them off
 * that queue and passes each to onStartCommand in order, so the assertions see the service after
 * all of them. Each test creates the service once, after DriveBluetoothService.initialize has been
 * given the application.
 */
package com.garmin.android.apps.gecko.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Intent;
import android.os.Looper;

import com.garmin.android.lib.bluetooth.ServiceUuids;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowService;

import kotlin.Unit;

/**
 * The foreground service that keeps the device link alive, driven by its clients.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DriveBluetoothServiceTest
{
    private Application app;
    private ForegroundServiceHelper helper;
    private DriveBluetoothService service;

    @Before
    public void setUp()
    {
        app = RuntimeEnvironment.getApplication();
        DriveBluetoothService.initialize(app);
        helper = new ForegroundServiceHelper(app);
        ServiceController<DriveBluetoothService> controller = Robolectric.buildService(DriveBluetoothService.class).create();
        service = controller.get();
    }

    /** Hands the commands the helper sent to the service, as the system would. */
    private ShadowService deliver()
    {
        Intent intent;
        // The loop ends when getNextStartedService returns null, that is, when the queue is empty;
        // each intent is consumed once.
        while ((intent = shadowOf(app).getNextStartedService()) != null)
        {
            // Every delivery uses flags 0 and startId 1.
            service.onStartCommand(intent, 0, 1);
        }
        return shadowOf(service);
    }

    @Test
    public void notificationFollowsTheClientsAndTheServiceStopsWithTheLast()
    {
        // Right after creation, with no client, the foreground notification has id 2.
        assertEquals(2, shadowOf(service).getLastForegroundNotificationId());

        helper.start("speak");
        helper.start("camera");
        helper.setConnected("camera");
        // Once camera is marked connected the id is 1; after camera stops, speak alone brings it
        // back to 2 and the service keeps running.
        assertEquals(1, deliver().getLastForegroundNotificationId());

        helper.stop("camera");
        assertEquals(2, deliver().getLastForegroundNotificationId());
        assertFalse(shadowOf(service).isStoppedBySelf());

        helper.stop("speak");
        // Stopping the last client makes the service stop itself.
        assertTrue(deliver().isStoppedBySelf());
    }

    @Test
    public void komodoConnectionClosedBeforeItsFirstStepLetsTheServiceStop()
    {
        BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        // A connection to a fixed remote address whose state callback ignores the state.
        KomodoConnection connection = new KomodoConnection(adapter, adapter.getRemoteDevice("00:11:22:33:44:55"),
                helper, Gecko.getInstance(), state -> Unit.INSTANCE, ServiceUuids.DeviceProtocol.Gecko);

        connection.connect();
        // close comes straight after connect; idling the main looper then lets any queued work
        // finish before the checks.
        connection.close();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(KomodoConnection.ConnectionState.DISCONNECTED, connection.getConnectionState());
        assertTrue(deliver().isStoppedBySelf());
    }
}
