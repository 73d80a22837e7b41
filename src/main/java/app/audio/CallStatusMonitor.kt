package app.audio

import android.content.Context
import android.telephony.TelephonyManager
import com.garmin.android.apps.app.spk.CallStatusIntf
import com.garmin.android.apps.app.spk.CallStatusObserverIntf
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

class CallStatusMonitor(aContext: Context) : CallStatusIntf() {
    private val telephonyManagerRef: WeakReference<TelephonyManager>

    init {
        telephonyManagerRef = WeakReference(aContext.getSystemService(TelephonyManager::class.java))
    }

    /**
     * Copy-on-write, so observers can be added and removed while another thread iterates.
     */
    private val observers = CopyOnWriteArrayList<CallStatusObserverIntf>()
    override fun addObserver(intf: CallStatusObserverIntf) {
        observers += intf
    }

    /**
     * Always reports no call, and nothing in this class notifies the observers.
     */
    override fun currentlyInPhoneCall(): Boolean {
        return false
    }

    override fun removeObserver(intf: CallStatusObserverIntf) {
        observers -= intf
    }

    /**
     * Does nothing.
     */
    override fun start() {
    }
}
