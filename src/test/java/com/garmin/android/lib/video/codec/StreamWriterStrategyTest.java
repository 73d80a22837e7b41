/*
 * Registers encoders for AAC audio and AVC video in the shadow MediaCodec whose codec copies input
 * to output unchanged. It opens a StreamWriterStrategy on a file in the cache directory, queues
 * three 4-byte audio buffers and finishes writing twice. Because the bytes pass through unchanged,
 * the file should hold the three buffers back to back.
 */
package com.garmin.android.lib.video.codec;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaCodec;

/**
 * The export writer encodes the audio the core hands it into the file the core names, and
 * finishes that file once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StreamWriterStrategyTest
{
    @Test
    public void encodedAudioEndsUpInTheExportFile() throws Exception
    {
        // Output equals input, so the bytes written to the file are known in advance.
        ShadowMediaCodec.CodecConfig.Codec copy = (in, out) -> out.put(in);
        ShadowMediaCodec.addEncoder("audio/mp4a-latm", new ShadowMediaCodec.CodecConfig(4, 4, copy));
        ShadowMediaCodec.addEncoder("video/avc", new ShadowMediaCodec.CodecConfig(4, 4, copy));
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "export.mp4");

        StreamWriterStrategy writer = new StreamWriterStrategy();
        writer.open(new VideoEncoderSettings("video/avc", 64, 48, 100_000, 30f), new AudioEncoderSettings(44_100, 1, 64_000), file.getPath());
        for (int i = 0; i < 3; i++)
        {
            // Each buffer starts with its index i followed by 1, 2, 3, so it can be found by
            // position in the file.
            writer.getNextAudioBuffer().put(new byte[] {(byte) i, 1, 2, 3});
            writer.queueAudioBuffer(i, i * 23_000_000L);
        }
        writer.finishWriting();
        // A second finish must leave the file as the first one left it.
        writer.finishWriting();

        byte[] written = Files.readAllBytes(file.toPath());
        // 3 buffers of 4 bytes each give 12 bytes.
        assertEquals(12, written.length);
        // Byte 8 is the first byte of the third buffer, whose index is 2.
        assertEquals(2, written[8]);
    }
}
