/*
 * Holds the audio data source in three slots, a URL, an in-memory byte buffer and a file path, any
 * of which may be null because nothing checks them.
 */
package com.garmin.android.apps.app.spk;

import androidx.annotation.Keep;

@Keep
public final class AudioRepresentation {
    final String mUrl;
    /**
     * The array is stored and returned by reference, so writes through getBuffer change this
     * object; toString prints it as a type tag and hash code, not its bytes.
     */
    final byte[] mBuffer;
    final String mFile;

    public AudioRepresentation(
            String url,
            byte[] buffer,
            String file) {
        this.mUrl = url;
        this.mBuffer = buffer;
        this.mFile = file;
    }

    public String getUrl() {
        return mUrl;
    }

    public byte[] getBuffer() {
        return mBuffer;
    }

    public String getFile() {
        return mFile;
    }

    @Override
    public String toString() {
        return "AudioRepresentation{" +
                "mUrl=" + mUrl +
                ",mBuffer=" + mBuffer +
                ",mFile=" + mFile +
                "}";
    }
}
