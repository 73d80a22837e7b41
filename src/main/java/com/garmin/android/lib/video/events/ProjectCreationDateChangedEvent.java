/*
 * Carries only the uuid of the project whose creation date changed to ProjectEvent; @Keep
 * preserves the class under shrinking.
 */
package com.garmin.android.lib.video.events;

import androidx.annotation.Keep;

import projectevents.ProjectEvent;

/**
 * Project creation date changed event.
 */
@Keep
public class ProjectCreationDateChangedEvent extends ProjectEvent {
    public ProjectCreationDateChangedEvent(final String uuid) {
        super(uuid);
    }
}
