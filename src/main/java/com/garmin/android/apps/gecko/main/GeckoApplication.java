/*
 * Application subclass that builds the app's process-wide services in onCreate and hands them out
 * through getters. onCreate runs in a fixed order: Firebase and crash logging, a chained
 * uncaught-exception handler, ContextHolder, native libraries and metadata, logging and file
 * paths, the Wi-Fi stack, BLE provider singletons, the Bluetooth managers and bonder, media
 * session, then deferred startup tasks and lifecycle observers. Some collaborators are instead
 * built lazily by their getters. On an uncaught exception, releaseResources closes Wi-Fi and
 * data-store resources and reports the crash before the previous handler runs.
 */
package com.garmin.android.apps.gecko.main;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.work.Configuration;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.garmin.android.apps.app.OnboardingManagerIntf;
import com.garmin.android.lib.platform.PlatformLocator;
import com.garmin.android.apps.app.asr.ContactProviderIntf;
import com.garmin.android.apps.app.spk.RemoteControlEventsBroadcasterIntf;
import com.garmin.android.apps.app.spk.RemoteControlEventsObserverIntf;
import com.garmin.android.apps.app.test.DocTestSummary;
import com.garmin.android.apps.app.test.DocTestUtils;
import com.garmin.android.apps.app.ui.ResourcesValidatorCheckIntf;
import com.garmin.android.apps.app.ux.AppStabilityServiceIntf;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.asr.ContactProvider;
import com.garmin.android.apps.gecko.device.BluetoothSessionFactory;
import com.garmin.android.apps.gecko.device.DriveBluetoothService;
import com.garmin.android.apps.gecko.device.Gecko;
import com.garmin.android.apps.gecko.device.ForegroundServiceHelper;
import com.garmin.android.apps.gecko.device.GeckoBluetoothConnectionManager;
import com.garmin.android.apps.gecko.device.SpeakConnectionService;
import com.garmin.android.apps.gecko.onboarding.AndroidOnboardingManager;
import com.garmin.android.apps.gecko.onboarding.AndroidPermissionsChecker;
import com.garmin.android.apps.gecko.onboarding.PermissionChecker;
import com.garmin.android.apps.gecko.rtc.BackgroundRtcSyncHandler;
import com.garmin.android.apps.gecko.settings.SmartNotificationSettings;
import com.garmin.android.apps.gecko.speak.audioplayer.MediaNotificationManager;
import com.garmin.android.apps.gecko.speak.audioplayer.MediaSessionManager;
import com.garmin.android.apps.gecko.troubleshooter.TroubleshooterDelegate;
import com.garmin.android.lib.base.AppMetaData;
import com.garmin.android.lib.base.BuildCompat;
import com.garmin.android.lib.base.ContextHolder;
import com.garmin.android.lib.base.FileSystem;
import com.garmin.android.lib.base.Settings;
import com.garmin.android.lib.base.system.AndroidOS;
import com.garmin.android.lib.base.system.LoggerUtils;
import com.garmin.android.lib.base.system.SystemLog;
import com.garmin.android.lib.ble.BleDeviceFactoryIntf;
import com.garmin.android.lib.ble.BleDeviceProvider;
import com.garmin.android.lib.ble.BleDeviceProviderIntf;
import com.garmin.android.lib.ble.BleDeviceScanner;
import com.garmin.android.lib.ble.BleRadio;
import com.garmin.android.lib.ble.BleRadioProviderIntf;
import com.garmin.android.lib.ble.BleRadioSwitch;
import com.garmin.android.lib.ble.BleRadioSwitchProviderIntf;
import com.garmin.android.lib.blecam.DeviceFactory;
import com.garmin.android.lib.blecam.device.DeviceScannerProviderIntf;
import com.garmin.android.lib.bluetooth.BluetoothAdapterLogger;
import com.garmin.android.lib.bluetooth.BluetoothBondManager;
import com.garmin.android.lib.bluetooth.BluetoothEventHub;
import com.garmin.android.lib.bluetooth.ConnectBackoffTracker;
import com.garmin.android.lib.bluetooth.DefaultDiscoveryStrategy;
import com.garmin.android.lib.bluetooth.DeviceBonderIntf;
import com.garmin.android.lib.bluetooth.DeviceDiscoverer;
import com.garmin.android.lib.bluetooth.DeviceManagerAutoConnectFilterIntf;
import com.garmin.android.lib.bluetooth.DeviceStatusTracker;
import com.garmin.android.lib.bluetooth.GarminDeviceConnectionManager;
import com.garmin.android.lib.bluetooth.PairedDeviceFilter;
import com.garmin.android.lib.bluetooth.ProtocolSupport;
import com.garmin.android.lib.bluetooth.ServiceUuids;
import com.garmin.android.lib.bluetooth.UuidDeviceBonder;
import com.garmin.android.lib.bluetooth.UuidDiscovery;
import com.garmin.android.lib.analytics.AnalyticsManager;
import com.garmin.android.lib.network.AvailableWifiListGetter;
import com.garmin.android.lib.network.CameraWifiActiveObservable;
import com.garmin.android.lib.network.FiveGSupportChecker;
import com.garmin.android.lib.network.NetworkConnectivityBroadcasterIntf;
import com.garmin.android.lib.network.ProcessToNetworkBinder;
import com.garmin.android.lib.network.WiFiMonitorIntf;
import com.garmin.android.lib.network.WiFiSwitcherIntf;
import com.garmin.android.lib.network.WiFiUtilities;
import com.garmin.android.lib.network.WifiConnectionMonitor;
import com.garmin.android.lib.network.WifiNetworkCallback;
import com.garmin.android.lib.network.WifiPowerResetDetector;
import com.garmin.android.lib.network.WifiSwitcher;
import com.garmin.android.lib.platform.ApplicationHealthStatusIntf;
import com.garmin.android.lib.platform.ApplicationLifecycleIntf;
import com.garmin.android.lib.platform.BackgroundTaskScheduler;
import com.garmin.android.lib.streams.AsyncStreamFactory;
import com.garmin.android.lib.video.VideoInitIntf;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.compass.CompassHeadingSource;
import app.compass.PositionUpdater;
import app.compass.StorageManager;
import app.contacts.ContactsDataSource;
import app.startup.ResourceInstaller;
import config.CrashlyticsConfig;
import init.AppContextInitializer;
import net.veltavo.ServiceDiscovery;
import permissions.NearbyPermissionsManager;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

// main entry point of the app
@SuppressWarnings("UtilityClass")
public class GeckoApplication extends HiltGeckoApplicationBase implements Configuration.Provider {

    private static final String TAG = GeckoApplication.class.getSimpleName();

    /**
     * Boxed flag that starts as FALSE. setDebugMode accepts any Boolean, including null, and
     * getDebugMode returns whatever was stored.
     */
    private Boolean debugMode = Boolean.FALSE;

    /**
     * Built with the instance, so it exists before onCreate. The same holder is shared by
     * WifiConnectionMonitor and WifiSwitcher, so both see one camera Wi-Fi state.
     */
    private final CameraWifiActiveObservable wifiStateHolder = new CameraWifiActiveObservable();
    private AppLifecycleForwarder appLifecycleHelper;
    private ApplicationLifecycleObserver lifecycleObserver;
    private ContactProviderIntf contactProvider;
    /**
     * Created only on demand by getNetworkStateHolder. releaseResources cleans it up only if
     * something has requested it.
     */
    private WifiPowerResetDetector networkStateHolder;
    private StorageManager storageManager;
    private CompassHeadingSource compassHeadingSource;
    private AndroidPermissionsChecker permissionsChecker;
    private TroubleshooterDelegate troubleshooterCallbacks;
    private WiFiMonitorIntf wifiMonitor;
    private WiFiSwitcherIntf wifiSwitcher;
    /**
     * Assigned only through setDataStore. It stays null until a caller sets it, and
     * releaseResources closes it only when it implements Closeable.
     */
    private ServiceDiscovery dataStore;
    /**
     * Assigned only through setConnectivityBroadcaster and read only through its getter. This
     * class never uses it directly.
     */
    private NetworkConnectivityBroadcasterIntf connectivityBroadcaster;
    private ProcessToNetworkBinder connectivityHelper;
    private BackgroundTaskScheduler platformHelper;
    private BluetoothAdapterLogger bluetoothHelper;
    private BleDeviceFactoryIntf bleDeviceFactory;
    private PairedDeviceFilter pairedDeviceFilter;
    /**
     * Dereferenced in onCreate for loadNativeLibraries and initialize, but this class never
     * assigns it, so it must already be set when onCreate runs.
     */
    protected AppInitializer startupInitializer;
    private GarminDeviceConnectionManager deviceConnectionManager;

    private MediaSessionManager notificationController;

    /**
     * Backing list for remoteControlBroadcaster. It is created in onCreate, so observers can only
     * be added after that point.
     */
    private ArrayList<RemoteControlEventsObserverIntf> remoteControlObservers;

    private SmartNotificationSettings smartNotificationSettings;

    Context baseContext;
    private GeckoBluetoothConnectionManager bluetoothConnectionManager;
    private DeviceBonderIntf deviceBonder;
    private MediaSessionCompat mediaSession;
    /**
     * Must be non-null when onCreate runs. Its address set, supported device types, enabled flag,
     * allow predicate and createDeviceConnections configure the Bluetooth managers and the bonder.
     */
    protected GeckoDeviceFilter deviceConfig;
    private AndroidOnboardingManager onboardingController;
    private ExternalAppLauncher appComponent;

    private PositionUpdater positionUpdate;

    /**
     * Logs the throwable's stack trace and releases resources. The handler that was installed
     * before this one always receives the crash afterwards, even if logging or cleanup throws,
     * because delegation sits in the finally block.
     */
    private void handleUncaughtException(Thread.UncaughtExceptionHandler fallbackHandler, Thread thread, Throwable throwable) {
        try {

            StringBuilder message = new StringBuilder("Uncaught Exception \n");
            message.append(Log.getStackTraceString(throwable));

            SystemLog.error(TAG, message.toString());

            // Save app-state
            releaseResources();

        } finally {
            // Delegate to the fallback handler
            fallbackHandler.uncaughtException(thread, throwable);
        }
    }

    /**
     * Passed as a method reference to GarminDeviceConnectionManager, so the permission check runs
     * again each time the manager invokes it. Granting Bluetooth permissions later therefore
     * changes the answer.
     */
    private Boolean isDeviceSupported() {
        return NearbyPermissionsManager.hasBluetoothPermissions(this);
    }

    /**
     * Registers the application lifecycle observer with the process lifecycle.
     */
    private void initLifecycleObservers() {
        // application lifecycle
        final ApplicationLifecycleObserver applicationLifecycleObserver = getLifecycleObserver();
        // Adds the observer to the process lifecycle so it receives app-wide lifecycle events. It
        // then attaches the lifecycle forwarder and the RTC sync handler to the same observer.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(applicationLifecycleObserver);
        applicationLifecycleObserver.addObserver(getAppLifecycleHelper());
        applicationLifecycleObserver.addObserver(new BackgroundRtcSyncHandler(this));
    }

    /**
     * Registers our troubleshooter to receive callbacks based on our ApplicationLifecycleObserver.
     */
    private void registerTroubleshooter() {
        // Uses the same lazily created observer as initLifecycleObservers. It relies on onCreate
        // having assigned troubleshooterCallbacks beforehand.
        getLifecycleObserver().addObserver(troubleshooterCallbacks);
    }

    @SuppressWarnings("unchecked")
    static ArrayList<RemoteControlEventsObserverIntf> observersOf(GeckoApplication app) {
        // Returns the live list rather than a copy, so changes made through the broadcaster are
        // visible to getRemoteControlObservers.
        return app.remoteControlObservers;
    }

    /**
     * Fills the static AppMetaData fields from the package manager, string resources and fixed
     * build values. If a package lookup throws NameNotFoundException, the remaining assignments
     * are skipped without any log.
     */
    private void populateAppMetaData() {
        try {
            Context context = getApplicationContext();
            PackageManager packageManager = context.getPackageManager();

            ApplicationInfo applicationInfo = BuildCompat.getApplicationInfoCompat(packageManager, context.getPackageName());
            PackageInfo packageInfo = BuildCompat.getPackageInfoCompat(packageManager, context.getPackageName());

            // Higher level data about the App.
            String productName = (String) packageManager.getApplicationLabel(applicationInfo);
            AppMetaData.mProductName = productName;
            // NFD splits accented letters into a base letter plus combining marks, and the regex
            // then drops every non-ASCII character. For example, "Café" becomes "Cafe".
            AppMetaData.mSanitizedProductName = Normalizer.normalize(productName, Normalizer.Form.NFD).replaceAll("[^\\p{ASCII}]", "");
            AppMetaData.mVersion = packageInfo.versionName;
            AppMetaData.mInternalName = context.getString(R.string.app_meta_data_internal_name);
            AppMetaData.mPartNumber = context.getString(R.string.app_meta_data_part_number);
            AppMetaData.mCopyright = context.getString(R.string.app_meta_data_copyright);

            // Parse the effective build-date / time
            //noinspection HardCodedStringLiteral
            String buildTimestamp = "4.25.12 (2024-04-22 08:42:15)";
            // Matches everything up to the first "(", then captures two space-separated tokens
            // inside the parentheses. matches() requires the whole string to fit. For example, "v
            // (a b)" gives group 1 "a" and group 2 "b".
            Pattern buildPattern = Pattern.compile("[^(]+\\(([^ ]+) ([^ )]+)\\)");
            Matcher matcher = buildPattern.matcher(buildTimestamp);
            if (matcher.matches()) {
                String buildDate = matcher.group(1);
                String buildTime = matcher.group(2);
                AppMetaData.mBuildDate = buildDate;
                AppMetaData.mBuildTime = buildTime;
            } else {
                // If the string lacks that shape, empty strings are stored, so readers get empty
                // values rather than null.
                AppMetaData.mBuildDate = "";
                AppMetaData.mBuildTime = "";
            }

            // Lower level data that rarely changes and can be assumed constant.
            AppMetaData.mBuildUserId = "buildy";
            AppMetaData.mBuildType = "release";
            AppMetaData.mBuildVariant = "driveBoth";
            AppMetaData.mResourcePrefix = context.getString(R.string.app_meta_data_resource_prefix);

        } catch (PackageManager.NameNotFoundException de) {
        }
    }

    /**
     * Reads ContextHolder, so it only works after onCreate has set the context. It is called once
     * from onCreate, and the same session goes to both media managers.
     */
    private MediaSessionCompat createMediaSession() {
        MediaSessionCompat session = new MediaSessionCompat(ContextHolder.getContext(), TAG);

        // Flags are deprecated in later API levels, but is needed for earlier ones
        session.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS |
                MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS);

        // A null PendingIntent leaves no media-button receiver registered for this session.
        session.setMediaButtonReceiver(null);
        return session;
    }

    /**
     * Stays null until onCreate builds the Wi-Fi stack.
     */
    public WiFiMonitorIntf getWifiMonitor() {
        return wifiMonitor;
    }

    public WifiPowerResetDetector getNetworkStateHolder() {
        if (networkStateHolder == null) {
            networkStateHolder = new WifiPowerResetDetector();
        }
        return networkStateHolder;
    }

    public ServiceDiscovery getDataStore() {
        return dataStore;
    }

    /**
     * Shut down lower level resources that the app holds when a crash occurs.
     */
    protected void releaseResources() {

        // Disconnect anything WiFi related
        if (wifiSwitcher instanceof Closeable) {
            // Only a switcher that implements Closeable is closed. An IOException is swallowed so
            // the remaining cleanup and the crash report still run.
            try {
                ((Closeable) wifiSwitcher).close();
            } catch (IOException e) {
            }
        }

        // Close the data store
        if (dataStore instanceof Closeable) {
            // Same pattern for the data store. A null store fails the instanceof test and is
            // skipped.
            try {
                ((Closeable) dataStore).close();
            } catch (IOException e) {
            }
        }

        // Clean up the network state holder
        if (networkStateHolder != null) {
            // Skipped when no caller ever asked getNetworkStateHolder to create the detector.
            networkStateHolder.cleanUp();
        }

        // Media Playback
        notificationController.deactivateMediaSession();

        // Report the crash to the app stability service
        AppStabilityServiceIntf.getSingleton().applicationCrashOccurred();
    }

    public ContactProviderIntf getContactProvider() {
        if (contactProvider == null) {
            // Built on first call with a contacts data source bound to this application, then
            // reused on later calls.
            contactProvider = new ContactProvider(new ContactsDataSource(this));
        }
        return contactProvider;
    }

    /**
     * Set whether debug mode is enabled.
     * @param mode to set
     */
    public void setDebugMode(Boolean mode) {
        this.debugMode = mode;
    }

    /**
     * Sets the internal connectivity broadcaster
     * @param broadcaster to set
     */
    public void setConnectivityBroadcaster(NetworkConnectivityBroadcasterIntf broadcaster) {
        this.connectivityBroadcaster = broadcaster;
    }

    /**
     * Sets the data store
     * @param sds to set
     */
    public void setDataStore(ServiceDiscovery sds) {
        this.dataStore = sds;
    }

    /**
     * Returns the configuration for the WorkManager
     * @return the workmanager configuration object
     */
    @Override
    public Configuration getWorkManagerConfiguration() {
        // Builds a default WorkManager configuration on every call. Implementing
        // Configuration.Provider lets WorkManager obtain its configuration from the application.
        return new Configuration.Builder().build();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    /**
     * Lazily creates the permissions checker for the Bluetooth adapter.
     * @return The permissions checker
     */
    public AndroidPermissionsChecker getAndroidPermissionsChecker() {
        // Built once from the system Bluetooth adapter, which is reached through ContextHolder.
        // The first call must therefore come after onCreate has set the context.
        if (permissionsChecker == null) {
            BluetoothManager bluetoothManager = (BluetoothManager) ContextHolder.getContext().getSystemService(Context.BLUETOOTH_SERVICE);
            BluetoothAdapter adapter = bluetoothManager.getAdapter();
            permissionsChecker = new PermissionChecker(adapter, this);
        }
        return permissionsChecker;
    }

    public GeckoDeviceFilter getDeviceConfig() {
        return deviceConfig;
    }

    public PositionUpdater getPositionUpdate() {
        if (positionUpdate == null) {
            positionUpdate = new PositionUpdater(this);
        }

        return positionUpdate;
    }

    public ExternalAppLauncher getAppComponent() {
        if (appComponent == null) {
            appComponent = new ExternalAppLauncher(this);
        }

        return appComponent;
    }

    public ApplicationLifecycleObserver getLifecycleObserver() {
        // A single shared instance, so initLifecycleObservers and registerTroubleshooter register
        // on the same observer whichever runs first.
        if (lifecycleObserver == null) {
            lifecycleObserver = new ApplicationLifecycleObserver();
        }
        return lifecycleObserver;
    }

    public Boolean getDebugMode() {
        return debugMode;
    }

    public BackgroundTaskScheduler getPlatformHelper() {
        return platformHelper;
    }

    public BluetoothAdapterLogger getBluetoothHelper() {
        return bluetoothHelper;
    }

    /**
     * Setup application by creating handlers, setting context, etc
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // Where content providers don't start before onCreate, Firebase's init provider has not run;
        // initializeApp reads the app's google_app_id and returns the app if it already exists.
        FirebaseApp.initializeApp(this);

        // Crash and analytics collection are switched on only when the config flag is set. In that
        // case, app logging is also routed to Crashlytics.
        if (CrashlyticsConfig.enabled) {
            FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
            crashlytics.setCrashlyticsCollectionEnabled(true);
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
            firebaseAnalytics.setAnalyticsCollectionEnabled(true);
            LoggerUtils.setCrashlyticsLogger(new CrashlyticsLogger(crashlytics));
        }

        // add the app PID to the logcat prune whitelist
        final String cmd = "logcat -P '" + android.os.Process.myPid() + "'";
        try {
            // Runs the logcat command for this process id and blocks until it exits. A failure is
            // only logged, so startup continues.
            Runtime.getRuntime().exec(cmd).waitFor();

        } catch (IOException | InterruptedException e) {
            SystemLog.error(TAG, "Exception whiteList failed", e);
        }

        // initialize app context
        AppContextInitializer.initialize(this);

        // Insert our routine for detecting uncaught exceptions before the system terminates us
        final Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        // Captures the previous default handler before replacing it, so handleUncaughtException
        // can pass every crash on to it.
        Thread.UncaughtExceptionHandler handler = (thread, throwable) -> handleUncaughtException(defaultHandler, thread, throwable);
        Thread.setDefaultUncaughtExceptionHandler(handler);

        // context holder
        ContextHolder.setContext(getApplicationContext());
        // Runs after ContextHolder is set. createMediaSession, StorageManager,
        // CompassHeadingSource and getAndroidPermissionsChecker all read ContextHolder.getContext()
        // later.
        startupInitializer.loadNativeLibraries();

        // app meta data
        populateAppMetaData();

        // set up analytics
        AnalyticsManager.getInstance().setAnalyticsProvider(FirebaseAnalytics.getInstance(this));

        // The console level comes from the stored setting, falling back to 2 when it is absent.
        // The file log level is always 2.
        SystemLog.setConsoleLogLevel(Settings.getSettingsValue("console_log_level", 2));
        SystemLog.setFileLogLevel(2);

        // video
        VideoInitIntf.init();

        AndroidOS.setAndroidSdkVersion(Build.VERSION.SDK_INT);

        // Setup file classification locations for resources, temp, app data and user documents
        FileSystem.setAppNeutralResourcePath(getFilesDir().getAbsolutePath() + File.separator + "Resources" + File.separator);

        File cachePath = getCacheDir();
        // The cache and temp paths point to the same cache directory, each with a trailing
        // separator.
        FileSystem.setAppCachePath(cachePath.getAbsolutePath() + File.separator);
        FileSystem.setAppTempPath(cachePath.getAbsolutePath() + File.separator);

        // The app data path is the folder that contains the gecko.sqlite database, not the file
        // itself.
        FileSystem.setAppDataPath(getDatabasePath("gecko.sqlite").getParent());

        FileSystem.setUserDocumentsPath(getExternalFilesDir(null) + File.separator + "Documents" + File.separator);

        File userPath = new File(FileSystem.getUserDocumentsPath());
        // mkdirs runs only when the folder is missing. A failure is logged and startup carries on.
        if (!userPath.exists() && !userPath.mkdirs()) {
            SystemLog.error(TAG, "Error creating user documents path.");
        }

        // install resources
        ResourceInstaller resourceInstaller = new ResourceInstaller(this);
        // Started after the resource, cache and document paths above are set.
        resourceInstaller.start();

        SystemLog.debug(TAG, "App Version: " + AppMetaData.mVersion);
        SystemLog.debug(TAG, "Android Version: " + Build.VERSION.RELEASE);
        SystemLog.debug(TAG, "App Flavor: drive");
        SystemLog.debug(TAG, "Built by: buildy");

        // Run the doc tests and log their output
        DocTestSummary docTestResults = DocTestUtils.runDocTests();
        // Logs the doc-test output at DEBUG when the tests pass and at ERROR otherwise.
        Log.println(docTestResults.getSuccess() ? Log.DEBUG : Log.ERROR, TAG, docTestResults.getOutput());

        BluetoothEventHub.getInstance().registerReceivers(this);

        // initialize drive bluetooth service
        DriveBluetoothService.initialize(this);

        // create bluetooth stack
        final Gecko bluetoothStack = Gecko.getInstance();

        // wifi network stack
        final WifiManager wifiManager = getSystemService(WifiManager.class);
        final ConnectivityManager connectivityManager = getSystemService(ConnectivityManager.class);
        connectivityHelper = new ProcessToNetworkBinder(connectivityManager);
        final WifiNetworkCallback wifiNetworkCallback = WifiNetworkCallback.create(connectivityManager, wifiManager);
        // The monitor combines the network callback, the process-to-network binder and the shared
        // Wi-Fi state holder.
        wifiMonitor = new WifiConnectionMonitor(wifiNetworkCallback, connectivityHelper, wifiStateHolder);
        final WifiSwitcher switcher = new WifiSwitcher(wifiStateHolder);
        // The switcher shares the same state holder and is registered with the monitor before it
        // is published in wifiSwitcher. This lets WiFiUtilities receive both already linked.
        switcher.registerWifiObserver(wifiMonitor);
        wifiSwitcher = switcher;

        // wire up wifi platform utilities
        WiFiUtilities.initWiFiPlatformUtils(new FiveGSupportChecker(), wifiMonitor, wifiSwitcher, new AvailableWifiListGetter());

        // ble device factory
        this.bleDeviceFactory = new DeviceFactory(this);

        // initialize device scanner
        DeviceScannerProviderIntf.setDeviceScanner(new BleDeviceScanner(this, bleDeviceFactory));

        // initialize ble radio
        BleRadioProviderIntf.setBleRadio(new BleRadio(this));

        // initialize BleRadioSwitch
        BleRadioSwitchProviderIntf.setBleRadioSwitch(new BleRadioSwitch());

        // initialize ble device provider
        BleDeviceProviderIntf.setBleDeviceProviderImpl(new BleDeviceProvider(this, this.bleDeviceFactory));

        // Built before MediaNotificationManager and MediaSessionManager below, which both receive
        // this same session.
        mediaSession = createMediaSession();

        // From here on, remoteControlBroadcaster can add and remove observers.
        remoteControlObservers = new ArrayList<RemoteControlEventsObserverIntf>();

        // Both take the context from ContextHolder, which was set earlier in onCreate.
        storageManager = new StorageManager(ContextHolder.getContext());
        compassHeadingSource = new CompassHeadingSource(ContextHolder.getContext());

        ForegroundServiceHelper foregroundServiceHelper = new ForegroundServiceHelper(this);

        final BluetoothManager bluetoothManager = getSystemService(BluetoothManager.class);
        final BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();

        final Lifecycle lifecycle = ProcessLifecycleOwner.get().getLifecycle();

        final BluetoothEventHub eventHub = BluetoothEventHub.getInstance();

        final DeviceStatusTracker deviceStatusTracker = new DeviceStatusTracker(eventHub);
        this.bluetoothHelper = new BluetoothAdapterLogger(bluetoothAdapter);
        // Filters by the address set that deviceConfig supplies together with the adapter. The
        // same filter instance is passed to the connection manager.
        this.pairedDeviceFilter = new PairedDeviceFilter(deviceConfig.getAddressSet(), bluetoothAdapter);

        // Device connection processes
        this.deviceConnectionManager = new GarminDeviceConnectionManager(
                eventHub,
                deviceConfig.getSupportedDeviceTypes(),
                new ConnectBackoffTracker(deviceStatusTracker, lifecycle, eventHub),
                foregroundServiceHelper,
                new AsyncStreamFactory(),
                bluetoothAdapter,
                pairedDeviceFilter,
                this::isDeviceSupported,
                lifecycle
        );
        SpeakConnectionService speakService;
        // The speak connection service is initialized and passed on only when deviceConfig is
        // enabled. Otherwise GeckoBluetoothConnectionManager receives null.
        if (deviceConfig.isEnabled()) {
            SpeakConnectionService.initialize(foregroundServiceHelper);
            speakService = SpeakConnectionService.getInstance();
        } else {
            speakService = null;
        }

        // The protocol lookup and deviceConfig's allow check are passed as method references. They
        // run whenever the manager invokes them, not here.
        bluetoothConnectionManager = new GeckoBluetoothConnectionManager(
                bluetoothAdapter,
                speakService,
                foregroundServiceHelper,
                new BluetoothSessionFactory(bluetoothAdapter, foregroundServiceHelper, bluetoothStack),
                ServiceUuids.DeviceProtocol::findByDevice,
                deviceConfig::isDeviceAllowed,
                eventHub,
                lifecycle
        );

        // The discovery strategy determines what will be looked for in the scan (speak name)
        // DeviceDiscoverer is the device scanner
        final DefaultDiscoveryStrategy strategy = new DefaultDiscoveryStrategy(Collections.<String>singletonList("Garmin Speak"));
        // The strategy limits the scan to a single advertised name. The discoverer is then handed
        // to the bonder below.
        final DeviceDiscoverer discoverable = new DeviceDiscoverer(this, bluetoothAdapter, strategy, bluetoothHelper);

        // deviceConfig wires its device connections into both managers and returns the supported
        // protocols. That same set drives both the bonder and its UUID discovery.
        final Set<ProtocolSupport> supportedProtocols = deviceConfig.createDeviceConnections(deviceConnectionManager, bluetoothConnectionManager);
        deviceBonder = new UuidDeviceBonder(
                supportedProtocols,                                             // supported device protocols
                bluetoothAdapter,
                new UuidDiscovery(this, supportedProtocols, bluetoothHelper),
                new BluetoothBondManager(this, bluetoothHelper),
                discoverable,
                bluetoothHelper
        );

        // media session and info
        final MediaNotificationManager audioSession = MediaNotificationManager.initialize(this, mediaSession);
        // Combines the shared session with the notification manager. releaseResources later
        // deactivates the session through this object.
        notificationController = new MediaSessionManager(this, mediaSession, audioSession);

        troubleshooterCallbacks = new TroubleshooterDelegate(this);
        // The delegate is registered for activity lifecycle callbacks here, and for app lifecycle
        // events later in registerTroubleshooter.
        registerActivityLifecycleCallbacks(troubleshooterCallbacks);

        // Smart alert settings
        smartNotificationSettings = new SmartNotificationSettings(
                getSharedPreferences("smart_notification_settings", Context.MODE_PRIVATE)
        );

        // platform helper
        platformHelper = new BackgroundTaskScheduler(this);

        // Once everything has been initialized, perform any deferred startup tasks
        startupInitializer.initialize(this);
        // The resource check, background-task loading, device refresh and auto-connect filter all
        // come after startupInitializer.initialize, once every service above exists.
        ResourcesValidatorCheckIntf.runResourceCheck();

        platformHelper.loadRegisteredTasks();

        bluetoothConnectionManager.refreshDevices();

        deviceConnectionManager.setAutoConnectFilter(DeviceManagerAutoConnectFilterIntf.getSingleton());

        onboardingController = new AndroidOnboardingManager(OnboardingManagerIntf.create());
        // Reads the field back through its getter, just after assigning it, to register the
        // onboarding manager for activity callbacks.
        registerActivityLifecycleCallbacks(getOnboardingController());

        // Observers are attached near the end. registerTroubleshooter needs the
        // troubleshooterCallbacks created above.
        initLifecycleObservers();
        registerTroubleshooter();

        // Refresh the system color scheme
        SystemColorHelper.refreshSystemColorScheme(ContextHolder.getContext());

        // Fresco is the framework the app uses for loading/drawing/caching images
        Fresco.initialize(getApplicationContext());
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Only logs the event; nothing is released here.
        SystemLog.error(TAG, "onLowMemory");
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        SystemLog.debug(TAG, "onTrimMemory level = " + level);

        // Compares levels numerically. TRIM_MEMORY_UI_HIDDEN (20) is at least
        // TRIM_MEMORY_RUNNING_LOW (10) and forwards a warning, while TRIM_MEMORY_RUNNING_MODERATE
        // (5) does not. The warning is sent only if a health-status platform is registered.
        if (level >= TRIM_MEMORY_RUNNING_LOW) {
            ApplicationHealthStatusIntf platform = PlatformLocator.getApplicationHealthStatus();
            if (platform != null) {
                platform.onApplicationReceivedMemoryWarning();
            }
        }
    }

    public DeviceBonderIntf getDeviceBonder(){
        return this.deviceBonder;
    }

    public GarminDeviceConnectionManager getDeviceConnectionManager() {
        return deviceConnectionManager;
    }

    public MediaSessionManager getNotificationController() {
        return notificationController;
    }

    public AppLifecycleForwarder getAppLifecycleHelper() {
        // Created only once the platform locator provides an application lifecycle. Until then the
        // getter returns null and tries again on the next call.
        if (appLifecycleHelper == null) {
            ApplicationLifecycleIntf lifecycle = PlatformLocator.getApplicationLifecycle();
            if (lifecycle != null) {
                appLifecycleHelper = new AppLifecycleForwarder(lifecycle);
            }
        }
        return appLifecycleHelper;
    }

    public NetworkConnectivityBroadcasterIntf getConnectivityBroadcaster() {
        return connectivityBroadcaster;
    }

    public SmartNotificationSettings getSmartNotificationSettings() {
        return this.smartNotificationSettings;
    }

    public AndroidOnboardingManager getOnboardingController() {
        return onboardingController;
    }

    public StorageManager getStorageManager() {
        return storageManager;
    }

    public ProcessToNetworkBinder getConnectivityHelper() {
        return connectivityHelper;
    }

    public ArrayList<RemoteControlEventsObserverIntf> getRemoteControlObservers() {
        return remoteControlObservers;
    }

    public TroubleshooterDelegate getTroubleshooterCallbacks() {
        return troubleshooterCallbacks;
    }

    /**
     * Public broadcaster that reaches the list through observersOf, so add and remove act on the
     * list getRemoteControlObservers returns. ArrayList allows duplicate observers, and remove
     * drops only the first match.
     */
    public final RemoteControlEventsBroadcasterIntf remoteControlBroadcaster = new RemoteControlEventsBroadcasterIntf() {
        @Override
        public void addRemoteControlEventsObserver(RemoteControlEventsObserverIntf listener) {
            GeckoApplication.observersOf(GeckoApplication.this).add(listener);
        }

        @Override
        public void removeRemoteControlEventsObserver(RemoteControlEventsObserverIntf listener) {
            GeckoApplication.observersOf(GeckoApplication.this).remove(listener);
        }
    };
}
