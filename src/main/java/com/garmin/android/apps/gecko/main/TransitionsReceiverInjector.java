/*
 * A single-method interface that receives a TransitionsReceiver instance for injection.
 */
package com.garmin.android.apps.gecko.main;

public interface TransitionsReceiverInjector {
    void inject(TransitionsReceiver transitionsReceiver);
}
