/*
 * Carries only the uuid of the project whose music item became selected; @Keep preserves the class
 * under shrinking.
 */
package com.garmin.android.lib.video.events;

import androidx.annotation.Keep;

import projectevents.ProjectEvent;

/**
 * Music item selected event.
 */
@Keep
public class ProjectMusicItemSelectedEvent extends ProjectEvent {
    public ProjectMusicItemSelectedEvent(final String uuid) {
        super(uuid);
    }
}
