/*
 * Records mono 16-bit PCM from the microphone into a WAV file on a background task.
 * prepareToRecord stores the path and sample rate and creates a RecordTask. Then record or
 * recordForDuration sets the duration limit and starts that task on the main thread, so
 * prepareToRecord must come first. The task writes a 44-byte header and appends each microphone
 * read to the file. It stops on stop(), a read error, the duration limit or the 32-bit WAV size
 * limit, then patches the header sizes. Observers get RECORDINGSTARTED when recording is requested
 * and RECORDINGFINISHED when the task's result arrives or is discarded.
 */
package app.audio;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import com.garmin.android.apps.app.spk.AudioRecorderEvent;
import com.garmin.android.apps.app.spk.AudioRecorderIntf;
import com.garmin.android.apps.app.spk.AudioRecorderObserverIntf;
import com.garmin.android.lib.base.AsyncTaskHelper;
import com.garmin.android.lib.base.system.SystemLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AudioRecorder extends AudioRecorderIntf {

    private static final String logTag = "d";

    /**
     * Stays null until prepareToRecord runs; startRecording and stop dereference it directly.
     */
    private RecordTask recordTask = null;

    /**
     * Read by the background loop; infinity from record(), milliseconds divided by 1000 from
     * recordForDuration.
     */
    private double durationSeconds;

    private RecordConfig recordConfig;

    /**
     * Iteration walks a snapshot, so observers added or removed during dispatchEvent do not
     * disturb the loop.
     */
    private final List<AudioRecorderObserverIntf> observers = new CopyOnWriteArrayList<>();

    private static class RecordConfig {
        final String filePath;
        final int sampleRate;

        RecordConfig(String filePath, int sampleRate) {
            this.filePath = filePath;
            this.sampleRate = sampleRate;
        }
    }

    /**
     * Takes a RecordConfig and yields an Object array that is empty on success or holds the single
     * IOException that ended the recording.
     */
    private class RecordTask extends BackgroundTask<RecordConfig, Object[]> {
        private int bufferSize;
        private int sampleRate;
        /**
         * Volatile so the loop on the background thread sees the flag that stop() sets from
         * another thread.
         */
        private volatile boolean stopRequested;

        @Override
        protected Object[] doInBackground(RecordConfig recordConfig) {
            File file;
            FileOutputStream fileOutputStream = null;
            AudioRecord audioRecord = null;
            file = new File(recordConfig.filePath);
            this.sampleRate = recordConfig.sampleRate;
            // Twice the platform's minimum buffer for mono 16-bit at this rate; the read buffer
            // uses the same size.
            this.bufferSize = AudioRecord.getMinBufferSize(this.sampleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT) * 2;
            try {
                audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, this.sampleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, this.bufferSize);
                fileOutputStream = new FileOutputStream(file);
                writeWavHeader(fileOutputStream, AudioFormat.CHANNEL_IN_MONO, this.sampleRate, AudioFormat.ENCODING_PCM_16BIT);
                byte[] buffer = new byte[this.bufferSize];
                long totalBytes = 0;
                // A state of 1 means the recorder initialized; if not, the loop is skipped and a
                // header-only file with a zero data size is still finalized below.
                boolean recording = audioRecord.getState() == 1;
                if (recording) {
                    audioRecord.startRecording();
                }
                while (recording && !stopRequested) {
                    int read = audioRecord.read(buffer, 0, buffer.length);
                    // A negative count is an AudioRecord error code; the loop ends and the bytes
                    // written so far are kept.
                    if (read < 0) {
                        break;
                    }
                    long newTotal = totalBytes + read;
                    // the WAV size fields are 32 bits wide
                    if (newTotal > 4294967295L) {
                        // Writes only the part of this read that keeps the total at 4294967295
                        // bytes, e.g. with 4294967000 already written and 1000 read, only 295
                        // bytes are written.
                        fileOutputStream.write(buffer, 0, (int) (4294967295L - totalBytes));
                        break;
                    }
                    // The limit is sampleRate * 2 bytes per second of mono 16-bit audio, e.g.
                    // 16000 Hz for 5000 ms gives 160000 bytes. The check uses the total before
                    // this read, so one more full buffer is written after the limit is passed.
                    // record() sets durationSeconds to infinity, so only stop or the size limit ends it.
                    if (((double) totalBytes) <= ((double) this.sampleRate) * 2.0d * AudioRecorder.this.durationSeconds) {
                        fileOutputStream.write(buffer, 0, read);
                    } else {
                        fileOutputStream.write(buffer, 0, read);
                        break;
                    }
                    totalBytes = newTotal;
                }
            } catch (IOException e) {
                // The IOException is returned, not thrown, after the recorder and stream are
                // released; fixWavHeader is skipped, so the header sizes stay zero.
                Object[] result = new Object[]{e};
                if (audioRecord != null) {
                    try {
                        // Recording state 3 means actively recording; stop is only tried then, and
                        // release only when the recorder initialized.
                        if (audioRecord.getRecordingState() == 3) {
                            audioRecord.stop();
                        }
                    } catch (IllegalStateException ignored) {
                    }
                    if (audioRecord.getState() == 1) {
                        audioRecord.release();
                    }
                }
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (IOException ignored) {
                    }
                }
                return result;
            } catch (Throwable throwable) {
                if (audioRecord != null) {
                    try {
                        if (audioRecord.getRecordingState() == 3) {
                            audioRecord.stop();
                        }
                    } catch (IllegalStateException ignored) {
                    }
                    if (audioRecord.getState() == 1) {
                        audioRecord.release();
                    }
                }
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (IOException ignored) {
                    }
                }
                throw throwable;
            }
            // Normal exit: the microphone is released and the stream closed before fixWavHeader
            // reopens the file.
            try {
                if (audioRecord.getRecordingState() == 3) {
                    audioRecord.stop();
                }
            } catch (IllegalStateException ignored) {
            }
            if (audioRecord.getState() == 1) {
                audioRecord.release();
            }
            try {
                fileOutputStream.close();
            } catch (IOException ignored) {
            }
            try {
                fixWavHeader(file);
                // An empty array means success; a failure to patch the header is returned as the
                // result instead.
                return new Object[0];
            } catch (IOException e) {
                return new Object[]{e};
            }
        }

        @Override
        protected void onResultReceived(Object[] result) {
            // The result's contents are ignored; observers hear the same event after success or
            // error.
            AudioRecorder.this.dispatchEvent(AudioRecorderEvent.RECORDINGFINISHED);
        }

        @Override
        protected void onResultDiscarded(Object[] result) {
            // A discarded result is reported exactly like a received one, so observers still get
            // RECORDINGFINISHED.
            onResultReceived(result);
        }

        private void writeWavHeader(OutputStream out, int channelMask, int sampleRate, int encoding) throws IOException {
            short channels;
            // Only mono and stereo masks map to a channel count; any other mask is rejected.
            switch (channelMask) {
                case AudioFormat.CHANNEL_IN_STEREO:
                    channels = 2;
                    break;
                case AudioFormat.CHANNEL_IN_MONO:
                    channels = 1;
                    break;
                default:
                    throw new IllegalArgumentException("Unacceptable channel mask");
            }

            short bitDepth;
            // Float samples count as 32 bits; encodings other than these three are rejected.
            switch (encoding) {
                case AudioFormat.ENCODING_PCM_16BIT:
                    bitDepth = 16;
                    break;
                case AudioFormat.ENCODING_PCM_8BIT:
                    bitDepth = 8;
                    break;
                case AudioFormat.ENCODING_PCM_FLOAT:
                    bitDepth = 32;
                    break;
                default:
                    throw new IllegalArgumentException("Unacceptable aEncoding");
            }
            writeWavHeader(out, channels, sampleRate, bitDepth);
        }


        private void writeWavHeader(OutputStream out, short channels, int sampleRate, short bitDepth) throws IOException {
            // 44-byte PCM header; the RIFF and data sizes are filled in by fixWavHeader
            byte[] buffer = new byte[]{'R', 'I', 'F', 'F', 0, 0, 0, 0, 'W', 'A', 'V', 'E', 'f', 'm', 't', ' ', 16, 0, 0, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 'd', 'a', 't', 'a', 0, 0, 0, 0};
            // The 14 bytes fill offsets 22 to 35: channels, sample rate, byte rate, block align
            // and bits per sample. For example, mono 16-bit at 16000 Hz gives a byte rate of 32000
            // and a block align of 2.
            byte[] format = ByteBuffer.allocate(14).order(ByteOrder.LITTLE_ENDIAN).putShort(channels).putInt(sampleRate).putInt(bitDepth / 8 * sampleRate * channels).putShort((short) ((bitDepth / 8) * channels)).putShort(bitDepth).array();
            System.arraycopy(format, 0, buffer, 22, format.length);
            out.write(buffer, 0, buffer.length);
        }

        private void fixWavHeader(File outputFile) throws IOException {
            // The RIFF size is the file length minus 8 and the data size is the length minus 44,
            // e.g. a 160044-byte file gives 160036 and 160000.
            byte[] sizes = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putInt((int) (outputFile.length() - 8)).putInt((int) (outputFile.length() - 44)).array();
            RandomAccessFile randomAccessFile = null;
            try {
                randomAccessFile = new RandomAccessFile(outputFile, "rw");
                // Offset 4 holds the RIFF chunk size and offset 40 holds the data chunk size.
                randomAccessFile.seek(4);
                randomAccessFile.write(sizes, 0, 4);
                randomAccessFile.seek(40);
                randomAccessFile.write(sizes, 4, 4);
            } finally {
                if (randomAccessFile != null) {
                    try {
                        randomAccessFile.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        }

    }

    public AudioRecorder() {
    }

    private void startRecording() {
        // Calls from other threads are re-posted to the UI thread, so execute only runs on the
        // main thread.
        if (!AsyncTaskHelper.isOnMainThread()) {
            AsyncTaskHelper.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AudioRecorder.this.startRecording();
                }
            });
        } else if (recordTask.isRunning()) {
            // A second start while the task runs only logs; it does not restart or replace the
            // task.
            SystemLog.error(logTag, "ERROR: tried to launch record task with one already running/RUNNING");
        } else {
            recordTask.execute(recordConfig);
        }

    }

    @Override
    public void addObserver(AudioRecorderObserverIntf audioRecorderObserverIntf) {
        // Repeat registrations of the same observer are ignored, so each gets one callback per
        // event.
        if (!observers.contains(audioRecorderObserverIntf)) {
            observers.add(audioRecorderObserverIntf);
        }
    }

    /**
     * Power reporting has no implementation here; this method and enablePowerReporting do nothing.
     */
    @Override
    public void disablePowerReporting() {
    }

    @Override
    public void enablePowerReporting(int readingRateMilliseconds) {
    }

    @Override
    public void prepareToRecord(final String filePath, final int sampleRate) {
        // Off the main thread the call is re-posted and returns at once, so the config and task
        // are set later, on the UI thread.
        if (!AsyncTaskHelper.isOnMainThread()) {
            AsyncTaskHelper.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AudioRecorder.this.prepareToRecord(filePath, sampleRate);
                }
            });
            return;
        }
        recordConfig = new RecordConfig(filePath, sampleRate);
        // Each prepare creates a new task and replaces the reference to any earlier one.
        recordTask = new RecordTask();
    }

    @Override
    public void record() {
        // Infinity keeps the duration check true, so only stop(), a read error or the size limit
        // end the recording.
        durationSeconds = Double.POSITIVE_INFINITY;
        startRecording();
        // Fires at once, even when startRecording only posted to the UI thread or logged an error.
        dispatchEvent(AudioRecorderEvent.RECORDINGSTARTED);
    }

    @Override
    public void recordForDuration(int ms) {
        // For example, 5000 ms becomes 5.0 seconds, the limit compared in the recording loop.
        durationSeconds = ((double) ms) / 1000.0d;
        startRecording();
        dispatchEvent(AudioRecorderEvent.RECORDINGSTARTED);
    }

    private void dispatchEvent(AudioRecorderEvent event) {
        for (AudioRecorderObserverIntf observer : observers) {
            observer.audioRecordingEventOccurred(event);
        }
    }

    @Override
    public void removeObserver(AudioRecorderObserverIntf audioRecorderObserverIntf) {
        observers.remove(audioRecorderObserverIntf);
    }

    @Override
    public void stop() {
        // The flag is set before cancel, and the loop checks it between reads, so it ends after
        // the current read.
        recordTask.stopRequested = true;
        recordTask.cancel();
    }


}
