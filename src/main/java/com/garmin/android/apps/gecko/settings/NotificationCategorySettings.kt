/*
 * Persists per-category notification switches and a hide flag as booleans in the given
 * SharedPreferences, keyed by each category's short string value. Setters write asynchronously
 * with apply(), and readers default to false when a key is absent.
 */
package com.garmin.android.apps.gecko.settings

import android.content.SharedPreferences
import com.garmin.android.apps.app.smartnotif.SmartNotificationSettingsIntf

class NotificationCategorySettings constructor(private val sharedPrefs: SharedPreferences):
    SmartNotificationSettingsIntf(){

    enum class Category constructor(private val value: String) {
        ALARM("alarm"),
        EMAIL("email"),
        EVENT("event"),
        MESSAGE("msg"),
        REMINDER("reminder"),
        SOCIAL("social"),
        OTHER("other");

        fun toValue(): String {
            return value
        }
    }

    override fun setHideSocialCategories(isChecked: Boolean) {
        sharedPrefs.edit().putBoolean(HIDE_SOCIAL_CATEGORIES, isChecked).apply()
    }

    fun isCategoryEnabled(category: String): Boolean {
        return sharedPrefs.getBoolean(category,  false)
    }

    fun isCategoryDisplayed(category: String): Boolean {
        // True unless hiding is on and the category is social or other; e.g. with hide_social
        // true, "msg" gives true but "other" gives false.
        return !sharedPrefs.getBoolean(HIDE_SOCIAL_CATEGORIES, false) || !(category == Category.SOCIAL.toValue() || category == Category.OTHER.toValue())
    }

    fun setCategory(category: Category, value: Boolean) {
        sharedPrefs.edit().putBoolean(category.toValue(), value).apply()
    }

    /**
     * Writes false for all seven categories, one apply() per entry.
     */
    fun clearAllCategories() {
        for (category in NotificationCategorySettings.Category.values()) {
            setCategory(category, false)
        }
    }

    companion object {
        private const val HIDE_SOCIAL_CATEGORIES = "hide_social"
    }

}
