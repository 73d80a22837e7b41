/*
 * Shows troubleshooter problems as a list with one button row per problem, and sends the unique ID
 * of a tapped problem to the listener given at construction. Rows are inflated here and filled by
 * the view holder's bind, and update swaps in a whole new list.
 */
package com.garmin.android.apps.gecko.troubleshooter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garmin.android.apps.app.vm.TroubleshooterProblem
import com.garmin.android.apps.gecko.R

/** Recyclerview adapter specifically just for the troubleshooter launcher */
class TroubleshooterLauncherRecyclerAdapter(
        private var mProblemList: List<TroubleshooterProblem>,
        /**
         * Called when an item in the list is clicked on, gives the unique ID of the problem selected.
         */
        private val mOnProblemSelectedListener: (String) -> Unit
) :
        RecyclerView.Adapter<TroubleshooterLauncherItemViewHolder>() {
    override fun onCreateViewHolder(aParent: ViewGroup, viewType: Int): TroubleshooterLauncherItemViewHolder {
        val view = LayoutInflater
                .from(aParent.context)
                .inflate(R.layout.troubleshooter_launcher_item, aParent, false)
        return TroubleshooterLauncherItemViewHolder(view)
    }

    override fun onBindViewHolder(aHolder: TroubleshooterLauncherItemViewHolder, position: Int) {
        // With getOrNull, a position past the end of the list leaves the row unbound instead of
        // throwing.
        mProblemList.getOrNull(position)?.let {
            aHolder.bind(it, mOnProblemSelectedListener)
        }
    }

    override fun getItemCount(): Int = mProblemList.size

    fun update(aProblemList: List<TroubleshooterProblem>) {
        mProblemList = aProblemList
        // Every row is redrawn because the old and new lists are never compared.
        notifyDataSetChanged()
    }
}
