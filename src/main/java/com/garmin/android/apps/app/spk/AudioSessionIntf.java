/*
 * Abstract audio session. It holds a session type and a volume, lists and selects audio routes by
 * id, reports the current AudioOutput, and sets or clears a device name. Observers are added and
 * removed here, and it can report whether an external app is playing audio.
 */
package com.garmin.android.apps.app.spk;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public abstract class AudioSessionIntf {
    public abstract void setSessionType(AudioSessionType aSessionType);

    public abstract AudioSessionType getSessionType();

    public abstract void setVolume(float aRequestedInternalVolume);

    public abstract float getVolume();

    public abstract void addObserver(AudioSessionObserverIntf aObserver);

    public abstract void removeObserver(AudioSessionObserverIntf aObserver);

    public abstract ArrayList<AudioRoute> getAudioRoutes();

    public abstract void selectAudioRoute(String aRouteId);

    public abstract AudioOutput getAudioOutput();

    public abstract void setDeviceName(String aDeviceName);

    public abstract void clearDeviceName();

    public abstract boolean externalAppIsPlayingAudio();

    public abstract void refreshCachedValues();
}
