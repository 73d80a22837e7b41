package com.garmin.android.lib.video.codec;

import android.media.MediaCodec;
import android.media.MediaFormat;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Encodes the export's PCM audio. The writer asks for a buffer (getOutputBuffer), fills it and
 * queues it with its time.
 */
class AudioEncoder extends MediaEncoder {
    private static final long TIMEOUT_US = 10_000;

    private int mInputIndex = -1;
    private ByteBuffer mInputBuffer;

    AudioEncoder(MediaFormat format, SampleMuxer muxer) throws IOException {
        super(format, muxer);
        mCodec.start();
    }

    /**
     * The next empty input buffer of the codec, for the writer to fill; encoded output is moved on
     * while the codec has none free.
     */
    public ByteBuffer getOutputBuffer() {
        while ((mInputIndex = mCodec.dequeueInputBuffer(TIMEOUT_US)) < 0) {
            drain(false);
        }
        mInputBuffer = mCodec.getInputBuffer(mInputIndex);
        mInputBuffer.clear();
        return mInputBuffer;
    }

    /**
     * Queues the buffer last handed out by getOutputBuffer: the writer only sees the buffer, so the
     * codec's index for it is the one kept here. The filled length is the buffer's position when
     * the writer advanced it, else the whole buffer.
     */
    public void queueBuffer(int bufferIndex, long presentationTimeNs) {
        int size = mInputBuffer.position() > 0 ? mInputBuffer.position() : mInputBuffer.limit();
        mCodec.queueInputBuffer(mInputIndex, 0, size, presentationTimeNs / 1000, 0);
        mInputIndex = -1;
        mInputBuffer = null;
        drain(false);
    }

    /** Ends the stream and writes what is left. */
    public void flush() {
        int index = mCodec.dequeueInputBuffer(TIMEOUT_US * 100);
        if (index >= 0) {
            mCodec.queueInputBuffer(index, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
        }
        drain(true);
    }
}
