/*
 * Renderer contract that writes spoken text to an audio file for a locale and folder, or speaks
 * text directly, and registers or unregisters PlatformTTSObserverIntf observers.
 */
package com.garmin.android.apps.app.service;

import androidx.annotation.Keep;

@Keep
public abstract class PlatformTTSRendererIntf {
    public abstract void createAudioFile(String aText, String aLocale, String aDestinationFolder);

    public abstract void playSpeech(String aTextInput);

    public abstract void registerObserver(PlatformTTSObserverIntf observer);

    public abstract void unregisterObserver(PlatformTTSObserverIntf observer);
}
