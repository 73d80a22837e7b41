/*
 * Connects Android's LocationManager to a list of position observers. startUpdatingFor caches the
 * system location service on first use, adds the observer, and asks the network and GPS providers
 * for updates, each through its own listener. Each fix a listener receives becomes a Position and
 * is passed to every observer in the list. stopUpdatingFor removes the observer and unregisters
 * both listeners once none are left, so the listeners and the observer list are shared state
 * between the start and stop calls.
 */
package com.garmin.android.apps.gecko.position;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;

import com.garmin.android.apps.app.service.Position;
import com.garmin.android.apps.app.service.PositionUpdateIntf;
import com.garmin.android.apps.app.service.PositionUpdateObserverIntf;
import com.garmin.android.lib.base.system.Logger;

import java.util.concurrent.CopyOnWriteArrayList;

public class PositionUpdate extends PositionUpdateIntf {

    private static final String TAG = PositionUpdate.class.getName();

    /**
     * Passed as the minimum time between updates for both providers; LOCATION_DISTANCE is passed
     * as the minimum distance in the same requests.
     */
    private static final int LOCATION_INTERVAL = 100; //in msec, .1 sec
    private static final float LOCATION_DISTANCE = 1; // in meters

    /**
     * Copy-on-write, so onLocationChanged iterates a snapshot while start and stop add or remove
     * entries. Duplicates are kept: adding one observer twice gives two notifications per fix, and
     * one stop removes only one entry.
     */
    private final CopyOnWriteArrayList<PositionUpdateObserverIntf> mPositionUpdateObservers = new CopyOnWriteArrayList<PositionUpdateObserverIntf>();
    private final Context mContext;
    /**
     * Stays null until the first startUpdatingFor, so stopUpdatingFor checks it before calling
     * removeUpdates.
     */
    private LocationManager mLocationManager = null;
    /**
     * Index 0 is GPS and index 1 is network; startUpdatingFor picks listeners by these positions,
     * so the order must not change.
     */
    private LocationListener[] mLocationListeners = new LocationListener[] {
            new LocationListener (LocationManager.GPS_PROVIDER),
            new LocationListener (LocationManager.NETWORK_PROVIDER)
    };

    /**
     * PositionUpdate constructor
     * 
     * @param context Context.
     */
    public PositionUpdate (Context context) {
        mContext = context;
    }

    /**
     * Implements PositionUpdateIntf:startUpdatingFor
     * 
     * @see com.garmin.android.apps.app.service.PositionUpdateIntf#startUpdatingFor(PositionUpdateObserverIntf)
     */
    public void startUpdatingFor (PositionUpdateObserverIntf observer) {
        // Must run before requestLocationUpdates below, which dereferences mLocationManager.
        initializeLocationManager ();
        mPositionUpdateObservers.add (observer);

        // Each provider has its own try so a missing network provider or a denied permission still
        // lets the GPS request go ahead. A repeated call passes the same listener again, which
        // replaces its earlier request rather than adding a second one.
        try {
            mLocationManager.requestLocationUpdates (LocationManager.NETWORK_PROVIDER,
                    LOCATION_INTERVAL, LOCATION_DISTANCE, mLocationListeners [1]);
        }
        catch (SecurityException ex) {
            Logger.i (TAG, "fail to request location update, ignore " + ex);
        }
        catch (IllegalArgumentException ex) {
            Logger.d (TAG, "network provider does not exist, " + ex.getMessage ());
        }

        try {
            mLocationManager.requestLocationUpdates (LocationManager.GPS_PROVIDER,
                    LOCATION_INTERVAL, LOCATION_DISTANCE, mLocationListeners [0]);
        }
        catch (SecurityException ex) {
            Logger.i (TAG, "fail to request location update, ignore " + ex);
        }
        catch (IllegalArgumentException ex) {
            Logger.d (TAG, "gps provider does not exist " + ex.getMessage ());
        }
    }

    /**
     * Implements PositionUpdateIntf:stopUpdatingFor
     * 
     * @see com.garmin.android.apps.app.service.PositionUpdateIntf#stopUpdatingFor(PositionUpdateObserverIntf)
     */
    public void stopUpdatingFor (PositionUpdateObserverIntf observer) {
        // Removing an observer that is not in the list leaves the list unchanged.
        mPositionUpdateObservers.remove (observer);

        // Try to disable the location update after client remove the observer itself.
        if (mPositionUpdateObservers.isEmpty () && (mLocationManager != null)) {
            // Runs only when the last observer is gone, so one client stopping never cuts off
            // updates for the others.
            for (int i = 0; i < mLocationListeners.length; i++) {
                try {
                    mLocationManager.removeUpdates (mLocationListeners [i]);
                }
                catch (IllegalArgumentException ex) {
                    Logger.i (TAG, "fail to remove location listeners, ignore " + ex);
                }
            }
        }
    }

    /**
     * Set up the location manager
     */
    private void initializeLocationManager () {
        // The service is fetched once and reused by every later start and stop.
        if (mLocationManager == null) {
            mLocationManager = (LocationManager)mContext.getSystemService (Context.LOCATION_SERVICE);
        }
    }

    /**
     * The Nested type defines the Location Listener
     */
    private class LocationListener implements android.location.LocationListener {
        // ----------------------------------------------------------------------------
        // Local Members
        // ----------------------------------------------------------------------------
        Location mLastLocation;

        // ----------------------------------------------------------------------------
        // Constructors
        // ----------------------------------------------------------------------------
        public LocationListener (String provider) {
            // Starts as an empty Location tagged with this listener's provider name, and is then
            // overwritten by each fix.
            mLastLocation = new Location (provider);
        }

        // ----------------------------------------------------------------------------
        // Interface: android.location.LocationListener
        // ----------------------------------------------------------------------------
        public void onLocationChanged (Location location) {
            mLastLocation.set (location);
            // Stays 0 below API 26, where Location has no vertical accuracy.
            float verAccuracy = 0;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                verAccuracy = location.getVerticalAccuracyMeters ();
            }

            // getTime is in milliseconds, so dividing by 1000.0f gives seconds as a float; for
            // example 1500 ms becomes 1.5.
            Position position = new Position (
                    location.getLatitude (), location.getLongitude (), location.getAltitude (),
                    location.getAccuracy (), verAccuracy,
                    location.getSpeed (), location.getBearing (),
                    location.getTime () / 1000.0f);

            for (PositionUpdateObserverIntf observer : mPositionUpdateObservers) {
                observer.positionChanged (position);
            }
        }

        /**
         * These provider callbacks only log and do not notify observers.
         */
        public void onProviderDisabled (String provider) {
            Logger.e (TAG, "onProviderDisabled: " + provider);
        }

        public void onProviderEnabled (String provider) {
            Logger.e (TAG, "onProviderEnabled: " + provider);
        }

        public void onStatusChanged (String provider, int status, Bundle extras) {
            Logger.e (TAG, "onStatusChanged: " + provider);
        }
    }
}
