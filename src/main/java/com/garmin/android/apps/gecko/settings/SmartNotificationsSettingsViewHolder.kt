/*
 * Fills one category row with its label and checkbox state, and routes changes of the checkbox to
 * the callback the adapter supplies.
 */
package com.garmin.android.apps.gecko.settings

import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.garmin.android.apps.gecko.R

class SmartNotificationsSettingsViewHolder (aItemView: View):RecyclerView.ViewHolder(aItemView){

    private var mCategory: String? = null

    fun bind(
        aCategory: String,
        isEnabled: Boolean,
        onCheckChangeListener: (Boolean) -> (Unit)
    ) {
        val itemView = itemView

        // No change?
        if (aCategory == mCategory) return

        itemView.findViewById<TextView>(R.id.categoryItemDisplayNameTextView).text = aCategory

        // Clearing the listener first stops the isChecked assignment below from running a callback
        // left over from an earlier bind of this recycled holder. That callback would write the
        // new state to a different category.
        itemView.findViewById<CheckBox>(R.id.categoryItemNotificationsEnabledCheckBox).setOnCheckedChangeListener(null)
        itemView.findViewById<CheckBox>(R.id.categoryItemNotificationsEnabledCheckBox).isChecked = isEnabled
        itemView.findViewById<CheckBox>(R.id.categoryItemNotificationsEnabledCheckBox).setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
                onCheckChangeListener.invoke(isChecked)
            }
        });

        // Tapping anywhere on the row flips the checkbox, and that change runs the checked-change
        // listener set above. Row taps and checkbox taps therefore end in the same callback.
        itemView.findViewById<ConstraintLayout>(R.id.categoryItemLayout).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Toggle the check box status
                itemView.findViewById<CheckBox>(R.id.categoryItemNotificationsEnabledCheckBox).isChecked = !itemView.findViewById<CheckBox>(R.id.categoryItemNotificationsEnabledCheckBox).isChecked
            }
        })
    }
}
