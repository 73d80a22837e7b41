package com.garmin.android.gncs;

import android.content.Context;
import android.media.AudioManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

/**
 * Implementation of PhoneStateListener to listen for incoming and
 * outgoing phone calls. 
 */
public abstract class PhoneCallListener extends PhoneStateListener {
    /** Save the last ringer mode seen during a call. */
    private static int lastRingerMode = -1;
    /** Save the last vibrate mode used during a call. */
    private static int lastVibrateMode = -1;

    /** Context from creator */
    protected Context context;
    /** Flag to indicate the type of current/last phone call */
    private boolean isIncoming;
    /** Value captured at the start of a call */
    private long callStartTime;
    /** Number captured when an incoming call starts ringing */
    private String savedNumber;
    /** Last call state that was handled */
    private int priorState = 0;
    
    /**
     * Handle the phone receiver changing state.
     * @param state The new state of the phone.
     * @param incomingNumber The caller ID of an incoming call
     */
    @Override
    public void onCallStateChanged(int state, String incomingNumber){
        
        // priorState starts at 0, the value of CALL_STATE_IDLE, so an initial IDLE callback is
        // skipped and the first real event is measured against an idle phone.
        if (priorState == state) return;    // Duplicate state changes - skip processing
        
        switch(state){
            case TelephonyManager.CALL_STATE_IDLE:
                // IDLE straight after RINGING means the call was never answered.
                if (priorState == TelephonyManager.CALL_STATE_RINGING){
                    // Ringing but did not answer
                    onMissedCall(savedNumber, System.currentTimeMillis());
                    resetRinger(); // Unmute ringer in case we silenced it
                } else {
                    // isIncoming carries over from the last call. savedNumber is only assigned on
                    // RINGING, so outgoing callbacks get whatever the last ringing call stored, or
                    // null if none.
                    if (isIncoming) {
                        onIncomingCallEnded(savedNumber, callStartTime, System.currentTimeMillis());
                        resetRinger(); // Unmute ringer in case we silenced it
                    } else {
                        onOutgoingCallEnded(savedNumber, callStartTime, System.currentTimeMillis());
                    }
                }	
                break;

            case TelephonyManager.CALL_STATE_OFFHOOK:
                // Both IDLE to OFFHOOK and any other non-ringing state to OFFHOOK count as a
                // dialed call.
                if (priorState != TelephonyManager.CALL_STATE_RINGING){
                    // We went to OFFHOOK without RINGING - Must be a dialed call
                    isIncoming = false;
                    callStartTime = System.currentTimeMillis();
                    onOutgoingCallStarted(savedNumber, callStartTime);
                } else {
                    // We left RINGING and went to OFFHOOK - Call was answered
                    onIncomingCallAnswered(savedNumber, callStartTime);
                    // callStartTime is not reset here, so the reported start of an answered call
                    // is when it began ringing.
                    resetRinger(); // Unmute ringer in case we silenced it
                }
                break;

            case TelephonyManager.CALL_STATE_RINGING:
                // Someone is ringing you
                isIncoming = true;
                // This timestamp is reused by onIncomingCallAnswered, onIncomingCallEnded and
                // onMissedCall.
                callStartTime = System.currentTimeMillis(); 
                savedNumber = incomingNumber;
                onIncomingCallStarted(incomingNumber, callStartTime);
                break;
            }
        
        // Every new state is recorded, including ones no case handles.
        priorState = state;    // remember the new state we just handled
    }
    
    /**
     * Forward changes of the message waiting indicator.
     * @param mwi  True, if a Message Waiting Indicator is active
     */
    @Override
    public void onMessageWaitingIndicatorChanged(boolean mwi) {
        onVoicemailIndicatorChanged(mwi);
    }

    /**
     * Reset the default, device-standard notification behaviors for ringer
     * and vibrator, based on the static variables to save these modes.
     */
    private void resetRinger() {
        // Without a context or AudioManager nothing is restored or cleared, and the saved modes
        // stay for the next call.
        if (context == null) return;
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audio == null) return;

        // Restore the saved ringer mode
        int mode = audio.getRingerMode();
        // -1 means no mode was saved.
        int modeToRestore = PhoneCallListener.lastRingerMode;
        if (modeToRestore != -1 && modeToRestore != mode) {
            // Only the three known ringer modes are applied. Any other saved value is dropped but
            // still cleared below.
            switch (modeToRestore) {
                case AudioManager.RINGER_MODE_SILENT:
                case AudioManager.RINGER_MODE_NORMAL:
                case AudioManager.RINGER_MODE_VIBRATE:
                    audio.setRingerMode(modeToRestore);
                    break;
            }
        }
        // Cleared so that a later call does not restore the same mode again.
        PhoneCallListener.lastRingerMode = -1;
        // Restore the saved ringer vibrate setting
        mode = audio.getVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER);
        modeToRestore = PhoneCallListener.lastVibrateMode;
        if (modeToRestore != -1 && modeToRestore != mode) {
             switch (modeToRestore) {
                case AudioManager.VIBRATE_SETTING_OFF:
                case AudioManager.VIBRATE_SETTING_ON:
                case AudioManager.VIBRATE_SETTING_ONLY_SILENT:
                    audio.setVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER, modeToRestore);
                    break;
             }
        }
        PhoneCallListener.lastVibrateMode = -1;
    }
    
    /**
     * Static, so the value is shared by every listener instance; pass -1 to restore nothing.
     */
    public static void setLastRingerMode(int ringerMode) {
        PhoneCallListener.lastRingerMode = ringerMode;
    }

    public static void setLastVibrateMode(int vibrateMode) {
        PhoneCallListener.lastVibrateMode = vibrateMode;
    }

    /**
     * Handle the start of an incoming call.
     * @param number The caller(ID) of the call, if there is one.
     * @param time The time the call started
     */
    protected abstract void onIncomingCallStarted(String number, long time);

    /**
     * Handle the end of an answered incoming call.
     * @param number The caller(ID) of the call, if there is one.
     * @param startTime The time the call started
     * @param time The time the call ended
     */
    protected abstract void onIncomingCallEnded(String number, long startTime, long time);

    /**
     * Handle the answering of an incoming call.
     * @param number The caller(ID) of the call, if there is one.
     * @param time The time the call started.
     */
    protected abstract void onIncomingCallAnswered(String number, long time);

    /**
     * Handle a missed call.
     * @param number The missed caller(ID), if there is one.
     * @param time The time the call was missed
     */
    protected abstract void onMissedCall(String number, long time);

    /**
     * Handle the start of an outgoing call.
     * @param number The number you're calling, if there is one.
     * @param time The time the call started.
     */
    protected abstract void onOutgoingCallStarted(String number, long time);

    /**
     * Handle the end of an outgoing call.
     * @param number The number you're calling, if there is one.
     * @param startTime The time the call started
     * @param time The time the call ended
     */
    protected abstract void onOutgoingCallEnded(String number, long startTime, long time);

    /**
     * Handle the activation or deactivation of a voicemail indicator
     * @param mwi Flag indicating the state of the indicator.
     */
    protected abstract void onVoicemailIndicatorChanged(boolean mwi);
    
}
