/*
 * Turns the four client calls into START, SET_CONNECTED, SET_DISCONNECTED and STOP commands for
 * DriveBluetoothService. Each command is delivered as a foreground-service start intent that
 * carries the client id. A failed start is logged; on Android 12 and later, a refused foreground
 * start is also reported to analytics. In either case the command is dropped, not retried.
 */
package com.garmin.android.apps.gecko.device;

import android.app.Application;
import android.app.ForegroundServiceStartNotAllowedException;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.garmin.android.lib.analytics.AnalyticsManager;
import com.garmin.android.lib.base.system.SystemLog;
import com.garmin.android.lib.bluetooth.ForegroundServiceHelperIntf;

/**
 * Passes client commands to DriveBluetoothService by starting it in the foreground.
 */
public class ForegroundServiceHelper implements ForegroundServiceHelperIntf {
    private static final String TAG = "a";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Holds the application context rather than an activity, so the helper does not keep any
     * screen alive.
     */
    private final Context context;

    public ForegroundServiceHelper(Application application) {
      this.context = application;
    }

    private void sendCommand(String clientId, DriveBluetoothService.Command command) {
      Intent foregroundService = new Intent(context, DriveBluetoothService.class);

      foregroundService.putExtra("CLIENT_ID_KEY", clientId);
      foregroundService.putExtra("COMMAND_KEY", command);

      try {
        SystemLog.info(TAG, "Calling StartServiceForeground " + clientId + " " + command);
        // Every command, STOP included, uses startForegroundService. The service may not be
        // running yet, and once started it enters the foreground in onCreate before handling the
        // command in onStartCommand.
        context.startForegroundService(foregroundService);
      } catch (Exception e) {
        // The version check comes first because ForegroundServiceStartNotAllowedException exists
        // only from Android 12 (S). Any other failure is only logged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && (e instanceof ForegroundServiceStartNotAllowedException)) {
          SystemLog.error(TAG, "ForegroundServiceStartNotAllowedException thrown for: " + clientId + " " + command);
          AnalyticsManager.getInstance().reportNonFatalException("Android 12+, ForegroundServiceStartNotAllowedException thrown from the ForegroundServiceHelper");
        } else {
          SystemLog.error(TAG, "Unknown Exception thrown for: " + clientId + " " + command);
        }
      }
    }

    @Override
    public void stop(String clientId) {
        SystemLog.info(TAG, "stop " + clientId);

        sendCommand(clientId, DriveBluetoothService.Command.STOP);
    }

    @Override
    public void start(String clientId) {
        SystemLog.info(TAG, "start " + clientId);

        sendCommand(clientId, DriveBluetoothService.Command.START);
    }

    @Override
    public void setConnected(String clientId) {
        SystemLog.info(TAG, "setConnected " + clientId);

        sendCommand(clientId, DriveBluetoothService.Command.SET_CONNECTED);
    }

    @Override
    public void setDisconnected(String clientId) {
        SystemLog.info(TAG, "setDisconnected " + clientId);

        sendCommand(clientId, DriveBluetoothService.Command.SET_DISCONNECTED);
    }
}
