package com.garmin.android.apps.gecko.dashboard

import com.garmin.android.apps.app.vm.VoiceDownloadCardDelegateIntf
import java.lang.ref.WeakReference

/**
 * Listener to observe voice download status changes. Using weak references to avoid memory leaks.
 */
internal class WeakVoiceDownloadCardDelegate(aCallback: Listener) : VoiceDownloadCardDelegateIntf() {
    interface Listener {
        fun onViewStateChanged()
        fun onProgressChanged()
    }

    /**
     * Held weakly so this delegate never keeps the listener alive; once it is collected, both
     * callbacks do nothing.
     */
    private val callbackRef = WeakReference(aCallback)

    override fun progressChanged() {
        callbackRef.get()?.onProgressChanged()
    }

    override fun viewStateChanged() {
        callbackRef.get()?.onViewStateChanged()
    }
}
