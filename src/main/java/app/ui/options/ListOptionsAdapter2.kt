/*
 * Turns a list of ListOptionItem values into RecyclerView rows of the options dialog. create wraps
 * each item in a ListOptionItemBinder and passes the wrappers to BindingAdapter. On each bind,
 * both the row and its radio button report clicks to one ListOptionCallback, giving the position
 * of the bound row.
 */
package app.ui.options

import adapter.BindingAdapter
import adapter.BindingViewHolder
import app.databinding.RadioButtonBinding
import com.garmin.android.apps.gecko.R
import com.garmin.android.lib.userinterface.ListOptionItem
import java.lang.ref.WeakReference

/**
 * Shows a list of options used for options panel. Translates received items to
 * individual renderable option item
 *
 */

class ListOptionsAdapter2 private constructor(aCallback: ListOptionCallback, aItems: List<ListOptionItemBinder>) :
    BindingAdapter<RadioButtonBinding>(115, *aItems.toTypedArray()) {
    companion object {
        private val TAG: String = ListOptionsAdapter2::class.java.simpleName

        /**
         * Keeps the input order, so adapter position n shows aItems[n]. An empty list gives an
         * adapter with no items.
         */
        private fun toBinders(aItems: List<ListOptionItem>): List<ListOptionItemBinder> =
            ArrayList<ListOptionItemBinder>().apply {
                aItems.forEach {
                    add(ListOptionItemBinder(it))
                }
            }

        fun create(aCalback: ListOptionCallback, aItems: List<ListOptionItem>) : ListOptionsAdapter2 =
            ListOptionsAdapter2(aCalback, toBinders(aItems))
    }
    
    /**
     * The reference is weak, so the caller must keep the callback alive elsewhere. Once it is
     * collected, clicks are silently ignored.
     */
    private val callbackRef = WeakReference<ListOptionCallback>(aCallback)

    //<editor-fold desc="ADAPTER">
    override fun onBindViewHolder(
        aHolder: BindingViewHolder<RadioButtonBinding>,
        aPos: Int,
        aPayloads: List<Any>) {
        super.onBindViewHolder(aHolder, aPos, aPayloads)

        // Both the row and the button get a listener, so a tap on either reports the click. aPos
        // is captured when the row is bound.
        aHolder?.itemView?.setOnClickListener{
            callbackRef.get()?.onItemClicked(aPos)
        }
        // Hook up the click callback
        aHolder?.binding?.fb01RadioButton?.setOnClickListener{
            callbackRef.get()?.onItemClicked(aPos)
        }
    }

    override fun getLayoutId(aPos: Int): Int = R.layout.options_list_dialog_item
    //</editor-fold>
}
