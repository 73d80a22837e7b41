/*
 * Shows things-to-try items in a RecyclerView through BinderRecyclerAdapter, wrapping each
 * ThingsToTryItemViewState in a ThingsToTryItemBinder. Each bound row reports taps by its adapter
 * position to a weakly held IntValueListener. setItems swaps in a new list.
 */
package com.garmin.android.apps.gecko.dashboard

import adapter.BinderRecyclerAdapter
import adapter.BindingViewHolder
import app.dashboard.cards.IntValueListener
import com.garmin.android.apps.app.vm.ThingsToTryItemViewState
import com.garmin.android.apps.gecko.R
import java.lang.ref.WeakReference

class ThingsToTryCardAdapter private constructor(
    aCallbackIntf: IntValueListener,
    aItems: List<ThingsToTryItemBinder>,
) : BinderRecyclerAdapter(131, *aItems.toTypedArray()) {

    /**
     * Weak, so the adapter does not keep the listener alive; taps after the listener is collected
     * are ignored.
     */
    private val callbackRef: WeakReference<IntValueListener> = WeakReference(aCallbackIntf)

    override fun bindItem(aHolder: BindingViewHolder<*>, aPosition: Int, aPayloads: MutableList<Any>?) {
        super.bindItem(aHolder, aPosition, aPayloads)
        // Tag and click listener are reset on every bind, so a recycled row reports its new
        // position. For example, a view first bound at 0 and rebound at 3 sends 3.
        aHolder.itemView.apply {
            tag = aPosition
            // Propagates the click with the bound position to the inner [callbackRef]
            setOnClickListener { callbackRef.get()?.accept(aPosition) }
        }
    }

    override fun getItemLayoutId(aPosition: Int): Int {
        return R.layout.things_to_try_item
    }

    /**
     * Update the items.
     */
    fun setItems(aItems: List<ThingsToTryItemViewState>) {
        val items = wrapItems(items = aItems)
        // The whole list is swapped, so positions sent to the listener afterwards index into the
        // new items.
        super.replaceItems(*items.toTypedArray())
    }

    companion object {
        private val TAG = ThingsToTryCardAdapter::class.java.name

        private fun wrapItems(items: List<ThingsToTryItemViewState>): List<ThingsToTryItemBinder> {
            return items.map { ThingsToTryItemBinder(it) }
        }

        /**
         * Use this to create instances of [ThingsToTryCardAdapter].
         */
        fun create(aCallbackIntf: IntValueListener, aItems: List<ThingsToTryItemViewState>): ThingsToTryCardAdapter = ThingsToTryCardAdapter(aCallbackIntf, wrapItems(items = aItems))
    }
}
