/*
 * Fills a RecyclerView with one row per tour entry, all inflated from the same row layout, and
 * reports the entry of a tapped row to the callback. getItemViewType returns that layout id, and
 * onCreateViewHolder inflates it directly.
 */
package app.normetro

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garmin.android.apps.app.hsvm.NormeTroSelectionInfo
import com.garmin.android.apps.gecko.R

/**
 * Adapter used to map product tour information into each row.
 *
 * @param aDataSet items to show, one per row
 * @param aNormeTroSelectionInfoNormeTroSelectionCallbackIntf to be notified of row clicks
 */
class NormeTroSelectionAdapter(
    aDataSet: List<NormeTroSelectionInfo>,
    aNormeTroSelectionInfoNormeTroSelectionCallbackIntf: NormeTroSelectionCallback
) : RecyclerView.Adapter<NormeTroRowViewHolder>() {

    /**
     * Row count and lookups read this list as given, so it must not change without the adapter
     * being notified.
     */
    private val dataSet = aDataSet
    private val callback = aNormeTroSelectionInfoNormeTroSelectionCallbackIntf

    override fun getItemViewType(aPosition: Int): Int {
        return R.layout.product_tour_selection_row_item
    }

    override fun getItemCount(): Int {
        return dataSet.count()
    }

    /**
     * aViewType is the layout id from getItemViewType, not an index.
     */
    override fun onCreateViewHolder(aParent: ViewGroup, aViewType: Int): NormeTroRowViewHolder {
        val theView = LayoutInflater.from(aParent.context).inflate(
            aViewType, aParent, false
        )
        return NormeTroRowViewHolder(theView)
    }

    override fun onBindViewHolder(
        aHolder: NormeTroRowViewHolder,
        position: Int
    ) {
        aHolder.bind(dataSet[position])
        // The listener is set again on each bind, because a recycled holder would otherwise keep
        // the listener of the row it showed before.
        aHolder.rowLayout.setOnClickListener {
            callback.onNormeTroSelected(dataSet[position])
        }
    }
}
