/*
 * Connects the platform audio stack to the AudioSessionIntf contract. It maps each session type to
 * an audio mode, a Bluetooth SCO state and an audio focus request. It converts between an internal
 * float volume scale and integer stream volumes through a VolumeLimiter, and classifies the
 * current media route as an AudioOutput. Signals from a MediaRouter callback, an A2DP listener, a
 * settings content observer, call-state callbacks, focus changes and several broadcast receivers
 * become AudioSessionEvents, each sent to every registered observer with the current volume
 * attached. Shared flags (hfpSession, sessionReady, bluetoothHeadsetState, the two interruption
 * flags and the cached route) decide which stream is active and which events fire.
 */
package app.audio;

import android.Manifest;
import android.app.UiModeManager;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.ContentObserver;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.telecom.TelecomManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyCallback;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import com.garmin.android.apps.app.spk.AudioOutput;
import com.garmin.android.apps.app.spk.AudioOutputType;
import com.garmin.android.apps.app.spk.AudioRoute;
import com.garmin.android.apps.app.spk.AudioSessionEvent;
import com.garmin.android.apps.app.spk.AudioSessionEventArgs;
import com.garmin.android.apps.app.spk.AudioSessionIntf;
import com.garmin.android.apps.app.spk.AudioSessionObserverIntf;
import com.garmin.android.apps.app.spk.AudioSessionType;
import com.garmin.android.apps.gecko.speak.audioplayer.MediaSessionManager;
import com.garmin.android.lib.base.system.SystemLog;

import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.MediaRouter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Also serves as the focus listener: requestAudioFocus passes this object to every
 * AudioFocusRequest it builds, so all focus changes arrive in onAudioFocusChange.
 */
class AndroidAudioSession extends AudioSessionIntf implements AudioManager.OnAudioFocusChangeListener {
    private static final String TAG = "g";
    private final Context context;
    /**
     * Top of the internal float scale; toStreamVolume and toFloatVolume scale by the ratio of a
     * volume to this value.
     */
    private final float maxVolume;
    private final MediaRouter mediaRouter;
    private final UsbManager usbManager;
    private final A2dpProvider bluetoothMonitor;
    private final CopyOnWriteArrayList<AudioSessionObserverIntf> observers;
    private final MediaSessionManager playbackController;
    private final int streamMaxVolume;
    private final VolumeLimiter volumeController;
    private final int stereoStream = 6;
    /**
     * How long a transient focus loss waits for a call-state callback before it is reported as an
     * interruption by something other than a call.
     */
    private final int interruptDelayMs = 1500;
    private final boolean handlesCallEvents = false;
    private final boolean restoreOnFocus = true;
    // Re-reads the selected route once it has had time to settle
    private final Runnable routeRecheckRunnable = new Runnable() {
        @Override
        public void run() {
            // Falls back to the default route when the selected one lacks the live-audio category,
            // the same rule getAudioOutput applies when currentRoute is null.
            MediaRouter.RouteInfo theSelectedRoute = AndroidAudioSession.this.mediaRouter.getSelectedRoute();
            if (!theSelectedRoute.supportsControlCategory("android.media.intent.category.LIVE_AUDIO")) {
                theSelectedRoute = AndroidAudioSession.this.mediaRouter.getDefaultRoute();
            }
            // Caching the route here makes later getAudioOutput calls start from it instead of
            // querying the router.
            AndroidAudioSession.this.currentRoute = theSelectedRoute;
            AndroidAudioSession.this.routeName = theSelectedRoute.getName();
            SystemLog.debug(TAG, "Waited 3 seconds to recheck route");
            AndroidAudioSession.this.notifyObservers(AudioSessionEvent.AUDIOOUTPUTCHANGED);
            // Cleared only after observers are notified, so an observer that calls getAudioOutput
            // while handling this event cannot post a second recheck.
            AndroidAudioSession.this.routeCheckPending = false;
        }
    };
    /**
     * Main-looper handler that holds the delayed interruption report, so a focus gain or any
     * call-state callback can cancel it before it runs.
     */
    private final Handler interruptionHandler;
    /**
     * True only while setSessionType(HFP) is in effect. It switches volume reads to the SCO and
     * voice streams and sends getAudioOutput into its HFP branch.
     */
    private boolean hfpSession;
    /**
     * Reset by every setSessionType call and set once SESSIONREADY has gone out for an HFP
     * session.
     */
    private boolean sessionReady;
    private IntentFilter noisyFilter = new IntentFilter("android.media.AUDIO_BECOMING_NOISY");
    private IntentFilter carModeFilter = new IntentFilter();
    private IntentFilter mediaRouteFilter = new IntentFilter("ACTION_UPDATE_MEDIA_ROUTE");
    private IntentFilter scoFilter = new IntentFilter("android.media.ACTION_SCO_AUDIO_STATE_UPDATED");
    private IntentFilter headsetFilter = new IntentFilter("android.bluetooth.headset.profile.action.AUDIO_STATE_CHANGED");
    private IntentFilter volumeFilter = new IntentFilter("android.media.VOLUME_CHANGED_ACTION");
    /**
     * Last SCO audio state, taken from the sticky intent returned in addObserver or from
     * ScoStateReceiver.
     */
    private int scoAudioState;
    /**
     * Headset audio state recorded by HeadsetStateReceiver. It keeps the int default until the
     * first broadcast arrives.
     */
    private int bluetoothHeadsetState;
    /**
     * Set on the first RINGING or OFFHOOK and cleared on IDLE, so the several states of one call
     * produce a single call-interruption event.
     */
    private boolean interruptedByCall;
    /**
     * Set when a non-call interruption is reported and cleared on focus gain or may-duck loss.
     * After a call ends, applyCallState reads it to choose which event to send.
     */
    private boolean interruptedByOther;
    private NoisyBroadcastReceiver noisyReceiver = new NoisyBroadcastReceiver();
    private CarModeReceiver carModeReceiver = new CarModeReceiver();
    private MediaRouteUpdateReceiver mediaRouteReceiver = new MediaRouteUpdateReceiver();
    private ScoStateReceiver scoReceiver = new ScoStateReceiver();
    private HeadsetStateReceiver headsetReceiver = new HeadsetStateReceiver();
    /**
     * Null until a route is selected or the recheck runs. While it is null, getAudioOutput queries
     * the router each time.
     */
    private MediaRouter.RouteInfo currentRoute;
    /**
     * Name of the last known route. NoisyBroadcastReceiver forces it to "Phone", and
     * getAudioOutput may replace it with a friendly label.
     */
    private String routeName = "";
    /**
     * Kept so that resetAudioState abandons the same request object that was used to gain focus.
     */
    private AudioFocusRequest audioFocusRequest;
    private AudioSessionType sessionType = AudioSessionType.BACKGROUND;
    /**
     * Baselines for the volume observer. They are refreshed on SCO changes, headset disconnects
     * and resets, so the next comparison starts from the volumes at that moment.
     */
    private int lastMusicVolume;
    private int lastScoVolume;
    private int lastVoiceVolume;
    /**
     * The most recently posted delayed interruption report. Each transient focus loss replaces it.
     */
    private Runnable interruptionRunnable;
    /**
     * Registered on all system settings with descendants, so onChange runs on the main looper for
     * any settings change, not only volume ones.
     */
    private ContentObserver volumeObserver = new ContentObserver(new Handler(Looper.getMainLooper())) {
        @Override
        public void onChange(boolean selfChange) {
            int musicVolume = AndroidAudioSession.this.readMusicVolume();
            int scoVolume = AndroidAudioSession.this.readScoVolume();
            int voiceVolume = AndroidAudioSession.this.readVoiceVolume();
            boolean isVolumeChanged;
            // In an HFP session changes are only reported once the session is ready
            if (AndroidAudioSession.this.hfpSession) {
                // Equivalent to sessionReady && (SCO changed || voice changed). With the session
                // not yet ready, an SCO move from 5 to 7 reports nothing, and because the
                // baselines below still take 7, that change is never reported later.
                isVolumeChanged = !((scoVolume == AndroidAudioSession.this.lastScoVolume && voiceVolume == AndroidAudioSession.this.lastVoiceVolume) || !AndroidAudioSession.this.sessionReady);
            } else {
                // Outside HFP only the music stream is compared; SCO and voice changes are
                // recorded but never reported.
                isVolumeChanged = musicVolume != AndroidAudioSession.this.lastMusicVolume;
            }
            // All three baselines update whatever the session type, so a later session switch
            // compares against current values.
            AndroidAudioSession.this.lastScoVolume = scoVolume;
            AndroidAudioSession.this.lastVoiceVolume = voiceVolume;
            AndroidAudioSession.this.lastMusicVolume = musicVolume;
            if (isVolumeChanged) {
                AndroidAudioSession.this.notifyObservers(AudioSessionEvent.VOLUMECHANGED);
            }
            int activeStream = AndroidAudioSession.this.resolveActiveStream();
            // Checked on every callback, independently of isVolumeChanged: whenever the limiter's
            // cap for the active stream differs from that stream's current volume,
            // VOLUMELIMITFINISH is sent.
            if (AndroidAudioSession.this.volumeController.getLimitedMaxVolume(activeStream) != AndroidAudioSession.this.volumeController.getCurrentVolume(activeStream)) {
                AndroidAudioSession.this.notifyObservers(AudioSessionEvent.VOLUMELIMITFINISH);
            }
        }
    };
    /**
     * Posts only the route recheck and is separate from interruptionHandler, so cancelling one
     * kind of runnable leaves the other untouched.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    AudioManager audioManager;
    TelephonyManager telephonyManager;
    private boolean routeCheckPending = false;

    /**
     * Wires the long-lived sources once: call-state listener, settings observer, media-route
     * callback and A2DP listener. The broadcast receivers wait until addObserver. On API S and
     * newer, call state is followed only if READ_PHONE_STATE is granted; older releases register
     * the legacy listener without that check.
     */
    public AndroidAudioSession(Context argContext, float aMaxVolume, VolumeLimiter argVolumeController, A2dpProvider argBluetoothMonitor, MediaSessionManager argPlaybackController, MediaRouter aMediaRouter) {
        this.context = argContext;
        this.volumeController = argVolumeController;
        this.carModeFilter.addAction(UiModeManager.ACTION_ENTER_CAR_MODE);
        this.carModeFilter.addAction(UiModeManager.ACTION_EXIT_CAR_MODE);
        this.interruptedByCall = false;
        this.interruptedByOther = false;
        this.audioManager = (AudioManager) argContext.getSystemService(Context.AUDIO_SERVICE);
        this.mediaRouter = aMediaRouter;
        this.usbManager = (UsbManager) argContext.getSystemService(Context.USB_SERVICE);
        this.bluetoothMonitor = argBluetoothMonitor;
        this.playbackController = argPlaybackController;
        this.maxVolume = aMaxVolume;
        this.streamMaxVolume = this.volumeController.getMaxVolume(AudioManager.STREAM_MUSIC);
        TelephonyManager theTelephonyManager = (TelephonyManager) this.context.getSystemService(Context.TELEPHONY_SERVICE);
        this.telephonyManager = theTelephonyManager;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ContextCompat.checkSelfPermission(this.context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                theTelephonyManager.registerTelephonyCallback(this.context.getMainExecutor(), new CallStateCallback());
            } else {
                SystemLog.warn(TAG, "Missing READ_PHONE_STATE permission, not handling call state changes");
            }
        } else {
            theTelephonyManager.listen(new LegacyCallStateListener(), PhoneStateListener.LISTEN_CALL_STATE);
        }
        this.observers = new CopyOnWriteArrayList<>();
        this.context.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, this.volumeObserver);
        // Seeds the baselines so the first observer callback compares against the volumes at
        // construction.
        this.lastMusicVolume = readMusicVolume();
        this.lastScoVolume = readScoVolume();
        this.lastVoiceVolume = readVoiceVolume();
        this.interruptionHandler = new Handler(Looper.getMainLooper());
        // Only routes with the live-audio category reach these callbacks. Additions and removals
        // report a changed route list; a selection updates the cached route and name and reports a
        // changed output.
        this.mediaRouter.addCallback(new MediaRouteSelector.Builder().addControlCategory("android.media.intent.category.LIVE_AUDIO").build(), new MediaRouter.Callback() {
            @Override
            public void onRouteAdded(MediaRouter router, MediaRouter.RouteInfo info) {
                SystemLog.debug(TAG, "onRouteAdded aRouteInfo " + info.getName());
                AndroidAudioSession.this.notifyObservers(AudioSessionEvent.AUDIOROUTESCHANGED);
            }

            @Override
            public void onRouteRemoved(MediaRouter router, MediaRouter.RouteInfo info) {
                SystemLog.debug(TAG, "onRouteRemoved aRouteInfo " + info.getName());
                AndroidAudioSession.this.notifyObservers(AudioSessionEvent.AUDIOROUTESCHANGED);
            }

            @Override
            public void onRouteSelected(MediaRouter router, MediaRouter.RouteInfo info, int reason) {
                SystemLog.debug(TAG, "onRouteSelected aRouteInfo " + info.getName() + " reason: " + reason);
                AndroidAudioSession.this.routeName = info.getName();
                AndroidAudioSession.this.currentRoute = info;
                AndroidAudioSession.this.notifyObservers(AudioSessionEvent.AUDIOOUTPUTCHANGED);
            }
        });
        // Completed connects and disconnects both report AUDIOOUTPUTCHANGED; the connecting and
        // disconnecting phases are ignored.
        this.bluetoothMonitor.addListener(new A2dpStateListener() {
            @Override
            public void onDisconnecting(int zone, BluetoothDevice device) {
            }

            @Override
            public void onDisconnected(int zone, BluetoothDevice device) {
                AndroidAudioSession.this.notifyObservers(AudioSessionEvent.AUDIOOUTPUTCHANGED);
            }

            @Override
            public void onConnecting(int zone, BluetoothDevice device) {
            }

            @Override
            public void onConnected(int zone, BluetoothDevice device) {
                AndroidAudioSession.this.notifyObservers(AudioSessionEvent.AUDIOOUTPUTCHANGED);
            }
        });
    }

    /**
     * The stream range comes from resolveActiveStream at call time, so the same float maps
     * differently in an HFP session. Example: maxVolume 1.0, a 15-step stream and 0.5 give 7.5,
     * which rounds to 8.
     */
    private int toStreamVolume(float aVolume) {
        return Math.round((aVolume / this.maxVolume) * this.volumeController.getMaxVolume(resolveActiveStream()));
    }

    /**
     * Inverse of toStreamVolume without rounding: 8 of 15 steps with maxVolume 1.0 gives about
     * 0.533, so a round trip need not return the exact float that was set.
     */
    private float toFloatVolume(int aVolume) {
        return (((float) aVolume) / this.volumeController.getMaxVolume(resolveActiveStream())) * this.maxVolume;
    }

    private int readVoiceVolume() {
        return this.volumeController.getCurrentVolume(AudioManager.STREAM_VOICE_CALL);
    }

    private int readScoVolume() {
        // Reads stream 6, the stream resolveActiveStream returns while headset audio is connected
        // in an HFP session.
        return this.volumeController.getCurrentVolume(6);
    }

    private int readMusicVolume() {
        return this.volumeController.getCurrentVolume(AudioManager.STREAM_MUSIC);
    }

    /**
     * Each event carries getVolume() as computed at send time on the currently active stream. The
     * CopyOnWriteArrayList iterator works on a snapshot, so observers added or removed during a
     * callback do not disturb this loop.
     */
    private void notifyObservers(AudioSessionEvent event) {
        AudioSessionEventArgs eventArgs = new AudioSessionEventArgs(event, getVolume());
        Iterator<AudioSessionObserverIntf> it = this.observers.iterator();
        while (it.hasNext()) {
            it.next().audioSessionEventOccurred(eventArgs);
        }
    }

    /**
     * Called only from setSessionType; the focus and call handlers assign sessionType directly
     * without reaching this.
     */
    private void notifySessionTypeChanged() {
        Iterator<AudioSessionObserverIntf> it = this.observers.iterator();
        while (it.hasNext()) {
            it.next().audioSessionTypeChanged(this.sessionType);
        }
    }

    /**
     * Non-HFP sessions use the music stream; HFP uses stream 6 while headset audio is connected
     * and the voice-call stream otherwise. Every volume read, write and conversion follows this
     * choice, so it can change as headset broadcasts arrive.
     */
    private int resolveActiveStream() {
        if (!this.hfpSession) {
            return AudioManager.STREAM_MUSIC;
        }
        if (this.bluetoothHeadsetState == BluetoothHeadset.STATE_AUDIO_CONNECTED) {
            return 6;
        }
        return AudioManager.STREAM_VOICE_CALL;
    }

    /**
     * Reads the UI mode fresh on each call; CarModeReceiver only triggers observers to ask again.
     */
    private static boolean isCarUiMode(Context aContext) {
        return ((UiModeManager) aContext.getSystemService(Context.UI_MODE_SERVICE)).getCurrentModeType() == Configuration.UI_MODE_TYPE_CAR;
    }

    /**
     * Not tied to the route's own device: any local-playback route counts as USB whenever the USB
     * manager lists at least one device of any kind. A null or empty list gives false.
     */
    private boolean hasUsbDevice(MediaRouter.RouteInfo aRouteInfo) {
        if (aRouteInfo.getPlaybackType() != MediaRouter.RouteInfo.PLAYBACK_TYPE_LOCAL) {
            return false;
        }
        HashMap<String, UsbDevice> aDeviceList = this.usbManager.getDeviceList();
        if (aDeviceList == null || aDeviceList.size() == 0) {
            return false;
        }
        for (Map.Entry<String, UsbDevice> entry : aDeviceList.entrySet()) {
            SystemLog.debug(TAG, "Connected USB device: " + entry.getKey() + " " + entry.getValue());
        }
        return true;
    }

    /**
     * True while the A2DP provider reports a connected device.
     */
    private boolean hasA2dpDevice() {
        return this.bluetoothMonitor.getConnectedDevice() != null;
    }

    // Phones from these manufacturers report unreliable route names
    private boolean hasRouteInaccuracy() {
        // The manufacturer string is matched by case-insensitive substring.
        String theManufacturer = Build.MANUFACTURER;
        return theManufacturer.toLowerCase().contains("oneplus") || theManufacturer.toLowerCase().contains("google") || theManufacturer.toLowerCase().contains("motorola");
    }

    /**
     * Used when a route claims to be the phone or speaker. On phones without the listed inaccuracy
     * every such route is SPEAKER. On the listed ones Bluetooth state overrides it: SCO on gives
     * an HFP type, a connected A2DP device gives an A2DP type, otherwise SPEAKER. The
     * device-specific variant is chosen when the provider recognises finalName, else the _OTHER
     * variant.
     */
    private AudioOutputType resolveOutputType(String finalName) {
        AudioOutputType finalType = AudioOutputType.SPEAKER;
        if (!hasRouteInaccuracy()) {
            SystemLog.debug(TAG, "doubleCheckSpeakerRoute: choose SPEAKER");
            return finalType;
        }
        if (this.audioManager.isBluetoothScoOn()) {
            SystemLog.debug(TAG, "doubleCheckSpeakerRoute: HFP session");
            return this.bluetoothMonitor.isNamedDeviceReady(finalName) ? AudioOutputType.HFP_GARMIN : AudioOutputType.HFP_OTHER;
        } else if (!hasA2dpDevice()) {
            SystemLog.debug(TAG, "doubleCheckSpeakerRoute: choose SPEAKER");
            return finalType;
        } else {
            SystemLog.debug(TAG, "doubleCheckSpeakerRoute: A2DP is on");
            return this.bluetoothMonitor.isDeviceAvailable(finalName) ? AudioOutputType.A2DP_GARMIN : AudioOutputType.A2DP_OTHER;
        }
    }

    /**
     * Supplies the display labels that replace route names on phones with route inaccuracy. All
     * four Bluetooth types share the label "Bluetooth", and anything unmatched becomes "Unknown".
     */
    private String friendlyName(AudioOutputType type) {
        switch (type) {
            case USB:
                return "USB";
            case OTHER:
                return "Other";
            case A2DP_OTHER:
            case A2DP_GARMIN:
            case HFP_OTHER:
            case HFP_GARMIN:
                return "Bluetooth";
            case SPEAKER:
                return "Speaker";
            case AUTO:
                return "Auto";
            case HEADPHONE:
                return "Headphone";
            case RECEIVER:
                return "Receiver";
            default:
                return "Unknown";
        }
    }

    /**
     * Clears sessionReady first, so every call readies the session anew. HFP enters communication
     * mode with SCO on and sends SESSIONREADY only once SCO reports connected, now or later via
     * ScoStateReceiver. The exclusive and mix-with-others types enter normal mode with SCO off and
     * send SESSIONREADY at once, differing only in focus duration. BACKGROUND releases mode, SCO
     * and focus. Repeating the current type redoes these steps but only logs instead of sending
     * audioSessionTypeChanged.
     */
    @Override
    public void setSessionType(AudioSessionType argSessionType) {
        this.sessionReady = false;
        if (argSessionType == AudioSessionType.HFP) {
            this.hfpSession = true;
        } else {
            this.hfpSession = false;
        }
        switch (argSessionType) {
            case HFP:
                requestAudioFocus(AudioManager.MODE_IN_COMMUNICATION, true, AudioManager.AUDIOFOCUS_GAIN);
                maybeNotifySessionReady();
                break;
            case CALIBRATIONEXCLUSIVE:
            case EXCLUSIVE:
                requestAudioFocus(AudioManager.MODE_NORMAL, false, AudioManager.AUDIOFOCUS_GAIN);
                notifyObservers(AudioSessionEvent.SESSIONREADY);
                break;
            case CALIBRATIONMIXWITHOTHERS:
            case MIXWITHOTHERS:
                requestAudioFocus(AudioManager.MODE_NORMAL, false, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK);
                notifyObservers(AudioSessionEvent.SESSIONREADY);
                break;
            case BACKGROUND:
                resetAudioState();
                break;
            default:
                // An unsupported type returns before sessionType changes, though hfpSession and
                // sessionReady have already been updated above.
                SystemLog.error(TAG, "setSessionType got unsupported type  " + argSessionType);
                return;
        }
        if (this.sessionType != argSessionType) {
            this.sessionType = argSessionType;
            notifySessionTypeChanged();
            return;
        }
        SystemLog.warn(TAG, "Session type didn't change from " + argSessionType);
    }

    @Override
    public AudioSessionType getSessionType() {
        return this.sessionType;
    }

    /**
     * Converts on the active stream and writes only when the value differs from the current one. A
     * rejected write sends VOLUMELIMITSTART; an accepted write whose cap differs from the request
     * sends VOLUMELIMITFINISH. Example: maxVolume 1.0, 15 steps, request 0.4 gives 6; if the
     * stream is already at 6, nothing is called.
     */
    @Override
    public void setVolume(float aRequestedInternalVolume) {
        SystemLog.debug(TAG, "setVolume() called with: aRequestedInternalVolume = [" + aRequestedInternalVolume + "]");
        int sysVolume = toStreamVolume(aRequestedInternalVolume);
        int theStreamType = resolveActiveStream();
        if (((float) sysVolume) != this.volumeController.getCurrentVolume(theStreamType)) {
            if (this.volumeController.setLimitedVolume(theStreamType, sysVolume)) {
                if (this.volumeController.getLimitedMaxVolume(theStreamType) != sysVolume) {
                    notifyObservers(AudioSessionEvent.VOLUMELIMITFINISH);
                }
            } else {
                SystemLog.warn(TAG, "Failed to set stream " + theStreamType + " volume to " + sysVolume + ", current volume is " + this.volumeController.getCurrentVolume(theStreamType));
                notifyObservers(AudioSessionEvent.VOLUMELIMITSTART);
            }
        }
    }

    /**
     * The result depends on hfpSession and headset state at call time, since both the stream read
     * and its range follow resolveActiveStream.
     */
    @Override
    public float getVolume() {
        int theVoiceVolume = this.volumeController.getCurrentVolume(resolveActiveStream());
        return toFloatVolume(theVoiceVolume);
    }

    /**
     * Registers all five receivers on each call, not only the first; removeObserver unregisters
     * them once the list is empty.
     */
    @Override
    public void addObserver(AudioSessionObserverIntf anObserver) {
        this.observers.add(anObserver);
        this.context.registerReceiver(this.noisyReceiver, this.noisyFilter);
        this.context.registerReceiver(this.carModeReceiver, this.carModeFilter);
        this.context.registerReceiver(this.mediaRouteReceiver, this.mediaRouteFilter);
        this.context.registerReceiver(this.headsetReceiver, this.headsetFilter);
        // The SCO state broadcast is sticky, so registerReceiver returns the last one and
        // scoAudioState is seeded immediately, falling back to 0 when the extra is absent.
        Intent intent = this.context.registerReceiver(this.scoReceiver, this.scoFilter);
        if (intent != null) {
            String action = intent.getAction();
            if (action != null && action.equals("android.media.ACTION_SCO_AUDIO_STATE_UPDATED")) {
                this.scoAudioState = intent.getIntExtra("android.media.extra.SCO_AUDIO_STATE", 0);
            }
        }
    }

    /**
     * Receivers stay registered while at least one observer remains. The route callback, A2DP
     * listener, settings observer and call-state listener stay registered regardless.
     */
    @Override
    public void removeObserver(AudioSessionObserverIntf anObserver) {
        this.observers.remove(anObserver);
        if (this.observers.size() == 0) {
            this.context.unregisterReceiver(this.noisyReceiver);
            this.context.unregisterReceiver(this.carModeReceiver);
            this.context.unregisterReceiver(this.mediaRouteReceiver);
            this.context.unregisterReceiver(this.headsetReceiver);
            this.context.unregisterReceiver(this.scoReceiver);
        }
    }

    /**
     * Lists only live-audio routes, each with its id, name and selection flag; the list is empty
     * when none qualify.
     */
    @Override
    public ArrayList<AudioRoute> getAudioRoutes() {
        List<MediaRouter.RouteInfo> aList = this.mediaRouter.getRoutes();
        ArrayList<AudioRoute> finalList = new ArrayList<>();
        for (MediaRouter.RouteInfo route : aList) {
            if (route.supportsControlCategory("android.media.intent.category.LIVE_AUDIO")) {
                finalList.add(new AudioRoute(route.getId(), route.getName(), route.isSelected()));
            }
        }
        return finalList;
    }

    /**
     * Selects the first route with a matching id; an unknown id changes nothing. aRouteId must be
     * non-null because equals is called on it. The outcome reaches observers through
     * onRouteSelected.
     */
    @Override
    public void selectAudioRoute(String aRouteId) {
        for (MediaRouter.RouteInfo route : this.mediaRouter.getRoutes()) {
            if (aRouteId.equals(route.getId())) {
                this.mediaRouter.selectRoute(route);
                return;
            }
        }
    }

    /**
     * Decides in priority order: HFP session, car UI mode, a cached name of "Phone" or "Telefon",
     * route description, then route name. Only the last two kinds of branch fall through to the
     * friendly-name step at the end.
     */
    @Override
    public AudioOutput getAudioOutput() {
        // Prefers the cached route; without one, uses the selected live-audio route, else the
        // default route.
        MediaRouter.RouteInfo theUseThisRouteInfo = this.currentRoute;
        if (theUseThisRouteInfo == null) {
            theUseThisRouteInfo = this.mediaRouter.getSelectedRoute();
            if (theUseThisRouteInfo.supportsControlCategory("android.media.intent.category.LIVE_AUDIO")) {
                SystemLog.debug(TAG, "Setting theUseThisRouteInfo to selected route");
            } else {
                SystemLog.debug(TAG, "Setting theUseThisRouteInfo to default route");
                theUseThisRouteInfo = this.mediaRouter.getDefaultRoute();
            }
        }
        SystemLog.debug(TAG, "theUseThisRouteInfo  is " + theUseThisRouteInfo);
        String finalName = theUseThisRouteInfo.getName();
        AudioOutputType finalType = AudioOutputType.OTHER;
        // In HFP the headset audio state decides: disconnected means speaker; otherwise the route
        // name picks the device-specific or the other HFP type, and the raw name is never replaced
        // by a label.
        if (this.hfpSession) {
            if (this.bluetoothHeadsetState == BluetoothHeadset.STATE_AUDIO_DISCONNECTED) {
                SystemLog.debug(TAG, "getAudioOutput returning theAudioOutput SPEAKER (for HPF session)");
                return new AudioOutput(AudioOutputType.SPEAKER, "Speaker");
            }
            if (this.bluetoothMonitor.isNamedDeviceReady(finalName)) {
                SystemLog.debug(TAG, "getAudioOutput returning theAudioOutput HFP_GARMIN");
                return new AudioOutput(AudioOutputType.HFP_GARMIN, finalName);
            }
            SystemLog.debug(TAG, "getAudioOutput returning theAudioOutput HFP_OTHER");
            return new AudioOutput(AudioOutputType.HFP_OTHER, finalName);
        } else if (isCarUiMode(this.context)) {
            finalType = AudioOutputType.AUTO;
            SystemLog.debug(TAG, "getAudioOutput returning theAudioOutput " + finalType.name() + " (CarUiMode active)");
            return new AudioOutput(finalType, this.routeName);
        } else if (this.routeName.equals("Phone") || this.routeName.equals("Telefon")) {
            MediaRouter.RouteInfo theSelectedRoute = this.mediaRouter.getSelectedRoute();
            if (theSelectedRoute.supportsControlCategory("android.media.intent.category.LIVE_AUDIO")) {
                SystemLog.debug(TAG, "Selected route is different from current route " + this.routeName);
                theUseThisRouteInfo = theSelectedRoute;
                finalName = theUseThisRouteInfo.getName();
            }
            // Posts one delayed recheck when the route is described as Bluetooth, or on listed
            // phones with A2DP connected. routeCheckPending keeps repeated calls from posting more
            // than one.
            if ((theUseThisRouteInfo.getDescription() != null && theUseThisRouteInfo.getDescription().contains("Bluetooth")) || (hasRouteInaccuracy() && hasA2dpDevice())) {
                if (!this.routeCheckPending) {
                    SystemLog.debug(TAG, "Check route again in 3 seconds");
                    this.routeCheckPending = true;
                    this.mainHandler.postDelayed(this.routeRecheckRunnable, 3000);
                }
            }
            // finalName holds the name of the route in use after any swap above.
            finalType = resolveOutputType(finalName);
            // routeName itself is overwritten here. On listed phones it becomes a label from
            // friendlyName, which is never "Phone" or "Telefon", so later calls skip this branch
            // until something resets the name.
            this.routeName = theUseThisRouteInfo.getName();
            if (hasRouteInaccuracy()) {
                SystemLog.debug(TAG, "Phone has known route inaccuracy");
                this.routeName = friendlyName(finalType);
            }
            SystemLog.debug(TAG, "getAudioOutput returning theAudioOutput " + finalType.name() + " with current route name " + this.routeName);
            return new AudioOutput(finalType, this.routeName);
        } else if (theUseThisRouteInfo.getDescription() != null) {
            if (theUseThisRouteInfo.getDescription().contains("Bluetooth")) {
                if (this.audioManager.isBluetoothScoOn()) {
                    if (this.bluetoothMonitor.isNamedDeviceReady(finalName)) {
                        finalType = AudioOutputType.HFP_GARMIN;
                    } else {
                        finalType = AudioOutputType.HFP_OTHER;
                    }
                } else if (hasA2dpDevice()) {
                    if (this.bluetoothMonitor.isDeviceAvailable(finalName)) {
                        finalType = AudioOutputType.A2DP_GARMIN;
                    } else {
                        finalType = AudioOutputType.A2DP_OTHER;
                    }
                } else {
                    finalName = "Speaker";
                    finalType = AudioOutputType.SPEAKER;
                }
            } else if (theUseThisRouteInfo.getDescription().contains("Speaker")) {
                finalType = resolveOutputType(finalName);
            } else if (hasUsbDevice(theUseThisRouteInfo)) {
                finalType = AudioOutputType.USB;
            } else {
                finalType = AudioOutputType.OTHER;
            }
        } else if (theUseThisRouteInfo.getName().contains("Phone") || theUseThisRouteInfo.getName().contains("Telefon")) {
            finalType = resolveOutputType(finalName);
        } else if (theUseThisRouteInfo.getName().contains("Headphones")) {
            finalType = AudioOutputType.HEADPHONE;
        } else if (hasUsbDevice(theUseThisRouteInfo)) {
            finalType = AudioOutputType.USB;
        } else {
            finalType = AudioOutputType.OTHER;
        }
        // On listed phones the returned name is the type's label, so an A2DP output is reported as
        // "Bluetooth" rather than the device name. routeName is not changed on this path.
        if (hasRouteInaccuracy()) {
            finalName = friendlyName(finalType);
        }
        SystemLog.debug(TAG, "getAudioOutput returning theAudioOutput " + finalType.name() + " with friendly name " + finalName);
        return new AudioOutput(finalType, finalName);
    }

    @Override
    public void setDeviceName(String aDeviceName) {
    }

    @Override
    public void clearDeviceName() {
    }

    @Override
    public boolean externalAppIsPlayingAudio() {
        // Queried fresh on each call from AudioManager.isMusicActive; nothing is cached.
        boolean mode = this.audioManager.isMusicActive();
        SystemLog.error(TAG, "[AC] externalAppIsPlayingAudio = " + mode);
        return mode;
    }

    /**
     * Shared by the delayed runnable and full focus loss. The flag it sets later decides whether a
     * finished call reports INTERRUPTIONFINISHED or INTERRUPTIONSTARTEDBYOTHER.
     */
    private void interruptByOther() {
        notifyObservers(AudioSessionEvent.INTERRUPTIONSTARTEDBYOTHER);
        this.interruptedByOther = true;
    }

    /**
     * Undoes requestAudioFocus: normal mode, SCO stopped unless headset audio is known
     * disconnected, SCO flag off and the last focus request abandoned. It then re-baselines the
     * volumes.
     */
    private void resetAudioState() {
        if (this.audioManager.getMode() != AudioManager.MODE_NORMAL) {
            this.audioManager.setMode(AudioManager.MODE_NORMAL);
        }
        if (this.bluetoothHeadsetState != BluetoothHeadset.STATE_AUDIO_DISCONNECTED) {
            this.audioManager.stopBluetoothSco();
        }
        if (this.audioManager.isBluetoothScoOn()) {
            this.audioManager.setBluetoothScoOn(false);
        }
        if (this.audioFocusRequest != null) {
            SystemLog.debug(TAG, "abandonAudioFocusRequest for Oreo");
            this.audioManager.abandonAudioFocusRequest(this.audioFocusRequest);
        }
        saveVolumes();
    }

    private void saveVolumes() {
        this.lastMusicVolume = readMusicVolume();
        this.lastScoVolume = readScoVolume();
        this.lastVoiceVolume = readVoiceVolume();
    }

    /**
     * With READ_PHONE_STATE granted, TelecomManager.isInCall decides. Without it, releases below
     * API S fall back to the call state, counting ringing or off-hook as a call; API S and newer
     * report false.
     */
    private boolean isPhoneCallActive() {
        boolean callActive = false;
        if (this.context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            return ((TelecomManager) this.context.getSystemService(Context.TELECOM_SERVICE)).isInCall();
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            int theProviderCallState = this.telephonyManager.getCallState();
            if (theProviderCallState == TelephonyManager.CALL_STATE_RINGING || theProviderCallState == TelephonyManager.CALL_STATE_OFFHOOK) {
                callActive = true;
            }
            return callActive;
        }
        return false;
    }

    /**
     * Gain and may-duck loss both end an interruption: the pending delayed report is cancelled and
     * INTERRUPTIONFINISHED is sent. Transient loss reports a call at once if one is active,
     * otherwise posts a delayed report. Full loss deactivates the media session and reports at
     * once. Other values are ignored.
     */
    @Override
    public void onAudioFocusChange(int focusChange) {
        SystemLog.debug(TAG, "onAudioFocusChange" + focusChange);
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
            case AudioManager.AUDIOFOCUS_GAIN:
                if (this.interruptionRunnable != null) {
                    this.interruptionHandler.removeCallbacks(this.interruptionRunnable);
                }
                notifyObservers(AudioSessionEvent.INTERRUPTIONFINISHED);
                this.interruptedByOther = false;
                return;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                // Assigned directly, so audioSessionTypeChanged is not sent, and a later
                // setSessionType with the previous type counts as a change.
                this.sessionType = AudioSessionType.BACKGROUND;
                if (isPhoneCallActive()) {
                    notifyObservers(AudioSessionEvent.INTERRUPTIONSTARTEDBYCALL);
                    this.interruptedByOther = false;
                    return;
                }
                // Delayed so that an incoming call state change can cancel it
                this.interruptionRunnable = new Runnable() {
                    @Override
                    public void run() {
                        SystemLog.debug(TAG, "No phone call observed, mInterruptionByOtherRunnable is running");
                        AndroidAudioSession.this.interruptByOther();
                    }
                };
                // Example: a transient loss at 0 ms followed by RINGING at 800 ms lets
                // applyCallState remove this runnable before 1500 ms, so only
                // INTERRUPTIONSTARTEDBYCALL is sent.
                this.interruptionHandler.postDelayed(this.interruptionRunnable, this.interruptDelayMs);
                SystemLog.debug(TAG, "mInterruptionHandler queued mInterruptionByOtherRunnable");
                return;
            case AudioManager.AUDIOFOCUS_LOSS:
                this.sessionType = AudioSessionType.BACKGROUND;
                this.playbackController.deactivateMediaSession();
                interruptByOther();
                return;
        }
    }

    /**
     * Cancels the pending other-interruption report first, whatever the state, so any call-state
     * callback within the delay suppresses it. IDLE ends a call interruption with
     * INTERRUPTIONFINISHED, or with INTERRUPTIONSTARTEDBYOTHER if focus was lost to something else
     * meanwhile. A ring followed by off-hook notifies once, because interruptedByCall is already
     * set.
     */
    private void applyCallState(int argState) {
        String theCallState;
        if (this.interruptionHandler != null && this.interruptionRunnable != null) {
            this.interruptionHandler.removeCallbacks(this.interruptionRunnable);
            SystemLog.debug(TAG, " Phone call observed, removed mInterruptionByOtherRunnable callbacks from mInterruptionHandler");
        }
        switch (argState) {
            case TelephonyManager.CALL_STATE_IDLE:
                if (this.interruptedByCall) {
                    if (!this.interruptedByOther) {
                        SystemLog.debug(TAG, "Phone call finished");
                        notifyObservers(AudioSessionEvent.INTERRUPTIONFINISHED);
                    } else {
                        SystemLog.debug(TAG, "InterruptionStartedByOther");
                        notifyObservers(AudioSessionEvent.INTERRUPTIONSTARTEDBYOTHER);
                    }
                    this.interruptedByCall = false;
                }
                theCallState = "IDLE";
                break;
            case TelephonyManager.CALL_STATE_RINGING:
                if (!this.interruptedByCall) {
                    this.sessionType = AudioSessionType.BACKGROUND;
                    notifyObservers(AudioSessionEvent.INTERRUPTIONSTARTEDBYCALL);
                    this.interruptedByCall = true;
                }
                theCallState = "RINGING";
                break;
            case TelephonyManager.CALL_STATE_OFFHOOK:
                if (!this.interruptedByCall) {
                    this.sessionType = AudioSessionType.BACKGROUND;
                    notifyObservers(AudioSessionEvent.INTERRUPTIONSTARTEDBYCALL);
                    this.interruptedByCall = true;
                }
                theCallState = "OFFHOOK";
                break;
            default:
                theCallState = "UNKNOWN";
                break;
        }
        SystemLog.info(TAG, "onCallStateChanged " + theCallState);
    }

    /**
     * Re-baselines, then sends VOLUMECHANGED even if no volume moved.
     */
    @Override
    public void refreshCachedValues() {
        saveVolumes();
        notifyObservers(AudioSessionEvent.VOLUMECHANGED);
    }

    /**
     * Used on API S and newer; the constructor registers it only when READ_PHONE_STATE is granted.
     */
    private class CallStateCallback extends TelephonyCallback implements TelephonyCallback.CallStateListener {
        private CallStateCallback() {
        }

        @Override
        public void onCallStateChanged(int state) {
            AndroidAudioSession.this.applyCallState(state);
        }
    }

    /**
     * Used below API S; like the newer callback, it forwards every state to applyCallState.
     */
    private class LegacyCallStateListener extends PhoneStateListener {
        private LegacyCallStateListener() {
        }

        @Override
        public void onCallStateChanged(int state, String phoneNumber) {
            AndroidAudioSession.this.applyCallState(state);
            super.onCallStateChanged(state, phoneNumber);
        }
    }

    /**
     * Mode and SCO flag are written only when they differ. SCO is started unless headset audio is
     * already connecting or connected, and stopped when Bluetooth is off. A new focus request with
     * this object as listener is built on each call and stored for resetAudioState.
     */
    private void requestAudioFocus(int aStreamMode, boolean aBluetoothOn, int aDurationHint) {
        if (this.audioManager.getMode() != aStreamMode) {
            this.audioManager.setMode(aStreamMode);
        }
        if (this.audioManager.isBluetoothScoOn() != aBluetoothOn) {
            this.audioManager.setBluetoothScoOn(aBluetoothOn);
        }
        if (aBluetoothOn) {
            if (!(this.bluetoothHeadsetState == BluetoothHeadset.STATE_AUDIO_CONNECTING || this.bluetoothHeadsetState == BluetoothHeadset.STATE_AUDIO_CONNECTED)) {
                this.audioManager.startBluetoothSco();
            }
        } else {
            this.audioManager.stopBluetoothSco();
        }
        this.audioFocusRequest = new android.media.AudioFocusRequest.Builder(aDurationHint).setOnAudioFocusChangeListener(this).build();
        this.audioManager.requestAudioFocus(this.audioFocusRequest);
    }

    /**
     * Called from setSessionType(HFP) and from ScoStateReceiver, so whichever of the two happens
     * last sends SESSIONREADY; sessionReady limits it to once per setSessionType.
     */
    private void maybeNotifySessionReady() {
        if (this.hfpSession && this.scoAudioState == AudioManager.SCO_AUDIO_STATE_CONNECTED && !this.sessionReady) {
            notifyObservers(AudioSessionEvent.SESSIONREADY);
            this.sessionReady = true;
        }
    }

    private class MediaRouteUpdateReceiver extends BroadcastReceiver {
        private MediaRouteUpdateReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Any intent carrying this custom action reports a changed output; no extras are read.
            if (action.equals("ACTION_UPDATE_MEDIA_ROUTE")) {
                AndroidAudioSession.this.notifyObservers(AudioSessionEvent.AUDIOOUTPUTCHANGED);
            }
        }
    }

    private class NoisyBroadcastReceiver extends BroadcastReceiver {
        private NoisyBroadcastReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Forcing routeName to "Phone" sends the next getAudioOutput through its phone branch,
            // which re-reads the selected route and may post a recheck.
            if ("android.media.AUDIO_BECOMING_NOISY".equals(intent.getAction())) {
                SystemLog.debug(TAG, "Becoming noisy sending AUDIOOUTPUTCHANGED");
                AndroidAudioSession.this.routeName = "Phone";
                AndroidAudioSession.this.notifyObservers(AudioSessionEvent.AUDIOOUTPUTCHANGED);
            }
        }
    }

    private class CarModeReceiver extends BroadcastReceiver {
        private CarModeReceiver() {
        }

        /**
         * Entering and leaving car mode both notify; getAudioOutput then re-reads the UI mode
         * through isCarUiMode.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action != null) {
                if (action.equals(UiModeManager.ACTION_ENTER_CAR_MODE)) {
                    SystemLog.debug(TAG, "Entering car mode!");
                } else if (action.equals(UiModeManager.ACTION_EXIT_CAR_MODE)) {
                    SystemLog.debug(TAG, "Leaving car mode!");
                }
                AndroidAudioSession.this.notifyObservers(AudioSessionEvent.AUDIOOUTPUTCHANGED);
            }
        }
    }

    private class ScoStateReceiver extends BroadcastReceiver {
        private ScoStateReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("android.media.ACTION_SCO_AUDIO_STATE_UPDATED")) {
                // Volumes are re-baselined before the new state is recorded, since the active
                // stream may switch with SCO.
                AndroidAudioSession.this.saveVolumes();
                AndroidAudioSession.this.scoAudioState = intent.getIntExtra("android.media.extra.SCO_AUDIO_STATE", 0);
                if (AndroidAudioSession.this.scoAudioState == AudioManager.SCO_AUDIO_STATE_CONNECTED) {
                    AndroidAudioSession.this.maybeNotifySessionReady();
                }
            }
        }
    }

    private class HeadsetStateReceiver extends BroadcastReceiver {
        private HeadsetStateReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("android.bluetooth.headset.profile.action.AUDIO_STATE_CHANGED")) {
                // A missing extra counts as disconnected. Only a disconnect re-baselines and
                // notifies; other states are just recorded for resolveActiveStream and
                // getAudioOutput.
                AndroidAudioSession.this.bluetoothHeadsetState = intent.getIntExtra("android.bluetooth.profile.extra.STATE", BluetoothHeadset.STATE_AUDIO_DISCONNECTED);
                if (AndroidAudioSession.this.bluetoothHeadsetState == BluetoothHeadset.STATE_AUDIO_DISCONNECTED) {
                    AndroidAudioSession.this.saveVolumes();
                    SystemLog.debug(TAG, "Headset disconnect detected");
                    AndroidAudioSession.this.notifyObservers(AudioSessionEvent.AUDIOOUTPUTCHANGED);
                }
            }
        }
    }
}
