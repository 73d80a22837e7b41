/*
 * LiveData helpers that each build a MediatorLiveData fed by the receiver and republish only the
 * values their rule lets through, while map and switchMap hand off to the lifecycle library.
 */
package com.garmin.android.apps.gecko.util

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map as transformationsMap
import androidx.lifecycle.switchMap as transformationsSwitchMap

fun Context.getSafeResourceImageFromId(aDrawableId: String): Drawable? {
    // getIdentifier returns 0 when no drawable has that name, which maps to null.
    val id = resources.getIdentifier(aDrawableId, "drawable", packageName)
    return if (id > 0) getDrawable(id) else null
}

/**
 * Forwarding through SingleLiveEvent means an observer gets only values set after it subscribed,
 * not the latest value again on resubscription.
 */
fun<T> LiveData<T>.toEvent(): LiveData<T> {
    val theEvent:SingleLiveEvent<T> = SingleLiveEvent()
    theEvent.addSource(this) {
        theEvent.value = it
    }
    return theEvent
}

inline fun <X, reified Y> LiveData<X>.ofType(aClass: Class<out Y>): LiveData<Y> {
    val theFilter = MediatorLiveData<Y>()
    theFilter.addSource(this) { value ->
        when (value) {
            is Y -> {
              theFilter.value = value
            }
        }
    }
    return theFilter
}

fun<T> LiveData<T>.filter(aFunc: (T) -> Boolean) : LiveData<T> {
    val theFilter = MediatorLiveData<T>()
    theFilter.addSource(this) {
        // Null values are dropped without calling aFunc.
        if (it != null && aFunc(it)) {
            theFilter.value = it
        }
    }
    return theFilter
}

fun<T> LiveData<T>.distinct() : LiveData<T> {
    val theFilter = MediatorLiveData<T>()
    theFilter.addSource(this) { newValue ->
        if (newValue != theFilter.value) {
            theFilter.value = newValue
        }
    }
    return theFilter;
}

fun <X,Y> LiveData<X>.switchMap(aFunc: (X) -> LiveData<Y>) : LiveData<Y> {
    return this.transformationsSwitchMap(aFunc)
}

fun <X,Y> LiveData<X>.map(aFunc: (X) -> Y) : LiveData<Y> {
    return this.transformationsMap(aFunc)
}
