/*
 * Abstract audio player driven by an AudioSource. A source is prepared as new or existing, then
 * played, paused, seeked, re-leveled or reset. Observers are added and removed here.
 */
package com.garmin.android.apps.app.spk;

import androidx.annotation.Keep;

@Keep
public abstract class AudioPlayerIntf {
    public abstract void prepareToPlayNew(AudioSource aSource);

    public abstract void prepareToPlayExisting(AudioSource aSource);

    public abstract void play();

    public abstract void pause();

    public abstract void reset();

    public abstract void setVolumePercentage(float aPercent);

    public abstract void seek(int aOffsetInMs);

    public abstract boolean isPlaying();

    /**
     * Boxed, so an implementation can return null for the current time; callers must check before
     * unboxing.
     */
    public abstract Integer getCurrentTime();

    public abstract AudioSource getAudioSource();

    public abstract float getBufferedPercent();

    public abstract void addObserver(AudioPlayerObserverIntf aObserver);

    public abstract void removeObserver(AudioPlayerObserverIntf aObserver);
}
