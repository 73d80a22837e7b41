/*
 * Defines one static entry point that hands thirty-six platform service objects to native code in
 * a single call. setUp takes them in a fixed order and passes each one, unchanged and unchecked,
 * to a static native method with the same parameter list, so native code receives exactly these
 * references in this order. The class has no instance methods, and its nested proxy only holds and
 * releases a native handle. Nothing in Java records whether setUp has already run, so a second
 * call is not blocked here.
 */
package com.garmin.android.apps.app;

import androidx.annotation.Keep;

import com.garmin.android.apps.app.asr.ContactProviderIntf;
import com.garmin.android.apps.app.service.CellDataStatusProviderIntf;
import com.garmin.android.apps.app.service.ModalLoginDialogServiceDelegateIntf;
import com.garmin.android.apps.app.service.MotionActivityProviderIntf;
import com.garmin.android.apps.app.service.PermissionCheckerIntf;
import com.garmin.android.apps.app.service.PlatformTTSRendererIntf;
import com.garmin.android.apps.app.service.ScreenScaleProviderIntf;
import com.garmin.android.apps.app.service.WhatsNewViewManagerDelegateIntf;
import com.garmin.android.apps.app.smartnotif.SmartNotificationSettingsIntf;
import com.garmin.android.apps.app.spk.AudioPlayerFactoryIntf;
import com.garmin.android.apps.app.spk.CallControlIntf;
import com.garmin.android.apps.app.spk.CallStatusIntf;
import com.garmin.android.apps.app.spk.GeckoIntf;
import com.garmin.android.apps.app.spk.RemoteControlEventsBroadcasterIntf;
import com.garmin.android.apps.app.trouble.TroubleshooterDelegateIntf;
import com.garmin.android.apps.app.ui.ResourcesValidatorIntf;
import com.garmin.android.apps.app.ui.UserNotificationCenterIntf;
import com.garmin.android.lib.auth.credentials.PlatformCredentialStoreIntf;
import com.garmin.android.lib.base.system.LocaleUtilsIntf;
import com.garmin.android.lib.ble.BleDeviceFilterIntf;
import com.garmin.android.lib.bluetooth.DeviceBonderIntf;
import com.garmin.android.lib.bluetooth.DeviceManagerIntf;
import com.garmin.android.lib.bluetooth.DeviceScannerIntf;
import com.garmin.android.lib.download.BackgroundFileDownloadIntf;
import com.garmin.android.lib.download.BackgroundFileUploadIntf;
import com.garmin.android.lib.download.FileTransferStatusIntf;
import com.garmin.android.lib.network.NetworkConnectivityBroadcasterIntf;
import com.garmin.android.lib.network.ServiceDiscoveryIntf;
import com.garmin.android.lib.network.WiFiInfoGetterIntf;
import com.garmin.android.lib.platform.BackgroundTaskSchedulerIntf;
import com.garmin.android.lib.platform.ServiceRegistryIntf;
import com.garmin.android.lib.platform.SmsUtilitiesIntf;
import com.garmin.android.lib.platform.StorageManagerIntf;
import com.garmin.android.lib.platform.WebUtilitiesIntf;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Hands the platform services that Java implements to the native core once, at start-up; the
 * argument order is the order AppInitializer passes them in.
 */
@Keep
public abstract class IocContainerIntf {
    /**
     * Every parameter has a distinct type, so passing two services in the wrong order fails to
     * compile. To add a service, put it in the same position in this list, in the forwarding call
     * and in the native declaration. No argument is checked for null, so a null reaches native
     * code as it is.
     */
    public static void setUp(
            AudioPlayerFactoryIntf audioPlayerFactory,
            BackgroundFileDownloadIntf backgroundFileDownload,
            BackgroundFileUploadIntf backgroundFileUpload,
            FileTransferStatusIntf fileTransferStatus,
            BackgroundTaskSchedulerIntf backgroundTaskScheduler,
            CallControlIntf callControl,
            CallStatusIntf callStatus,
            GeckoIntf gecko,
            NetworkConnectivityBroadcasterIntf networkConnectivityBroadcaster,
            StorageManagerIntf storageManager,
            RemoteControlEventsBroadcasterIntf remoteControlEventsBroadcaster,
            ServiceRegistryIntf serviceRegistry,
            ContactProviderIntf contactProvider,
            PermissionCheckerIntf permissionChecker,
            BleDeviceFilterIntf bleDeviceFilter,
            DeviceManagerIntf deviceManager,
            DeviceScannerIntf deviceScanner,
            DeviceBonderIntf deviceBonder,
            WiFiInfoGetterIntf wifiInfoGetter,
            CellDataStatusProviderIntf cellDataStatusProvider,
            TroubleshooterDelegateIntf troubleshooterDelegate,
            UserNotificationCenterIntf userNotificationCenter,
            PlatformCredentialStoreIntf credentialStore,
            SmartNotificationSettingsIntf smartNotificationSettings,
            ExternalAppHelperIntf externalAppHelper,
            FirebaseRemoteConfigValuesIntf remoteConfigValues,
            ServiceDiscoveryIntf serviceDiscovery,
            LocaleUtilsIntf localeUtils,
            MotionActivityProviderIntf motionActivityProvider,
            ModalLoginDialogServiceDelegateIntf modalLoginDialogServiceDelegate,
            WebUtilitiesIntf webUtilities,
            SmsUtilitiesIntf smsUtilities,
            WhatsNewViewManagerDelegateIntf whatsNewViewManagerDelegate,
            ResourcesValidatorIntf resourcesValidator,
            PlatformTTSRendererIntf platformTtsRenderer,
            ScreenScaleProviderIntf screenScaleProvider) {
        // This is a plain pass-through. The argument order here must match the native declaration
        // below, because that declaration's signature is what the native implementation is bound
        // to.
        CppProxy.setUp(
                audioPlayerFactory,
                backgroundFileDownload,
                backgroundFileUpload,
                fileTransferStatus,
                backgroundTaskScheduler,
                callControl,
                callStatus,
                gecko,
                networkConnectivityBroadcaster,
                storageManager,
                remoteControlEventsBroadcaster,
                serviceRegistry,
                contactProvider,
                permissionChecker,
                bleDeviceFilter,
                deviceManager,
                deviceScanner,
                deviceBonder,
                wifiInfoGetter,
                cellDataStatusProvider,
                troubleshooterDelegate,
                userNotificationCenter,
                credentialStore,
                smartNotificationSettings,
                externalAppHelper,
                remoteConfigValues,
                serviceDiscovery,
                localeUtils,
                motionActivityProvider,
                modalLoginDialogServiceDelegate,
                webUtilities,
                smsUtilities,
                whatsNewViewManagerDelegate,
                resourcesValidator,
                platformTtsRenderer,
                screenScaleProvider);
    }

    /**
     * This is the only concrete subclass. It adds no behaviour beyond owning a native handle,
     * because the outer class declares no instance methods.
     */
    @Keep
    private static final class CppProxy extends IocContainerIntf {
        /**
         * Handle of the native object. The constructor guarantees it is non-zero.
         */
        private final long nativeRef;
        /**
         * Explicit destruction and finalize both use this flag, so the native object is released
         * at most once.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // Zero means there is no native object, and failing here keeps every proxy tied to
            // one.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        /**
         * This can be called to release the native object before garbage collection. When finalize
         * later calls it again, nothing happens.
         */
        public void _djinni_private_destroy() {
            // getAndSet is atomic and returns the old value, so when two callers race only one
            // sees false. For example, an explicit call followed by finalize frees the native
            // object once.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }

        /**
         * Runs when the collector reclaims the proxy. It releases the native object first, then
         * runs the superclass finalizer.
         */
        protected void finalize() throws java.lang.Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        /**
         * Its parameter list must match setUp's exactly, because the native implementation is
         * bound to this declaration's signature.
         */
        public static native void setUp(
                AudioPlayerFactoryIntf audioPlayerFactory,
                BackgroundFileDownloadIntf backgroundFileDownload,
                BackgroundFileUploadIntf backgroundFileUpload,
                FileTransferStatusIntf fileTransferStatus,
                BackgroundTaskSchedulerIntf backgroundTaskScheduler,
                CallControlIntf callControl,
                CallStatusIntf callStatus,
                GeckoIntf gecko,
                NetworkConnectivityBroadcasterIntf networkConnectivityBroadcaster,
                StorageManagerIntf storageManager,
                RemoteControlEventsBroadcasterIntf remoteControlEventsBroadcaster,
                ServiceRegistryIntf serviceRegistry,
                ContactProviderIntf contactProvider,
                PermissionCheckerIntf permissionChecker,
                BleDeviceFilterIntf bleDeviceFilter,
                DeviceManagerIntf deviceManager,
                DeviceScannerIntf deviceScanner,
                DeviceBonderIntf deviceBonder,
                WiFiInfoGetterIntf wifiInfoGetter,
                CellDataStatusProviderIntf cellDataStatusProvider,
                TroubleshooterDelegateIntf troubleshooterDelegate,
                UserNotificationCenterIntf userNotificationCenter,
                PlatformCredentialStoreIntf credentialStore,
                SmartNotificationSettingsIntf smartNotificationSettings,
                ExternalAppHelperIntf externalAppHelper,
                FirebaseRemoteConfigValuesIntf remoteConfigValues,
                ServiceDiscoveryIntf serviceDiscovery,
                LocaleUtilsIntf localeUtils,
                MotionActivityProviderIntf motionActivityProvider,
                ModalLoginDialogServiceDelegateIntf modalLoginDialogServiceDelegate,
                WebUtilitiesIntf webUtilities,
                SmsUtilitiesIntf smsUtilities,
                WhatsNewViewManagerDelegateIntf whatsNewViewManagerDelegate,
                ResourcesValidatorIntf resourcesValidator,
                PlatformTTSRendererIntf platformTtsRenderer,
                ScreenScaleProviderIntf screenScaleProvider);
    }
}
