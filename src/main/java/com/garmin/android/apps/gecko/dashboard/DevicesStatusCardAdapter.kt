package com.garmin.android.apps.gecko.dashboard

import app.dashboard.cards.DeviceIdListener
import app.dashboard.cards.StatusCardBinding
import com.garmin.android.apps.app.vm.StatusCardRow
import com.garmin.android.apps.gecko.R
import adapter.BinderRecyclerAdapter
import adapter.BindingViewHolder

/**
 * Recycler view adapter for the rows of the devices status card.
 */
class DevicesStatusCardAdapter private constructor(
    aCallbackIntf: DeviceIdListener,
    aItems: List<StatusCardBinding>
) : BinderRecyclerAdapter((50), *aItems.toTypedArray()) {

    /**
     * The same listener is shared by every row.
     */
    private val callback: DeviceIdListener = aCallbackIntf

    companion object Factory {
        private val TAG = DevicesStatusCardAdapter::class.java.name

        /**
         * Each row gets one binding, in the same order, and an empty list gives an empty adapter.
         */
        private fun wrapRows(aItems: List<StatusCardRow>): List<StatusCardBinding> {

            return aItems.map { row: StatusCardRow ->
                StatusCardBinding(row)
            }
        }

        /**
         * Creates a new instance containing the provided rows, if any.
         * @param aCallbackIntf callback bound to each row.
         * @param aItems status rows shown by the card.
         * @return non-null instance.
         */
        fun create(aCallbackIntf: DeviceIdListener, aItems: List<StatusCardRow>) =
            DevicesStatusCardAdapter(aCallbackIntf, wrapRows(aItems))
    }


    override fun getItemLayoutId(aPosition: Int): Int {
        // Same layout for every row.
        return R.layout.fragment_device_status
    }

    /**
     * This runs on every bind, including payload-only rebinds, so each recycled holder always ends
     * up with this adapter's listener.
     */
    override fun bindItem(aHolder: BindingViewHolder<*>, aPosition: Int, aPayloads: List<Any>) {
        // Superclass binds the item; then the callback is attached to the row.
        super.bindItem(aHolder, aPosition, aPayloads)
        aHolder.binding.setVariable(28, callback)
    }
}
