/*
 * Shows Wi-Fi networks as data-bound button rows and reports taps by network name. Each
 * WifiNetwork is wrapped in a WifiNetworkViewState, both when the adapter is built through create
 * and when the list is replaced through setNetworks. While a row is bound, the name label's text
 * is stored as the row's view tag and the row's background and divider are wired to the item's
 * coordinator. A tap reads that tag back and passes it to the weakly held WifiItemClickListener.
 */
package com.garmin.android.apps.gecko.onboarding

import android.view.View
import app.databinding.ButtonPanelBinding2
import com.garmin.android.apps.app.vm.WifiNetwork
import com.garmin.android.apps.gecko.R
import com.garmin.android.lib.userinterface.widget.ButtonBinder
import com.garmin.android.lib.userinterface.widget.ButtonViewComponent
import com.garmin.android.lib.userinterface.widget.ConstraintLayoutButtonCoordinator
import adapter.BindingAdapter
import adapter.BindingViewHolder
import java.lang.ref.WeakReference

/**
 * The constructor is private, so instances come only from create, which wraps the raw networks
 * first.
 */
class WifiConnectionsListAdapter private constructor(
    aCallbackIntf: WifiItemClickListener?,
    items: List<WifiNetworkViewState>
) : BindingAdapter<ButtonPanelBinding2>(223, *items.toTypedArray()) {

    /**
     * Contains the log tag
     */
    companion object {
        private val TAG = WifiConnectionsListAdapter::class.java.name

        /**
         * Keeps the input order and presizes the list to it. An empty input gives an empty list;
         * three networks give three wrappers in the same order.
         */
        private fun toItemViewStates(
            aItems: List<WifiNetwork>
        ): List<WifiNetworkViewState> {

            val wrappers: MutableList<WifiNetworkViewState> =
                ArrayList(aItems.size)
            for (item in aItems) {
                wrappers.add(WifiNetworkViewState(item))
            }
            return wrappers
        }

        /**
         * Factory method for this class.
         *
         * @param aItems the data that will populate the list adapter
         */
        fun create(
            aCallbackIntf: WifiItemClickListener,
            aItems: List<WifiNetwork>
        ):
            WifiConnectionsListAdapter {

            val wrappers = toItemViewStates(aItems)
            return WifiConnectionsListAdapter(aCallbackIntf, wrappers)
        }
    }

    /**
     * A weak reference lets the listener be collected while the adapter lives on; after that, taps
     * are ignored.
     */
    private val callbackRef: WeakReference<WifiItemClickListener?>

    /**
     * Sets the listener for this wifi item click callback
     *
     * @param aCallbackIntf the listener for this callback
     */
    init {
        callbackRef = WeakReference(aCallbackIntf)
    }

    /**
     * Only a String tag is forwarded. A row whose name label or label text was null gets a null
     * tag when bound, so taps on it are dropped.
     */
    private fun onItemClicked(itemView: View, view: View) {
        val tag = itemView.tag
        if (tag is String) {
            val callbackIntf = callbackRef.get()
            callbackIntf?.onItemClick(tag)
        }
    }

    /**
     * {@inheritDoc}
     */
    override fun getLayoutId(aPosition: Int): Int = R.layout.wifi_connections_list_item

    override fun onBindViewHolder(
        aHolder: BindingViewHolder<ButtonPanelBinding2>,
        i: Int,
        list: MutableList<Any>
    ) {
        super.onBindViewHolder(aHolder, i, list)

        val itemView: View = aHolder.itemView
        val item = getViewModels()[i]
        if (item is WifiNetworkViewState) {
            itemView.tag = item.networkName?.text
            val coordinator: ConstraintLayoutButtonCoordinator =
                itemView.findViewById(R.id.coordinator) as ConstraintLayoutButtonCoordinator

            val background: ButtonViewComponent =
                itemView.findViewById(R.id.background_view_component) as ButtonViewComponent

            val divider: ButtonViewComponent =
                itemView.findViewById(R.id.wifi_item_divider) as ButtonViewComponent

            // Both components are cleared first because a recycled row may still hold a previous
            // item's models. If the item has no coordinator, they stay cleared.
            background.setModel(null)
            divider.setModel(null)

            item.coordinator?.let { pCoordinator ->
                val widget = ButtonBinder(coordinator, pCoordinator)
                widget.bindView(background, item.background)
                widget.bindView(divider, item.divider)
            }
        }
        // A fresh listener is set on every bind; it captures itemView so the tag is read at tap
        // time.
        itemView.setOnClickListener { view: View ->
            onItemClicked(
                itemView,
                view
            )
        }
    }

    /**
     * Replaces all rows at once with new wrappers, using the same conversion as create.
     */
    fun setNetworks(aItems: List<WifiNetwork>) {
        super.setViewModels(*toItemViewStates(aItems).toTypedArray())
    }
}
