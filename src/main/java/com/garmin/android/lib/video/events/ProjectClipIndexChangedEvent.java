/*
 * Carries a project uuid with a clip's old and new index to ProjectIndexRangeEvent; @Keep stops
 * code shrinking from removing the class.
 */
package com.garmin.android.lib.video.events;

import androidx.annotation.Keep;

import projectevents.ProjectIndexRangeEvent;

/**
 * Clip index changed event.
 */
@Keep
public class ProjectClipIndexChangedEvent extends ProjectIndexRangeEvent {
    public ProjectClipIndexChangedEvent(final String uuid, final int oldIndex, final int newIndex) {
        super(uuid, oldIndex, newIndex);
    }
}
