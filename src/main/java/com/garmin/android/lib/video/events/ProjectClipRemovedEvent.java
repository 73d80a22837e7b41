/*
 * Carries a project uuid and the index of a removed clip to ProjectIndexEvent; @Keep preserves the
 * class under shrinking.
 */
package com.garmin.android.lib.video.events;

import androidx.annotation.Keep;

import projectevents.ProjectIndexEvent;

/**
 * Clip removed event.
 */
@Keep
public class ProjectClipRemovedEvent extends ProjectIndexEvent {
    public ProjectClipRemovedEvent(final String uuid, final int index) {
        super(uuid, index);
    }
}
