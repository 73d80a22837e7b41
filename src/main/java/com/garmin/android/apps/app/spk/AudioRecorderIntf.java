/*
 * Abstract audio recorder. It is prepared with a file path and sample rate, then records either
 * open-ended or for a given duration, and can be stopped. Power reporting is turned on at a given
 * millisecond rate and off again.
 */
package com.garmin.android.apps.app.spk;

import androidx.annotation.Keep;

@Keep
public abstract class AudioRecorderIntf {
    public abstract void prepareToRecord(String aFilePath, int aSampleRate);

    public abstract void record();

    public abstract void recordForDuration(int aRecordingTime);

    public abstract void stop();

    public abstract void addObserver(AudioRecorderObserverIntf aObserver);

    public abstract void removeObserver(AudioRecorderObserverIntf aObserver);

    public abstract void enablePowerReporting(int readingRateMilliseconds);

    public abstract void disablePowerReporting();
}
