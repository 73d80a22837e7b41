/*
 * Shows one list row per notification category, in the order of mCategories, by inflating
 * category_list_item for each holder. For each position it reads whether the category is enabled
 * from mSettings and picks the category's display string. It hands both to the holder with a
 * callback that writes any checkbox change back to mSettings through setCategory.
 */
package com.garmin.android.apps.gecko.settings

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garmin.android.apps.gecko.R

class SmartNotificationsSettingsRecyclerAdapter(
    private val mSettings: NotificationCategorySettings,
    private val mCategories: List<NotificationCategorySettings.Category>
):  RecyclerView.Adapter<SmartNotificationsSettingsViewHolder>() {

    override fun onCreateViewHolder(aParent: ViewGroup, viewType: Int): SmartNotificationsSettingsViewHolder {
        val view = LayoutInflater.from(aParent.context)
                .inflate(R.layout.category_list_item, aParent, false)
        return SmartNotificationsSettingsViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mCategories.size
    }

    override fun onBindViewHolder(aHolder: SmartNotificationsSettingsViewHolder, position: Int) {
        val category = mCategories.get(position)
        // The lookup passes category.toValue(), while the write in the callback below passes the
        // enum itself.
        val categoryEnabled = mSettings.isCategoryEnabled(category.toValue())
        // The when is an expression with no else branch, so it must cover every Category value.
        // Adding an enum constant will not compile until it gets a string resource here.
        val theCategoryInt = when (category) {
            NotificationCategorySettings.Category.ALARM -> R.string.smart_notification_category_alarms
            NotificationCategorySettings.Category.EMAIL -> R.string.smart_notification_category_email
            NotificationCategorySettings.Category.EVENT -> R.string.smart_notification_category_events
            NotificationCategorySettings.Category.MESSAGE -> R.string.smart_notification_category_messages
            NotificationCategorySettings.Category.REMINDER -> R.string.smart_notification_category_reminders
            NotificationCategorySettings.Category.SOCIAL -> R.string.smart_notification_category_social
            NotificationCategorySettings.Category.OTHER -> R.string.smart_notification_category_other
        }
        aHolder.bind(aHolder.itemView.context.getString(theCategoryInt), categoryEnabled) {
            mSettings.setCategory(category, it)
        }
    }
}
