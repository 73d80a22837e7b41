/*
 * Carries only the uuid of the project whose name changed to ProjectEvent; @Keep preserves the
 * class under shrinking.
 */
package com.garmin.android.lib.video.events;

import androidx.annotation.Keep;

import projectevents.ProjectEvent;

/**
 * Project name changed event.
 */
@Keep
public class ProjectNameChangedEvent extends ProjectEvent {
    public ProjectNameChangedEvent(final String uuid) {
        super(uuid);
    }
}
