/*
 * Builds and wires the app's platform services at start-up. `loadNativeLibraries` loads the
 * bundled shared libraries. `initialize` creates Bluetooth, audio, notification, transfer,
 * network, credential and discovery objects and hands them in one call to
 * `IocContainerIntf.setUp`. It then stores some of them on the application, registers lifecycle
 * observers and binds the messaging service. Last, it sets up notification forwarding in
 * `initGncs` and fetches remote config. Several of the helpers it uses fetch singletons with `!!`,
 * so each of those singletons must already exist when `initialize` runs.
 */
package com.garmin.android.apps.gecko.main

import android.app.NotificationManager
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.net.ConnectivityManager
import android.os.Build
import androidx.mediarouter.media.MediaRouter
import com.garmin.android.apps.app.IocContainerIntf
import com.garmin.android.apps.app.service.ModalLoginDialogServiceDelegateIntf
import com.garmin.android.apps.app.service.PermissionCheckerIntf
import com.garmin.android.apps.app.service.WhatsNewViewManagerDelegateIntf
import com.garmin.android.apps.app.smartnotif.SmartNotificationManagerIntf
import com.garmin.android.apps.app.spk.AudioControllerIntf
import com.garmin.android.apps.app.spk.BackgroundAudioHandlerIntf
import com.garmin.android.apps.app.spk.DeviceMediaInfoIntf
import com.garmin.android.apps.app.ui.ResourcesValidatorIntf
import com.garmin.android.apps.app.ui.UserNotificationChannel
import com.garmin.android.apps.app.ui.UserNotificationUtilsIntf
import com.garmin.android.apps.app.wifi.WifiControlProviderIntf
import com.garmin.android.apps.gecko.R
import com.garmin.android.apps.gecko.firebase.GarminFirebaseMessagingService
import com.garmin.android.gncs.GNCSUtil
import com.garmin.android.gncs.handlers.GNCSApplicationHandler
import com.garmin.android.gncs.settings.GNCSConfig
import com.garmin.android.framework.util.inject.Injector
import com.garmin.android.lib.base.ContextHolder
import com.garmin.android.lib.base.system.LocaleUtilsImpl
import com.garmin.android.lib.ble.BleDeviceFilterIntf
import com.garmin.android.lib.bluetooth.BluetoothDeviceScanner
import com.garmin.android.lib.bluetooth.DefaultDiscoveryStrategy
import com.garmin.android.lib.bluetooth.DeviceDiscoverer
import com.garmin.android.lib.bluetooth.DeviceScannerIntf
import com.garmin.android.lib.camera.CameraDiscoveryManager
import com.garmin.android.lib.camera.CameraDiscoveryServiceIntf
import com.garmin.android.lib.camera.CameraIpAddressManagerIntf
import com.garmin.android.lib.download.BackgroundDownloadDelegate
import com.garmin.android.lib.download.BackgroundFileDownloadIntf
import com.garmin.android.lib.download.BackgroundFileUploadIntf
import com.garmin.android.lib.download.BackgroundFileUploadStub
import com.garmin.android.lib.download.FileTransferStatusMonitor
import com.garmin.android.lib.download.service.FirmwareTransferService
import com.garmin.android.lib.download.service.FirmwareTransferServiceHelper
import com.garmin.android.lib.network.NetworkConnectivityBroadcaster
import com.garmin.android.lib.platform.SmsUtilitiesProvider
import com.garmin.android.lib.platform.WebUtilitiesProvider
import app.logging.LogConfig
import app.logging.LogFile
import app.logging.LoggerProvider
import ch.qos.logback.classic.Level as LogLevel
import app.bluetooth.SmartNotificationHandler
import app.bluetooth.SmartNotificationListener
import app.bluetooth.NoConnectedDeviceFilter
import com.garmin.android.apps.gecko.device.Gecko
import ancs.AncsMessageManager
import app.audio.AudioPlayerFactory
import app.audio.CallController
import app.audio.CallStatusMonitor
import app.audio.A2dpProvider
import app.audio.VolumeLimiter
import app.credentials.store.EncryptedCredentialStore
import app.credentials.store.KeyStoreCipher
import services.ServiceRegistry
import net.veltavo.DnssdServiceDiscovery
import discovery.DiscoveryHelper
import music.control.MusicControlHandler
import wifi.WifiControlAdapter
import app.service.connection.ServiceConnectionLogger
import lifecycle.ActivityLifecycleTracker

/**
 * Initializer that performs the application's start-up routines.
 */
class AppInitializer {

    /**
     * Hard-coded manufacturer string that `createVolumeController` compares against
     * `Build.MANUFACTURER` to pick a volume limiter.
     */
    @Suppress("ConstantConditionIf")
    private val manufacturer: String = "samsung"

    /**
     * The nullable and `lateinit` fields below are assigned during `initialize`, except
     * `permissionChecker`, which `getPermissionChecker` fills on first use. Keeping them as fields
     * holds references to the created objects for this initializer's lifetime.
     */
    private var deviceScanner: DeviceScannerIntf? = null
    private var networkMonitor: CellDataStatusProviderImpl? = null
    private var cameraManager: CameraDiscoveryManager? = null
    private lateinit var userNotificationUtils: UserNotificationUtilsIntf
    private var backgroundDownloader: BackgroundFileDownloadIntf? = null
    private var backgroundUploader: BackgroundFileUploadIntf? = null
    private var permissionChecker: PermissionCheckerIntf? = null
    private var resourcesValidator: ResourcesValidatorIntf? = null
    private lateinit var platformTtsRenderer: TtsRenderer
    private lateinit var callStatus: CallStatusMonitor
    private lateinit var motionActivityService: MotionActivityServiceImpl


    /**
     * Sets up notification forwarding. It initialises logging, then the GNCS config and icon, then
     * handler settings and registrations, and finally subscribes the ANCS manager. The settings
     * are set before any handler is created or registered.
     */
    private fun initGncs(application: GeckoApplication) {
        // `!!` throws a `NullPointerException` if the smart notification manager singleton has not
        // been created yet.
        val smartNotificationManager = SmartNotificationManagerIntf.getSingleton()!!

        // Logs go to logcat with the logback level `OFF` and an empty log-file list, so this
        // logger records nothing until it is reconfigured.
        LoggerProvider.init(application, LogConfig(LogConfig.LogType.LOG_TYPE_LOGCAT, LogLevel.OFF, ArrayList<LogFile>()))

        GNCSConfig.init(application, null)
        Injector.getInstance(GNCSUtil::class.java).setNotificationIconResId(R.drawable.ic_notification_icon)

        SmartNotificationHandler.setSettings(application.smartNotificationSettings)

        // Set Default Application Handler
        GNCSApplicationHandler.setDefaultApplicationHandler(SmartNotificationHandler(application))

        // Register Application Handlers
        GNCSApplicationHandler.registerApplicationHandler("com.samsung.android.contacts", 0, SmartNotificationHandler::class.java)
        // Every registration uses the same `0` argument and the same `SmartNotificationHandler`
        // class; only the package name differs.
        GNCSApplicationHandler.registerApplicationHandler("com.android.incallui", 0, SmartNotificationHandler::class.java)
        GNCSApplicationHandler.registerApplicationHandler("com.google.android.gm", 0, SmartNotificationHandler::class.java)
        GNCSApplicationHandler.registerApplicationHandler("com.tencent.mm", 0, SmartNotificationHandler::class.java)
        GNCSApplicationHandler.registerApplicationHandler("com.microsoft.office.outlook", 0, SmartNotificationHandler::class.java)
        GNCSApplicationHandler.registerApplicationHandler("com.android.phone", 0, SmartNotificationHandler::class.java)
        GNCSApplicationHandler.registerApplicationHandler("com.google.android.talk", 0, SmartNotificationHandler::class.java)
        GNCSApplicationHandler.registerApplicationHandler("com.crash.air", 0, SmartNotificationHandler::class.java)
        GNCSApplicationHandler.registerApplicationHandler("com.prepass.motion", 0, SmartNotificationHandler::class.java)

        val ams = AncsMessageManager.getInstance()
        // The listener gets the same `ams` instance that it subscribes to, plus the manager
        // fetched at the top of this method; the call passes `0L` and `false` unchanged.
        ams.subscribeDevice(application, 0L, SmartNotificationListener(application, ams, smartNotificationManager), false)
    }

    /**
     * Supplies the BLE filter given to `IocContainerIntf.setUp`; a new `NoConnectedDeviceFilter`
     * is built on each call.
     */
    private fun createBleDeviceFilter(): BleDeviceFilterIntf {
        return NoConnectedDeviceFilter()
    }

    /**
     * The login delegate passed to the container is a no-op, so login show and dismiss requests
     * have no visible effect.
     */
    private fun createModalLoginDelegate(): ModalLoginDialogServiceDelegateIntf {
        return NoOpModalLoginDelegate()
    }

    /**
     * Creates the checker lazily on the first call from the base context and the application's
     * Android permissions checker, then returns the cached instance on later calls.
     */
    private fun getPermissionChecker(aApplication: GeckoApplication): PermissionCheckerIntf {
        if (permissionChecker == null) {
            permissionChecker = PermissionCheckerImpl(aApplication.baseContext, aApplication.androidPermissionsChecker)
        }

        return permissionChecker!!
    }

    /**
     * Builds the volume limiter used by `AudioPlayerFactory`. The branch depends on whether the
     * running device's manufacturer equals the `manufacturer` field.
     */
    private fun createVolumeController(aApplication: GeckoApplication): VolumeLimiter {
        val audioManager = aApplication.baseContext.getSystemService(AudioManager::class.java)

        // `when` compares with `==`, so the match is exact and case-sensitive. A device whose
        // `Build.MANUFACTURER` differs only in letter case takes the `else` branch and gets the
        // limiter built without the `0.6f` argument.
        return when (manufacturer) {
            Build.MANUFACTURER -> VolumeLimiter(audioManager, 0.6f)
            else -> VolumeLimiter(audioManager)
        }
    }

    private fun createWhatsNewDelegate(aApplication: GeckoApplication): WhatsNewViewManagerDelegateIntf {
        return WhatsNewDelegate(aApplication)
    }

    /**
     * Attaches an `OpenAppNotifier` to the application's lifecycle observer. It gets a newly
     * created background audio handler and the system `NotificationManager`.
     */
    private fun registerBackgroundAudioObserver(application: GeckoApplication) {
        val lifecycleObserver = application.lifecycleObserver
        val bgManager = BackgroundAudioHandlerIntf.create()
        val notificationManager = application.getSystemService(NotificationManager::class.java)

        lifecycleObserver.addObserver(OpenAppNotifier(application, bgManager, notificationManager))
    }

    /**
     * Adds an `ActivityLifecycleTracker` to the same lifecycle observer that
     * `registerBackgroundAudioObserver` uses.
     */
    private fun registerActivityObserver(application: GeckoApplication) {
        val lifecycleObserver = application.lifecycleObserver

        lifecycleObserver.addObserver(ActivityLifecycleTracker())
    }

    /**
     * Each `System.loadLibrary` call throws `UnsatisfiedLinkError` if the library cannot be found
     * or linked, and this stops the remaining loads. `c++_shared` is loaded first and `gecko`
     * last.
     */
    fun loadNativeLibraries() {
        System.loadLibrary("c++_shared")
        System.loadLibrary("gcrypto")
        System.loadLibrary("gssl")
        System.loadLibrary("djinni")
        System.loadLibrary("jsoncpp")
        System.loadLibrary("glibcurl")
        System.loadLibrary("alexa-client-sdk")
        System.loadLibrary("offboardnav")
        System.loadLibrary("NuanceVocalizer")
        System.loadLibrary("avcodec")
        System.loadLibrary("avfilter")
        System.loadLibrary("avformat")
        System.loadLibrary("avresample")
        System.loadLibrary("avutil")
        System.loadLibrary("swresample")
        System.loadLibrary("swscale")
        System.loadLibrary("exiv2")
        System.loadLibrary("gecko")
    }

    /**
     * Runs the start-up wiring. Objects that take other objects as arguments are built after those
     * objects, and everything the container needs exists before `IocContainerIntf.setUp`. The
     * steps that follow use the application fields and singletons set up by then.
     */
    fun initialize(aApplication: GeckoApplication) {
        val audioManager = aApplication.baseContext.getSystemService(AudioManager::class.java)
        val connectivityManager = aApplication.baseContext.getSystemService(ConnectivityManager::class.java)

        // The credential store keeps its data in the private `SharedPreferences` file named
        // `CredentialStore` and is given a `KeyStoreCipher`.
        val credentialStore = EncryptedCredentialStore.create(ContextHolder.getContext().getSharedPreferences("CredentialStore", Context.MODE_PRIVATE), KeyStoreCipher())
        val sReg = ServiceRegistry()
        val callController = CallController(ContextHolder.getContext())
        // `callStatus` is kept in a field and also passed to `IocContainerIntf.setUp`.
        callStatus = CallStatusMonitor(ContextHolder.getContext())

        val btReceiver = aApplication.baseContext.getSystemService(BluetoothManager::class.java)
        val btAdapter = btReceiver.adapter
        val btManager = Gecko.getInstance()

        // The discovery strategy gets a one-item name list. The discoverer combines it with the
        // adapter and the application's Bluetooth helper, and the scanner wraps the discoverer.
        val discoveryStrategy = DefaultDiscoveryStrategy(listOf("Garmin Speak"))
        val btDiscoverer = DeviceDiscoverer(aApplication, btAdapter, discoveryStrategy, aApplication.bluetoothHelper)
        deviceScanner = BluetoothDeviceScanner(btDiscoverer)

        val audioDeviceProvider = A2dpProvider(aApplication, btAdapter)
        networkMonitor = CellDataStatusProviderImpl(ContextHolder.getContext(), connectivityManager)
        val notificationManager = aApplication.baseContext.getSystemService(NotificationManager::class.java)
        userNotificationUtils = UserNotificationUtilsIntf.create()!!
        // `UserNotificationUtilsIntf.create()!!` above throws if it returns `null`, so the
        // notification center always gets a non-null utils object.
        val userNotificationCenter = UserNotificationCenterImpl(aApplication, notificationManager, userNotificationUtils)

        // Channels are migrated before the center is handed to the container and before the
        // firmware transfer service is initialised with a channel name.
        userNotificationCenter.migrateChannels()

        backgroundDownloader = BackgroundDownloadDelegate(aApplication)
        backgroundUploader = BackgroundFileUploadStub(aApplication)

        // The channel is passed by its enum constant's `name`. The other arguments are the splash
        // activity class and the icon and string resources for the app name and the in-progress
        // text.
        FirmwareTransferService.initialize(
                aApplication.applicationContext,
                UserNotificationChannel.FIRMWAREUPDATE.name,
                SplashActivity::class.java,
                R.drawable.ic_register_desktop,
                R.string.app_name,
                R.string.firmware_update_in_progress)

        // `NonFatalExceptionReporter` is passed as a `(String) -> Unit` function, so messages from
        // the helper go to analytics.
        val fileTransferStatusMonitor = FileTransferStatusMonitor(
                FirmwareTransferServiceHelper(aApplication.applicationContext, NonFatalExceptionReporter)
        )

        val crossAppDataStore = GeckoRemoteConfigValues()
        val connectivityMonitor = NetworkConnectivityBroadcaster(connectivityManager, aApplication.connectivityHelper)
        // The broadcaster is started before it is passed to `AudioPlayerFactory` and the
        // container, and before it is stored on the application.
        connectivityMonitor.start()

        val volumeController = createVolumeController(aApplication)


        // The media router, the audio manager, the A2DP provider, the volume limiter and the
        // application's notification controller all feed the single `AudioPlayerFactory` passed to
        // the container.
        val mediaRouter = MediaRouter.getInstance(aApplication)
        val mediaPlayer = AudioPlayerFactory(
                aApplication,
                connectivityMonitor,
                volumeController,
                audioManager,
                audioDeviceProvider,
                aApplication.notificationController,
                mediaRouter
        )

        motionActivityService = MotionActivityServiceImpl()
        resourcesValidator = com.garmin.android.apps.gecko.main.ResourceExistenceValidator()

        platformTtsRenderer = TtsRenderer(ContextHolder.getContext())
        val screenScaleProvider = GeckoScreenScaleProvider()

        // Arguments are positional, so their order must match the parameter list of `setUp`. Of
        // the 36 arguments, the 19th is passed as `null`.
        IocContainerIntf.setUp(
                mediaPlayer,
                backgroundDownloader,
                backgroundUploader,
                fileTransferStatusMonitor,
                aApplication.platformHelper,
                callController,
                callStatus,
                btManager,
                connectivityMonitor,
                aApplication.storageManager,
                aApplication.remoteControlBroadcaster,
                sReg,
                aApplication.contactProvider,
                getPermissionChecker(aApplication),
                createBleDeviceFilter(),
                aApplication.deviceConnectionManager,
                deviceScanner,
                aApplication.deviceBonder,
                null,
                networkMonitor,
                aApplication.troubleshooterCallbacks,
                userNotificationCenter,
                credentialStore,
                aApplication.smartNotificationSettings,
                aApplication.appComponent,
                crossAppDataStore,
                DiscoveryHelper(ContextHolder.getContext()),
                LocaleUtilsImpl(),
                motionActivityService,
                createModalLoginDelegate(),
                WebUtilitiesProvider(aApplication),
                SmsUtilitiesProvider(aApplication),
                createWhatsNewDelegate(aApplication),
                resourcesValidator,
                platformTtsRenderer,
                screenScaleProvider
        )

        // The application keeps the same connectivity broadcaster instance that the container
        // received.
        aApplication.connectivityBroadcaster = connectivityMonitor

        // Inside `also`, `dataStore` is assigned first because `CameraDiscoveryManager` reads
        // `it.dataStore` in the next statement. Reversing the two would give the camera manager
        // the previous value.
        aApplication.also {
            it.dataStore = DnssdServiceDiscovery(
                    aApplication,
                    aApplication.wifiMonitor,
                    WifiControlAdapter(WifiControlProviderIntf.getSingleton()!!)
            )

            cameraManager = CameraDiscoveryManager(
                    it.dataStore,
                    aApplication.wifiMonitor,
                    CameraIpAddressManagerIntf.getSingleton(),
                    CameraDiscoveryServiceIntf.getSingleton()
            )
        }

        // `DeviceMediaInfoIntf.getSingleton()!!` throws if that singleton is absent; no reference
        // to the new handler is stored here.
        MusicControlHandler(ContextHolder.getContext(), DeviceMediaInfoIntf.getSingleton()!!)

        // The audio controller singleton must exist at this point, or `!!` throws
        // `NullPointerException`.
        aApplication.notificationController.setAudioController(AudioControllerIntf.getSingleton()!!)
        registerActivityObserver(aApplication)
        // `BIND_AUTO_CREATE` creates the messaging service if it is not already running.
        // `ServiceConnectionLogger` receives the connect and disconnect callbacks.
        aApplication.applicationContext.bindService(Intent(aApplication.applicationContext, GarminFirebaseMessagingService::class.java), ServiceConnectionLogger(), Context.BIND_AUTO_CREATE)
        registerBackgroundAudioObserver(aApplication)
        // Notification forwarding is set up after the container and the lifecycle observers are in
        // place.
        initGncs(aApplication)

        // The remote config fetch starts last, after the same store object has already been given
        // to the container.
        crossAppDataStore.fetchConfigs()
    }

}
