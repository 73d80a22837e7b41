/*
 * Abstract factory for the player, recorder, session and media info display objects; only the
 * session takes an argument, an initial float volume.
 */
package com.garmin.android.apps.app.spk;

import androidx.annotation.Keep;

@Keep
public abstract class AudioPlayerFactoryIntf {
    public abstract AudioPlayerIntf createAudioPlayer();

    public abstract AudioRecorderIntf createAudioRecorder();

    public abstract AudioSessionIntf createAudioSession(float volume);

    public abstract MediaInfoDisplayIntf createMediaInfoDisplay();
}
