package playerevents;

import androidx.annotation.Keep;

/**
 * A change in the video player, posted on the event bus; a VideoView redraws on it.
 */
@Keep
public class VideoEvent {
}
