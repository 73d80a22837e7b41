/*
 * Runs a foreground service while any client is active, with a notification that says whether at
 * least one client is connected over Bluetooth. Clients send commands as start intents carrying a
 * client id and a Command. onStartCommand updates the per-client state map and refreshes the
 * notification, and the service stops itself once the last client has sent STOP. initialize must
 * run before the service is created, because onCreate immediately uses the static notifications
 * that initialize builds.
 */
package com.garmin.android.apps.gecko.device;

import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;
import android.util.ArrayMap;

import androidx.core.app.NotificationCompat;

import com.garmin.android.apps.app.ui.UserNotificationChannel;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.main.SplashActivity;
import com.garmin.android.lib.base.BuildCompat;
import com.garmin.android.lib.base.system.SystemLog;

import java.util.Map;

/**
 * The service keeps the process alive in the background by running in the foreground
 * with a status notification that reflects the Bluetooth connection state.
 */
public final class DriveBluetoothService extends Service {
    private static final String TAG = DriveBluetoothService.class.getSimpleName();

    /**
     * Read from the start intent under COMMAND_KEY. START and SET_DISCONNECTED both record the
     * client as disconnected.
     */
    enum Command {
        START,
        SET_CONNECTED,
        SET_DISCONNECTED,
        STOP,
    }

    /**
     * Connection state of each client, keyed by client id.
     */
    private Map<String, Boolean> clientStates = new ArrayMap<>();

    /**
     * Foreground notifications shown while a client is connected or while none is.
     */
    private static Notification connectedNotification;
    /**
     * Both notifications are static and are built together in initialize, so every service
     * instance shares them until initialize runs again.
     */
    private static Notification disconnectedNotification;

    /**
     * Creates the notifications needed by this service. Tapping a notification
     * opens the app through SplashActivity.
     */
    public static void initialize(Application application) {

        SystemLog.info(TAG, "DriveBluetoothService.initialize");

        // Open the app when the users taps on the status notification
        Intent appOpenIntent = new Intent(application, SplashActivity.class);
        // ACTION_MAIN with the launcher category matches a normal launcher start. NEW_TASK is
        // needed because the intent is started from outside an activity.
        appOpenIntent.setAction(Intent.ACTION_MAIN);
        appOpenIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        appOpenIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);

        // UPDATE_CURRENT refreshes the extras when a pending intent with request code 1 already
        // exists, and FLAG_IMMUTABLE keeps other apps from altering the intent.
        PendingIntent appOpenPendingIntent =
                PendingIntent.getActivity(
                        application, 1, appOpenIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // One builder produces both notifications. setOngoing and setAutoCancel(false) keep the
        // status entry from being cleared by a swipe or a tap.
        NotificationCompat.Builder foregroundNotificationBuilder =
                new NotificationCompat.Builder(application, UserNotificationChannel.STATUS.name())
                        .setCategory("status")
                        .setSmallIcon(R.drawable.drive_icon_status_bar)
                        .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                        .setContentIntent(appOpenPendingIntent)
                        .setAutoCancel(false)
                        .setOngoing(true)
                        .setShowWhen(false)
                        .setColor(Color.WHITE);

        foregroundNotificationBuilder.setStyle(
                new NotificationCompat.BigTextStyle()
                        .setBigContentTitle(application.getString(R.string.app_name))
                        .setSummaryText(application.getString(R.string.bluetooth_connected))
                        .bigText(application.getString(R.string.bluetooth_connected)));
        connectedNotification = foregroundNotificationBuilder.build();

        // Only the style changes before the second build, so both notifications share the channel,
        // icon, color and tap action.
        foregroundNotificationBuilder.setStyle(
                new NotificationCompat.BigTextStyle()
                        .setBigContentTitle(application.getString(R.string.app_name))
                        .setSummaryText(application.getString(R.string.bluetooth_not_connected))
                        .bigText(application.getString(R.string.bluetooth_not_connected)));
        disconnectedNotification = foregroundNotificationBuilder.build();
    }

    /**
     * The state counts as connected if any client maps to TRUE. For example, {a=false, b=true}
     * shows the connected notification, while {} or {a=false} shows the disconnected one. The two
     * states use different notification ids, 1 and 2.
     */
    private void updateForegroundNotification() {
        boolean bluetoothConnected = clientStates.containsValue(Boolean.TRUE);
        SystemLog.info(TAG, "updateForegroundNotification connected = " + bluetoothConnected + " clients: " + clientStates.size());

        if (bluetoothConnected) {
            // The startForeground overload that takes a service type exists from API 29 (Q); older
            // releases use the two-argument form.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                startForeground(1, connectedNotification);
            } else {
                startForeground(1, connectedNotification, ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE);
            }
        } else {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                startForeground(2, disconnectedNotification);
            } else {
                startForeground(2, disconnectedNotification, ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE);
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public DriveBluetoothService() {
    }

    /**
     * Promotes this service to the foreground with the current status notification.
     */
    @Override
    public void onCreate() {
        SystemLog.info(TAG, "onCreate");

        // A service started through startForegroundService must enter the foreground promptly, so
        // this happens at creation. The map is still empty here, so the disconnected notification
        // is shown first.
        updateForegroundNotification();
    }

    @Override
    public void onDestroy() {
        SystemLog.info(TAG, "onDestroy");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String clientId = intent.getStringExtra("CLIENT_ID_KEY");
        Command command = BuildCompat.getSerializableExtraCompat(intent, "COMMAND_KEY", Command.class);

        SystemLog.info(TAG, "onStartCommand " + clientId + " " + command);
        // Each command refreshes the notification, even when the client's state did not change.
        // Repeated commands for one id overwrite its entry, so each client counts once.
        switch (command) {
            case START:
                clientStates.put(clientId, false);
                updateForegroundNotification();
                break;

            case SET_CONNECTED:
                clientStates.put(clientId, true);
                updateForegroundNotification();
                break;

            case SET_DISCONNECTED:
                clientStates.put(clientId, false);
                updateForegroundNotification();
                break;

            case STOP:
                // The notification is refreshed before the empty check, so it reflects the clients
                // that remain. For example, removing the only connected client of two switches to
                // the disconnected notification, while the remaining client keeps the service
                // running.
                clientStates.remove(clientId);
                updateForegroundNotification();

                // Stop the service only when all of the clients have stopped.
                if (clientStates.isEmpty()) {
                    SystemLog.info(TAG, "calling stopSelf");
                    stopSelf();
                } else {
                    SystemLog.info(TAG, "Not stopping. clients: " + clientStates.size());
                }
                break;

            default:
                break;
        }

        // With START_NOT_STICKY, the system does not recreate the service after killing its
        // process.
        return START_NOT_STICKY;
    }
}
