/*
 * Carries a project uuid and the index of an inserted clip to ProjectIndexEvent; @Keep preserves
 * the class under shrinking.
 */
package com.garmin.android.lib.video.events;

import androidx.annotation.Keep;

import projectevents.ProjectIndexEvent;

/**
 * Clip inserted event.
 */
@Keep
public class ProjectClipInsertedEvent extends ProjectIndexEvent {
    public ProjectClipInsertedEvent(final String uuid, final int index) {
        super(uuid, index);
    }
}
