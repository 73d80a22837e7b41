/*
 * Subclasses the player view model's observer base and passes each of its three notifications on
 * to a CallbackIntf. The callback is held through a WeakReference, so this observer never keeps
 * its receiver alive. Once the receiver is collected, the notifications are dropped without error.
 */
package com.garmin.android.apps.gecko.media

import com.garmin.android.apps.app.vm.VideoEditPlayerViewModelObserverIntf

import java.lang.ref.WeakReference

class VideoEditPlayerViewModelObserver( callback: CallbackIntf ) : VideoEditPlayerViewModelObserverIntf( ) {

    /**
     * Each method matches one override below: state changes, view invalidation and player
     * requests.
     */
    interface CallbackIntf {
        fun onViewStateChanged( )
        fun onInvalidatePlayerView( )
        fun onRequestPlayer( )
    }

    //*******************************************************************************
    // Private Properties
    //*******************************************************************************

    private val mCallback = WeakReference< CallbackIntf >( callback )

    //*******************************************************************************
    // VideoEditPlayerViewModelObserverIntf Interface
    //*******************************************************************************

    override fun playerViewStateChanged() {
        mCallback.get()?.onViewStateChanged()
    }

    override fun invalidatePlayerView() {
        mCallback.get()?.onInvalidatePlayerView()
    }

    override fun requestPlayer() {
        mCallback.get()?.onRequestPlayer()
    }
}
