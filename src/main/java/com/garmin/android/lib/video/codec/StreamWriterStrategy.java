/*
 * Builds a recording pipeline: a `SampleMuxer` writing to a file, fed by a surface-input video
 * encoder and an AAC audio encoder configured from the settings passed to `open`. `open` must run
 * first, since every other method uses the encoders it creates. After that, callers fetch audio
 * buffers with `getNextAudioBuffer`, queue them with `queueAudioBuffer`, and pass frames to
 * `writeVideoFrame`. `finishWriting` then flushes and closes both encoders before flushing the
 * muxer, and it runs only once per `open`.
 */
package com.garmin.android.lib.video.codec;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.util.Log;

import androidx.annotation.Keep;

import com.garmin.android.lib.base.system.SystemLog;

import java.io.Closeable;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Video encoding/muxing strategy.
 * This class is responsible for initializing
 * the {@link AudioEncoder}
 * the {@link VideoEncoder}
 * and the {@link SampleMuxer}
 */
@Keep
public class StreamWriterStrategy implements Closeable {
    private static final String TAG = StreamWriterStrategy.class.getSimpleName();
    /**
     * When true, `open` logs the video format and `writeVideoFrame` logs each frame's timestamp
     * and duration.
     */
    private static boolean debug;
    /**
     * Maximum audio input size in bytes, applied only when the audio has four channels.
     */
    private static int scMaxInputBufferSize = 16384;

    private AudioEncoder mAudioEncoder;
    private boolean mIsFinished = false;
    private SampleMuxer mMuxer;
    private VideoEncoder mVideoEncoder;

    @Keep
    public StreamWriterStrategy() {
    }

    /**
     * A `CodecException` is logged with its diagnostic info and rethrown; any other throwable is
     * logged and rethrown unchanged.
     */
    private void queueAudioBufferLollipop(int bufferIndex, long presentationTimeNs) {
        try {
            mAudioEncoder.queueBuffer(bufferIndex, presentationTimeNs);
        } catch (MediaCodec.CodecException e) {
            Log.e(TAG, "MediaCodec Exception: " + e.getDiagnosticInfo(), e);
            throw e;
        } catch (Throwable t) {
            Log.e(TAG, "MediaCodec Exception", t);
            throw t;
        }
    }

    @Keep
    @Override
    public void close() {
        SystemLog.debug(TAG, "Closing encoding strategy");

        // Only the encoders are closed here, not the muxer; encoders already nulled by
        // `finishWriting` are skipped.
        if (mAudioEncoder != null) {
            mAudioEncoder.close();
        }
        if (mVideoEncoder != null) {
            mVideoEncoder.close();
        }
    }

    public void finishWriting() {
        SystemLog.debug(TAG, "finish writing stream writer");
        // A second call does nothing until `open` clears the flag again.
        if (mIsFinished) {
            return;
        }
        mIsFinished = true;

        // A missing video encoder is only logged; the audio encoder and muxer are still finished.
        if (mVideoEncoder == null) {
            Log.d(TAG, "VideoEncoder has not been initialized");
        }

        // Each step has its own try so that one failure does not skip the rest. The order is audio
        // flush and close, then video flush and close, then muxer flush, so both encoders are
        // drained before the muxer is flushed.
        try {
            if (mAudioEncoder != null) {
                mAudioEncoder.flush();
            }
        } catch (Exception e) {
            // Suppress exceptions
            SystemLog.warn(TAG, "finishWriting() mAudioEncoder.flush() threw");
        }

        try {
            if (mAudioEncoder != null) {
                mAudioEncoder.close();
                mAudioEncoder = null;
            }
        } catch (Exception e) {
            // Suppress exceptions
            SystemLog.warn(TAG, "finishWriting() mAudioEncoder.close() threw");
        }

        try {
            if (mVideoEncoder != null) {
                mVideoEncoder.flush();
            }
        } catch (Exception e) {
            // Suppress exceptions
            SystemLog.warn(TAG, "finishWriting() mVideoEncoder.flush() threw");
        }

        try {
            if (mVideoEncoder != null) {
                mVideoEncoder.close();
                mVideoEncoder = null;
            }
        } catch (Exception e) {
            // Suppress exceptions
            SystemLog.warn(TAG, "finishWriting() mVideoEncoder.close() threw");
        }

        try {
            if (mMuxer != null) {
                mMuxer.flush();
            }
        } catch (Exception e) {
            // Suppress exceptions
            SystemLog.warn(TAG, "finishWriting() mMuxer.flush() threw");
        }
    }

    @Keep
    public ByteBuffer getNextAudioBuffer() {
        // Needs `open` to have run and `finishWriting` not yet, because `finishWriting` sets the
        // audio encoder to null.
        return mAudioEncoder.getOutputBuffer();
    }

    @Keep
    public void open(final VideoEncoderSettings videoSettings, final AudioEncoderSettings audioSettings, final String filePath) throws IOException {

        // Create the muxer
        mMuxer = new SampleMuxer(filePath, 0);

        // Create the video encoder
        final MediaFormat videoFormat = MediaFormat.createVideoFormat(videoSettings.getCodecType(), videoSettings.getWidth(), videoSettings.getHeight());
        // `COLOR_FormatSurface` makes the encoder take frames from an input surface rather than
        // from byte buffers; `KEY_I_FRAME_INTERVAL` is in seconds, so a key frame comes every 5
        // seconds.
        videoFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        videoFormat.setInteger(MediaFormat.KEY_BIT_RATE, videoSettings.getBitRate());
        videoFormat.setFloat(MediaFormat.KEY_FRAME_RATE, videoSettings.getFrameRate());
        videoFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 5);

        mVideoEncoder = new VideoEncoder(videoFormat, mMuxer);

        // Create the audio encoder
        final MediaFormat audioFormat = MediaFormat.createAudioFormat("audio/mp4a-latm", audioSettings.getSampleRate(), audioSettings.getChannelCount());
        // `audio/mp4a-latm` is the AAC MIME type, here with the AAC-LC profile.
        audioFormat.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
        audioFormat.setInteger(MediaFormat.KEY_BIT_RATE, audioSettings.getBitRate());
        // For example, a four-channel input gets a 16384-byte input limit, while mono or stereo
        // input keeps the codec's default.
        if (audioSettings.getChannelCount() == 4) {
            audioFormat.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, scMaxInputBufferSize);
        }

        mAudioEncoder = new AudioEncoder(audioFormat, mMuxer);

        // Cleared so that `finishWriting` runs again for this new session.
        mIsFinished = false;

        if (debug) {
            SystemLog.debug(TAG, "MediaFormat settings: " + videoFormat.toString());
        }
    }

    @Keep
    public void queueAudioBuffer(int bufferIndex, long presentationTimeNs) {

        queueAudioBufferLollipop(bufferIndex, presentationTimeNs);
    }

    public void writeVideoFrame(MediaSample mediaSample) {
        // Fails with an explicit message when `open` has not run or `finishWriting` has already
        // cleared the encoder.
        if (mVideoEncoder == null) {
            throw new NullPointerException("VideoEncoder has not been initialized");
        }
        if (debug && mediaSample != null) {
            SystemLog.debug(TAG, "VideoEncoder Timestamp: " + mediaSample.getPresentationTimeUs() +
                    " Duration: " + mediaSample.getDurationUs());
        }
        // A null sample skips the debug log but is still passed to the encoder.
        mVideoEncoder.writeFrame(mediaSample);
    }
}
