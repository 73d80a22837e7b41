/*
 * Carries out phone call actions for callers of CallControlIntf: answering, hanging up and placing
 * calls, each gated on a runtime permission. The context is held weakly, so once it is collected
 * the actions do nothing and the isSupported checks give false. Observers registered through
 * addObserver are told the number just before an outgoing call starts.
 */
package app.audio

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.telecom.TelecomManager
import com.garmin.android.apps.app.spk.CallControlIntf
import com.garmin.android.apps.app.spk.CallControlObserverIntf
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

class CallController(aContext: Context) : CallControlIntf() {
    companion object

    private val contextRef: WeakReference<Context> = WeakReference(aContext)
    /**
     * The same observer added twice is notified twice, and remove drops one occurrence.
     */
    private var observers = CopyOnWriteArrayList<CallControlObserverIntf>()

    private fun notifyCallingNumber(aNumber: String) {
        observers.forEach { it.callingPhoneNumber(aNumber) }
    }

    override fun addObserver(intf: CallControlObserverIntf) {
        observers.add(intf)
    }

    override fun answerPhoneCall() {
        // Returns early when the context is gone or the service is not a TelecomManager.
        val telecom = contextRef.get()?.getSystemService(Context.TELECOM_SERVICE)
                as? TelecomManager ?: return
        if (contextRef.get()?.checkSelfPermission(Manifest.permission.ANSWER_PHONE_CALLS) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            telecom.acceptRingingCall()
        }
    }

    override fun answerPhoneCallIsSupported(): Boolean {
        return contextRef.get()?.checkSelfPermission(Manifest.permission.ANSWER_PHONE_CALLS) ==
                PackageManager.PERMISSION_GRANTED
    }

    /**
     * A blank number, or any number without CALL_PHONE granted, is dropped silently; otherwise a
     * number such as 123 becomes the URI tel:123.
     */
    override fun callPhoneNumber(aNumber: String) {
        if (!aNumber.isBlank()) {
            val dialPhoneStr = "tel:$aNumber"
            if (contextRef.get()?.checkSelfPermission(Manifest.permission.CALL_PHONE) ==
                PackageManager.PERMISSION_GRANTED
            ) {
                notifyCallingNumber(aNumber)
                val intent = Intent(Intent.ACTION_CALL, Uri.parse(dialPhoneStr))
                // Needed because the context starting the activity need not be an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                contextRef.get()?.startActivity(intent)
            }
        }
    }

    override fun callPhoneNumberIsSupported(): Boolean {
        return contextRef.get()?.checkSelfPermission(Manifest.permission.CALL_PHONE) ==
                PackageManager.PERMISSION_GRANTED
    }

    override fun hangUpPhoneCall() {
        val telecom = contextRef.get()?.getSystemService(Context.TELECOM_SERVICE)
                as? TelecomManager ?: return
        // Ending a call is gated on the same ANSWER_PHONE_CALLS permission as answering.
        if (contextRef.get()?.checkSelfPermission(Manifest.permission.ANSWER_PHONE_CALLS) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            telecom.endCall()
        }
    }

    override fun hangUpPhoneCallIsSupported(): Boolean {
        return contextRef.get()?.checkSelfPermission(Manifest.permission.ANSWER_PHONE_CALLS) ==
                PackageManager.PERMISSION_GRANTED
    }

    override fun removeObserver(intf: CallControlObserverIntf) {
        observers.remove(intf)
    }
}
