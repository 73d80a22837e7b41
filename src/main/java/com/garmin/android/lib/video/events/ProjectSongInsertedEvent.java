/*
 * Carries a project uuid and the index of an inserted song to ProjectIndexEvent; @Keep preserves
 * the class under shrinking.
 */
package com.garmin.android.lib.video.events;

import androidx.annotation.Keep;

import projectevents.ProjectIndexEvent;

/**
 * Song inserted event.
 */
@Keep
public class ProjectSongInsertedEvent extends ProjectIndexEvent {
    public ProjectSongInsertedEvent(final String uuid, final int index) {
        super(uuid, index);
    }
}
