/*
 * Fills one route row with its name and checkbox state. It wires both the checkbox and a tap
 * anywhere on the row to the given callback.
 */
package com.garmin.android.apps.gecko.settings

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.garmin.android.apps.gecko.R

class AudioOutputViewHolder(aItemView: View) : RecyclerView.ViewHolder(aItemView) {
    fun bind(
        aRouteName: String,
        aIsEnabled: Boolean,
        onCheckChangeListener: (Boolean) -> Unit
    ) {
        itemView.apply {
            findViewById<TextView>(R.id.routeItemDisplayNameTextView).text = aRouteName
            // Temporarily remove the listener so as not to erroneously trigger it.
            findViewById<CheckBox>(R.id.routeItemEnabledCheckBox).setOnCheckedChangeListener(null)
            findViewById<CheckBox>(R.id.routeItemEnabledCheckBox).isChecked = aIsEnabled
            findViewById<CheckBox>(R.id.routeItemEnabledCheckBox).setOnCheckedChangeListener { _, isChecked ->
                onCheckChangeListener(isChecked)
            }

            // Tapping the row flips the checkbox, which fires the checked listener set above, so
            // both paths report the new state the same way.
            findViewById<ConstraintLayout>(R.id.routeItemLayout).setOnClickListener {
                findViewById<CheckBox>(R.id.routeItemEnabledCheckBox).isChecked =
                    !findViewById<CheckBox>(R.id.routeItemEnabledCheckBox).isChecked
            }
        }
    }
}
