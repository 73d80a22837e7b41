/*
 * Places, answers and ends phone calls for the shared CallControlIntf interface and reports
 * outgoing numbers to observers. Each action picks its mechanism by API level: telecom manager
 * calls on newer releases, and a headset-key injection or reflection on older ones. Each action
 * first checks the runtime permission it needs and silently does nothing when that permission is
 * missing. The matching IsSupported methods report whether the same action can work under the same
 * rules. The context is held weakly, so every action becomes a no-op once it has been collected.
 */
package com.garmin.android.apps.gecko.speak.audioplayer

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.telecom.TelecomManager
import android.telephony.TelephonyManager
import android.view.KeyEvent
import com.garmin.android.apps.app.spk.CallControlIntf
import com.garmin.android.apps.app.spk.CallControlObserverIntf
import com.garmin.android.lib.base.system.Logger
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

/* CallControl
 *
 *   Implements fundamental phone call controls.
 */
class CallControl(aContext: Context): CallControlIntf() {
    companion object {
        private const val TAG = "CallControl"
    }

    /**
     * A weak reference keeps this object from holding the context alive; every use must tolerate
     * get() returning null.
     */
    private val mContext: WeakReference<Context> = WeakReference(aContext)
    private var mObservers = CopyOnWriteArrayList<CallControlObserverIntf>()

    @SuppressLint("MissingPermission")
    override fun callPhoneNumber(aNumber: String) {
        // Blank numbers are ignored; the number is placed into a tel: URI without escaping.
        if(aNumber.isNotBlank()) {
            val uri = "tel:$aNumber"
            mContext.get()?.let {
                if (it.checkSelfPermission(android.Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    // Observers hear the number before the call activity is started, and only when
                    // the permission check passed.
                    notifyObservers(aNumber)
                    val intent = Intent(Intent.ACTION_CALL, Uri.parse(uri)).apply {
                        // The flag is required to start an activity from a context that is not an
                        // Activity.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    mContext.get()?.startActivity(intent)
                }
            }
        }
    }

    @SuppressLint("MissingPermission")
    override fun answerPhoneCall() {
        // From API 26 the telecom manager can accept a ringing call, but only with
        // ANSWER_PHONE_CALLS granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val telecomManager = mContext.get()?.getSystemService(Context.TELECOM_SERVICE) as? TelecomManager ?: return
            mContext.get()?.run {
                if (checkSelfPermission(android.Manifest.permission.ANSWER_PHONE_CALLS) == PackageManager.PERMISSION_GRANTED) {
                    telecomManager.acceptRingingCall()
                }
            }
        } else {
            val buttonCode = KeyEvent.KEYCODE_HEADSETHOOK

            // Try injecting the headset key first; if that fails, broadcast media button key events.
            val thread = Thread {
                try {
                    val process = Runtime.getRuntime().exec("input keyevent $buttonCode")
                    // A non-zero exit is turned into an IOException so that it reaches the same
                    // broadcast fallback as a failed exec.
                    if (process.waitFor() != 0) {
                        throw IOException("input keyevent exited with an error")
                    }
                }
                catch(e: IOException) {
                    // Sends a key-down and then a key-up headset-hook event, delivered only to
                    // receivers holding CALL_PRIVILEGED.
                    val keyDown = Intent(Intent.ACTION_MEDIA_BUTTON)
                        .putExtra(Intent.EXTRA_KEY_EVENT, KeyEvent(KeyEvent.ACTION_DOWN, buttonCode))
                    val keyUp = Intent(Intent.ACTION_MEDIA_BUTTON)
                        .putExtra(Intent.EXTRA_KEY_EVENT, KeyEvent(KeyEvent.ACTION_UP, buttonCode))
                    mContext.get()?.sendOrderedBroadcast(keyDown, "android.permission.CALL_PRIVILEGED")
                    mContext.get()?.sendOrderedBroadcast(keyUp, "android.permission.CALL_PRIVILEGED")
                }
            }
            thread.start()
        }
    }

    @SuppressLint("MissingPermission")
    override fun hangUpPhoneCall() {
        // From API 28 endCall on the telecom manager is used, guarded by the same
        // ANSWER_PHONE_CALLS permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val telecomManager = mContext.get()?.getSystemService(Context.TELECOM_SERVICE) as? TelecomManager ?: return
            mContext.get()?.run {
                if (checkSelfPermission(android.Manifest.permission.ANSWER_PHONE_CALLS) == PackageManager.PERMISSION_GRANTED) {
                    telecomManager.endCall()
                }
            }
        } else {
            try {
                // On older releases the hidden getITelephony method is reached by reflection. A
                // null context makes this cast throw, and that exception, like any reflection
                // failure, is only logged.
                val telephonyManager = mContext.get()?.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                val telephonyClass = Class.forName(telephonyManager.javaClass.name)
                val method = telephonyClass.getDeclaredMethod("getITelephony")
                method.setAccessible(true)
                val telephonyInterface = method.invoke(telephonyManager)
                val telephonyInterfaceClass = Class.forName(telephonyInterface.javaClass.name)
                val methodEndCall = telephonyInterfaceClass.getDeclaredMethod("endCall")
                methodEndCall.invoke(telephonyInterface)
            } catch ( e:Exception ) {
                Logger.e(TAG, e.toString())
            }
        }
    }

    /**
     * Reports only whether CALL_PHONE is granted; a collected context yields false.
     */
    override fun callPhoneNumberIsSupported(): Boolean {
        val result = mContext.get()?.let {
            PackageManager.PERMISSION_GRANTED == it.checkSelfPermission(android.Manifest.permission.CALL_PHONE)
        } ?: false

        return result
    }

    override fun answerPhoneCallIsSupported(): Boolean {
        // API 24 and 25 report false, API 23 reports true, and every other level depends on
        // ANSWER_PHONE_CALLS being granted.
        return if ( Build.VERSION.SDK_INT == Build.VERSION_CODES.N || Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1 ) {
            false   // Not supported on Nougat.
        }
        else if ( Build.VERSION.SDK_INT == Build.VERSION_CODES.M ) {
            true    // Always allowed on Marshmallow.
        }
        else {
            val isPermissionSet = mContext.get()?.run {
                checkSelfPermission(android.Manifest.permission.ANSWER_PHONE_CALLS) == PackageManager.PERMISSION_GRANTED
            } ?: kotlin.run {
                false
            }

            isPermissionSet
        }
    }

    override fun hangUpPhoneCallIsSupported(): Boolean {
        // From API 28 the hang-up needs ANSWER_PHONE_CALLS. Earlier versions report true, even
        // though a reflection failure makes the hang-up do nothing.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.P ||
                mContext.get()?.checkSelfPermission(android.Manifest.permission.ANSWER_PHONE_CALLS) == PackageManager.PERMISSION_GRANTED
    }

    override fun addObserver(intf: CallControlObserverIntf) {
        mObservers.add(intf)
    }

    override fun removeObserver(intf: CallControlObserverIntf) {
        mObservers.remove(intf)
    }

    /**
     * Called only from callPhoneNumber, after its permission check succeeds.
     */
    private fun notifyObservers(aNumber: String) {
        mObservers.forEach{it.callingPhoneNumber(aNumber)}
    }
}
