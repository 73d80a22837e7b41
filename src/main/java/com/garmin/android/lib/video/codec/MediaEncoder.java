package com.garmin.android.lib.video.codec;

import android.media.MediaCodec;
import android.media.MediaFormat;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * One MediaCodec encoder whose output goes to a SampleMuxer track: what AudioEncoder and
 * VideoEncoder share.
 */
abstract class MediaEncoder {
    private static final long TIMEOUT_US = 10_000;
    /** How long flush() waits for the end of the stream: 200 x 10 ms. */
    private static final int END_OF_STREAM_TRIES = 200;

    protected final MediaCodec mCodec;
    private final SampleMuxer mMuxer;
    private final MediaCodec.BufferInfo mInfo = new MediaCodec.BufferInfo();
    private int mTrack = -1;

    MediaEncoder(MediaFormat format, SampleMuxer muxer) throws IOException {
        mMuxer = muxer;
        mCodec = MediaCodec.createEncoderByType(format.getString(MediaFormat.KEY_MIME));
        mCodec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
    }

    /** The time to write for an encoded sample; the codec's own by default. */
    protected long presentationTimeUs(MediaCodec.BufferInfo info) {
        return info.presentationTimeUs;
    }

    /**
     * Moves what the codec has encoded to the muxer. At the end of the stream it waits for the
     * codec's last buffer.
     */
    protected void drain(boolean endOfStream) {
        int tries = 0;
        while (true) {
            int index = mCodec.dequeueOutputBuffer(mInfo, endOfStream ? TIMEOUT_US : 0);
            if (index == MediaCodec.INFO_TRY_AGAIN_LATER) {
                if (!endOfStream || ++tries >= END_OF_STREAM_TRIES) {
                    return;
                }
            } else if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                mTrack = mMuxer.addTrack(mCodec.getOutputFormat());
            } else if (index >= 0) {
                ByteBuffer data = mCodec.getOutputBuffer(index);
                // The codec config travels in the track's format, not as a sample.
                if ((mInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0 && mInfo.size > 0 && data != null) {
                    mInfo.presentationTimeUs = presentationTimeUs(mInfo);
                    mMuxer.writeSample(mTrack, data, mInfo);
                }
                mCodec.releaseOutputBuffer(index, false);
                if ((mInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    return;
                }
            }
        }
    }

    public void close() {
        mCodec.stop();
        mCodec.release();
    }
}
