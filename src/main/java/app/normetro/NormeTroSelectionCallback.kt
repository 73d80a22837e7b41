package app.normetro

import com.garmin.android.apps.app.hsvm.NormeTroSelectionInfo

/**
 * Callback to notify when an item is selected or clicked.
 */
interface NormeTroSelectionCallback {
    /** Notify when item is selected or clicked in the recyclerview.
     * @param toInfo info of the selected row.
     */
    fun onNormeTroSelected(toInfo: NormeTroSelectionInfo?)
}
