/*
 * Wraps a SingleEventLiveData of Unit, so a payload-free event can be fired and each observer
 * registered at that moment gets it once.
 */
package app.startup

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

class EventTrigger {
    var trigger = SingleEventLiveData<Unit>()
        private set

    /**
     * LiveData.setValue must be called on the main thread.
     */
    fun fire() {
        trigger.setValue(Unit)
    }

    fun observe(aOwner: LifecycleOwner, aObserver: Observer<Unit>) {
        trigger.observe(aOwner, aObserver)
    }

    fun removeObserver(aObserver: Observer<Unit>) {
        trigger.removeObserver(aObserver)
    }

    fun removeObservers(aOwner: LifecycleOwner) {
        trigger.removeObservers(aOwner)
    }
}
