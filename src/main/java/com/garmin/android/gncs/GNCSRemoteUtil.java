package com.garmin.android.gncs;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

/**
 * A helper class for external clients to utilize GNCS in an easy to use manner.
 * External clients have to include the main module (AIDL files and interfaces) in their project for this to work
 */
public class GNCSRemoteUtil {
    /**
     * A callback for certain events.
     */
    public interface ServiceConnectionListener {
        void onServiceConnected();

        void onServiceDisconnected();
    }

    /** The connection with the GNCS Service. */
    private ServiceConnection connection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // bound and remoteService are set before the listener is notified, so the listener can
            // make remote calls from its callback.
            bound = true;
            remoteService = IGNCSRemoteService.Stub.asInterface(service);

            if (listener != null) {
                listener.onServiceConnected();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Cleared before the listener is told, so remote calls made from the callback get the
            // unbound defaults.
            bound = false;
            remoteService = null;

            if (listener != null) {
                listener.onServiceDisconnected();
            }
        }
    };

    /** The listener that is configured by the client. */
    private ServiceConnectionListener listener;

    /** The remote GNCS service. */
    private IGNCSRemoteService remoteService;

    /** Whether or not the service is bound. */
    private boolean bound = false;

    /**
     * Constructor.
     */
    public GNCSRemoteUtil() {

    }

    /**
     * Connects to the remote GNCS server.
     *
     * Any remote methods before the callback has been invoked has undefined results.
     *
     * @param context The context to use to connect.
     * @param listener The listener for the connect callback.
     */
    public void connect(Context context, ServiceConnectionListener listener) {
        // The listener is stored even when context is null; in that case nothing is bound and no
        // callback ever arrives.
        this.listener = listener;

        if (context != null) {
            // BIND_AUTO_CREATE starts the service if it is not already running.
            context.bindService(new Intent(context, GNCSRemoteService.class), connection, Context.BIND_AUTO_CREATE);
        }
    }

    /**
     * Disconnects from the remote service.
     *
     * @param context The {@link Context} to use to disconnect.
     */
    public void disconnect(Context context) {
        if (context != null) {
            context.unbindService(connection);
            bound = false;
            remoteService = null;
        }
    }

    /**
     * Gets the notification info for the notification with the specified unique Id.
     *
     * @param notificationId The unique Id for the notification to get.
     * @return The info from the actual notification.
     */
    public GNCSNotificationInfo getNotificationInfo(long notificationId) {
        // Returns null both when unbound and when the remote call fails, so callers cannot tell
        // these apart from "no such notification".
        if (isBound()) {
            try {
                return remoteService.getNotificationInfoRemote(notificationId);
            } catch (RemoteException e) {
                // Bury.
            }
        }
        return null;
    }

    /**
     * The number of subscribers currently subscribed to receiving notifications.
     *
     * @return The number of subscribers to receive notifications.
     */
    public int getNumberOfSubscribers() {
        // Returns 0 when unbound or when the remote call fails.
        if (isBound()) {
            try {
                return remoteService.getNumberOfSubscribers();
            } catch (RemoteException e) {
                // Bury.
            }
        }
        return 0;
    }

    /**
     * Whether or not the service is bound.
     *
     * This also indicates that GNCS is up and running through the callback being received.
     *
     * @return true if the service is bound.
     */
    public boolean isBound() {
        return bound;
    }

    /**
     * Whether or not GNCS is currently bound as a notification listener.
     *
     * @return true if GNCS is bound as a notification listener.
     */
    public boolean isNotificationAccessEnabled() {
        // Returns false when unbound or when the remote call fails.
        if (isBound()) {
            try {
                return remoteService.isNotificationServiceBoundRemote();
            } catch (RemoteException e) {
                // Bury.
            }
        }
        return false;
    }
}
