/*
 * Bound service that exposes three read-only queries over Binder. It forwards each
 * IGNCSRemoteService call to the injected GNCSNotificationManager or to the static state of
 * GNCSListenerService.
 */
package com.garmin.android.gncs;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.garmin.android.framework.util.inject.Injector;

/**
 * The remote service for all of the GNCS APIs exposed via
 * AIDL
 *
 */
public class GNCSRemoteService extends Service {

    /**
     * One stub instance serves every client. Calls from other processes run on this process's
     * Binder threads.
     */
    private final IGNCSRemoteService.Stub mBinder = new IGNCSRemoteService.Stub() {

        @Override
        public GNCSNotificationInfo getNotificationInfoRemote(long uniqueId) {
            return Injector.getInstance(GNCSNotificationManager.class).getNotificationInfo(uniqueId);
        }

        @Override
        public int getNumberOfSubscribers() {
            return Injector.getInstance(GNCSNotificationManager.class).getNumberOfSubscribers();
        }

        @Override
        public boolean isNotificationServiceBoundRemote() {
            return GNCSListenerService.isNotificationServiceBound();
        }
    };

    public GNCSRemoteService() {
        super();
    }

    /**
     * @see android.app.Service#onBind(android.content.Intent)
     */
    @Override
    public IBinder onBind(Intent intent) {
        // Every bind receives the same binder, whatever the intent contains.
        return mBinder;
    }
}
