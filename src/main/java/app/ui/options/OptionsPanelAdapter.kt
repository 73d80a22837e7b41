/*
 * Displays the options panel as a RecyclerView of OptionsPanelItem rows, each wrapped in an
 * OptionsPanelItemBinder. On bind, the item's id is stored in the row's view tag. A click reads
 * that tag back and sends the id to a weakly held OptionsPanelCallback. setItems rebuilds the
 * binders when the panel's items change.
 */
package app.ui.options

import adapter.BindingAdapter
import adapter.BindingViewHolder
import app.databinding.GuidelineTextBinding
import com.garmin.android.apps.gecko.R
import com.garmin.android.lib.userinterface.OptionsPanelItem
import java.lang.ref.WeakReference

/**
 * Shows the options panel
 *
 */

class OptionsPanelAdapter private constructor(
    aCallbackIntf: OptionsPanelCallback,
    aItems: List<OptionsPanelItemBinder>) :
    BindingAdapter<GuidelineTextBinding>(116, *aItems.toTypedArray()) {
    companion object {
        private val TAG: String = OptionsPanelAdapter::class.java.simpleName

        private fun toBinders(aItems: List<OptionsPanelItem>): List<OptionsPanelItemBinder> =
            ArrayList<OptionsPanelItemBinder>().apply {
                aItems.forEach {
                    add(OptionsPanelItemBinder(it))
                }
            }
        fun create(aCallbackIntf: OptionsPanelCallback, aItems: List<OptionsPanelItem>) : OptionsPanelAdapter =
            OptionsPanelAdapter(aCallbackIntf, toBinders(aItems))
    }

    /**
     * Held weakly, so clicks are ignored once the caller lets the callback go.
     */
    private val callbackRef = WeakReference<OptionsPanelCallback>(aCallbackIntf)

    //<editor-fold desc="ADAPTER">
    override fun onBindViewHolder(aHolder: BindingViewHolder<GuidelineTextBinding>, aPos: Int, aPayloads: List<Any>) {
        super.onBindViewHolder(aHolder, aPos, aPayloads)
        aHolder?.itemView?.also {
            // Set on every bind, so a recycled row reports the id of the item it shows now, not
            // the first one.
            it.tag = (getViewModels()[aPos] as OptionsPanelItemBinder).id
        }

        // On click, notify the state change
        aHolder?.itemView?.setOnClickListener {
            callbackRef.get()?.onOptionSelected(it.tag as String)
        }
    }

    override fun getLayoutId(aPos: Int): Int = R.layout.options_list_item
    //</editor-fold>

    //<editor-fold desc="PUBLIC">
    /** Processes the item list changes */
    fun setItems(aItems: List<OptionsPanelItem>) {
        // Wraps the new items in the same way as create. Positions then follow the new list order.
        setViewModels(*toBinders(aItems).toTypedArray())
    }
    //</editor-fold>
}
