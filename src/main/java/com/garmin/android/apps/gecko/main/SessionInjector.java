/*
 * A single-method interface that receives a MainActivity2 instance for injection.
 */
package com.garmin.android.apps.gecko.main;

public interface SessionInjector {
    void inject(MainActivity2 mainActivity);
}
