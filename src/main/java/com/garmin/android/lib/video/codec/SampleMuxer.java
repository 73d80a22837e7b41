package com.garmin.android.lib.video.codec;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Writes the encoded audio and video samples of one export into a file. MediaMuxer takes no track
 * after it starts, so it starts once both encoders have added theirs; samples that come earlier are
 * kept and written then. flush() finishes the file.
 */
class SampleMuxer {
    private static final int TRACK_COUNT = 2;

    private final MediaMuxer mMuxer;
    private final List<Pending> mPending = new ArrayList<>();
    private int mTracks;
    private boolean mStarted;
    private boolean mFinished;

    /** format is a MediaMuxer.OutputFormat value (0: MPEG-4). */
    SampleMuxer(String filePath, int format) throws IOException {
        mMuxer = new MediaMuxer(filePath, format);
    }

    synchronized int addTrack(MediaFormat format) {
        int track = mMuxer.addTrack(format);
        if (++mTracks == TRACK_COUNT) {
            start();
        }
        return track;
    }

    synchronized void writeSample(int track, ByteBuffer data, MediaCodec.BufferInfo info) {
        if (mStarted) {
            mMuxer.writeSampleData(track, data, info);
            return;
        }
        ByteBuffer copy = ByteBuffer.allocate(info.size);
        data.position(info.offset);
        data.limit(info.offset + info.size);
        copy.put(data);
        copy.flip();
        MediaCodec.BufferInfo copyInfo = new MediaCodec.BufferInfo();
        copyInfo.set(0, info.size, info.presentationTimeUs, info.flags);
        mPending.add(new Pending(track, copy, copyInfo));
    }

    /** Finishes the file with the tracks it has; later calls do nothing. */
    synchronized void flush() {
        if (mFinished) {
            return;
        }
        mFinished = true;
        if (!mStarted && mTracks > 0) {
            start();
        }
        if (mStarted) {
            mMuxer.stop();
        }
        mMuxer.release();
    }

    private void start() {
        mMuxer.start();
        mStarted = true;
        for (Pending p : mPending) {
            mMuxer.writeSampleData(p.track, p.data, p.info);
        }
        mPending.clear();
    }

    private static final class Pending {
        final int track;
        final ByteBuffer data;
        final MediaCodec.BufferInfo info;

        Pending(int track, ByteBuffer data, MediaCodec.BufferInfo info) {
            this.track = track;
            this.data = data;
            this.info = info;
        }
    }
}
