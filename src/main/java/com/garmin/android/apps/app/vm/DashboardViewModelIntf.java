/*
 * Exposes the dashboard view model to Java: the abstract class lists the calls and the nested
 * proxy forwards each one to a native object through a stored handle. getSingleton obtains the
 * instance from native code. Callers read VMCommandIntf objects to bind buttons and card actions,
 * register event handlers and a delegate with the native side, and read the current
 * DashboardViewState and DashboardTransitionInfo. The proxy frees its native object once, either
 * on an explicit destroy or on finalization.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.VMCommandIntf;
import com.garmin.android.lib.userinterface.VMEventHandlerIntf;
import com.garmin.android.lib.userinterface.VMStringEventHandlerIntf;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class DashboardViewModelIntf {
    /**
     * Java enforces no order among activate, deactivate and cleanup; each one is forwarded exactly
     * when it is called.
     */
    public abstract void activate();

    /**
     * Command getters take no argument and return a VMCommandIntf from native code; Java keeps no
     * cached copy, so every call crosses into native code again.
     */
    public abstract VMCommandIntf getAddDeviceButtonCommand();

    public abstract VMCommandIntf getAddVehicleDismissCommand();

    public abstract VMCommandIntf getAddVehicleLaunchCommand();

    /**
     * Four cards have both a dismiss and a primary command: app redirect, background location,
     * location and theft alert. The Bluetooth and Wi-Fi permission cards expose only a primary
     * command.
     */
    public abstract VMCommandIntf getAppRedirectCardDismissButtonClickedCommand();

    public abstract VMCommandIntf getAppRedirectCardPrimaryButtonClickedCommand();

    public abstract VMCommandIntf getBackgroundLocationPermissionCardDismissButtonClickedCommand();

    public abstract VMCommandIntf getBackgroundLocationPermissionCardPrimaryButtonClickedCommand();

    public abstract VMCommandIntf getBluetoothPermissionCardPrimaryButtonClickedCommand();

    public abstract VMCommandIntf getCalibrateAudioButtonCommand();

    /**
     * Forwarded as is; it does not release the proxy's native handle, which only
     * _djinni_private_destroy does.
     */
    public abstract void cleanup();

    /**
     * Takes no argument; it is the counterpart to setDelegate, which passes a delegate object to
     * native code.
     */
    public abstract void clearDelegate();

    public abstract void deactivate();

    public abstract VMCommandIntf getDismissAlexaAppCardButtonCommand();

    public abstract VMCommandIntf getDismissAudioCalibrationCardButtonCommand();

    public abstract VMCommandIntf getDismissNoLTECardCommand();

    public abstract VMCommandIntf getLaunchAlexaAppButtonCommand();

    public abstract VMCommandIntf getLocationPermissionCardDismissButtonClickedCommand();

    public abstract VMCommandIntf getLocationPermissionCardPrimaryButtonClickedCommand();

    public abstract VMCommandIntf getNavBarLeftButtonCommand();

    public abstract VMCommandIntf getNavBarRightButtonCommand();

    public abstract VMCommandIntf getSavedPlacesButtonCommand();

    /**
     * The delegate goes to native code as a Java object reference; this class keeps no field for
     * it.
     */
    public abstract void setDelegate(DashboardViewModelDelegateIntf delegate);

    /**
     * Each handler setter passes its handler straight to native code; the proxy stores no Java
     * reference to any of them.
     */
    public abstract void setEnableBluetoothPermissionHandler(VMEventHandlerIntf enableBluetoothPermissionHandler);

    public abstract void setEnableLocationPermissionHandler(VMEventHandlerIntf enableLocationPermissionHandler);

    public abstract void setHideHighlightedDeviceSetupHandler(VMEventHandlerIntf hideHighlightedDeviceSetupHandler);

    public abstract void setLaunchAlexaAppHandler(VMEventHandlerIntf launchAlexaAppHandler);

    public abstract void setLocationServicesDisabledHandler(VMEventHandlerIntf locationServicesDisabledHandler);

    /**
     * One of two setters that take a VMStringEventHandlerIntf, the other being
     * setTransitionToWebViewHandler; all remaining setters take the plain VMEventHandlerIntf.
     */
    public abstract void setOpenHighlightedDeviceSetupHandler(VMStringEventHandlerIntf openHighlightedDeviceSetupHandler);

    public abstract void setRequestBackgroundLocationPermissionHandler(VMEventHandlerIntf requestBackgroundLocationPermissionHandler);

    public abstract void setRequestWiFiPermissionHandler(VMEventHandlerIntf requestWifiPermissionHandler);

    public abstract void setTransitionToViewHandler(VMEventHandlerIntf transitionToViewHandler);

    public abstract void setTransitionToWebViewHandler(VMStringEventHandlerIntf transitionToWebViewHandler);

    public abstract void setViewStateChangedHandler(VMEventHandlerIntf viewStateChangedHandler);

    public abstract VMCommandIntf getSettingsButtonCommand();

    public abstract VMCommandIntf getTheftAlertDismissButtonClickedCommand();

    public abstract VMCommandIntf getTheftAlertPrimaryButtonClickedCommand();

    /**
     * The user-rating card has four separate command objects: close, plus negative, neutral and
     * positive choices.
     */
    public abstract VMCommandIntf getUserRatingCloseCommand();

    public abstract VMCommandIntf getUserRatingNegativeExperienceCommand();

    public abstract VMCommandIntf getUserRatingNeutralExperienceCommand();

    public abstract VMCommandIntf getUserRatingPositiveExperienceCommand();

    public abstract VMCommandIntf getViewPlansButtonCommand();

    /**
     * Returns a DashboardViewState built by native code; Java holds no cached copy, so every call
     * asks native code for the current state.
     */
    public abstract DashboardViewState getViewState();

    public abstract VMCommandIntf getWhereToButtonCommand();

    public abstract VMCommandIntf getWiFiConfigurationNeededCardActionButtonCommand();

    public abstract VMCommandIntf getWiFiPermissionCardPrimaryButtonClickedCommand();

    /**
     * The only call in this class that takes a String and returns one. The device id goes to
     * native code together with the handle, and the result comes back as native code gives it.
     */
    public abstract String getSsoLoginCredentialId(String deviceId);

    /**
     * Returns the DashboardTransitionInfo from native code, which holds a view type, a device id
     * and a string map.
     */
    public abstract DashboardTransitionInfo getTransitionInfo();

    /**
     * Delegates to the proxy's native static getSingleton, so the instance comes from native code
     * rather than from a Java constructor.
     */
    public static DashboardViewModelIntf getSingleton() {
        return CppProxy.getSingleton();
    }

    @Keep
    private static final class CppProxy extends DashboardViewModelIntf {
        /**
         * Address of the native view model; because it is final, a proxy stays bound to one native
         * object for its whole life.
         */
        private final long nativeRef;
        /**
         * Starts false and flips to true exactly once, which keeps nativeDestroy from being called
         * twice.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // Rejecting zero here means every forwarding method below can pass nativeRef without
            // checking it.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        public void _djinni_private_destroy() {
            // getAndSet reads and sets the flag in one atomic step. If finalize and an explicit
            // call race, only one of them sees false and frees the native object.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }

        /**
         * Fallback release when the garbage collector reclaims a proxy that was never destroyed
         * explicitly; the flag makes it a no-op otherwise, and super.finalize still runs.
         */
        protected void finalize() throws java.lang.Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void activate() {
            native_activate(this.nativeRef);
        }
        /**
         * This is the pattern for every override in the proxy: pass nativeRef first, then any
         * arguments, to a private native method named with a native_ prefix, and return its result
         * unchanged.
         */
        private native void native_activate(long _nativeRef);

        @Override
        public VMCommandIntf getAddDeviceButtonCommand() {
            // There is no null check or caching on the Java side; whatever command object native
            // code returns reaches the caller directly.
            return native_getAddDeviceButtonCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getAddDeviceButtonCommand(long _nativeRef);

        @Override
        public VMCommandIntf getAddVehicleDismissCommand() {
            return native_getAddVehicleDismissCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getAddVehicleDismissCommand(long _nativeRef);

        @Override
        public VMCommandIntf getAddVehicleLaunchCommand() {
            return native_getAddVehicleLaunchCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getAddVehicleLaunchCommand(long _nativeRef);

        @Override
        public VMCommandIntf getAppRedirectCardDismissButtonClickedCommand() {
            return native_getAppRedirectCardDismissButtonClickedCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getAppRedirectCardDismissButtonClickedCommand(long _nativeRef);

        @Override
        public VMCommandIntf getAppRedirectCardPrimaryButtonClickedCommand() {
            return native_getAppRedirectCardPrimaryButtonClickedCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getAppRedirectCardPrimaryButtonClickedCommand(long _nativeRef);

        @Override
        public VMCommandIntf getBackgroundLocationPermissionCardDismissButtonClickedCommand() {
            return native_getBackgroundLocationPermissionCardDismissButtonClickedCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getBackgroundLocationPermissionCardDismissButtonClickedCommand(long _nativeRef);

        @Override
        public VMCommandIntf getBackgroundLocationPermissionCardPrimaryButtonClickedCommand() {
            return native_getBackgroundLocationPermissionCardPrimaryButtonClickedCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getBackgroundLocationPermissionCardPrimaryButtonClickedCommand(long _nativeRef);

        @Override
        public VMCommandIntf getBluetoothPermissionCardPrimaryButtonClickedCommand() {
            return native_getBluetoothPermissionCardPrimaryButtonClickedCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getBluetoothPermissionCardPrimaryButtonClickedCommand(long _nativeRef);

        @Override
        public VMCommandIntf getCalibrateAudioButtonCommand() {
            return native_getCalibrateAudioButtonCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getCalibrateAudioButtonCommand(long _nativeRef);

        @Override
        public void cleanup() {
            // Passes only the handle; the destroyed flag and nativeRef are left untouched, so
            // later forwarding calls still use the same handle.
            native_cleanup(this.nativeRef);
        }
        private native void native_cleanup(long _nativeRef);

        @Override
        public void clearDelegate() {
            native_clearDelegate(this.nativeRef);
        }
        private native void native_clearDelegate(long _nativeRef);

        @Override
        public void deactivate() {
            native_deactivate(this.nativeRef);
        }
        private native void native_deactivate(long _nativeRef);

        @Override
        public VMCommandIntf getDismissAlexaAppCardButtonCommand() {
            return native_getDismissAlexaAppCardButtonCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getDismissAlexaAppCardButtonCommand(long _nativeRef);

        @Override
        public VMCommandIntf getDismissAudioCalibrationCardButtonCommand() {
            return native_getDismissAudioCalibrationCardButtonCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getDismissAudioCalibrationCardButtonCommand(long _nativeRef);

        @Override
        public VMCommandIntf getDismissNoLTECardCommand() {
            return native_getDismissNoLTECardCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getDismissNoLTECardCommand(long _nativeRef);

        @Override
        public VMCommandIntf getLaunchAlexaAppButtonCommand() {
            return native_getLaunchAlexaAppButtonCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getLaunchAlexaAppButtonCommand(long _nativeRef);

        @Override
        public VMCommandIntf getLocationPermissionCardDismissButtonClickedCommand() {
            return native_getLocationPermissionCardDismissButtonClickedCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getLocationPermissionCardDismissButtonClickedCommand(long _nativeRef);

        @Override
        public VMCommandIntf getLocationPermissionCardPrimaryButtonClickedCommand() {
            return native_getLocationPermissionCardPrimaryButtonClickedCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getLocationPermissionCardPrimaryButtonClickedCommand(long _nativeRef);

        @Override
        public VMCommandIntf getNavBarLeftButtonCommand() {
            return native_getNavBarLeftButtonCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getNavBarLeftButtonCommand(long _nativeRef);

        @Override
        public VMCommandIntf getNavBarRightButtonCommand() {
            return native_getNavBarRightButtonCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getNavBarRightButtonCommand(long _nativeRef);

        @Override
        public VMCommandIntf getSavedPlacesButtonCommand() {
            return native_getSavedPlacesButtonCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getSavedPlacesButtonCommand(long _nativeRef);

        @Override
        public void setDelegate(DashboardViewModelDelegateIntf delegate) {
            // The delegate is handed to native code as a Java object with no null check here;
            // clearDelegate is forwarded separately and takes no argument.
            native_setDelegate(this.nativeRef, delegate);
        }
        private native void native_setDelegate(long _nativeRef, DashboardViewModelDelegateIntf delegate);

        @Override
        public void setEnableBluetoothPermissionHandler(VMEventHandlerIntf enableBluetoothPermissionHandler) {
            native_setEnableBluetoothPermissionHandler(this.nativeRef, enableBluetoothPermissionHandler);
        }
        private native void native_setEnableBluetoothPermissionHandler(long _nativeRef, VMEventHandlerIntf enableBluetoothPermissionHandler);

        @Override
        public void setEnableLocationPermissionHandler(VMEventHandlerIntf enableLocationPermissionHandler) {
            native_setEnableLocationPermissionHandler(this.nativeRef, enableLocationPermissionHandler);
        }
        private native void native_setEnableLocationPermissionHandler(long _nativeRef, VMEventHandlerIntf enableLocationPermissionHandler);

        @Override
        public void setHideHighlightedDeviceSetupHandler(VMEventHandlerIntf hideHighlightedDeviceSetupHandler) {
            native_setHideHighlightedDeviceSetupHandler(this.nativeRef, hideHighlightedDeviceSetupHandler);
        }
        private native void native_setHideHighlightedDeviceSetupHandler(long _nativeRef, VMEventHandlerIntf hideHighlightedDeviceSetupHandler);

        @Override
        public void setLaunchAlexaAppHandler(VMEventHandlerIntf launchAlexaAppHandler) {
            native_setLaunchAlexaAppHandler(this.nativeRef, launchAlexaAppHandler);
        }
        private native void native_setLaunchAlexaAppHandler(long _nativeRef, VMEventHandlerIntf launchAlexaAppHandler);

        @Override
        public void setLocationServicesDisabledHandler(VMEventHandlerIntf locationServicesDisabledHandler) {
            native_setLocationServicesDisabledHandler(this.nativeRef, locationServicesDisabledHandler);
        }
        private native void native_setLocationServicesDisabledHandler(long _nativeRef, VMEventHandlerIntf locationServicesDisabledHandler);

        @Override
        public void setOpenHighlightedDeviceSetupHandler(VMStringEventHandlerIntf openHighlightedDeviceSetupHandler) {
            native_setOpenHighlightedDeviceSetupHandler(this.nativeRef, openHighlightedDeviceSetupHandler);
        }
        private native void native_setOpenHighlightedDeviceSetupHandler(long _nativeRef, VMStringEventHandlerIntf openHighlightedDeviceSetupHandler);

        @Override
        public void setRequestBackgroundLocationPermissionHandler(VMEventHandlerIntf requestBackgroundLocationPermissionHandler) {
            native_setRequestBackgroundLocationPermissionHandler(this.nativeRef, requestBackgroundLocationPermissionHandler);
        }
        private native void native_setRequestBackgroundLocationPermissionHandler(long _nativeRef, VMEventHandlerIntf requestBackgroundLocationPermissionHandler);

        @Override
        public void setRequestWiFiPermissionHandler(VMEventHandlerIntf requestWifiPermissionHandler) {
            native_setRequestWiFiPermissionHandler(this.nativeRef, requestWifiPermissionHandler);
        }
        private native void native_setRequestWiFiPermissionHandler(long _nativeRef, VMEventHandlerIntf requestWifiPermissionHandler);

        @Override
        public void setTransitionToViewHandler(VMEventHandlerIntf transitionToViewHandler) {
            native_setTransitionToViewHandler(this.nativeRef, transitionToViewHandler);
        }
        private native void native_setTransitionToViewHandler(long _nativeRef, VMEventHandlerIntf transitionToViewHandler);

        @Override
        public void setTransitionToWebViewHandler(VMStringEventHandlerIntf transitionToWebViewHandler) {
            native_setTransitionToWebViewHandler(this.nativeRef, transitionToWebViewHandler);
        }
        private native void native_setTransitionToWebViewHandler(long _nativeRef, VMStringEventHandlerIntf transitionToWebViewHandler);

        @Override
        public void setViewStateChangedHandler(VMEventHandlerIntf viewStateChangedHandler) {
            native_setViewStateChangedHandler(this.nativeRef, viewStateChangedHandler);
        }
        private native void native_setViewStateChangedHandler(long _nativeRef, VMEventHandlerIntf viewStateChangedHandler);

        @Override
        public VMCommandIntf getSettingsButtonCommand() {
            return native_getSettingsButtonCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getSettingsButtonCommand(long _nativeRef);

        @Override
        public VMCommandIntf getTheftAlertDismissButtonClickedCommand() {
            return native_getTheftAlertDismissButtonClickedCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getTheftAlertDismissButtonClickedCommand(long _nativeRef);

        @Override
        public VMCommandIntf getTheftAlertPrimaryButtonClickedCommand() {
            return native_getTheftAlertPrimaryButtonClickedCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getTheftAlertPrimaryButtonClickedCommand(long _nativeRef);

        @Override
        public VMCommandIntf getUserRatingCloseCommand() {
            return native_getUserRatingCloseCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getUserRatingCloseCommand(long _nativeRef);

        @Override
        public VMCommandIntf getUserRatingNegativeExperienceCommand() {
            return native_getUserRatingNegativeExperienceCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getUserRatingNegativeExperienceCommand(long _nativeRef);

        @Override
        public VMCommandIntf getUserRatingNeutralExperienceCommand() {
            return native_getUserRatingNeutralExperienceCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getUserRatingNeutralExperienceCommand(long _nativeRef);

        @Override
        public VMCommandIntf getUserRatingPositiveExperienceCommand() {
            return native_getUserRatingPositiveExperienceCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getUserRatingPositiveExperienceCommand(long _nativeRef);

        @Override
        public VMCommandIntf getViewPlansButtonCommand() {
            return native_getViewPlansButtonCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getViewPlansButtonCommand(long _nativeRef);

        @Override
        public DashboardViewState getViewState() {
            // Each call returns whatever DashboardViewState native code builds at that moment; the
            // proxy keeps no earlier state to compare against.
            return native_getViewState(this.nativeRef);
        }
        private native DashboardViewState native_getViewState(long _nativeRef);

        @Override
        public VMCommandIntf getWhereToButtonCommand() {
            return native_getWhereToButtonCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getWhereToButtonCommand(long _nativeRef);

        @Override
        public VMCommandIntf getWiFiConfigurationNeededCardActionButtonCommand() {
            return native_getWiFiConfigurationNeededCardActionButtonCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getWiFiConfigurationNeededCardActionButtonCommand(long _nativeRef);

        @Override
        public VMCommandIntf getWiFiPermissionCardPrimaryButtonClickedCommand() {
            return native_getWiFiPermissionCardPrimaryButtonClickedCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getWiFiPermissionCardPrimaryButtonClickedCommand(long _nativeRef);

        @Override
        public String getSsoLoginCredentialId(String deviceId) {
            // deviceId passes through unchecked, so an empty or null id reaches native code as is.
            return native_getSsoLoginCredentialId(this.nativeRef, deviceId);
        }
        private native String native_getSsoLoginCredentialId(long _nativeRef, String deviceId);

        @Override
        public DashboardTransitionInfo getTransitionInfo() {
            // Returns the DashboardTransitionInfo that native code builds; the Java side adds
            // nothing to it.
            return native_getTransitionInfo(this.nativeRef);
        }
        private native DashboardTransitionInfo native_getTransitionInfo(long _nativeRef);

        /**
         * Native static factory; no Java code calls the private constructor, so the proxy is
         * created from native code.
         */
        public static native DashboardViewModelIntf getSingleton();
    }
}
