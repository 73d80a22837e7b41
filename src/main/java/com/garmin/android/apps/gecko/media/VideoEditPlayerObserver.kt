/*
 * Adapts the player view-model observer interface to a Kotlin callback, passing each of the four
 * notifications to the matching ObserverCallback method. The callback is held only weakly, so this
 * observer does not keep its owner alive.
 */
package com.garmin.android.apps.gecko.media

import com.garmin.android.apps.app.vm.VideoEditPlayerViewModelObserverIntf
import com.garmin.android.lib.video.PlayerState
import java.lang.ref.WeakReference

class VideoEditPlayerObserver(aCallback: ObserverCallback) : VideoEditPlayerViewModelObserverIntf() {

    // MARK: - ObserverCallback

    interface ObserverCallback {
        fun onRequestPlayer()
        fun onPlayerOpenError(aError: String)
        fun onPlayerStateChanged(aPlayerState: PlayerState)
        fun onViewStateChanged()
    }

    // MARK: - Private Data Members

    private val callbackRef: WeakReference<ObserverCallback> = WeakReference(aCallback)

    // MARK: - VideoEditPlayerViewModelObserverIntf

    override fun PlayerOpenError(aError: String) {
        // Each forward does nothing once the weakly held callback has been collected.
        callbackRef.get()?.onPlayerOpenError(aError)
    }

    override fun PlayerStateChanged(aPlayerState: PlayerState) {
        callbackRef.get()?.onPlayerStateChanged(aPlayerState)
    }

    override fun playerViewStateChanged() {
        callbackRef.get()?.onViewStateChanged()
    }

    override fun requestPlayer() {
        callbackRef.get()?.onRequestPlayer()
    }

}
