/*
 * Turns telephony call-state changes into call events for observers of CallStatusIntf. start
 * registers a phone-state listener; until it is called, no events are delivered. The listener
 * compares each new state with the last one, dropping repeats, and uses the previous state to tell
 * an answered incoming call from an outgoing one. currentlyInPhoneCall queries the telephony
 * manager directly instead of using the tracked state.
 */
package com.garmin.android.apps.gecko.speak.audioplayer

import android.content.Context
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import com.garmin.android.apps.app.spk.CallEventArgs
import com.garmin.android.apps.app.spk.CallEventType
import com.garmin.android.apps.app.spk.CallStatusIntf
import com.garmin.android.apps.app.spk.CallStatusObserverIntf
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

class CallStatus(aContext: Context) : CallStatusIntf() {
    private val mTelephonyManager = WeakReference(aContext.getSystemService(TelephonyManager::class.java))
    /**
     * Starts at idle, so an idle report right after start produces no CALLSTOPPED event.
     */
    private var mLastState : Int = TelephonyManager.CALL_STATE_IDLE
    private val mObservers = CopyOnWriteArrayList<CallStatusObserverIntf>()
    private var isIncoming = false
    private val mPhoneStateListener = object : PhoneStateListener() {

        override fun onCallStateChanged(state: Int, incomingNumber: String?) {
            // Repeated reports of the same state are ignored.
            if (mLastState == state) {
                return
            }

            when(state) {
                TelephonyManager.CALL_STATE_RINGING -> {
                    isIncoming = true
                    notifyCallStateChange(CallEventType.INBOUNDCALLRINGING)
                }
                // Off-hook straight after ringing means an incoming call was answered; off-hook
                // from idle means an outgoing call. For example, idle then off-hook gives
                // OUTBOUNDCALLRINGING.
                TelephonyManager.CALL_STATE_OFFHOOK -> if (mLastState != TelephonyManager.CALL_STATE_RINGING) {
                    isIncoming = false
                    notifyCallStateChange(CallEventType.OUTBOUNDCALLRINGING)
                } else {
                    isIncoming = true
                    notifyCallStateChange(CallEventType.INBOUNDCALLANSWERED)
                }
                // Returning to idle from either ringing or off-hook reports CALLSTOPPED, so a
                // missed or rejected call ends the same way.
                TelephonyManager.CALL_STATE_IDLE -> notifyCallStateChange(CallEventType.CALLSTOPPED)
            }

            mLastState = state
            super.onCallStateChanged(state, incomingNumber)
        }
    }

    override fun start()  {
        mTelephonyManager.get()?.listen(mPhoneStateListener, PhoneStateListener.LISTEN_CALL_STATE)
    }

    override fun currentlyInPhoneCall(): Boolean {
        // Null when the telephony manager has been collected, which makes the result false.
        val callState = mTelephonyManager.get()?.callState
        return callState == TelephonyManager.CALL_STATE_OFFHOOK ||
               callState == TelephonyManager.CALL_STATE_RINGING
    }

    override fun addObserver(intf: CallStatusObserverIntf) {
        mObservers.add(intf)
    }

    override fun removeObserver(intf: CallStatusObserverIntf) {
        mObservers.remove(intf)
    }

    private fun notifyCallStateChange(type: CallEventType) {
        // The two string fields of the event arguments are always empty.
        val args = CallEventArgs(type, "", "")
        mObservers.forEach{it.callEventOccurred(args)}
    }
}
