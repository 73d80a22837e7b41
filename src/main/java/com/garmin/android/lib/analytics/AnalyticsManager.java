/*
 * A lazily created singleton that turns an Event into a Bundle of typed parameters and passes it
 * to Firebase Analytics. Every event is written to the debug log first. Whether it goes on depends
 * on the provider field, which is read once per call.
 */
package com.garmin.android.lib.analytics;

import android.os.Bundle;

import com.garmin.android.lib.base.system.SystemLog;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The app's analytics front: events go on to the analytics provider once the application has set
 * one; before that they are only logged. A non-fatal exception is logged as a warning.
 */
public final class AnalyticsManager {
    private static final String TAG = "AnalyticsManager";

    private static AnalyticsManager instance = null;

    /**
     * Volatile, so a provider set on one thread is seen by reportEvent on another. It is null
     * until setAnalyticsProvider runs.
     */
    private volatile FirebaseAnalytics mAnalyticsProvider;

    private AnalyticsManager() {
    }

    /**
     * Synchronized, so two threads calling at the same time cannot each create an instance.
     */
    public static synchronized AnalyticsManager getInstance() {
        if (instance == null) {
            instance = new AnalyticsManager();
        }
        return instance;
    }

    public void setAnalyticsProvider(FirebaseAnalytics aAnalyticsProvider) {
        mAnalyticsProvider = aAnalyticsProvider;
    }

    public void reportEvent(Event aEvent) {
        SystemLog.debug(TAG, "reportEvent: " + aEvent.getName());
        // The field is read once into a local, so clearing the provider after the null check
        // cannot lead to a call on null.
        FirebaseAnalytics provider = mAnalyticsProvider;
        if (provider == null) {
            return;
        }
        Bundle params = new Bundle();
        // Each attribute sends only its first non-null value, checked as string, then long, then
        // double, and an attribute with all three null is left out. For example, "count" with long
        // 3 and double 2.5 is sent as the long 3.
        for (Attribute attribute : aEvent.getAttributes()) {
            if (attribute.getStringValue() != null) {
                params.putString(attribute.getName(), attribute.getStringValue());
            } else if (attribute.getLongValue() != null) {
                params.putLong(attribute.getName(), attribute.getLongValue());
            } else if (attribute.getDoubleValue() != null) {
                params.putDouble(attribute.getName(), attribute.getDoubleValue());
            }
        }
        provider.logEvent(aEvent.getName(), params);
    }

    public void reportNonFatalException(String aMessage) {
        SystemLog.warn(TAG, "Non-fatal exception: " + aMessage);
    }
}
