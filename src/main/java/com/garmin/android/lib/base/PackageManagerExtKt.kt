/*
 * Adds two PackageManager extension functions that look up a package by name through BuildCompat,
 * each declaring NameNotFoundException for the caller to handle.
 */
package com.garmin.android.lib.base

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager

/**
 * Routes through BuildCompat; NameNotFoundException reaches the caller unchanged.
 */
@Throws(PackageManager.NameNotFoundException::class)
fun PackageManager.getApplicationInfo2(packageName: String): ApplicationInfo {
    return BuildCompat.getApplicationInfoCompat(this, packageName)
}

/**
 * Same lookup as getApplicationInfo2, but returns the PackageInfo from BuildCompat.
 */
@Throws(PackageManager.NameNotFoundException::class)
fun PackageManager.getPackageInfo2(packageName: String): PackageInfo {
    return BuildCompat.getPackageInfoCompat(this, packageName)
}
