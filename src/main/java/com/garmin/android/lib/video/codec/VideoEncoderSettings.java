package com.garmin.android.lib.video.codec;

import androidx.annotation.Keep;

/**
 * What the core asks of the video track when it opens a StreamWriterStrategy: the codec's MIME type
 * (for example "video/avc"), the frame size, the bit rate in bits per second and the frame rate.
 */
@Keep
public final class VideoEncoderSettings {
    private final String mCodecType;
    private final int mWidth;
    private final int mHeight;
    private final int mBitRate;
    private final float mFrameRate;

    @Keep
    public VideoEncoderSettings(String codecType, int width, int height, int bitRate, float frameRate) {
        mCodecType = codecType;
        mWidth = width;
        mHeight = height;
        mBitRate = bitRate;
        mFrameRate = frameRate;
    }

    public String getCodecType() {
        return mCodecType;
    }

    public int getWidth() {
        return mWidth;
    }

    public int getHeight() {
        return mHeight;
    }

    public int getBitRate() {
        return mBitRate;
    }

    public float getFrameRate() {
        return mFrameRate;
    }
}
