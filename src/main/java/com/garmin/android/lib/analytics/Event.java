/*
 * Holds an event's name and attribute list for AnalyticsManager.reportEvent. The list is stored as
 * passed, not copied, so the caller's later changes show through getAttributes.
 */
package com.garmin.android.lib.analytics;

import java.util.List;

/** A named analytics event with its attributes. */
public final class Event {

    final String mName;

    final List<Attribute> mAttributes;

    public Event(String aName, List<Attribute> aAttributes) {
        mName = aName;
        mAttributes = aAttributes;
    }

    public String getName() {
        return mName;
    }

    public List<Attribute> getAttributes() {
        return mAttributes;
    }
}
