/*
 * Gives view models a lifecycle hook. On resume and pause it fires an EventTrigger and then calls
 * a subclass hook, and it calls cleanUp when the view model is cleared.
 */
package com.garmin.android.apps.gecko.main

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import app.startup.EventTrigger

abstract class BaseViewModel : ViewModel(), DefaultLifecycleObserver {

    private val resumeTrigger = EventTrigger()

    private val pauseTrigger = EventTrigger()

    /**
     * Exposes the trigger that fires on each resume, so callers can tie work to it.
     */
    val resumeScope: EventTrigger
        get() {
            return resumeTrigger
        }

    val pauseScope: EventTrigger
        get() {
            return pauseTrigger
        }

    /**
     * The pause trigger fires before deactivate(), so anything bound to pauseScope reacts before
     * the subclass tears down its state.
     */
    override fun onPause(owner: LifecycleOwner) {
        pauseTrigger.fire()
        deactivate()
        super.onPause(owner)
    }

    /**
     * The resume trigger fires before onActivated(), mirroring the order in onPause.
     */
    override fun onResume(owner: LifecycleOwner) {
        resumeTrigger.fire()
        onActivated()
        super.onResume(owner)
    }

    override fun onCleared() {
        cleanUp()
        super.onCleared()
    }

    protected abstract fun onActivated()

    protected abstract fun deactivate()

    protected abstract fun cleanUp()
}
