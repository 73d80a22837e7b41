package com.garmin.android.lib.video.events;

import androidx.annotation.Keep;

/**
 * The edit player moved to a new position, posted on the event bus; a VideoView redraws on it.
 */
@Keep
public class EditPlayerSeekEvent {
}
