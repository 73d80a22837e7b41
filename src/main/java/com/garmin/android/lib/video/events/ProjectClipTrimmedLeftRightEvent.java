/*
 * Carries a project uuid and the index of a clip trimmed on either side to ProjectIndexEvent;
 * @Keep preserves the class.
 */
package com.garmin.android.lib.video.events;

import androidx.annotation.Keep;

import projectevents.ProjectIndexEvent;

/**
 * Clip trimmed left or right event.
 */
@Keep
public class ProjectClipTrimmedLeftRightEvent extends ProjectIndexEvent {

    public ProjectClipTrimmedLeftRightEvent(final String uuid, final int index) {
        super(uuid, index);
    }
}
