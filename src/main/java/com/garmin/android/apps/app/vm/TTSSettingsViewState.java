/*
 * Immutable holder of the TTS settings screen state returned by
 * TTSSettingsViewModelIntf.getViewState: a navigation bar, a background view, a text input, a
 * toggle, two text buttons and a list of EngineType values. Everything is set once in the
 * constructor and read back by getters that return the stored references, including the same
 * engineTypes list.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.NavigationBar;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.TextInput;
import com.garmin.android.lib.userinterface.ToggleButton;
import com.garmin.android.lib.userinterface.View;

import java.util.ArrayList;

@Keep
public final class TTSSettingsViewState {
    final NavigationBar mAndroidNavBar;
    /**
     * Typed as a View element, not a color value.
     */
    final View mBackgroundColor;
    final TextInput mTtsInput;
    final ToggleButton mToggle;
    final TextButton mPlayButton;
    final TextButton mGenerateAudioFileButton;
    /**
     * Engine choices as given to the constructor; the list is shared, not copied, so its order and
     * contents are whatever the builder supplied.
     */
    final ArrayList<EngineType> mEngineTypes;

    public TTSSettingsViewState(
            NavigationBar androidNavBar,
            View backgroundColor,
            TextInput ttsInput,
            ToggleButton toggle,
            TextButton playButton,
            TextButton generateAudioFileButton,
            ArrayList<EngineType> engineTypes) {
        this.mAndroidNavBar = androidNavBar;
        this.mBackgroundColor = backgroundColor;
        this.mTtsInput = ttsInput;
        this.mToggle = toggle;
        this.mPlayButton = playButton;
        this.mGenerateAudioFileButton = generateAudioFileButton;
        this.mEngineTypes = engineTypes;
    }

    public NavigationBar getAndroidNavBar() {
        return mAndroidNavBar;
    }

    public View getBackgroundColor() {
        return mBackgroundColor;
    }

    public TextInput getTtsInput() {
        return mTtsInput;
    }

    public ToggleButton getToggle() {
        return mToggle;
    }

    public TextButton getPlayButton() {
        return mPlayButton;
    }

    public TextButton getGenerateAudioFileButton() {
        return mGenerateAudioFileButton;
    }

    public ArrayList<EngineType> getEngineTypes() {
        return mEngineTypes;
    }

    @Override
    public String toString() {
        // Prints each field in declaration order by concatenation; a null field prints as null and
        // the engine list prints through ArrayList.toString.
        return "TTSSettingsViewState{" +
                "mAndroidNavBar=" + mAndroidNavBar +
                ",mBackgroundColor=" + mBackgroundColor +
                ",mTtsInput=" + mTtsInput +
                ",mToggle=" + mToggle +
                ",mPlayButton=" + mPlayButton +
                ",mGenerateAudioFileButton=" + mGenerateAudioFileButton +
                ",mEngineTypes=" + mEngineTypes +
                "}";
    }
}
