/*
 * Shows each smart-notification category as a row with a localized label and a switch state read
 * from SmartNotificationSettings, and writes the setting back when the row is toggled.
 * RecyclerView creates holders from the inflated item binding, then binds them by position against
 * the fixed category list.
 */
package com.garmin.android.apps.gecko.settings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garmin.android.apps.gecko.R
import app.databinding.CategoryListItemBinding
import app.settings.CategoryViewHolder

class NotificationCategoryAdapter(
    private val mSettings: SmartNotificationSettings,
    private val mCategories: List<SmartNotificationSettings.Category>,
) : RecyclerView.Adapter<CategoryViewHolder>() {

    override fun onCreateViewHolder(aParent: ViewGroup, aViewType: Int): CategoryViewHolder {
        // Passing false for attachToRoot lets RecyclerView attach the row itself, while the parent
        // still supplies layout params.
        val binding = CategoryListItemBinding.inflate(LayoutInflater.from(aParent.context), aParent, false)
        return CategoryViewHolder(binding)
    }

    override fun onBindViewHolder(aHolder: CategoryViewHolder, position: Int) {
        // The position indexes straight into mCategories, so the list must not change while the
        // adapter is attached, since the item count is read from its size.
        val item = mCategories[position]
        val checked = mSettings.isCategoryEnabled(item.key)
        // The when is used as an expression over the enum, so it must cover every category; adding
        // a new category without a label here stops compilation.
        val stringId = when (item) {
            SmartNotificationSettings.Category.ALARM -> R.string.smart_notification_category_alarms
            SmartNotificationSettings.Category.EMAIL -> R.string.smart_notification_category_email
            SmartNotificationSettings.Category.EVENT -> R.string.smart_notification_category_events
            SmartNotificationSettings.Category.MESSAGE -> R.string.smart_notification_category_messages
            SmartNotificationSettings.Category.REMINDER -> R.string.smart_notification_category_reminders
            SmartNotificationSettings.Category.SOCIAL -> R.string.smart_notification_category_social
            SmartNotificationSettings.Category.OTHER -> R.string.smart_notification_category_other
        }
        // The lambda captures this row's category, so a toggle saves at once to settings for that
        // category. The state is read through item.key but written through the enum value itself.
        aHolder.bind(position, aHolder.itemView.context.getString(stringId), checked) { isChecked ->
            mSettings.setCategoryEnabled(item, isChecked)
        }
    }

    override fun getItemCount(): Int = mCategories.size
}
