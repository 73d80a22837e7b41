package com.garmin.android.lib.video.codec;

import androidx.annotation.Keep;

/**
 * What the core asks of the AAC audio track when it opens a StreamWriterStrategy.
 */
@Keep
public final class AudioEncoderSettings {
    private final int mSampleRate;
    private final int mChannelCount;
    private final int mBitRate;

    @Keep
    public AudioEncoderSettings(int sampleRate, int channelCount, int bitRate) {
        mSampleRate = sampleRate;
        mChannelCount = channelCount;
        mBitRate = bitRate;
    }

    public int getSampleRate() {
        return mSampleRate;
    }

    public int getChannelCount() {
        return mChannelCount;
    }

    public int getBitRate() {
        return mBitRate;
    }
}
