/*
 * Shows one checkbox row per AudioRoute and turns a checked box into a selection request that
 * carries that route's id. The update method swaps in the whole new list.
 */
package com.garmin.android.apps.gecko.settings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garmin.android.apps.app.spk.AudioRoute
import com.garmin.android.apps.gecko.R

class AudioOutputRecyclerAdapter(
    private var mRoutes: List<AudioRoute>,
    internal val mOnAudioOutputSelectedListener: (String) -> Unit
) : RecyclerView.Adapter<AudioOutputViewHolder>() {

    override fun onCreateViewHolder(aParent: ViewGroup, viewType: Int): AudioOutputViewHolder {
        val itemView = LayoutInflater.from(aParent.context)
            .inflate(R.layout.route_list_item, aParent, false)

        return AudioOutputViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return mRoutes.size
    }

    override fun onBindViewHolder(aHolder: AudioOutputViewHolder, position: Int) {
        val route = mRoutes.getOrNull(position)

        route?.let {
            val name = it.name
            aHolder.bind(name, it.isSelected) { enabled ->
                if (enabled) {
                    mOnAudioOutputSelectedListener(it.id)
                    // Rebinding every row resets each box to its route's isSelected from the
                    // current list, until update delivers the new selection.
                    this.notifyDataSetChanged()
                }
            }
        }
    }

    fun update(aRoutes: List<AudioRoute>) {
        mRoutes = aRoutes
        this.notifyDataSetChanged()
    }
}
