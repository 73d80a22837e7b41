/*
 * Java face of the TTS settings view model, backed by a native object: the private CppProxy
 * forwards each abstract method to a native method with its stored handle. createInstance returns
 * a proxy obtained from native code, and each proxy frees its own native object once, on explicit
 * destroy or finalization. Callers read a TTSSettingsViewState and fetch string-argument commands
 * for the generate-audio-file, play and radio buttons.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.VMCommandIntf;
import com.garmin.android.lib.userinterface.VMStringCommandIntf;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class TTSSettingsViewModelIntf {
    /**
     * Each of these commands takes a string argument; what the string holds is defined by the
     * native side.
     */
    public abstract VMStringCommandIntf getGenerateAudioFileButtonClickedCommand();

    public abstract TTSSettingsViewState getViewState();

    public abstract VMStringCommandIntf getPlayButtonClickedCommand();

    public abstract VMStringCommandIntf getRadioButtonClickedCommand();

    public static TTSSettingsViewModelIntf createInstance() {
        return CppProxy.createInstance();
    }

    @Keep
    private static final class CppProxy extends TTSSettingsViewModelIntf {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // A zero handle is rejected before assignment, so no proxy wraps an empty native
            // reference.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        public void _djinni_private_destroy() {
            // The atomic flag swap lets repeated or concurrent destroy calls reach nativeDestroy
            // at most once.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }

        protected void finalize() throws java.lang.Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public VMStringCommandIntf getGenerateAudioFileButtonClickedCommand() {
            return native_getGenerateAudioFileButtonClickedCommand(this.nativeRef);
        }
        private native VMStringCommandIntf native_getGenerateAudioFileButtonClickedCommand(long _nativeRef);

        @Override
        public TTSSettingsViewState getViewState() {
            return native_getViewState(this.nativeRef);
        }
        private native TTSSettingsViewState native_getViewState(long _nativeRef);

        @Override
        public VMStringCommandIntf getPlayButtonClickedCommand() {
            return native_getPlayButtonClickedCommand(this.nativeRef);
        }
        private native VMStringCommandIntf native_getPlayButtonClickedCommand(long _nativeRef);

        @Override
        public VMStringCommandIntf getRadioButtonClickedCommand() {
            return native_getRadioButtonClickedCommand(this.nativeRef);
        }
        private native VMStringCommandIntf native_getRadioButtonClickedCommand(long _nativeRef);

        public static native TTSSettingsViewModelIntf createInstance();
    }
}
