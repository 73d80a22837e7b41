/*
 * Carries only the uuid of the project whose clip item became selected; @Keep preserves the class
 * under shrinking.
 */
package com.garmin.android.lib.video.events;

import androidx.annotation.Keep;

import projectevents.ProjectEvent;

/**
 * Clip item selected event.
 */
@Keep
public class ProjectClipItemSelectedEvent extends ProjectEvent {
    public ProjectClipItemSelectedEvent(final String uuid) {
        super(uuid);
    }
}
