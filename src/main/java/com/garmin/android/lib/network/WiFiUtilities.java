/*
 * Static entry point to Wi-Fi functions whose behavior lives in native code. Every public method
 * forwards its arguments unchanged to the same-named static native method on the private CppProxy
 * and returns that method's result, so nothing is stored or checked on the Java side.
 * initWiFiPlatformUtils hands the platform implementations of the info getter, monitor, switcher
 * and SSID list getter to native code. The other methods cover observer registration, requests and
 * boolean capability queries. CppProxy also extends the class with a native reference and a
 * once-only destroy, which the static forwarders do not use.
 */
package com.garmin.android.lib.network;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class WiFiUtilities {

    /**
     * Passes all four platform objects to native code in one call, with no null check in Java.
     */
    public static void initWiFiPlatformUtils(WiFiInfoGetterIntf infoGetter,
                                             WiFiMonitorIntf monitor,
                                             WiFiSwitcherIntf switcher,
                                             AvailableWifiListGetterIntf wifiListGetter) {
        CppProxy.initWiFiPlatformUtils(infoGetter, monitor, switcher, wifiListGetter);
    }

    /**
     * Returns the object that native code supplies; nothing is cached in Java.
     */
    public static WiFiInfoGetterIntf wifiInfoGetter() {
        return CppProxy.wifiInfoGetter();
    }


    /**
     * Register and unregister calls pass the observer as is, and pairing them is up to the caller.
     */
    public static void registerWiFiObserver(WiFiObserverIntf observer) {
        CppProxy.registerWiFiObserver(observer);
    }

    public static void unregisterWiFiObserver(WiFiObserverIntf observer) {
        CppProxy.unregisterWiFiObserver(observer);
    }

    public static void registerWifiSwitcherObserver(WiFiSwitcherObserverIntf observer) {
        CppProxy.registerWifiSwitcherObserver(observer);
    }

    public static void unregisterWifiSwitcherObserver(WiFiSwitcherObserverIntf observer) {
        CppProxy.unregisterWifiSwitcherObserver(observer);
    }

    /**
     * Returns nothing; it only forwards the request.
     */
    public static void requestSsidList()
    {
        CppProxy.requestSsidList();
    }


    public static void registerSsidObserver(AvailableWifiListGetterObserverIntf observer)
    {
        CppProxy.registerSsidObserver(observer);
    }


    public static void unregisterSsidObserver(AvailableWifiListGetterObserverIntf observer)
    {
        CppProxy.unregisterSsidObserver(observer);
    }


    public static void requestInternetConnection()
    {
        CppProxy.requestInternetConnection();
    }


    /**
     * The SSID, password and security type go to native code unchanged, with no validation in
     * Java.
     */
    public static void requestWiFiSwitch(String ssid, String password, WiFiSecurityType securityType)
    {
        CppProxy.requestWiFiSwitch(ssid, password, securityType);
    }


    public static void cancelWifiSwitch()
    {
        CppProxy.cancelWifiSwitch();
    }


    /**
     * This and the other boolean queries are answered by native code on every call, not cached.
     */
    public static boolean requiresSystemWifiEnabled()
    {
        return CppProxy.requiresSystemWifiEnabled();
    }

    public static boolean wifiSwitchBackgroundsApp()
    {
        return CppProxy.wifiSwitchBackgroundsApp();
    }

    public static boolean is5gSupported() {
        return CppProxy.is5gSupported();
    }

    public static boolean isVpnRunning()
    {
        return CppProxy.isVpnRunning();
    }

    /**
     * Holds the native bindings. Its static natives serve the facade methods above, while its
     * instance members carry a native reference with a once-only release.
     */
    @Keep
    private static final class CppProxy extends WiFiUtilities
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero reference is rejected at construction.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        public void _djinni_private_destroy()
        {
            // getAndSet makes nativeDestroy run at most once, even when both this method and
            // finalize call it.
            if (!destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable
        {
            _djinni_private_destroy();
            super.finalize();
        }

        public static native WiFiInfoGetterIntf wifiInfoGetter();

        public static native void initWiFiPlatformUtils(WiFiInfoGetterIntf infoGetter,
                                                        WiFiMonitorIntf monitor,
                                                        WiFiSwitcherIntf switcher,
                                                        AvailableWifiListGetterIntf wifiListGetter);

        public static native void registerWiFiObserver(WiFiObserverIntf observer);

        public static native void unregisterWiFiObserver(WiFiObserverIntf observer);

        public static native void registerWifiSwitcherObserver(WiFiSwitcherObserverIntf observer);

        public static native void unregisterWifiSwitcherObserver(WiFiSwitcherObserverIntf observer);

        public static native void requestSsidList();

        public static native void registerSsidObserver(AvailableWifiListGetterObserverIntf observer);

        public static native void unregisterSsidObserver(AvailableWifiListGetterObserverIntf observer);

        public static native void requestInternetConnection();

        public static native void requestWiFiSwitch(String ssid, String password, WiFiSecurityType securityType);

        public static native void cancelWifiSwitch();

        public static native boolean requiresSystemWifiEnabled();

        public static native boolean wifiSwitchBackgroundsApp();

        public static native boolean is5gSupported();

        public static native boolean isVpnRunning();
    }
}
