/*
 * Lists status cards in a RecyclerView through BindingAdapter, wrapping each StatusCardViewState
 * in a StatusCardBindings. On bind, a card's optional top and bottom row lists each get their own
 * nested DevicesStatusCardAdapter, and all of them share one DeviceIdListener. The
 * PermissionCardCallbacks are then set on the card's binding. Instances come only from
 * Factory.create, and setStatusCards replaces the whole card list.
 */
package com.garmin.android.apps.gecko.dashboard

import androidx.recyclerview.widget.LinearLayoutManager
import adapter.BindingAdapter
import adapter.BindingViewHolder
import app.dashboard.cards.DeviceIdListener
import app.dashboard.cards.PermissionCardCallbacks
import app.dashboard.cards.StatusCardBindings
import app.databinding.DevicesScreenBinding
import com.garmin.android.apps.app.vm.StatusCardViewState
import com.garmin.android.apps.gecko.R

class StatusCardAdapter private constructor(
    private val callback: PermissionCardCallbacks,
    private val deviceStatusCardCallback: DeviceIdListener,
    items: List<StatusCardBindings>,
) : BindingAdapter<DevicesScreenBinding>(181, *items.toTypedArray()) {

    override fun onBindViewHolder(aHolder: BindingViewHolder<DevicesScreenBinding>, aPosition: Int, aPayloads: MutableList<Any>) {
        super.onBindViewHolder(aHolder, aPosition, aPayloads)
        // The cast holds because the constructor and setStatusCards only ever store
        // StatusCardBindings.
        val item = getViewModels()[aPosition] as StatusCardBindings
        item.topRows?.let { list ->
            aHolder.binding.settingsList.let {
                // A fresh layout manager and nested adapter are built on every bind, so a recycled
                // holder shows the rows of the card now at this position.
                it.layoutManager = LinearLayoutManager(it.context)
                it.adapter = DevicesStatusCardAdapter.Factory.create(deviceStatusCardCallback, list)
            }
        }
        item.bottomRows?.let { list ->
            aHolder.binding.deviceList.let {
                it.layoutManager = LinearLayoutManager(it.context)
                it.adapter = DevicesStatusCardAdapter.Factory.create(deviceStatusCardCallback, list)
            }
        }
        // Set on every bind, after the nested lists, so a recycled holder always carries this
        // adapter's callback.
        aHolder.binding.setVariable(28, callback)
    }

    override fun getLayoutId(aPosition: Int): Int = R.layout.fragment_status_card

    fun setStatusCards(aItems: List<StatusCardViewState>) {
        val list = wrapItems(items = aItems)
        // All previous wrappers are dropped and every state is wrapped anew.
        super.setViewModels(*list.toTypedArray())
    }

    companion object Factory {
        private val TAG = StatusCardAdapter::class.java.name

        private fun wrapItems(items: List<StatusCardViewState>): List<StatusCardBindings> = items.map { StatusCardBindings(it) }

        /**
         * Use this to create instances of [StatusCardAdapter].
         */
        fun create(aCallbackIntf: PermissionCardCallbacks, aDeviceStatusCardCallback: DeviceIdListener, aItems: List<StatusCardViewState>): StatusCardAdapter = StatusCardAdapter(callback = aCallbackIntf, deviceStatusCardCallback = aDeviceStatusCardCallback, items = wrapItems(aItems))
    }
}
