/*
 * Each extension passes its receiver, the key and the expected class unchanged to the matching
 * static BuildCompat method. Callers can then write bundle.getSerializableCompat(key, cls) instead
 * of passing the Bundle or Intent first.
 */
package com.garmin.android.lib.base

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

/**
 * Extension forms of the [BuildCompat] lookups of typed extras.
 */
fun <T : Parcelable> Intent.getParcelableExtraCompat(aKey: String, aClass: Class<T>): T? =
    BuildCompat.getParcelableExtraCompat(this, aKey, aClass)

fun <T : Parcelable> Bundle.getParcelableCompat(aKey: String, aClass: Class<T>): T? =
    BuildCompat.getParcelableCompat(this, aKey, aClass)

/**
 * Unlike the others, T has no Parcelable bound here, so the compiler does not check the element
 * class.
 */
fun <T> Bundle.getParcelableArrayListCompat(aKey: String, aClass: Class<T>): ArrayList<T>? =
    BuildCompat.getParcelableArrayListCompat(this, aKey, aClass)

fun <T : Serializable> Bundle.getSerializableCompat(aKey: String, aClass: Class<T>): T? =
    BuildCompat.getSerializableCompat(this, aKey, aClass)
