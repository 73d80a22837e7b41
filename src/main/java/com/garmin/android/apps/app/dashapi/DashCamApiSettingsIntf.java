/*
 * Exposes dash camera settings to Java as an abstract API whose only implementation here, the
 * nested CppProxy, forwards every call to a native method. Callers obtain the object through
 * getSingleton, register a DashCamApiSettingsCallbackIntf with activate and release it with
 * deactivate; reads and writes go through per-setting methods keyed mostly by deviceId. Most
 * settings follow a triple of an isXEngaged query, a getter and a setter, and the setters and
 * engaged queries all return an int rather than a boolean. The proxy's state is just the native
 * handle, fixed at construction, and a destroyed flag that is set once.
 */
package com.garmin.android.apps.app.dashapi;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class DashCamApiSettingsIntf {
    /**
     * Hands the callback object to the implementation; deactivate takes no argument, so which
     * callback it releases is decided by the implementation rather than the caller.
     */
    public abstract void activate(DashCamApiSettingsCallbackIntf callback);

    public abstract void deactivate();

    /**
     * Like every isXEngaged query here, this returns an int instead of a boolean, so it can report
     * more than two outcomes to the caller.
     */
    public abstract int isNameEngaged(String deviceId);

    /**
     * The name comes back as a String produced by native code; this layer adds no null check or
     * default.
     */
    public abstract String getName(String deviceId);

    /**
     * Returns an int directly; the callback interface separately declares onDeviceNameChanged and
     * onDeviceNameError for names.
     */
    public abstract int setName(String deviceId, String name);

    public abstract int isDateTimeOverlayEngaged(String deviceId);

    /**
     * The three overlay getters return a boolean, while their setters take a boolean but return an
     * int.
     */
    public abstract boolean getDateTimeOverlay(String deviceId);

    public abstract int setDateTimeOverlay(String deviceId, boolean enable);

    public abstract int isLocationOverlayEngaged(String deviceId);

    public abstract boolean getLocationOverlay(String deviceId);

    public abstract int setLocationOverlay(String deviceId, boolean enable);

    public abstract int isSpeedOverlayEngaged(String deviceId);

    public abstract boolean getSpeedOverlay(String deviceId);

    public abstract int setSpeedOverlay(String deviceId, boolean enable);

    public abstract int isVideoResolutionEngaged(String deviceId);

    /**
     * Resolution travels as a plain int with no range check in Java;
     * getSupportedVideoResolutionOptions returns an Integer list for the same device.
     */
    public abstract int getVideoResolution(String deviceId);

    /**
     * Reads the rear lens separately, but there is no rear-lens setter; setVideoResolution takes a
     * single resolution value.
     */
    public abstract int getRearLensVideoResolution(String deviceId);

    public abstract int setVideoResolution(String deviceId, int resolution);

    public abstract ArrayList<Integer> getSupportedVideoResolutionOptions(String deviceId);

    public abstract int isMultiLensExposureEngaged(String deviceId);

    /**
     * Returns an Integer-to-Integer map, the type onMultiLensExposureValueChanged also delivers,
     * while setMultiLensExposure writes one lens and level pair per call.
     */
    public abstract HashMap<Integer,Integer> getMultiLensExposure(String deviceId);

    public abstract int setMultiLensExposure(String deviceId, int lens, int level);

    /**
     * The second argument is named level in this declaration but lens in the override, which
     * forwards it under that name; the native side receives the same int either way.
     */
    public abstract ArrayList<Integer> getSupportedMultiLensExposureOptions(String deviceId, int level);

    /**
     * Date format, time format and promptly delete take no deviceId, unlike the other settings,
     * though their callbacks still receive one.
     */
    public abstract int isDateFormatEngaged();

    public abstract int getDateFormat();

    /**
     * format is an int passed on without checks; the callback interface declares
     * onDateFormatChanged and onDateFormatError for this setting.
     */
    public abstract int setDateFormat(int format);

    public abstract int isTimeFormatEngaged();

    public abstract int getTimeFormat();

    public abstract int setTimeFormat(int format);

    public abstract int isPromptlyDeleteEngaged();

    public abstract int getPromptlyDelete();

    /**
     * status is a plain int, the same name onPromptlyDeleteChanged uses for the value it delivers.
     */
    public abstract int setPromptlyDelete(int status);

    /**
     * formatSdCard, restoreDefaults and forgetDevice have no engaged query or getter; their
     * callbacks carry the resultCode directly rather than through a separate error method.
     */
    public abstract int formatSdCard(String deviceId);

    public abstract int restoreDefaults(String deviceId);

    public abstract int forgetDevice(String deviceId);

    /**
     * Both about-device calls are keyed by deviceId and an AboutDeviceOptions value, so one method
     * pair serves each option value.
     */
    public abstract int isAboutDeviceEngaged(String deviceId, AboutDeviceOptions deviceOptions);

    /**
     * The only query in this class that returns a long; the value is passed back from native code
     * unchanged.
     */
    public abstract long getAboutDevice(String deviceId, AboutDeviceOptions deviceOptions);

    public abstract int isIncidentDetectionSystemSensitivityEngaged(String deviceId);

    public abstract int getIncidentDetectionSystemSensitivity(String deviceId);

    /**
     * value is forwarded as is; the callback declares onIncidentDetectionSystemSensitivityChanged
     * and a matching error method.
     */
    public abstract int setIncidentDetectionSystemSensitivity(String deviceId, int value);

    /**
     * Event detection has only a setter here; the callback interface declares
     * onEventDetectionChanged and onEventDetectionError for it.
     */
    public abstract int setEventDetection(String deviceId, boolean enable);

    public abstract int isParkingModeAvailableEngaged(String deviceId);

    /**
     * Parking-mode availability is read as an int and has no setter;
     * resetParkingModeVideosAvailable is its only write.
     */
    public abstract int getParkingModeAvailable(String deviceId);

    public abstract int resetParkingModeVideosAvailable(String deviceId);

    public abstract int isParkingModeEngaged(String deviceId);

    public abstract int getParkingMode(String deviceId);

    /**
     * parkingModeState is an int with no Java-side validation; onParkingModeChanged on the
     * callback carries the same kind of int.
     */
    public abstract int setParkingMode(String deviceId, int parkingModeState);

    public abstract int isParkingModeDurationEngaged(String deviceId);

    public abstract int getParkingModeDuration(String deviceId);

    /**
     * duration has no unit given in this class and is forwarded unchanged.
     */
    public abstract int setParkingModeDuration(String deviceId, int duration);

    public abstract int isAlertVolumeEngaged(String deviceId);

    public abstract int getAlertVolume(String deviceId);

    /**
     * The volume goes in as level, while onAlertVolumeChanged hands back an int named status.
     */
    public abstract int setAlertVolume(String deviceId, int level);

    public abstract int isVoiceCommandEngaged(String deviceId);

    public abstract VoiceCommand getVoiceCommand(String deviceId);

    /**
     * Voice command can be written in three ways: the enabled flag alone, the locale alone, or
     * both at once through setVoiceCommand with a VoiceCommand.
     */
    public abstract int setVoiceCommandEnabled(String deviceId, boolean enable);

    public abstract int setVoiceCommandLocale(String deviceId, String locale);

    public abstract int setVoiceCommand(String deviceId, VoiceCommand voiceCommand);

    public abstract int isSafetyCamAlertsEngaged(String deviceId);

    /**
     * Returns an int even though setSafetyCamAlertsEnabled takes a boolean.
     */
    public abstract int getSafetyCamAlertsEnabled(String deviceId);

    public abstract int setSafetyCamAlertsEnabled(String deviceId, boolean enable);

    /**
     * Delegates to the static native method on CppProxy, so the object comes from native code;
     * outside CppProxy, Java cannot construct one because its constructor is private.
     */
    public static DashCamApiSettingsIntf getSingleton() {
        return CppProxy.getSingleton();
    }

    /**
     * Concrete implementation holding a native handle; each override passes that handle and its
     * arguments to a matching private native method and returns any result unchanged.
     */
    @Keep
    private static final class CppProxy extends DashCamApiSettingsIntf
    {
        /**
         * Handle to the native object; it is never zero after construction and is the first
         * argument of every instance native call below.
         */
        private final long nativeRef;
        /**
         * Set once by _djinni_private_destroy so the native object is released at most once.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // Rejects a zero handle up front, so every later native call gets a non-zero
            // reference.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void _djinni_private_destroy()
        {
            // getAndSet flips the flag atomically and returns the old value, so among repeated or
            // concurrent calls only the first reaches nativeDestroy; for example an explicit
            // destroy followed by finalize frees the native object once.
            if (!this.destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef);
        }
        /**
         * Releases the native object when the proxy is collected if that was not done earlier; the
         * destroyed flag turns this into a no-op after an explicit call.
         */
        protected void finalize() throws java.lang.Throwable
        {
            // The native object is released before super.finalize runs.
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void activate(DashCamApiSettingsCallbackIntf callback)
        {
            // Passes the callback object across to native code; nothing in this Java layer keeps
            // it or calls its methods.
            native_activate(this.nativeRef, callback);
        }
        /**
         * Every override has a private native twin that takes the handle as an extra first
         * parameter, so the handle is passed explicitly with each call.
         */
        private native void native_activate(long _nativeRef, DashCamApiSettingsCallbackIntf callback);

        @Override
        public void deactivate()
        {
            // Takes no callback argument, so only the handle reaches native code.
            native_deactivate(this.nativeRef);
        }
        private native void native_deactivate(long _nativeRef);

        @Override
        public int isNameEngaged(String deviceId)
        {
            // The int is returned exactly as native code produced it; this layer does no mapping
            // to other codes.
            return native_isNameEngaged(this.nativeRef, deviceId);
        }
        private native int native_isNameEngaged(long _nativeRef, String deviceId);

        @Override
        public String getName(String deviceId)
        {
            return native_getName(this.nativeRef, deviceId);
        }
        private native String native_getName(long _nativeRef, String deviceId);

        @Override
        public int setName(String deviceId, String name)
        {
            return native_setName(this.nativeRef, deviceId, name);
        }
        private native int native_setName(long _nativeRef, String deviceId, String name);

        @Override
        public int isDateTimeOverlayEngaged(String deviceId)
        {
            return native_isDateTimeOverlayEngaged(this.nativeRef, deviceId);
        }
        private native int native_isDateTimeOverlayEngaged(long _nativeRef, String deviceId);

        @Override
        public boolean getDateTimeOverlay(String deviceId)
        {
            return native_getDateTimeOverlay(this.nativeRef, deviceId);
        }
        private native boolean native_getDateTimeOverlay(long _nativeRef, String deviceId);

        @Override
        public int setDateTimeOverlay(String deviceId, boolean enable)
        {
            return native_setDateTimeOverlay(this.nativeRef, deviceId, enable);
        }
        private native int native_setDateTimeOverlay(long _nativeRef, String deviceId, boolean enable);

        @Override
        public int isLocationOverlayEngaged(String deviceId)
        {
            return native_isLocationOverlayEngaged(this.nativeRef, deviceId);
        }
        private native int native_isLocationOverlayEngaged(long _nativeRef, String deviceId);

        @Override
        public boolean getLocationOverlay(String deviceId)
        {
            return native_getLocationOverlay(this.nativeRef, deviceId);
        }
        private native boolean native_getLocationOverlay(long _nativeRef, String deviceId);

        @Override
        public int setLocationOverlay(String deviceId, boolean enable)
        {
            return native_setLocationOverlay(this.nativeRef, deviceId, enable);
        }
        private native int native_setLocationOverlay(long _nativeRef, String deviceId, boolean enable);

        @Override
        public int isSpeedOverlayEngaged(String deviceId)
        {
            return native_isSpeedOverlayEngaged(this.nativeRef, deviceId);
        }
        private native int native_isSpeedOverlayEngaged(long _nativeRef, String deviceId);

        @Override
        public boolean getSpeedOverlay(String deviceId)
        {
            return native_getSpeedOverlay(this.nativeRef, deviceId);
        }
        private native boolean native_getSpeedOverlay(long _nativeRef, String deviceId);

        @Override
        public int setSpeedOverlay(String deviceId, boolean enable)
        {
            return native_setSpeedOverlay(this.nativeRef, deviceId, enable);
        }
        private native int native_setSpeedOverlay(long _nativeRef, String deviceId, boolean enable);

        @Override
        public int isVideoResolutionEngaged(String deviceId)
        {
            return native_isVideoResolutionEngaged(this.nativeRef, deviceId);
        }
        private native int native_isVideoResolutionEngaged(long _nativeRef, String deviceId);

        @Override
        public int getVideoResolution(String deviceId)
        {
            // No caching: each call goes to native code again, so repeated reads are not served
            // from Java-side memory.
            return native_getVideoResolution(this.nativeRef, deviceId);
        }
        private native int native_getVideoResolution(long _nativeRef, String deviceId);

        @Override
        public int getRearLensVideoResolution(String deviceId)
        {
            return native_getRearLensVideoResolution(this.nativeRef, deviceId);
        }
        private native int native_getRearLensVideoResolution(long _nativeRef, String deviceId);

        @Override
        public int setVideoResolution(String deviceId, int resolution)
        {
            // resolution is not checked against getSupportedVideoResolutionOptions here.
            return native_setVideoResolution(this.nativeRef, deviceId, resolution);
        }
        private native int native_setVideoResolution(long _nativeRef, String deviceId, int resolution);

        @Override
        public ArrayList<Integer> getSupportedVideoResolutionOptions(String deviceId)
        {
            // The list object is created on the native side and returned as is.
            return native_getSupportedVideoResolutionOptions(this.nativeRef, deviceId);
        }
        private native ArrayList<Integer> native_getSupportedVideoResolutionOptions(long _nativeRef, String deviceId);

        @Override
        public int isMultiLensExposureEngaged(String deviceId)
        {
            return native_isMultiLensExposureEngaged(this.nativeRef, deviceId);
        }
        private native int native_isMultiLensExposureEngaged(long _nativeRef, String deviceId);

        @Override
        public HashMap<Integer,Integer> getMultiLensExposure(String deviceId)
        {
            return native_getMultiLensExposure(this.nativeRef, deviceId);
        }
        private native HashMap<Integer,Integer> native_getMultiLensExposure(long _nativeRef, String deviceId);

        @Override
        public int setMultiLensExposure(String deviceId, int lens, int level)
        {
            // Both lens and level are forwarded without range checks in this layer.
            return native_setMultiLensExposure(this.nativeRef, deviceId, lens, level);
        }
        private native int native_setMultiLensExposure(long _nativeRef, String deviceId, int lens, int level);

        @Override
        public ArrayList<Integer> getSupportedMultiLensExposureOptions(String deviceId, int lens)
        {
            return native_getSupportedMultiLensExposureOptions(this.nativeRef, deviceId, lens);
        }
        private native ArrayList<Integer> native_getSupportedMultiLensExposureOptions(long _nativeRef, String deviceId, int lens);

        @Override
        public int isDateFormatEngaged()
        {
            // These device-independent calls pass only the handle.
            return native_isDateFormatEngaged(this.nativeRef);
        }
        private native int native_isDateFormatEngaged(long _nativeRef);

        @Override
        public int getDateFormat()
        {
            return native_getDateFormat(this.nativeRef);
        }
        private native int native_getDateFormat(long _nativeRef);

        @Override
        public int setDateFormat(int format)
        {
            return native_setDateFormat(this.nativeRef, format);
        }
        private native int native_setDateFormat(long _nativeRef, int format);

        @Override
        public int isTimeFormatEngaged()
        {
            return native_isTimeFormatEngaged(this.nativeRef);
        }
        private native int native_isTimeFormatEngaged(long _nativeRef);

        @Override
        public int getTimeFormat()
        {
            return native_getTimeFormat(this.nativeRef);
        }
        private native int native_getTimeFormat(long _nativeRef);

        @Override
        public int setTimeFormat(int format)
        {
            return native_setTimeFormat(this.nativeRef, format);
        }
        private native int native_setTimeFormat(long _nativeRef, int format);

        @Override
        public int isPromptlyDeleteEngaged()
        {
            return native_isPromptlyDeleteEngaged(this.nativeRef);
        }
        private native int native_isPromptlyDeleteEngaged(long _nativeRef);

        @Override
        public int getPromptlyDelete()
        {
            return native_getPromptlyDelete(this.nativeRef);
        }
        private native int native_getPromptlyDelete(long _nativeRef);

        @Override
        public int setPromptlyDelete(int status)
        {
            return native_setPromptlyDelete(this.nativeRef, status);
        }
        private native int native_setPromptlyDelete(long _nativeRef, int status);

        @Override
        public int formatSdCard(String deviceId)
        {
            // Returns the native int right away; the callback's onFormatSdCard also reports a
            // resultCode.
            return native_formatSdCard(this.nativeRef, deviceId);
        }
        private native int native_formatSdCard(long _nativeRef, String deviceId);

        @Override
        public int restoreDefaults(String deviceId)
        {
            return native_restoreDefaults(this.nativeRef, deviceId);
        }
        private native int native_restoreDefaults(long _nativeRef, String deviceId);

        @Override
        public int forgetDevice(String deviceId)
        {
            // The callback's onForgetDevice adds a deviceGuid alongside the deviceId and
            // resultCode.
            return native_forgetDevice(this.nativeRef, deviceId);
        }
        private native int native_forgetDevice(long _nativeRef, String deviceId);

        @Override
        public int isAboutDeviceEngaged(String deviceId, AboutDeviceOptions deviceOptions)
        {
            // deviceOptions is passed straight through; no null check is done in Java.
            return native_isAboutDeviceEngaged(this.nativeRef, deviceId, deviceOptions);
        }
        private native int native_isAboutDeviceEngaged(long _nativeRef, String deviceId, AboutDeviceOptions deviceOptions);

        @Override
        public long getAboutDevice(String deviceId, AboutDeviceOptions deviceOptions)
        {
            return native_getAboutDevice(this.nativeRef, deviceId, deviceOptions);
        }
        private native long native_getAboutDevice(long _nativeRef, String deviceId, AboutDeviceOptions deviceOptions);

        @Override
        public int isIncidentDetectionSystemSensitivityEngaged(String deviceId)
        {
            return native_isIncidentDetectionSystemSensitivityEngaged(this.nativeRef, deviceId);
        }
        private native int native_isIncidentDetectionSystemSensitivityEngaged(long _nativeRef, String deviceId);

        @Override
        public int getIncidentDetectionSystemSensitivity(String deviceId)
        {
            return native_getIncidentDetectionSystemSensitivity(this.nativeRef, deviceId);
        }
        private native int native_getIncidentDetectionSystemSensitivity(long _nativeRef, String deviceId);

        @Override
        public int setIncidentDetectionSystemSensitivity(String deviceId, int value)
        {
            return native_setIncidentDetectionSystemSensitivity(this.nativeRef, deviceId, value);
        }
        private native int native_setIncidentDetectionSystemSensitivity(long _nativeRef, String deviceId, int value);

        @Override
        public int setEventDetection(String deviceId, boolean enable)
        {
            return native_setEventDetection(this.nativeRef, deviceId, enable);
        }
        private native int native_setEventDetection(long _nativeRef, String deviceId, boolean enable);

        @Override
        public int isParkingModeAvailableEngaged(String deviceId)
        {
            return native_isParkingModeAvailableEngaged(this.nativeRef, deviceId);
        }
        private native int native_isParkingModeAvailableEngaged(long _nativeRef, String deviceId);

        @Override
        public int getParkingModeAvailable(String deviceId)
        {
            return native_getParkingModeAvailable(this.nativeRef, deviceId);
        }
        private native int native_getParkingModeAvailable(long _nativeRef, String deviceId);

        @Override
        public int resetParkingModeVideosAvailable(String deviceId)
        {
            // A reset with no value argument; besides the handle, only the device id reaches
            // native code.
            return native_resetParkingModeVideosAvailable(this.nativeRef, deviceId);
        }
        private native int native_resetParkingModeVideosAvailable(long _nativeRef, String deviceId);

        @Override
        public int isParkingModeEngaged(String deviceId)
        {
            return native_isParkingModeEngaged(this.nativeRef, deviceId);
        }
        private native int native_isParkingModeEngaged(long _nativeRef, String deviceId);

        @Override
        public int getParkingMode(String deviceId)
        {
            return native_getParkingMode(this.nativeRef, deviceId);
        }
        private native int native_getParkingMode(long _nativeRef, String deviceId);

        @Override
        public int setParkingMode(String deviceId, int parkingModeState)
        {
            return native_setParkingMode(this.nativeRef, deviceId, parkingModeState);
        }
        private native int native_setParkingMode(long _nativeRef, String deviceId, int parkingModeState);

        @Override
        public int isParkingModeDurationEngaged(String deviceId)
        {
            return native_isParkingModeDurationEngaged(this.nativeRef, deviceId);
        }
        private native int native_isParkingModeDurationEngaged(long _nativeRef, String deviceId);

        @Override
        public int getParkingModeDuration(String deviceId)
        {
            return native_getParkingModeDuration(this.nativeRef, deviceId);
        }
        private native int native_getParkingModeDuration(long _nativeRef, String deviceId);

        @Override
        public int setParkingModeDuration(String deviceId, int duration)
        {
            return native_setParkingModeDuration(this.nativeRef, deviceId, duration);
        }
        private native int native_setParkingModeDuration(long _nativeRef, String deviceId, int duration);

        @Override
        public int isAlertVolumeEngaged(String deviceId)
        {
            return native_isAlertVolumeEngaged(this.nativeRef, deviceId);
        }
        private native int native_isAlertVolumeEngaged(long _nativeRef, String deviceId);

        @Override
        public int getAlertVolume(String deviceId)
        {
            return native_getAlertVolume(this.nativeRef, deviceId);
        }
        private native int native_getAlertVolume(long _nativeRef, String deviceId);

        @Override
        public int setAlertVolume(String deviceId, int level)
        {
            return native_setAlertVolume(this.nativeRef, deviceId, level);
        }
        private native int native_setAlertVolume(long _nativeRef, String deviceId, int level);

        @Override
        public int isVoiceCommandEngaged(String deviceId)
        {
            return native_isVoiceCommandEngaged(this.nativeRef, deviceId);
        }
        private native int native_isVoiceCommandEngaged(long _nativeRef, String deviceId);

        @Override
        public VoiceCommand getVoiceCommand(String deviceId)
        {
            // The VoiceCommand object is created by native code; its fields are final, so it
            // cannot change after it is returned.
            return native_getVoiceCommand(this.nativeRef, deviceId);
        }
        private native VoiceCommand native_getVoiceCommand(long _nativeRef, String deviceId);

        @Override
        public int setVoiceCommandEnabled(String deviceId, boolean enable)
        {
            return native_setVoiceCommandEnabled(this.nativeRef, deviceId, enable);
        }
        private native int native_setVoiceCommandEnabled(long _nativeRef, String deviceId, boolean enable);

        @Override
        public int setVoiceCommandLocale(String deviceId, String locale)
        {
            return native_setVoiceCommandLocale(this.nativeRef, deviceId, locale);
        }
        private native int native_setVoiceCommandLocale(long _nativeRef, String deviceId, String locale);

        @Override
        public int setVoiceCommand(String deviceId, VoiceCommand voiceCommand)
        {
            // Sends the enabled flag and the locale together, both taken from the given
            // VoiceCommand.
            return native_setVoiceCommand(this.nativeRef, deviceId, voiceCommand);
        }
        private native int native_setVoiceCommand(long _nativeRef, String deviceId, VoiceCommand voiceCommand);

        @Override
        public int isSafetyCamAlertsEngaged(String deviceId)
        {
            return native_isSafetyCamAlertsEngaged(this.nativeRef, deviceId);
        }
        private native int native_isSafetyCamAlertsEngaged(long _nativeRef, String deviceId);

        @Override
        public int getSafetyCamAlertsEnabled(String deviceId)
        {
            return native_getSafetyCamAlertsEnabled(this.nativeRef, deviceId);
        }
        private native int native_getSafetyCamAlertsEnabled(long _nativeRef, String deviceId);

        @Override
        public int setSafetyCamAlertsEnabled(String deviceId, boolean enable)
        {
            // The boolean is forwarded as is; reading back with getSafetyCamAlertsEnabled yields
            // an int instead.
            return native_setSafetyCamAlertsEnabled(this.nativeRef, deviceId, enable);
        }
        private native int native_setSafetyCamAlertsEnabled(long _nativeRef, String deviceId, boolean enable);

        /**
         * Static native factory behind DashCamApiSettingsIntf.getSingleton; it needs no handle
         * since no instance exists yet.
         */
        public static native DashCamApiSettingsIntf getSingleton();
    }
}
