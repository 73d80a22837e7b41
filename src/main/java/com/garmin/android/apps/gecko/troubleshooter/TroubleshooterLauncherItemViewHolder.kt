/*
 * Fills one launcher row by putting a problem's description on the row's button, and makes a tap
 * pass that problem's unique ID to the given callback.
 */
package com.garmin.android.apps.gecko.troubleshooter

import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.garmin.android.apps.app.vm.TroubleshooterProblem
import com.garmin.android.apps.gecko.R
import com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters.setTextButton

class TroubleshooterLauncherItemViewHolder(private val mItemView: View) : RecyclerView.ViewHolder(mItemView) {

    /** Assign the specified problem into the row that this View Holder represents */
    fun bind(aTroubleshooterProblem: TroubleshooterProblem, aClickListener: (uniqueId: String) -> Unit) {
        setTextButton(
                mItemView.findViewById<Button>(R.id.itemButton),
                aTroubleshooterProblem.problemDescription
        )
        // The listener is replaced on every bind, so a recycled row reports only the problem it
        // was last bound to.
        mItemView.findViewById<Button>(R.id.itemButton).setOnClickListener {
            aClickListener(aTroubleshooterProblem.uniqueId)
        }
    }
}
