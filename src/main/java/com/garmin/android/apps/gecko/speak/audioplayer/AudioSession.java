/*
 * Connects Android's audio system to the shared AudioSessionIntf contract. Client session-type
 * requests become AudioManager mode, SCO and audio-focus settings. System signals become
 * AudioSessionEvent notifications to every registered observer; these signals are call state,
 * focus changes, media-route callbacks, A2DP connections, broadcasts and settings changes. Each
 * notification carries the current volume, rescaled from the active stream's Android index to the
 * internal range. Callbacks write shared state that getCurrentStream, getAudioOutput and the
 * volume observer later read: the HFP flag, the headset and SCO states, the current route and
 * name, and the previous volume levels. Broadcast receivers are registered in addObserver and
 * unregistered when removeObserver empties the list; the other listeners are installed once, in
 * the constructor.
 */
package com.garmin.android.apps.gecko.speak.audioplayer;

import android.app.UiModeManager;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.database.ContentObserver;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import androidx.annotation.NonNull;
import androidx.mediarouter.media.MediaControlIntent;
import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.MediaRouter;

import com.garmin.android.apps.app.spk.AudioOutput;
import com.garmin.android.apps.app.spk.AudioOutputType;
import com.garmin.android.apps.app.spk.AudioRoute;
import com.garmin.android.apps.app.spk.AudioSessionEvent;
import com.garmin.android.apps.app.spk.AudioSessionEventArgs;
import com.garmin.android.apps.app.spk.AudioSessionIntf;
import com.garmin.android.apps.app.spk.AudioSessionObserverIntf;
import com.garmin.android.apps.app.spk.AudioSessionType;
import com.garmin.android.lib.base.system.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

class AudioSession extends AudioSessionIntf implements AudioManager.OnAudioFocusChangeListener {
    private static final String TAG = "AudioSession";
    /**
     * Stream index used in place of STREAM_VOICE_CALL when the session is HFP and headset audio is
     * connected; the volume observer also polls it on every settings change.
     */
    private final int STREAM_HFP = 6;
    /**
     * Milliseconds to wait after a transient focus loss with no call in progress before reporting
     * it as an interruption by something else, giving the phone listener time to cancel.
     */
    private final int OUTGOING_CALL_INTERRUPTION_WAIT = 1500;
    private final Context mContext;
    /**
     * Every read and write of a stream volume, its maximum and its limit goes through this
     * adjuster.
     */
    private final SafeVolumeAdjuster mVolumeAdjuster;
    private final UsbManager mUsbManager;

    private final MediaRouter mMediaRouter;
    /**
     * Null until a route callback or the delayed recheck sets it; getAudioOutput then looks the
     * route up itself.
     */
    private MediaRouter.RouteInfo mCurrentRoute;
    /**
     * Starts empty; the becoming-noisy receiver overwrites it with "Phone", which sends
     * getAudioOutput down its special re-query branch.
     */
    private String mCurrentRouteName;

    private final A2dpProvider mA2dpProvider;
    private final MediaSessionManager mMediaSessionManager;
    TelephonyManager mTelephonyManager;
    AudioManager mAudioManager;
    /**
     * Written only by BluetoothHeadsetStateReceiver. It starts at 0, which matches none of the
     * BluetoothHeadset STATE_AUDIO_* constants compared here, so until the first broadcast the HFP
     * output is reported as Bluetooth.
     */
    private int mBluetoothHeadsetState;
    /**
     * Seeded from the sticky broadcast returned in addObserver, then updated by
     * ScoAudioStateReceiver; HFP readiness requires it to be SCO_AUDIO_STATE_CONNECTED.
     */
    private int mScoAudioState;
    /**
     * Named values for the aSCOMode argument of setupAudioMangerForSessionType.
     */
    private final boolean TURN_SCO_OFF = false;
    private final boolean TURN_SCO_ON = true;
    /**
     * Top of the client-facing volume scale; conversions map the active stream's 0..max index onto
     * 0..MAX_INTERNAL_VOLUME.
     */
    private final float MAX_INTERNAL_VOLUME;
    private final int MAX_ANDROID_VOLUME;

    /**
     * Set on every setSessionType call. Focus loss and call handling change mSessionType to
     * BACKGROUND but leave this flag as it was, so stream and output selection keep following the
     * last requested type.
     */
    private boolean isSessionTypeSetToHFP;
    /**
     * Together these flags let the phone listener and focus handler agree on which kind of
     * interruption is in progress and which finishing event to send.
     */
    private boolean isInterruptionStartedByCall;
    private boolean isInterruptionStartedByOther;
    /**
     * Cleared by setSessionType and set once SESSIONREADY is sent for HFP; while clear, the volume
     * observer suppresses HFP volume-change events.
     */
    private boolean mHasNotifiedHFPSessionReady;

    /**
     * Each filter matches exactly one receiver below; the car-mode filter gets its two actions in
     * the constructor.
     */
    private IntentFilter mIntentFilter = new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
    private IntentFilter mCarModeFilter = new IntentFilter();
    private IntentFilter mUpdateMediaRouteFilter = new IntentFilter("ACTION_UPDATE_MEDIA_ROUTE");
    private IntentFilter mScoAudioStateFilter = new IntentFilter("android.media.ACTION_SCO_AUDIO_STATE_UPDATED");
    private IntentFilter mBluetoothHeadsetStateFilter = new IntentFilter("android.bluetooth.headset.profile.action.AUDIO_STATE_CHANGED");
    private IntentFilter mVolumeChangedFilter = new IntentFilter("android.media.VOLUME_CHANGED_ACTION");
    private BecomingNoisyReceiver mNoisyAudioStreamReceiver = new BecomingNoisyReceiver();
    private CarModeReceiver mCarModeReceiver = new CarModeReceiver();
    private NotifyOfMediaRouteReceiver mNotifyOfMediaRouteReceiver = new NotifyOfMediaRouteReceiver();
    private ScoAudioStateReceiver mScoAudioStateReceiver = new ScoAudioStateReceiver();
    private BluetoothHeadsetStateReceiver mBluetoothHeadsetStateReceiver = new BluetoothHeadsetStateReceiver();

    private AudioSessionType mSessionType;
    /**
     * Copy-on-write so that observers added or removed during a notification loop do not disturb
     * the iteration in progress.
     */
    private final CopyOnWriteArrayList<AudioSessionObserverIntf> mAudioSessionObservers;

    /**
     * Kept so that cleanAudioManagerForBackground on Oreo and later can abandon the same request
     * that was granted.
     */
    private AudioFocusRequest mAudioFocusRequest;
    /**
     * Holds the most recently posted delayed runnable so that the phone listener or a focus gain
     * can remove it before it fires.
     */
    private Runnable mInterruptionByOtherRunnable;
    private final Handler mInterruptionHandler;

    /**
     * Baselines for the volume observer, refreshed after each settings change and whenever the
     * active stream may have switched.
     */
    private int mPreviousMediaVolumeLevel;
    private int mPreviousHFPVolumeLevel;
    private int mPreviousInCallVolumeLevel;

    /**
     * Attributes focus interruptions to phone calls and reports the end of a call.
     */
    private final PhoneStateListener mPhoneStateListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            // Any call-state change means the pending focus-loss runnable would misreport the
            // interruption, so it is cancelled before it fires.
            if (mInterruptionHandler != null && mInterruptionByOtherRunnable != null) {
                mInterruptionHandler.removeCallbacks(mInterruptionByOtherRunnable);
                Logger.d(TAG, " Phone call observed, removed mInterruptionByOtherRunnable callbacks from mInterruptionHandler");
            }

            String stateString = "UNKNOWN";
            switch (state) {
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    stateString = "OFFHOOK";
                    // The flag makes a RINGING then OFFHOOK sequence produce a single
                    // INTERRUPTIONSTARTEDBYCALL. Only the session type is changed; AudioManager is
                    // left as it is.
                    if (!isInterruptionStartedByCall) {
                        mSessionType = AudioSessionType.BACKGROUND;
                        notifyAudioSessionEventOccurred(AudioSessionEvent.INTERRUPTIONSTARTEDBYCALL);
                        isInterruptionStartedByCall = true;
                    }
                    break;

                case TelephonyManager.CALL_STATE_RINGING:
                    stateString = "RINGING";
                    if (!isInterruptionStartedByCall) {
                        mSessionType = AudioSessionType.BACKGROUND;
                        notifyAudioSessionEventOccurred(AudioSessionEvent.INTERRUPTIONSTARTEDBYCALL);
                        isInterruptionStartedByCall = true;
                    }
                    break;
                case TelephonyManager.CALL_STATE_IDLE:
                    stateString = "IDLE";
                    // IDLE reports only when this listener saw the call start; an idle state at
                    // registration time sends nothing.
                    if (isInterruptionStartedByCall) { // Not engaged in a call any more, so the call stopped
                        // If a focus loss was already attributed to something other than the call,
                        // that interruption is still ongoing, so it is reported again instead of
                        // INTERRUPTIONFINISHED.
                        if (!isInterruptionStartedByOther) { //Check to make sure current stop isn't related to interruption started by other
                            Logger.d(TAG, "Phone call finished");
                            notifyAudioSessionEventOccurred(AudioSessionEvent.INTERRUPTIONFINISHED);
                        } else {
                            Logger.d(TAG, "InterruptionStartedByOther");
                            notifyAudioSessionEventOccurred(AudioSessionEvent.INTERRUPTIONSTARTEDBYOTHER);
                        }
                        isInterruptionStartedByCall = false;
                    }
                    break;
            }

            Logger.i(TAG, "onCallStateChanged " + stateString);
            super.onCallStateChanged(state, incomingNumber);
        }
    };

    /**
     * Posted 2000 ms later by getAudioOutput. It re-reads the selected route, falls back to the
     * default route when the selected route lacks live audio, and announces the output again.
     */
    private final Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            MediaRouter.RouteInfo aRouteInfo;
            aRouteInfo = mMediaRouter.getSelectedRoute();
            if (!aRouteInfo.supportsControlCategory(MediaControlIntent.CATEGORY_LIVE_AUDIO)) {
                aRouteInfo = mMediaRouter.getDefaultRoute();
            }

            mCurrentRoute = aRouteInfo;
            mCurrentRouteName = mCurrentRoute.getName();
            Logger.d(TAG, "Waited two seconds to recheck route");
            notifyAudioSessionEventOccurred(AudioSessionEvent.AUDIOOUTPUTCHANGED);
        }
    };

    // Watches the system settings to find out when the stream volumes change.
    private ContentObserver mVolumeObserver = new ContentObserver(new Handler()) {
        @Override
        public void onChange(boolean selfChange) {
            // All three streams are read every time so that the baselines stay current whichever
            // session type is active.
            int currentMediaVolume = getMediaVolume();
            int currentHFPVolume = getHFPVolume();
            int currentInCallVolume = getCallVolume();
            boolean hasChanged = false;

            // In HFP either the HFP stream or the in-call stream may carry the volume, so a change
            // in either counts. Otherwise only the music stream counts. Example: media baseline 5,
            // new reading 6, not HFP, gives VOLUMECHANGED.
            if (isSessionTypeSetToHFP) {
                // Only report HFP volume changes once the HFP session has been reported ready.
                if (!(currentHFPVolume == mPreviousHFPVolumeLevel && currentInCallVolume == mPreviousInCallVolumeLevel) && mHasNotifiedHFPSessionReady) {
                    hasChanged = true;
                }
            } else {
                if (currentMediaVolume != mPreviousMediaVolumeLevel) {
                    hasChanged = true;
                }
            }

            // Baselines are updated even when nothing is reported, so a suppressed HFP change is
            // not reported later.
            mPreviousHFPVolumeLevel = currentHFPVolume;
            mPreviousInCallVolumeLevel = currentInCallVolume;
            mPreviousMediaVolumeLevel = currentMediaVolume;

            if (hasChanged) {
                notifyAudioSessionEventOccurred(AudioSessionEvent.VOLUMECHANGED);
            }

            // Check whether the current volume differs from the volume limit
            int aStream = getCurrentStream();
            // True whenever the active stream's volume and its limit differ; in that case
            // VOLUMELIMITFINISH is sent on every settings change.
            boolean isAtLimit = (mVolumeAdjuster.getVolumeLimit(aStream) != mVolumeAdjuster.getVolume(aStream));
            if (isAtLimit) {
                notifyAudioSessionEventOccurred(AudioSessionEvent.VOLUMELIMITFINISH);
            }
        }
    };

    /**
     * Created on the constructing thread's looper; it runs the delayed route recheck.
     */
    private Handler mHandler = new Handler();

    /**
     * Collaborators are stored before MAX_ANDROID_VOLUME and the volume baselines are read,
     * because those reads go through mVolumeAdjuster.
     */
    public AudioSession(Context aContext, float aMaxVolume, SafeVolumeAdjuster safeVolumeAdjuster, A2dpProvider aA2dpProvider, MediaSessionManager mediaSessionManager, MediaRouter aMediaRouter) {
        mCurrentRouteName = "";
        mSessionType = AudioSessionType.BACKGROUND;
        mContext = aContext;
        mVolumeAdjuster = safeVolumeAdjuster;
        mCarModeFilter.addAction(UiModeManager.ACTION_ENTER_CAR_MODE);
        mCarModeFilter.addAction(UiModeManager.ACTION_EXIT_CAR_MODE);
        isInterruptionStartedByCall = false;
        isInterruptionStartedByOther = false;
        mAudioManager = (AudioManager) aContext.getSystemService(Context.AUDIO_SERVICE);
        mMediaRouter = aMediaRouter;
        mUsbManager = (UsbManager) aContext.getSystemService(Context.USB_SERVICE);
        mA2dpProvider = aA2dpProvider;
        mMediaSessionManager = mediaSessionManager;
        MAX_INTERNAL_VOLUME = aMaxVolume;
        // This maximum comes from the music stream. Volume conversions use the maximum of the
        // current stream instead.
        MAX_ANDROID_VOLUME = mVolumeAdjuster.getMaxVolume(AudioManager.STREAM_MUSIC);
        mTelephonyManager = (TelephonyManager) aContext.getSystemService(Context.TELEPHONY_SERVICE);
        // Call-state updates drive the call-interruption logic in mPhoneStateListener for the
        // lifetime of this object.
        mTelephonyManager.listen(mPhoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        mAudioSessionObservers = new CopyOnWriteArrayList<AudioSessionObserverIntf>();

        // Only setup once since we need all the info each time volume is changed.
        aContext.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, mVolumeObserver);
        // Initial baselines so that the first settings change is compared against real levels, not
        // zero.
        mPreviousMediaVolumeLevel = getMediaVolume();
        mPreviousHFPVolumeLevel = getHFPVolume();
        mPreviousInCallVolumeLevel = getCallVolume();

        // Runs the focus-loss timeout on the constructing thread's looper, alongside
        // mPhoneStateListener.
        mInterruptionHandler = new Handler();

        MediaRouteSelector.Builder aBuilder = new MediaRouteSelector.Builder();
        // The selector limits route callbacks to routes that support live audio.
        aBuilder.addControlCategory(MediaControlIntent.CATEGORY_LIVE_AUDIO);

        mMediaRouter.addCallback(aBuilder.build(), new MediaRouter.Callback() {
            @Override
            public void onRouteSelected(@NonNull MediaRouter router, @NonNull MediaRouter.RouteInfo aRouteInfo) {
                Logger.d(TAG, "onRouteSelected aRouteInfo " + aRouteInfo.getName());
                mCurrentRouteName = aRouteInfo.getName();
                mCurrentRoute = aRouteInfo;
                notifyAudioSessionEventOccurred(AudioSessionEvent.AUDIOOUTPUTCHANGED);
            }

            @Override
            public void onRouteChanged(@NonNull MediaRouter router, @NonNull MediaRouter.RouteInfo aRouteInfo) {
                Logger.d(TAG, "onRouteChanged aRouteInfo " + aRouteInfo.getName());
                // A newly selected route is adopted. If the tracked route changes and is no longer
                // selected, tracking falls back to the default route. Other routes leave the
                // tracked state untouched, but the output change is still announced.
                if (aRouteInfo.isSelected()) {
                    mCurrentRouteName = aRouteInfo.getName();
                    mCurrentRoute = aRouteInfo;
                } else if (mCurrentRoute != null) {
                    if (aRouteInfo.getId().equals(mCurrentRoute.getId())) {
                        mCurrentRoute = mMediaRouter.getDefaultRoute();
                        mCurrentRouteName = mCurrentRoute.getName();
                    }
                }

                notifyAudioSessionEventOccurred(AudioSessionEvent.AUDIOOUTPUTCHANGED);
            }

            @Override
            public void onRouteAdded(@NonNull MediaRouter router, @NonNull MediaRouter.RouteInfo aRouteInfo) {
                // Additions and removals change what getAudioRoutes returns, not the current
                // output.
                notifyAudioSessionEventOccurred(AudioSessionEvent.AUDIOROUTESCHANGED);
            }

            @Override
            public void onRouteRemoved(@NonNull MediaRouter router, @NonNull MediaRouter.RouteInfo aRouteInfo) {
                notifyAudioSessionEventOccurred(AudioSessionEvent.AUDIOROUTESCHANGED);
            }
        });

        // Only completed A2DP connections and disconnections change the reported output; the
        // intermediate states are ignored.
        mA2dpProvider.addListener(new A2dpConnectionStateChangedListener() {
            @Override
            public void onConnected(int profile, BluetoothDevice device) {
                notifyAudioSessionEventOccurred(AudioSessionEvent.AUDIOOUTPUTCHANGED);
            }

            @Override
            public void onDisconnected(int profile, BluetoothDevice device) {
                notifyAudioSessionEventOccurred(AudioSessionEvent.AUDIOOUTPUTCHANGED);
            }

            @Override
            public void onConnecting(int profile, BluetoothDevice device) {
            }

            @Override
            public void onDisconnecting(int profile, BluetoothDevice device) {
            }
        });
    }

    /**
     * @param aSessionType A type of session requested by the client.
     */
    @Override
    public void setSessionType(AudioSessionType aSessionType) {
        // Cleared on every call so that a fresh HFP request can send SESSIONREADY again.
        mHasNotifiedHFPSessionReady = false;

        isSessionTypeSetToHFP = aSessionType == AudioSessionType.HFP;

        // EXCLUSIVE types take full focus and MIXWITHOTHERS types take transient duckable focus;
        // both report ready at once. HFP waits for SCO to connect. BACKGROUND releases everything
        // and sends no readiness event.
        switch (aSessionType) {
            case EXCLUSIVE:
            case CALIBRATIONEXCLUSIVE:
                setupAudioMangerForSessionType(AudioManager.MODE_NORMAL, TURN_SCO_OFF, AudioManager.AUDIOFOCUS_GAIN);
                notifyAudioSessionEventOccurred(AudioSessionEvent.SESSIONREADY);
                break;
            case MIXWITHOTHERS:
            case CALIBRATIONMIXWITHOTHERS:
                setupAudioMangerForSessionType(AudioManager.MODE_NORMAL, TURN_SCO_OFF, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK);
                notifyAudioSessionEventOccurred(AudioSessionEvent.SESSIONREADY);
                break;
            case HFP:
                setupAudioMangerForSessionType(AudioManager.MODE_IN_COMMUNICATION, TURN_SCO_ON, AudioManager.AUDIOFOCUS_GAIN);
                notifyHFPAudioSessionReady();
                break;
            case BACKGROUND:
                cleanAudioManagerForBackground();
                break;
            default:
                Logger.e(TAG, "setSessionType got unsupported type  " + aSessionType);
                // Returns before mSessionType is touched, so an unsupported type leaves the
                // previous type in place.
                return;
        }

        // Setup and SESSIONREADY run even when the type is unchanged; only the type-changed
        // notification is skipped.
        if (mSessionType != aSessionType) {
            mSessionType = aSessionType;
            notifyAudioSessionTypeChanged();
        } else {
            Logger.w(TAG, "Session type didn't change from " + aSessionType);
        }
    }


    private void notifyAudioSessionTypeChanged() {
        for (AudioSessionObserverIntf anObserver : mAudioSessionObservers) {
            anObserver.audioSessionTypeChanged(mSessionType);
        }
    }

    /**
     * See what client wants for session type.
     */
    @Override
    public AudioSessionType getSessionType() {
        return mSessionType;
    }

    private void setupAudioMangerForSessionType(int aMode, boolean aSCOMode, int aFocus) {
        // Mode and SCO flags are written only when they differ from the current values.
        if (mAudioManager.getMode() != aMode) {
            mAudioManager.setMode(aMode);
        }

        if (mAudioManager.isBluetoothScoOn() != aSCOMode) {
            mAudioManager.setBluetoothScoOn(aSCOMode);
        }

        int aStream = AudioManager.STREAM_MUSIC;
        // The stream is needed only by the pre-Oreo focus call below: music normally, voice call
        // when SCO is requested.
        if (aSCOMode) {
            // Only start SCO if the headset audio isn't already connecting or connected.
            if (mBluetoothHeadsetState != BluetoothHeadset.STATE_AUDIO_CONNECTING && mBluetoothHeadsetState != BluetoothHeadset.STATE_AUDIO_CONNECTED) {
                mAudioManager.startBluetoothSco();
            }
            aStream = AudioManager.STREAM_VOICE_CALL;
        } else {
            mAudioManager.stopBluetoothSco();
        }

        // On Oreo and later the request is built from the focus type alone and replaces the
        // previous request object, so the next abandon uses this one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mAudioFocusRequest = new AudioFocusRequest.Builder(aFocus)
                    .setOnAudioFocusChangeListener(this)
                    .build();
            mAudioManager.requestAudioFocus(mAudioFocusRequest);
        } else {
            mAudioManager.requestAudioFocus(this, aStream, aFocus);
        }
    }

    /**
     * Undoes setupAudioMangerForSessionType: normal mode, SCO stopped and off, focus abandoned.
     */
    private void cleanAudioManagerForBackground() {
        if (mAudioManager.getMode() != AudioManager.MODE_NORMAL) {
            mAudioManager.setMode(AudioManager.MODE_NORMAL);
        }

        // SCO is stopped unless the headset is known to be disconnected, so the unset initial
        // state also triggers a stop.
        if (mBluetoothHeadsetState != BluetoothHeadset.STATE_AUDIO_DISCONNECTED) {
            mAudioManager.stopBluetoothSco();
        }
        if (mAudioManager.isBluetoothScoOn()) {
            mAudioManager.setBluetoothScoOn(false);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // If focus was never requested on Oreo or later there is nothing to abandon.
            if (mAudioFocusRequest != null) {
                Logger.d(TAG, "abandonAudioFocusRequest for Oreo");
                mAudioManager.abandonAudioFocusRequest(mAudioFocusRequest);
            }
        } else {
            Logger.d(TAG, "abandonAudioFocusRequest");
            mAudioManager.abandonAudioFocus(this);
        }

        // Leaving HFP switches the active stream, so the baselines are re-read to keep that switch
        // from appearing as a user volume change.
        syncCurrentVolumeLevels();
    }

    private int androidVolumeFromInternalVolume(float aRequestedInternalVolume) {
        // Worked example with MAX_INTERNAL_VOLUME 100 and a current stream maximum of 15: 50 becomes
        // round(7.5) = 8, since Math.round rounds halves up. Inputs above the internal maximum
        // give indexes above the Android maximum.
        return Math.round(aRequestedInternalVolume / MAX_INTERNAL_VOLUME * mVolumeAdjuster.getMaxVolume(getCurrentStream()));
    }

    private float internalVolumeFromAndroidVolume(int aRequestedAndroidVolume) {
        // Inverse scaling without rounding, for example index 8 of a 15-step stream with an
        // internal maximum of 100 gives 53.33. Reading back after setVolume(50) therefore returns
        // 53.33, not 50.
        return ((float) aRequestedAndroidVolume / (float) mVolumeAdjuster.getMaxVolume(getCurrentStream())) * MAX_INTERNAL_VOLUME;
    }

    /**
     * Set volume based on some percentage of max volume
     */
    @Override
    public void setVolume(float aRequestedInternalVolume) {
        Logger.d(TAG, "setVolume() called with: aRequestedInternalVolume = [" + aRequestedInternalVolume + "]");

        // The target is computed against the active stream's maximum, so the same internal value
        // maps to different indexes in HFP and media sessions.
        int theRequestedAndroidVolume = androidVolumeFromInternalVolume(aRequestedInternalVolume);
        int aSteam = getCurrentStream();

        // When the rounded index already equals the stream volume nothing is written and no limit
        // event is sent.
        if (theRequestedAndroidVolume != mVolumeAdjuster.getVolume(aSteam)) {
            if (mVolumeAdjuster.setVolume(aSteam, theRequestedAndroidVolume)) {
                // We successfully set the volume, but are we at a safe volume? 
                boolean isAtSafeVolume = (mVolumeAdjuster.getVolumeLimit(aSteam) == theRequestedAndroidVolume);
                if (!isAtSafeVolume) {
                    notifyAudioSessionEventOccurred(AudioSessionEvent.VOLUMELIMITFINISH);
                }
            } else {
                // We couldn't set the volume for whatever reason.  
                int aCurrentStreamVolume = mVolumeAdjuster.getVolume(aSteam);
                Logger.w(TAG, "Failed to set stream " + aSteam + " volume to " + theRequestedAndroidVolume + ", current volume is " + aCurrentStreamVolume);
                notifyAudioSessionEventOccurred(AudioSessionEvent.VOLUMELIMITSTART);
            }
        }
    }

    /**
     * Ask the session the current volume of audio.
     *
     * @return the current volume scaled to the internal maximum volume.
     */
    @Override
    public float getVolume() {
        // The stream is chosen at call time, so the value follows the HFP flag and headset state
        // at that moment.
        int aCurrentStream = getCurrentStream();
        int theAndroidVolume = mVolumeAdjuster.getVolume(aCurrentStream);
        return internalVolumeFromAndroidVolume(theAndroidVolume);
    }

    /**
     * Stream selection: HFP with headset audio connected uses STREAM_HFP, HFP otherwise uses
     * STREAM_VOICE_CALL, and every other session type uses STREAM_MUSIC.
     */
    private int getCurrentStream() {
        int aStream = AudioManager.STREAM_MUSIC;
        if (isSessionTypeSetToHFP) {
            if (mBluetoothHeadsetState == BluetoothHeadset.STATE_AUDIO_CONNECTED) {
                aStream = STREAM_HFP;
            } else {
                aStream = AudioManager.STREAM_VOICE_CALL;
            }
        }
        return aStream;
    }

    private int getHFPVolume() {
        return mVolumeAdjuster.getVolume(STREAM_HFP);
    }

    private int getCallVolume() {
        return mVolumeAdjuster.getVolume(AudioManager.STREAM_VOICE_CALL);
    }

    private int getMediaVolume() {
        return mVolumeAdjuster.getVolume(AudioManager.STREAM_MUSIC);
    }

    @Override
    public void setDeviceName(String aDeviceName) {
        //does nothing on android
    }

    @Override
    public void clearDeviceName() {
        //does nothing on android
    }

    /**
     * Add an observer.
     */
    @Override
    public void addObserver(AudioSessionObserverIntf aListener) {
        // Every call registers all receivers again, not only the first one.
        mAudioSessionObservers.add(aListener);

        mContext.registerReceiver(mNoisyAudioStreamReceiver, mIntentFilter);
        mContext.registerReceiver(mCarModeReceiver, mCarModeFilter);
        mContext.registerReceiver(mNotifyOfMediaRouteReceiver, mUpdateMediaRouteFilter);
        mContext.registerReceiver(mBluetoothHeadsetStateReceiver, mBluetoothHeadsetStateFilter);

        // For a sticky action, registerReceiver returns the last broadcast, which seeds
        // mScoAudioState before any new broadcast arrives; the default is 0 when the extra is
        // absent.
        Intent aSCOAudioStateUpdatedIntent = mContext.registerReceiver(mScoAudioStateReceiver, mScoAudioStateFilter);
        if (aSCOAudioStateUpdatedIntent != null) {
            String anAction = aSCOAudioStateUpdatedIntent.getAction();
            if (anAction != null && anAction.equals("android.media.ACTION_SCO_AUDIO_STATE_UPDATED")) {
                mScoAudioState = aSCOAudioStateUpdatedIntent.getIntExtra("android.media.extra.SCO_AUDIO_STATE", 0);
            }
        }
    }

    /**
     * Remove an observer.
     */
    @Override
    public void removeObserver(AudioSessionObserverIntf aListener) {
        mAudioSessionObservers.remove(aListener);

        // Receivers are released only when the last observer goes, because one set of receivers
        // serves all observers.
        if (mAudioSessionObservers.size() == 0) {
            mContext.unregisterReceiver(mNoisyAudioStreamReceiver);
            mContext.unregisterReceiver(mCarModeReceiver);
            mContext.unregisterReceiver(mNotifyOfMediaRouteReceiver);
            mContext.unregisterReceiver(mBluetoothHeadsetStateReceiver);
            mContext.unregisterReceiver(mScoAudioStateReceiver);
        }
    }

    /**
     * Called when audio focus has changed.
     */

    @Override
    public void onAudioFocusChange(int focusChange) {
        Logger.d(TAG, "onAudioFocusChange" + focusChange);

        // Transient loss waits to learn whether a call caused it. Permanent loss reports at once.
        // Duckable loss and gain both end any interruption.
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                mSessionType = AudioSessionType.BACKGROUND;
                // A call already ringing or off-hook attributes the loss immediately and clears
                // any earlier other-interruption flag.
                if (currentlyInPhoneCall()) {
                    notifyAudioSessionEventOccurred(AudioSessionEvent.INTERRUPTIONSTARTEDBYCALL);
                    isInterruptionStartedByOther = false;
                } else {
                    // A new runnable replaces the field each time, so only the latest one can be
                    // cancelled through it.
                    mInterruptionByOtherRunnable = new Runnable() {
                        @Override
                        public void run() {
                            Logger.d(TAG, "No phone call observed, mInterruptionByOtherRunnable is running");
                            audioFocusInteruptedByOther();
                        }
                    };

                    //Wait to see if phone state observer can figure out the nature of the focus lost.
                    mInterruptionHandler.postDelayed(mInterruptionByOtherRunnable, OUTGOING_CALL_INTERRUPTION_WAIT);
                    Logger.d(TAG, "mInterruptionHandler queued mInterruptionByOtherRunnable");
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                mSessionType = AudioSessionType.BACKGROUND;
                // Permanent loss also deactivates the media session before the interruption is
                // reported.
                mMediaSessionManager.deactivateMediaSession();
                audioFocusInteruptedByOther();
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
            case AudioManager.AUDIOFOCUS_GAIN:
                // Cancelling here stops a pending transient-loss report from firing after focus
                // has already returned or changed to ducking.
                if (mInterruptionByOtherRunnable != null) {
                    mInterruptionHandler.removeCallbacks(mInterruptionByOtherRunnable);
                }
                notifyAudioSessionEventOccurred(AudioSessionEvent.INTERRUPTIONFINISHED);
                isInterruptionStartedByOther = false;
                break;
        }
    }

    /**
     * The flag is set after observers are told, and the phone listener reads it when a call ends.
     */
    private void audioFocusInteruptedByOther() {
        notifyAudioSessionEventOccurred(AudioSessionEvent.INTERRUPTIONSTARTEDBYOTHER);
        isInterruptionStartedByOther = true;
    }

    /**
     * Ringing and off-hook both count as being in a call; idle does not.
     */
    private boolean currentlyInPhoneCall() {
        final int theState = mTelephonyManager.getCallState();
        return (theState == TelephonyManager.CALL_STATE_RINGING || theState == TelephonyManager.CALL_STATE_OFFHOOK);
    }


    /**
     * Ask the session where the audio is going.
     */
    @Override
    public AudioOutput getAudioOutput() {
        AudioOutput theAudioOutput = null;

        // In HFP the speaker is reported only when headset audio is known to be disconnected;
        // connecting, connected and the initial unset state all report Bluetooth.
        if (isSessionTypeSetToHFP) {
            if (mBluetoothHeadsetState == BluetoothHeadset.STATE_AUDIO_DISCONNECTED) {
                Logger.d(TAG, "getAudioOutput returning theAudioOutput SPEAKER");
                theAudioOutput = new AudioOutput(AudioOutputType.SPEAKER, "Speaker");
            } else {
                Logger.d(TAG, "getAudioOutput returning theAudioOutput HFP");
                theAudioOutput = new AudioOutput(AudioOutputType.HFP, "Bluetooth");
            }
        } else {
            MediaRouter.RouteInfo theUseThisRouteInfo = mCurrentRoute;
            AudioOutputType audioOutputType = AudioOutputType.UNKNOWN;

            // Car UI mode overrides route inspection and reuses the last tracked route name, which
            // is still empty if no route event has arrived.
            if (isCarUiModeActive(mContext)) {
                audioOutputType = AudioOutputType.AUTO;

                Logger.d(TAG, "getAudioOutput returning theAudioOutput " + audioOutputType.name());
                return new AudioOutput(audioOutputType, mCurrentRouteName);
            }

            // No route change observed yet, so look up the selected route
            if (theUseThisRouteInfo == null) {
                theUseThisRouteInfo = mMediaRouter.getSelectedRoute();
                if (!theUseThisRouteInfo.supportsControlCategory(MediaControlIntent.CATEGORY_LIVE_AUDIO)) {
                    theUseThisRouteInfo = mMediaRouter.getDefaultRoute();
                }
            }
            Logger.d(TAG, "theUseThisRouteInfo  is " + theUseThisRouteInfo);
            // The "Phone" name, set by the becoming-noisy receiver or by a route of that name,
            // triggers a fresh look at the selected route. The route name is then taken from that
            // route.
            if (mCurrentRouteName.equals("Phone")) {
                MediaRouter.RouteInfo aTempRouteInfo;
                aTempRouteInfo = mMediaRouter.getSelectedRoute();
                if (aTempRouteInfo.supportsControlCategory(MediaControlIntent.CATEGORY_LIVE_AUDIO)) {
                    theUseThisRouteInfo = aTempRouteInfo;
                }

                // A Bluetooth description, or the manufacturer check together with a connected
                // A2DP device, suggests the route may still be settling, so mRunnable rechecks it
                // after 2000 ms. Each call in this state posts another recheck.
                if (theUseThisRouteInfo.getDescription() != null && theUseThisRouteInfo.getDescription().toString().contains("Bluetooth")
                        || (phoneHasKnownRouteInaccuracy() && isBluetoothA2dpOn())) {
                    Logger.d(TAG, "theUseThisRouteInfo  is " + theUseThisRouteInfo);
                    // Recheck the route two seconds later
                    mHandler.postDelayed(mRunnable, 2000);
                }
                // On this branch the type comes only from doubleCheckSpeakerRoute, so it is
                // SPEAKER unless the manufacturer check finds SCO or A2DP.
                audioOutputType = doubleCheckSpeakerRoute();
                mCurrentRouteName = theUseThisRouteInfo.getName();

                // Phones with inaccurate route names get hardcoded friendly names.
                if (phoneHasKnownRouteInaccuracy()) {
                    mCurrentRouteName = getFriendlyRouteNameForInaccuratePhone(audioOutputType);
                }

                Logger.d(TAG, "getAudioOutput returning theAudioOutput " + audioOutputType.name());
                return new AudioOutput(audioOutputType, mCurrentRouteName);
            } else {
                // Routes are classified by description when one is present, otherwise by name. USB
                // is tested only after the Bluetooth and speaker, or phone and headphone, matches
                // fail.
                String aRouteName = theUseThisRouteInfo.getName();
                if (theUseThisRouteInfo.getDescription() != null) {
                    if (theUseThisRouteInfo.getDescription().contains("Bluetooth")) {
                        // A Bluetooth route is HFP when SCO is on, A2DP when a device is
                        // connected, with the provider choosing between the two A2DP types by
                        // route name, and OTHER otherwise.
                        if (mAudioManager.isBluetoothScoOn()) {
                            audioOutputType = AudioOutputType.HFP;
                        } else if (isBluetoothA2dpOn()) {
                            audioOutputType = (mA2dpProvider.isA2dpGarmin(aRouteName)) ? AudioOutputType.A2DP_GARMIN : AudioOutputType.A2DP_OTHER;
                        } else {
                            audioOutputType = AudioOutputType.OTHER;
                        }
                    } else if (theUseThisRouteInfo.getDescription().toString().contains("Speaker")) {
                        audioOutputType = doubleCheckSpeakerRoute();
                    } else if (isUsbRoute(theUseThisRouteInfo)) {
                        audioOutputType = AudioOutputType.USB;
                    } else {
                        audioOutputType = AudioOutputType.OTHER;
                    }
                } else {
                    if (theUseThisRouteInfo.getName().toString().contains("Phone")) {
                        audioOutputType = doubleCheckSpeakerRoute();
                    } else if (theUseThisRouteInfo.getName().toString().contains("Headphones")) {
                        audioOutputType = AudioOutputType.HEADPHONE;
                    } else if (isUsbRoute(theUseThisRouteInfo)) {
                        audioOutputType = AudioOutputType.USB;
                    } else {
                        audioOutputType = AudioOutputType.OTHER;
                    }
                }

                // Phones with inaccurate route names get hardcoded friendly names.
                if (phoneHasKnownRouteInaccuracy()) {
                    aRouteName = getFriendlyRouteNameForInaccuratePhone(audioOutputType);
                }

                Logger.d(TAG, "getAudioOutput returning theAudioOutput " + audioOutputType.name());
                return new AudioOutput(audioOutputType, aRouteName);
            }
        }

        // Only the HFP branch reaches here; every non-HFP path returns inside its branch.
        return theAudioOutput;
    }

    /**
     * Ask the session what routes it can set the audio output to.
     */
    @Override
    public ArrayList<AudioRoute> getAudioRoutes() {
        List<MediaRouter.RouteInfo> theRoutes = mMediaRouter.getRoutes();
        ArrayList<AudioRoute> theResult = new ArrayList<>();

        // Only live-audio routes are offered, each with its id, name and selection flag, so the
        // ids match those accepted by selectAudioRoute.
        for (MediaRouter.RouteInfo aRoute : theRoutes) {
            if (aRoute.supportsControlCategory(MediaControlIntent.CATEGORY_LIVE_AUDIO)) {
                theResult.add(new AudioRoute(aRoute.getId(), aRoute.getName(), aRoute.isSelected()));
            }
        }

        return theResult;
    }

    /**
     * Ask the session to set the output to the specified route.
     */
    @Override
    public void selectAudioRoute(String aId) {
        List<MediaRouter.RouteInfo> theRoutes = mMediaRouter.getRoutes();
        // The first route whose id matches is selected; an unknown id changes nothing and sends no
        // event.
        for (MediaRouter.RouteInfo aRoute : theRoutes) {
            if (aId.equals(aRoute.getId())) {
                mMediaRouter.selectRoute(aRoute);
                break;
            }
        }
    }

    private boolean isUsbRoute(MediaRouter.RouteInfo aRouteInfo) {
        // Only local-playback routes qualify. A null or empty device list gives false.
        if (aRouteInfo.getPlaybackType() != MediaRouter.RouteInfo.PLAYBACK_TYPE_LOCAL) {
            return false;
        }

        // Any connected USB device counts as a USB route
        HashMap<String, UsbDevice> theUsbDevices = mUsbManager.getDeviceList();

        if (theUsbDevices == null || theUsbDevices.size() == 0) {
            return false;
        }

        // The loop only logs the devices; the result does not depend on which device is connected.
        for (Map.Entry<String, UsbDevice> aDevice : theUsbDevices.entrySet()) {
            Logger.d(TAG, "Connected USB device: " + aDevice.getKey() + " " + aDevice.getValue());
        }

        return true;
    }

    /**
     * Returns HFP first when SCO is on, then an A2DP type when a device is connected, but only on
     * phones matched by phoneHasKnownRouteInaccuracy. Every other case gives SPEAKER.
     */
    private AudioOutputType doubleCheckSpeakerRoute() {
        // On phones with inaccurate routes, ask AudioManager and the A2DP provider as well
        if (phoneHasKnownRouteInaccuracy()) {
            if (mAudioManager.isBluetoothScoOn()) {
                return AudioOutputType.HFP;
            } else if (isBluetoothA2dpOn()) {
                return (mA2dpProvider.isA2dpGarmin()) ? AudioOutputType.A2DP_GARMIN : AudioOutputType.A2DP_OTHER;
            }
        }

        return AudioOutputType.SPEAKER;
    }

    private boolean phoneHasKnownRouteInaccuracy() {
        // A case-insensitive substring match on the build manufacturer, checked against two names.
        return (Build.MANUFACTURER.toLowerCase().contains("oneplus") || Build.MANUFACTURER.toLowerCase().contains("motorola"));
    }

    private String getFriendlyRouteNameForInaccuratePhone(AudioOutputType theAudioOutputType) {
        // Fixed labels replace route names on the matched phones; all three Bluetooth types share
        // one label, and UNKNOWN keeps "Unknown".
        String audioName = "Unknown";
        switch (theAudioOutputType) {
            case UNKNOWN:
                break;
            case HFP:
            case A2DP_GARMIN:
            case A2DP_OTHER:
                audioName = "Bluetooth";
                break;
            case SPEAKER:
                audioName = "Speaker";
                break;
            case HEADPHONE:
                audioName = "Headphone";
                break;
            case RECEIVER:
                audioName = "Receiver";
                break;
            case OTHER:
                audioName = "Other";
                break;
            case USB:
                audioName = "USB";
                break;
            case AUTO:
                audioName = "Auto";
                break;
        }
        return audioName;
    }

    /**
     * @return true if music is currently active
     */
    @Override
    public boolean externalAppIsPlayingAudio() {
        // Reports whether the music stream is active as AudioManager sees it, which covers any
        // app's playback.
        boolean isExternallyPlayingAudio = mAudioManager.isMusicActive();
        Logger.e(TAG, "[AC] externalAppIsPlayingAudio = " + isExternallyPlayingAudio);
        return isExternallyPlayingAudio;
    }

    /**
     * Queried on each call, so a change of mode is picked up by the next getAudioOutput without
     * relying on CarModeReceiver.
     */
    private static boolean isCarUiModeActive(Context context) {
        UiModeManager uiModeManager =
                (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        return uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_CAR;
    }

    private boolean isBluetoothA2dpOn() {
        // A2DP counts as on whenever the provider reports a current device, whatever route is
        // selected.
        return mA2dpProvider.currentA2dpDevice() != null;
    }

    private void notifyHFPAudioSessionReady() {
        // Called both from setSessionType and from the SCO receiver, so whichever of the HFP
        // request and SCO connection comes second sends SESSIONREADY, exactly once per request.
        // Example: HFP requested while SCO is disconnected sends nothing; a later CONNECTED
        // broadcast sends it.
        if (isSessionTypeSetToHFP && mScoAudioState == AudioManager.SCO_AUDIO_STATE_CONNECTED && !mHasNotifiedHFPSessionReady) {
            notifyAudioSessionEventOccurred(AudioSessionEvent.SESSIONREADY);
            mHasNotifiedHFPSessionReady = true;
        }
    }

    /**
     * Re-reads all three baselines so that the next settings change compares against present
     * levels.
     */
    private void syncCurrentVolumeLevels() {
        mPreviousMediaVolumeLevel = getMediaVolume();
        mPreviousHFPVolumeLevel = getHFPVolume();
        mPreviousInCallVolumeLevel = getCallVolume();
    }

    private void notifyAudioSessionEventOccurred(AudioSessionEvent aType) {
        // The volume is read once per event, from the stream active at this moment, and every
        // observer receives the same args object.
        AudioSessionEventArgs aSessionEventArgs = new AudioSessionEventArgs(aType, getVolume());
        for (AudioSessionObserverIntf anObserver : mAudioSessionObservers) {
            anObserver.audioSessionEventOccurred(aSessionEventArgs);
        }
    }

    private class BecomingNoisyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())) {
                Logger.d(TAG, "Becoming noisy sending AUDIOOUTPUTCHANGED");
                // Forcing the name to "Phone" makes the next getAudioOutput call re-query the
                // selected route instead of trusting the tracked one.
                mCurrentRouteName = "Phone";
                notifyAudioSessionEventOccurred(AudioSessionEvent.AUDIOOUTPUTCHANGED);
            }
        }
    }

    private class CarModeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if (action != null) {
                if (action.equals(UiModeManager.ACTION_ENTER_CAR_MODE)) {
                    Logger.d(TAG, "Entering car mode!");
                } else if (action.equals(UiModeManager.ACTION_EXIT_CAR_MODE)) {
                    Logger.d(TAG, "Leaving car mode!");
                }
                // Entering and leaving car mode both send the same event; getAudioOutput works out
                // the mode itself.
                notifyAudioSessionEventOccurred(AudioSessionEvent.AUDIOOUTPUTCHANGED);
            }
        }
    }

    private class NotifyOfMediaRouteReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Responds to an app-defined action so that other code can ask observers to re-read
            // the output.
            if (intent.getAction().equals("ACTION_UPDATE_MEDIA_ROUTE")) {
                notifyAudioSessionEventOccurred(AudioSessionEvent.AUDIOOUTPUTCHANGED);
            }
        }
    }

    private class ScoAudioStateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("android.media.ACTION_SCO_AUDIO_STATE_UPDATED")) {
                // Syncing before the state is stored keeps a stream switch caused by SCO from
                // being reported as a volume change.
                syncCurrentVolumeLevels(); //Might be the same level, but with hfp it can be a different stream, the shared hfp and in call stream
                mScoAudioState = intent.getIntExtra("android.media.extra.SCO_AUDIO_STATE", AudioManager.SCO_AUDIO_STATE_DISCONNECTED);

                // Only a transition to connected can complete a pending HFP request; other states
                // are just recorded.
                if (mScoAudioState == AudioManager.SCO_AUDIO_STATE_CONNECTED) {
                    notifyHFPAudioSessionReady();
                }
            }
        }
    }

    // Receives Bluetooth headset audio state changes
    private class BluetoothHeadsetStateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("android.bluetooth.headset.profile.action.AUDIO_STATE_CHANGED")) {
                // Connecting and connected states are only stored, for stream and output
                // selection; disconnection also re-baselines the volumes and announces the output
                // change.
                mBluetoothHeadsetState = intent.getIntExtra(BluetoothHeadset.EXTRA_STATE, BluetoothHeadset.STATE_AUDIO_DISCONNECTED);
                if (mBluetoothHeadsetState == BluetoothHeadset.STATE_AUDIO_DISCONNECTED) {
                    syncCurrentVolumeLevels(); //Might be the same level, but with hfp it can be a different stream, the shared hfp and in call stream
                    Logger.d(TAG, "Headset disconnect detected");
                    notifyAudioSessionEventOccurred(AudioSessionEvent.AUDIOOUTPUTCHANGED);
                }
            }
        }
    }
}
