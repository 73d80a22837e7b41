/*
 * Adapts option-dialog items to BindingAdapter and forwards taps on selectable rows to a listener.
 * create wraps each ListOptionsDialogItem in a ListOptionsDialogItemBinder and passes the binders
 * to the private constructor. Every row uses the same layout, and onBindViewHolder attaches or
 * clears a click listener for each row.
 */
package app.ui.options

import adapter.BindingAdapter
import adapter.BindingViewHolder

import app.databinding.GuidedImageCardBinding

import com.garmin.android.apps.gecko.R
import com.garmin.android.lib.userinterface.ListOptionsDialogItem

import java.lang.ref.WeakReference

/**
 * The selection listener is only held through a weak reference.
 */
class ListOptionsAdapter private constructor(
    aSelectedIntf: ListOptionSelectionListener,
    aItems: MutableList<ListOptionsDialogItemBinder>,
) : BindingAdapter<GuidedImageCardBinding>(
    51,
    *(aItems.toTypedArray()),
) {
    /**
     * Because the reference is weak, taps are ignored once the listener has been collected.
     */
    private val listenerRef: WeakReference<ListOptionSelectionListener> = WeakReference(
        aSelectedIntf,
    )

    override fun onBindViewHolder(
        holder: BindingViewHolder<GuidedImageCardBinding>,
        position: Int,
        payloads: MutableList<Any?>,
    ) {
        super.onBindViewHolder(holder, position, payloads)
        val itemBinder = getViewModels()[position] as? ListOptionsDialogItemBinder
        // The listener is reset on every bind because holders are reused; non-selectable rows get
        // null so a recycled row does not keep an earlier row's handler, and the item id reported
        // is the position at bind time.
        if (itemBinder != null && itemBinder.getSelectable()) {
            holder?.itemView?.setOnClickListener { view ->
                listenerRef.get()?.onItemSelected(
                    aId = itemBinder.getOptionId(),
                    aItemId = position,
                )
            }
        } else {
            holder?.itemView?.setOnClickListener(null)
        }
    }

    override fun getLayoutId(aPosition: Int): Int {
        // All positions share one row layout.
        return R.layout.dialog_service_list_option_item
    }

    companion object {
        private val TAG = ListOptionsAdapter::class.java.simpleName

        /**
         * Wraps items one-to-one in their original order.
         */
        private fun toItems(
            aItems: MutableList<ListOptionsDialogItem>,
        ): MutableList<ListOptionsDialogItemBinder> {
            val binders = mutableListOf<ListOptionsDialogItemBinder>()
            aItems.forEach { item ->
                binders.add(ListOptionsDialogItemBinder(item))
            }
            return binders
        }

        fun create(
            aSelectedIntf: ListOptionSelectionListener,
            aItems: MutableList<ListOptionsDialogItem>,
        ): ListOptionsAdapter {
            return ListOptionsAdapter(
                aSelectedIntf,
                toItems(aItems),
            )
        }
    }
}
