/*
 * Abstract source of remote config flags with no native proxy; it has one boolean getter.
 */
package com.garmin.android.apps.app;

import androidx.annotation.Keep;

@Keep
public abstract class FirebaseRemoteConfigValuesIntf {
    public abstract boolean GetDezlAppMigrationEnabled();
}
