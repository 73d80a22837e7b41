package com.garmin.android.lib.video;

import androidx.annotation.Keep;

/**
 * State of a camera live preview.
 */
@Keep
public enum LivePreviewState
{
    READY_TO_LOAD,
    STARTING,
    STARTED,
    STOPPING,
    STOPPED,
    STREAM_ENDED,
    ERROR,
    ;
}
