package app.startup

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.MutableLiveData

import java.util.HashSet
import java.util.concurrent.atomic.AtomicBoolean

/**
 * LiveData that delivers each value at most once to every observer that was registered
 * when the value was set. Observers added afterwards do not receive that value.
 */
class SingleEventLiveData<T> : MutableLiveData<T>() {
    // Wrappers of the registered observers; each one is marked for delivery when a value is set
    private val observers = HashSet<SingleEventObserver<in T>>()

    /**
     * Every call adds a fresh wrapper, so registering the same observer twice creates two separate
     * entries.
     */
    override fun observe(aOwner: LifecycleOwner, aObserver: Observer<in T>) {
        val observer = SingleEventObserver(aObserver).apply {
            observers.add(this)
        }
        super.observe(aOwner, observer)
    }

    /**
     * Finds the wrapper itself when given one, otherwise by its wrapped observer. Only the
     * first match is handled, because the base class only knows the wrappers.
     */
    override fun removeObserver(aObserver: Observer<in T>) {
        if (aObserver is SingleEventObserver<*>) {
            observers.find { it === aObserver }?.let {
                observers.remove(it)
                super.removeObserver(it)
                return
            }
        }

        observers.find { it.observer == aObserver }?.let {
            observers.remove(it)
            super.removeObserver(it)
        }
    }

    /**
     * Wrappers are marked before the value is passed on, so any observer added later stays
     * unmarked and drops that value when first activated.
     */
    override fun setValue(aValue: T) {
        for (observer in observers) {
            observer.allowNextDelivery()
        }
        super.setValue(aValue)
    }

    private class SingleEventObserver<T>(val observer: Observer<T>) : Observer<T> {
        private var pending = AtomicBoolean(false)

        fun allowNextDelivery() {
            pending.set(true)
        }

        override fun onChanged(value: T) {
            // Only forward next event to observer if it is marked for delivery
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        }
    }
}
