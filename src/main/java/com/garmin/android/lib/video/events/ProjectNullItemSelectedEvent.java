/*
 * Carries only the uuid of the project in which the null item became selected; @Keep preserves the
 * class under shrinking.
 */
package com.garmin.android.lib.video.events;

import androidx.annotation.Keep;

import projectevents.ProjectEvent;

/**
 * Null item selected event.
 */
@Keep
public class ProjectNullItemSelectedEvent extends ProjectEvent {
    public ProjectNullItemSelectedEvent(String uuid) {
        super(uuid);
    }
}
