/*
 * Carries a project uuid with a song's old and new index to ProjectIndexRangeEvent; @Keep stops
 * code shrinking from removing the class.
 */
package com.garmin.android.lib.video.events;

import androidx.annotation.Keep;

import projectevents.ProjectIndexRangeEvent;

/**
 * Song index changed event.
 */
@Keep
public class ProjectSongIndexChangedEvent extends ProjectIndexRangeEvent {
    public ProjectSongIndexChangedEvent(String uuid, int oldIndex, int newIndex) {
        super(uuid, oldIndex, newIndex);
    }
}
