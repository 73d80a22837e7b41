/*
 * Keeps notification category switches in SharedPreferences, with one boolean per Category key
 * plus a hide-social flag. Keys that were never set read as false.
 */
package com.garmin.android.apps.gecko.settings

import android.content.SharedPreferences
import com.garmin.android.apps.app.smartnotif.SmartNotificationSettingsIntf

class SmartNotificationSettings(private val prefs: SharedPreferences) : SmartNotificationSettingsIntf() {

    enum class Category(val key: String) {
        ALARM("alarm"),
        EMAIL("email"),
        EVENT("event"),
        MESSAGE("msg"),
        REMINDER("reminder"),
        SOCIAL("social"),
        OTHER("other"),
    }

    /**
     * Switches off all seven categories, one edit per category.
     */
    fun resetCategories() {
        Category.values().forEach {
            setCategoryEnabled(it, false)
        }
    }

    fun isCategoryVisible(category: String): Boolean {
        val hideSocial = prefs.getBoolean(HIDE_SOCIAL, false)
        // With hide_social true, "social" and "other" return false and "email" returns true; with
        // it false, every category is visible.
        return !hideSocial || (category != Category.SOCIAL.key && category != Category.OTHER.key)
    }

    /**
     * Takes the raw key string, so a key not in Category reads false unless something stored it.
     */
    fun isCategoryEnabled(category: String): Boolean = prefs.getBoolean(category, false)

    fun setCategoryEnabled(category: Category, enabled: Boolean) {
        // apply() updates the in-memory preferences at once and writes them to disk
        // asynchronously.
        prefs.edit().putBoolean(category.key, enabled).apply()
    }

    /**
     * Called when a permission screen gets its result: every category is switched on, as
     * PermissionGrantCallback does once notification access is granted.
     */
    fun handleResult() = Category.values().forEach { setCategoryEnabled(it, true) }

    override fun setHideSocialCategories(hide: Boolean) {
        prefs.edit().putBoolean(HIDE_SOCIAL, hide).apply()
    }

    companion object {
        private const val HIDE_SOCIAL = "hide_social"
    }
}
