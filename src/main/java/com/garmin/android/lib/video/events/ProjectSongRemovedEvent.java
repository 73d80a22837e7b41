/*
 * Carries a project uuid and the index of a removed song to ProjectIndexEvent; @Keep preserves the
 * class under shrinking.
 */
package com.garmin.android.lib.video.events;

import androidx.annotation.Keep;

import projectevents.ProjectIndexEvent;

/**
 * Song removed event.
 */
@Keep
public class ProjectSongRemovedEvent extends ProjectIndexEvent {
    public ProjectSongRemovedEvent(final String uuid, final int index) {
        super(uuid, index);
    }
}
