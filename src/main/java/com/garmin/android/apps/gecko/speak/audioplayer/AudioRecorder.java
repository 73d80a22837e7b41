/*
 * Records microphone audio into a mono 16-bit PCM WAV file on a background AsyncTask and reports
 * start and finish to registered observers. A caller first calls prepareToRecord with a path and
 * sample rate, then record or recordForDuration, and may call stop to cancel. prepareToRecord and
 * launchRecordTask re-post themselves to the main thread, because AsyncTask must be executed
 * there. The task writes a header with zeroed size fields, streams raw samples, and then patches
 * the sizes once the file is closed. Both normal completion and cancellation end in
 * RECORDINGFINISHED.
 */
package com.garmin.android.apps.gecko.speak.audioplayer;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.AsyncTask;

import com.garmin.android.apps.app.spk.AudioRecorderEvent;
import com.garmin.android.apps.app.spk.AudioRecorderIntf;
import com.garmin.android.apps.app.spk.AudioRecorderObserverIntf;
import com.garmin.android.lib.base.AsyncTaskHelper;
import com.garmin.android.lib.base.system.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AudioRecorder extends AudioRecorderIntf{

    private static final String TAG = "AudioRecorder";

    private RecordTaskParams mTaskParams;
    private RecordWaveTask mRecordTask = null;
    /**
     * Copy-on-write lets observers be added or removed from any thread while notifyObservers
     * iterates over a snapshot.
     */
    private final List<AudioRecorderObserverIntf> mAudioRecorderObserverIntfs = new CopyOnWriteArrayList<>();

    /**
     * Recording limit in seconds; a negative value means no limit. The background task reads it
     * while looping.
     */
    private double mDuration;
    /**
     * @see AudioRecorderIntf#prepareToRecord
     */
    @Override
    public void prepareToRecord(final String aFilePath, final int aSampleRate)
    {
        // Called off the main thread, this posts itself and returns at once, so the fields are set
        // later on the UI thread.
        if (!AsyncTaskHelper.isOnMainThread())
        {
            AsyncTaskHelper.runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    prepareToRecord(aFilePath, aSampleRate);
                }
            });
            return;
        }


        mTaskParams = new RecordTaskParams(aFilePath, aSampleRate);

        // Create a fresh task for this recording
        mRecordTask = new RecordWaveTask();
    }

    /**
     * @see AudioRecorderIntf#record
     */
    @Override
    public void record()
    {
        // A negative duration means no time limit; recording runs until stop.
        mDuration = -1;
        launchRecordTask();
        // Sent right after launchRecordTask returns, which may only have posted the launch, or
        // logged and skipped it if a task is already running.
        notifyObservers(AudioRecorderEvent.RECORDINGSTARTED);
    }

    /**
     * Begin recording audio for the given length of time in milliseconds
     *
     * @param aRecordingTime the maximum amount of time (in milliseconds) that you want to spend recording
     */
    @Override
    public void recordForDuration(int aRecordingTime) {
        // Milliseconds to seconds, e.g. 2500 becomes 2.5.
        mDuration = (aRecordingTime / 1000.0);
        launchRecordTask();
        notifyObservers(AudioRecorderEvent.RECORDINGSTARTED);
    }

    /**
     * stop recording audio
     * @see AudioRecorderIntf#stop
     */
    @Override
    public void stop()
    {
        // Cancelling with interruption makes the loop's isCancelled check end recording; cleanup
        // and header patching still run, then onCancelled reports RECORDINGFINISHED.
        if (!mRecordTask.isCancelled() && mRecordTask.getStatus() == AsyncTask.Status.RUNNING)
        {
            mRecordTask.cancel(true);
        }
    }

    /**
     * subscribe for AudioRecorderObserverIntf notification
     * @param aAudioRecorderObserverIntf
     */
    @Override
    public void addObserver(AudioRecorderObserverIntf aAudioRecorderObserverIntf)
    {
        // Duplicates, judged by equals, are ignored, so an observer is notified once per event.
        if (!mAudioRecorderObserverIntfs.contains(aAudioRecorderObserverIntf))
        {
            mAudioRecorderObserverIntfs.add(aAudioRecorderObserverIntf);
        }
    }

    @Override
    public void removeObserver(AudioRecorderObserverIntf aAudioRecorderObserverIntf)
    {
        mAudioRecorderObserverIntfs.remove(aAudioRecorderObserverIntf);
    }

    @Override
    public void enablePowerReporting(int readingRateMilliseconds)
    {
        //Not implemented
    }

    @Override
    public void disablePowerReporting()
    {
        //Not implemented
    }

    /**
     * Runs on the caller's thread: the recording thread for start events, the main thread for
     * finish events from the task.
     */
    private void notifyObservers(AudioRecorderEvent aAudioRecorderEvent)
    {
        for (AudioRecorderObserverIntf aInterface : mAudioRecorderObserverIntfs)
        {
            aInterface.audioRecordingEventOccurred(aAudioRecorderEvent);
        }
    }

    // Helper functions

    private static class RecordTaskParams
    {
        /**
         * Immutable bundle of the values prepareToRecord captured, passed to execute.
         */
        final String mFilePath;
        final int mSampleRate;

        RecordTaskParams(String aFilePath, int aSampleRate) {
            mFilePath = aFilePath;
            mSampleRate = aSampleRate;
        }
    }

    private void launchRecordTask()
    {
        if (!AsyncTaskHelper.isOnMainThread())
        {
            AsyncTaskHelper.runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    launchRecordTask();
                }
            });
            return;
        }

        // A RUNNING task only logs and returns; FINISHED and PENDING both go on to execute.
        switch (mRecordTask.getStatus())
        {
            case RUNNING:
                Logger.e(TAG, "ERROR: tried to launch record task with one already running/RUNNING");
                return;
            case FINISHED:
                Logger.d(TAG, "tried to launch record task with one in FINSIHED");
                break;
            case PENDING:
                Logger.d(TAG,"Fresh launchRecordTask with pending state");
                break;
        }
        mRecordTask.execute(mTaskParams);

    }


    /**
     * Async task to record WAVE file asynchronously
     */
    private class RecordWaveTask extends AsyncTask<RecordTaskParams, Void, Object[]>
    {
        /**
         * Mono 16-bit capture means 2 bytes per sample, which the duration check in doInBackground
         * relies on.
         */
        private static final int AUDIO_SOURCE = MediaRecorder.AudioSource.MIC;
        private static final int CHANNEL_MASK = AudioFormat.CHANNEL_IN_MONO;
        private static final int ENCODING = AudioFormat.ENCODING_PCM_16BIT;
        private int mBufferSize;
        private int mSampleRate;

        @Override
        protected Object[] doInBackground(RecordTaskParams... aParams)
        {
            // Exactly one parameter set is expected. Error results are wrapped in the returned
            // array, but onPostExecute only reports that recording finished.
            if (aParams.length !=1)
            {
               return new Object[]{new IllegalArgumentException("Error: Tried to execute RecordWaveTask with bad parameters")};
            }

            File file = new File(aParams[0].mFilePath);
            mSampleRate = aParams[0].mSampleRate;

            // getMinBufferSize returns a negative error code for unsupported rate, channel or
            // encoding combinations, hence the <= 0 check.
            mBufferSize = AudioRecord.getMinBufferSize(mSampleRate, CHANNEL_MASK, ENCODING);
            if (mBufferSize <= 0)
            {
                return new Object[]{new IllegalArgumentException("Error: Unsupported recording parameters")};
            }
            // E.g. a minimum of 1280 bytes gives 2560-byte reads and a 2560-byte AudioRecord
            // buffer.
            mBufferSize *= 2;  // Double buffer size
            byte[] buffer = new byte[mBufferSize];
            int read;
            long total = 0;

            AudioRecord record = null;
            FileOutputStream fos = null;
            try
            {
                record = new AudioRecord(AUDIO_SOURCE, mSampleRate, CHANNEL_MASK, ENCODING, mBufferSize);
                fos = new FileOutputStream(file);
                // The header goes first with zero size fields; updateWavHeader fills them in after
                // the data is written.
                writeWavHeader(fos, CHANNEL_MASK, mSampleRate, ENCODING);

                // If AudioRecord fails to initialize, no audio is read and the file ends up as a
                // 44-byte header patched to sizes 36 and 0.
                boolean keepRecording = (record.getState() == AudioRecord.STATE_INITIALIZED);
                if (keepRecording)
                {
                    record.startRecording();
                }

                while (keepRecording && !isCancelled())
                {
                    read = record.read(buffer, 0, buffer.length);
                    // A negative read is an AudioRecord error code, so recording stops there.
                    if (read < 0)
                    {
                        break;
                    }
                    long previousTotal = total;
                    total +=read;
                    // WAV sizes are unsigned 32-bit values
                    if (total > 4294967295L) {
                        fos.write(buffer, 0, (int) (4294967295L - previousTotal));
                        keepRecording = false;
                    } else {
                        // The limit is duration × rate × 2 bytes, and the check uses bytes written
                        // before this read. For 2.0 s at 8000 Hz with 2560-byte reads the limit is
                        // 32000: reads continue until previousTotal reaches 33280, and that read
                        // is still written, for 35840 bytes in total.
                        if (mDuration >= 0 && previousTotal > mDuration * mSampleRate * 2) {
                            fos.write(buffer, 0, read);
                            keepRecording = false;
                            break;
                        }
                        fos.write(buffer, 0, read);
                    }
                }
            }
            catch (IOException aException)
            {
                return new Object[]{aException};
            }
            finally
            {
                // Stop only while actively recording, ignoring the state exception AudioRecord may
                // throw, and release only an initialized recorder.
                if (record != null)
                {
                    try
                    {
                        if (record.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING)
                        {
                            record.stop();
                        }
                    }
                    catch (IllegalStateException aException)
                    {
                        // ignore
                    }
                    if (record.getState() == AudioRecord.STATE_INITIALIZED)
                    {
                        record.release();
                    }
                }

                if (fos != null)
                {
                    try
                    {
                        fos.close();
                    }
                    catch (IOException aException)
                    {
                        // do nothing
                    }
                }
            }

            try
            {
                // Runs after the stream is closed so that the file length includes all data, and
                // runs after cancellation too, so a stopped recording is still a valid WAV; an
                // IOException from recording returns earlier and skips this step.
                updateWavHeader(file);
            }
            catch (IOException aException)
            {
                return new Object[]{aException};
            }

            return new Object[0];
        }

        /**
         * When the task is cancelled, AsyncTask calls this on the main thread instead of
         * onPostExecute; forwarding means observers get RECORDINGFINISHED in both cases.
         */
        @Override
        protected void onCancelled(Object[] aObjects)
        {
            // Just call onPostExecute
            onPostExecute(aObjects);
        }

        @Override
        protected void onPostExecute(Object[] aObjects)
        {
            // Notify observers of finished
            notifyObservers(AudioRecorderEvent.RECORDINGFINISHED);
        }

        /**
         * Write 'Canonical' WAV header (RIFF) little-endian to aOutputStream
         *
         * @param aOutputStream to write to
         * @param aChannelMask The desired Android bit mask (Ex. AudioFormat.CHANNEL_IN_MONO)
         * @param aSampleRateInHz The sample rate of the expected result, e.g. 44100
         * @param aEncoding The audio sample bit resolution, e.g. AudioFormat.ENCODING_PCM_8BIT
         * @throws java.io.IOException
         */
        private void writeWavHeader(OutputStream aOutputStream, int aChannelMask, int aSampleRateInHz, int aEncoding) throws IOException {
            short lChannelCount;
            // Only mono and stereo masks map to a channel count; any other mask throws
            // IllegalArgumentException.
            switch (aChannelMask) {
                case AudioFormat.CHANNEL_IN_MONO:
                    lChannelCount = 1;
                    break;
                case AudioFormat.CHANNEL_IN_STEREO:
                    lChannelCount = 2;
                    break;
                default:
                    throw new IllegalArgumentException("Unacceptable channel mask");
            }

            short lBitsPerSample;
            // Float PCM is given 32 bits; any other encoding throws IllegalArgumentException.
            switch (aEncoding) {
                case AudioFormat.ENCODING_PCM_8BIT:
                    lBitsPerSample = 8;
                    break;
                case AudioFormat.ENCODING_PCM_16BIT:
                    lBitsPerSample = 16;
                    break;
                case AudioFormat.ENCODING_PCM_FLOAT:
                    lBitsPerSample = 32;
                    break;
                default:
                    throw new IllegalArgumentException("Unacceptable aEncoding");
            }

            writeWavHeader(aOutputStream, lChannelCount, aSampleRateInHz, lBitsPerSample);
        }

        /**
         * Write 'Canonical' WAV header (RIFF) little-endian to aOutputStream
         *
         * @param aOutputStream to write to
         * @param aChannelCount The channel count (1 for mono, 2 for stereo)
         * @param aSampleRateInHz The sample rate of the expected result, e.g. 44100
         * @param aBitsPerSample The audio sample bit depth (8, 16, 32)
         * @throws java.io.IOException
         */
        private void writeWavHeader(OutputStream aOutputStream, short aChannelCount, int aSampleRateInHz, short aBitsPerSample) throws IOException {
            // A 44-byte template: the size fields at offsets 4 and 40 stay zero until
            // updateWavHeader, and the format fields at offsets 22 to 35 are overwritten below.
            final byte[] WAV_HEADER = {
                    // RIFF header
                    'R', 'I', 'F', 'F',
                    0, 0, 0, 0,      // Total size of file in bytes - 8 (4-byte little-endian). Calculated at end
                    'W', 'A', 'V', 'E',

                    // 'fmt ' chunk
                    'f', 'm', 't', ' ',
                    16, 0, 0, 0,    // size of `fmt ` chunk in LSB ordering
                    1, 0,           // PCM Format
                    0, 0,           // Number of channels. Calculated below
                    0, 0, 0, 0,     // Sample rate. Calculated below
                    0, 0, 0, 0,     // ByteRate = SampleRate * NumChannels * BitsPerSample/8. Calculated below
                    0, 0,           // Block align = NumChannels * BitsPerSample/8. Calculated below
                    0, 0,           // Bits per sample. Calculated below

                    // 'data' chunk
                    'd', 'a', 't', 'a',
                    0, 0, 0, 0};    // Total size of data. Calculated at end

            // 14 bytes = channels (2) + rate (4) + byte rate (4) + block align (2) + bits (2);
            // e.g. mono 16-bit at 16000 Hz gives byte rate 32000 and block align 2.
            ByteBuffer lByteBuffer = ByteBuffer.allocate(14).order(ByteOrder.LITTLE_ENDIAN);
            lByteBuffer.putShort(aChannelCount);
            lByteBuffer.putInt(aSampleRateInHz);
            lByteBuffer.putInt(aSampleRateInHz * aChannelCount * (aBitsPerSample / 8)); // ByteRate
            lByteBuffer.putShort((short) (aChannelCount * (aBitsPerSample / 8))); //Block align
            lByteBuffer.putShort(aBitsPerSample);
            byte[] lSettingsArray = lByteBuffer.array();

            byte[] lHeaderArray = Arrays.copyOf(WAV_HEADER, WAV_HEADER.length);
            // Copies the 14 format bytes into header offsets 22 to 35, in the template's field
            // order.
            lHeaderArray[22] = lSettingsArray[0];
            lHeaderArray[23] = lSettingsArray[1];
            lHeaderArray[24] = lSettingsArray[2];
            lHeaderArray[25] = lSettingsArray[3];
            lHeaderArray[26] = lSettingsArray[4];
            lHeaderArray[27] = lSettingsArray[5];
            lHeaderArray[28] = lSettingsArray[6];
            lHeaderArray[29] = lSettingsArray[7];
            lHeaderArray[30] = lSettingsArray[8];
            lHeaderArray[31] = lSettingsArray[9];
            lHeaderArray[32] = lSettingsArray[10];
            lHeaderArray[33] = lSettingsArray[11];
            lHeaderArray[34] = lSettingsArray[12];
            lHeaderArray[35] = lSettingsArray[13];

            aOutputStream.write(lHeaderArray);
        }


        /**
         * Calculate sizes and update WAV format header
         *
         * @param aFile to write
         *
         * @throws java.io.IOException
         */
        private void updateWavHeader(File aFile) throws IOException
        {
            ByteBuffer lByteBuffer = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN);
            // Both sizes come from the final file length; e.g. a file of 32044 bytes gives a chunk
            // size of 32036 and a data size of 32000.
            lByteBuffer.putInt((int) (aFile.length() - 8));         // chunkSize, size of file minus first 8 bytes
            lByteBuffer.putInt((int) (aFile.length() - 44));        // Subchunk2size, size of `data` chunk (discounting header)
            byte[] lSettingsArray = lByteBuffer.array();

            RandomAccessFile lTempFile = null;
            try
            {
                // Mode "rw" opens the existing file without truncating it, so only the two 4-byte
                // fields at offsets 4 and 40 change.
                lTempFile = new RandomAccessFile(aFile, "rw");
                //chunkSize
                lTempFile.seek(4);
                lTempFile.write(lSettingsArray, 0, 4);

                //subChunk2Size
                lTempFile.seek(40);
                lTempFile.write(lSettingsArray, 4, 4);
            } catch (IOException aIoe) {
                // The exception is passed on unchanged; the finally block still closes the file,
                // and a failure while closing is ignored.
                throw aIoe;
            }
            finally
            {
                if (lTempFile != null) {
                    try { lTempFile.close(); } catch (IOException aIoe2) { /* Ignore */ }
                }
            }
        }
    }
}
