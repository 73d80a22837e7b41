/*
 * Carries a project uuid and the index of the clip trimmed on its left side to ProjectIndexEvent;
 * @Keep preserves the class.
 */
package com.garmin.android.lib.video.events;

import androidx.annotation.Keep;

import projectevents.ProjectIndexEvent;

/**
 * Clip trimmed left event.
 */
@Keep
public class ProjectClipTrimmedLeftEvent extends ProjectIndexEvent {

    public ProjectClipTrimmedLeftEvent(final String uuid, final int index) {
        super(uuid, index);
    }
}
