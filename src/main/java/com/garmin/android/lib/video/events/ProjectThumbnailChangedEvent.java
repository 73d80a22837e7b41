/*
 * Carries only the uuid of the project whose thumbnail changed to ProjectEvent; @Keep preserves
 * the class under shrinking.
 */
package com.garmin.android.lib.video.events;

import androidx.annotation.Keep;

import projectevents.ProjectEvent;

/**
 * Project thumbnail changed event.
 */
@Keep
public class ProjectThumbnailChangedEvent extends ProjectEvent {
    public ProjectThumbnailChangedEvent(final String uuid) {
        super(uuid);
    }
}
