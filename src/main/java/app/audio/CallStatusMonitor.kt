package app.audio

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import com.garmin.android.apps.app.spk.CallEventArgs
import com.garmin.android.apps.app.spk.CallEventType
import com.garmin.android.apps.app.spk.CallStatusIntf
import com.garmin.android.apps.app.spk.CallStatusObserverIntf
import com.garmin.android.lib.base.system.SystemLog
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

class CallStatusMonitor(aContext: Context) : CallStatusIntf() {
    private val context = aContext
    private val telephonyManagerRef: WeakReference<TelephonyManager>

    init {
        telephonyManagerRef = WeakReference(aContext.getSystemService(TelephonyManager::class.java))
    }

    /**
     * Copy-on-write, so observers can be added and removed while another thread iterates.
     */
    private val observers = CopyOnWriteArrayList<CallStatusObserverIntf>()

    /**
     * Starts at IDLE, so the IDLE report that follows listen() produces no CALLSTOPPED event.
     */
    @Volatile
    private var lastState = TelephonyManager.CALL_STATE_IDLE

    /**
     * Built with the monitor (on the main thread), so its callbacks arrive on the main looper
     * whichever thread calls start().
     */
    private val phoneStateListener = object : PhoneStateListener() {
        override fun onCallStateChanged(state: Int, phoneNumber: String?) {
            if (state == lastState) return
            // OFFHOOK straight after RINGING is an answered incoming call, from IDLE an outgoing one.
            val type = when (state) {
                TelephonyManager.CALL_STATE_RINGING -> CallEventType.INBOUNDCALLRINGING
                TelephonyManager.CALL_STATE_OFFHOOK -> if (lastState == TelephonyManager.CALL_STATE_RINGING) CallEventType.INBOUNDCALLANSWERED else CallEventType.OUTBOUNDCALLRINGING
                else -> CallEventType.CALLSTOPPED
            }
            lastState = state
            // The platform gives the number only with READ_CALL_LOG; otherwise it is empty.
            val args = CallEventArgs(type, phoneNumber ?: "", "")
            observers.forEach { it.callEventOccurred(args) }
        }
    }

    override fun addObserver(intf: CallStatusObserverIntf) {
        observers += intf
    }

    override fun currentlyInPhoneCall(): Boolean {
        return lastState != TelephonyManager.CALL_STATE_IDLE
    }

    override fun removeObserver(intf: CallStatusObserverIntf) {
        observers -= intf
    }

    /**
     * From API 31 following the call state needs READ_PHONE_STATE; without it no call events are
     * reported.
     */
    override fun start() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            SystemLog.warn("CallStatusMonitor", "Missing READ_PHONE_STATE permission, not following call state")
            return
        }
        telephonyManagerRef.get()?.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE)
    }
}
