/*
 * Declares the notifications a settings implementation can deliver, each carrying the deviceId it
 * concerns. Most settings have a pair: an onXChanged method with the new value and an onXError
 * method with an int resultCode. An instance is what DashCamApiSettingsIntf.activate receives, and
 * because every method is abstract a subclass must implement all of them.
 */
package com.garmin.android.apps.app.dashapi;

import androidx.annotation.Keep;

import java.util.HashMap;

@Keep
public abstract class DashCamApiSettingsCallbackIntf {
    public abstract void onDeviceNameChanged(String deviceId, String name);

    public abstract void onDateTimeOverlayChanged(String deviceId, boolean enabled);

    public abstract void onLocationOverlayChanged(String deviceId, boolean enabled);

    public abstract void onSpeedOverlayChanged(String deviceId, boolean enabled);

    public abstract void onVideoResolutionChanged(String deviceId, int resolution);

    /**
     * Delivers a whole Integer-to-Integer map, the same type getMultiLensExposure returns,
     * although setMultiLensExposure changes one lens and level per call.
     */
    public abstract void onMultiLensExposureValueChanged(String deviceId, HashMap<Integer,Integer> values);

    /**
     * The date and time format callbacks carry a deviceId, though setDateFormat and setTimeFormat
     * take none.
     */
    public abstract void onDateFormatChanged(String deviceId, int format);

    public abstract void onTimeFormatChanged(String deviceId, int format);

    public abstract void onPromptlyDeleteChanged(String deviceId, int status);

    /**
     * The format, restore and forget results come with their resultCode in this single callback
     * and have no separate error method; onForgetDevice also carries a deviceGuid string.
     */
    public abstract void onFormatSdCard(String deviceId, int resultCode);

    public abstract void onRestoreDefault(String deviceId, String restoreDefaultOptions, int resultCode);

    public abstract void onForgetDevice(String deviceId, String deviceGuid, int resultCode);

    public abstract void onEventDetectionChanged(String deviceId, boolean enable);

    public abstract void onIncidentDetectionSystemSensitivityChanged(String deviceId, int value);

    public abstract void onParkingModeError(String deviceId, int resultCode);

    public abstract void onParkingModeVideosAvailableChanged(String deviceId, int status);

    public abstract void onParkingModeChanged(String deviceId, int parkingModeState);

    public abstract void onParkingModeDurationChanged(String deviceId, int duration);

    public abstract void onAlertVolumeChanged(String deviceId, int status);

    /**
     * Receives the enabled flag and the locale together in one VoiceCommand object.
     */
    public abstract void onVoiceCommandChanged(String deviceId, VoiceCommand voiceCommand);

    /**
     * enableMode is an int, the same type getSafetyCamAlertsEnabled returns, while
     * setSafetyCamAlertsEnabled takes a boolean.
     */
    public abstract void onSafetyCamAlertsEnableChanged(String deviceId, int enableMode);

    public abstract void onDateTimeOverlayError(String deviceId, int resultCode);

    public abstract void onLocationOverlayError(String deviceId, int resultCode);

    public abstract void onSpeedOverlayError(String deviceId, int resultCode);

    public abstract void onVideoResolutionError(String deviceId, int resultCode);

    public abstract void onMultiLensExposureValueError(String deviceId, int resultCode);

    public abstract void onDateFormatError(String deviceId, int resultCode);

    public abstract void onTimeFormatError(String deviceId, int resultCode);

    public abstract void onPromptlyDeleteError(String deviceId, int resultCode);

    public abstract void onIncidentDetectionSystemSensitivityError(String deviceId, int resultCode);

    public abstract void onParkingModeVideosAvailableError(String deviceId, int resultCode);

    public abstract void onParkingModeDurationError(String deviceId, int resultCode);

    public abstract void onAlertVolumeError(String deviceId, int resultCode);

    public abstract void onVoiceCommandError(String deviceId, int resultCode);

    public abstract void onSafetyCamAlertsEnableError(String deviceId, int resultCode);

    public abstract void onDeviceNameError(String deviceId, int resultCode);

    public abstract void onEventDetectionError(String deviceId, int resultCode);
}
