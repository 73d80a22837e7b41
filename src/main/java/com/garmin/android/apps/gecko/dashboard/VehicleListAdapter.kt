/*
 * Lists vehicles in a RecyclerView through BindingAdapter, with one VehicleCardPresenter per
 * vehicle id. On bind, each card's inner RecyclerView gets that presenter's status card adapter.
 * The card's five capability slots are then bound with the weakly held lifecycle owner.
 * setVehicleIds rebuilds every presenter from a new id list.
 */
package com.garmin.android.apps.gecko.dashboard

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.BindingAdapter
import adapter.BindingViewHolder
import app.databinding.DashboardFragmentBinding
import com.garmin.android.apps.gecko.R
import java.lang.ref.WeakReference

class VehicleListAdapter private constructor(aItems: List<VehicleCardPresenter>, aLifecycleOwner: LifecycleOwner?) : BindingAdapter<DashboardFragmentBinding>(207, *aItems.toTypedArray()) {

    /**
     * Nullable and weak: if the owner is null or collected, null goes both to the binding's
     * lifecycleOwner and to bindCapabilityButtons.
     */
    private val lifecycleOwnerRef: WeakReference<LifecycleOwner?> = WeakReference(aLifecycleOwner)

    override fun onBindViewHolder(aHolder: BindingViewHolder<DashboardFragmentBinding>, aPosition: Int, aPayloads: MutableList<Any>) {
        super.onBindViewHolder(aHolder, aPosition, aPayloads)
        // The cast holds because only wrapItems fills the list, and it makes VehicleCardPresenter
        // objects.
        val item = getViewModels()[aPosition] as VehicleCardPresenter
        aHolder?.binding?.recyclerView?.layoutManager = LinearLayoutManager(aHolder?.binding?.recyclerView?.context)
        aHolder?.binding?.recyclerView?.adapter = item.statusCardAdapter
        aHolder?.binding?.lifecycleOwner = lifecycleOwnerRef.get()
        // The slots are passed as first, third, footer, second, fourth; the parameter order of
        // bindCapabilityButtons decides which slot gets which button.
        item.bindCapabilityButtons(
            lifecycleOwnerRef.get(),
            aHolder?.binding?.firstItem,
            aHolder?.binding?.thirdItem,
            aHolder?.binding?.footerItem,
            aHolder?.binding?.secondItem,
            aHolder?.binding?.fourthItem
        )
    }

    override fun getLayoutId(aPosition: Int): Int {
        return R.layout.vehicle_card
    }

    /**
     * Update the items.
     */
    fun setVehicleIds(aItems: List<String>) {
        val items = wrapItems(aItems = aItems)
        // New presenters are made for every id, including ids already shown, so state held in the
        // old presenters is not carried over.
        super.setViewModels(*items.toTypedArray())
    }

    companion object Factory {
        private val TAG = VehicleListAdapter::class.java.simpleName

        private fun wrapItems(aItems: List<String>): List<VehicleCardPresenter> = aItems.map { VehicleCardPresenter(it) }

        /**
         * Use this to create instances of [VehicleListAdapter].
         */
        fun create(aIds: List<String>, aLifecycleOwner: LifecycleOwner?): VehicleListAdapter = VehicleListAdapter(wrapItems(aIds), aLifecycleOwner)
    }
}
