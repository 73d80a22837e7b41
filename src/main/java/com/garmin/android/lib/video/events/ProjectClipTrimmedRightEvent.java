/*
 * Carries a project uuid and the index of the clip trimmed on its right side to ProjectIndexEvent;
 * @Keep preserves the class.
 */
package com.garmin.android.lib.video.events;

import androidx.annotation.Keep;

import projectevents.ProjectIndexEvent;

/**
 * Clip trimmed right event.
 */
@Keep
public class ProjectClipTrimmedRightEvent extends ProjectIndexEvent {

    public ProjectClipTrimmedRightEvent(final String uuid, final int index) {
        super(uuid, index);
    }
}
