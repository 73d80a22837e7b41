package com.garmin.android.apps.gecko.util

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A lifecycle-aware observable that sends only new updates after subscription.
 * <p>
 * This avoids a common problem with events: on configuration change (like rotation) an update
 * can be emitted if the observer is active. This LiveData only calls the observable if there's an
 * explicit call to setValue() or call().
 */
class SingleLiveEvent<T> : MediatorLiveData<T>() {

    /**
     * Holds one wrapper per observe call, so setValue can mark every registered observer pending.
     */
    private val mObservers = HashSet<ObserverWrapper<in T>>()

    /**
     * Adds the given observer to the observers list within the lifespan of the given owner. The
     * events are dispatched on the main thread. If LiveData already has data set, it will be
     * delivered to the observer.
     * <p>
     * The observer will only receive events if the owner is in {@link Lifecycle.State#STARTED}
     * or {@link Lifecycle.State#RESUMED} state (active).
     * <p>
     * If the owner moves to the {@link Lifecycle.State#DESTROYED} state, the observer will
     * automatically be removed.
     * <p>
     * When data changes while the {@code owner} is not active, it will not receive any updates.
     * If it becomes active again, it will receive the last available data automatically.
     * <p>
     * LiveData keeps a strong reference to the observer and the owner as long as the given
     * LifecycleOwner is not destroyed. When it is destroyed, LiveData removes references to the
     * observer &amp; the owner.
     * <p>
     * If the given owner is already in {@link Lifecycle.State#DESTROYED} state, LiveData
     * ignores the call.
     * <p>
     * If the given owner, observer tuple is already in the list, the call is ignored.
     * If the observer is already in the list with another owner, LiveData throws an
     * {@link IllegalArgumentException}.
     *
     * @param aOwner The LifecycleOwner which controls the observer
     * @param aObserver The observer that will receive the events
     */
    @MainThread
    public override fun observe(aOwner: LifecycleOwner, aObserver: Observer<in T>) {
        val theWrapper = ObserverWrapper<T>(aObserver)
        mObservers.add(theWrapper)
        super.observe(aOwner, theWrapper)
    }

    /**
     * Removes the given observer from the observers list.
     *
     * @param aObserver The Observer to receive events.
     */
    @MainThread
    public override fun removeObserver(aObserver: Observer<in T>) {
        // This path matches when the argument is a wrapper itself. That happens when LiveData
        // removes a destroyed owner's observer through this override.
        if (mObservers.remove(aObserver)) {
            super.removeObserver(aObserver)
            return
        }

        // Otherwise look for the wrapper around the given observer.
        val theIter = mObservers.iterator()
        // Only the first wrapper around aObserver is removed per call.
        val theAnswer = theIter.asSequence().firstOrNull { it.observer == aObserver } ?: return
        mObservers.remove(theAnswer)
        super.removeObserver(theAnswer)
    }

    /**
     * Sets the value. If there are active observers, the value will be dispatched to them.
     *
     * @param aValue The new value
     */
    @MainThread
    public override fun setValue(aValue: T?) {
        // Flags must be set before super.setValue, because the main-thread dispatch inside it
        // checks them. Reversing the order would drop this event.
        mObservers.forEach { it.newValue() }
        super.setValue(aValue)
    }

    /**
     * Used to trigger LiveData event by value (actual payload is not used)
     */
    @MainThread
    fun call() {
        // Observers receive null as the payload.
        this.setValue(null);
    }

    private class ObserverWrapper<T>(val observer: Observer<in T>) : Observer<T?> {
        private var mPending: AtomicBoolean = AtomicBoolean(false)

        public override fun onChanged(aNewValue: T?) {
            // compareAndSet clears the flag, so each setValue reaches this observer at most once.
            // A redelivery on reactivation, such as after rotation, finds no flag and is dropped.
            // If the observer was inactive when the value was set, the flag stays set until its
            // next delivery.
            if (mPending.compareAndSet(true, false)) {
                @Suppress("UNCHECKED_CAST")
                observer.onChanged(aNewValue as T)
            }
        }

        fun newValue() {
            // Flag the update. Will only be released if an update is sent containing pending data while observing (active)
            mPending.set(true)
        }
    }

}
