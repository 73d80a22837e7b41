/*
 * Turns a list of FriendlyNameOption into FriendlyNameOptionBinder rows for BinderRecyclerAdapter,
 * and every row uses the same layout. When a row is bound, the adapter attaches a click listener
 * to it. On a click, that listener unwraps the option at the row's position and passes it to the
 * callback. The callback is held through a WeakReference, so the adapter does not keep it
 * reachable, and clicks do nothing once it has been collected. replaceItems and addItem wrap raw
 * options the same way before handing them to the base class.
 */
package com.garmin.android.apps.gecko.onboarding

import android.view.View
import com.garmin.android.apps.app.vm.FriendlyNameOption
import com.garmin.android.apps.gecko.R
import adapter.BinderRecyclerAdapter
import adapter.BindingViewHolder
import java.lang.ref.WeakReference

class FriendlyNameOptionsAdapter private constructor(intf: FriendlyNameOptionsCallbackIntf, list: List<FriendlyNameOptionBinder>)
    : BinderRecyclerAdapter(65, *list.toTypedArray()) {
    /**
     * Declared var so registerCallback can swap in a new weak reference without rebuilding the
     * adapter.
     */
    private var mCallbackIntf : WeakReference<FriendlyNameOptionsCallbackIntf> = WeakReference(intf)

    companion object {
        private val TAG = FriendlyNameOptionBinder::class.java.name

        fun newInstance(aCallbackIntf : FriendlyNameOptionsCallbackIntf, aItems : List<FriendlyNameOption>) : FriendlyNameOptionsAdapter {
            return FriendlyNameOptionsAdapter(aCallbackIntf, getWrappedFriendlyNameOptionsItems(aItems))
        }

        // Keeps input order, one binder per option; an empty list yields an empty result.
        private fun getWrappedFriendlyNameOptionsItems(list : List<FriendlyNameOption>) : List<FriendlyNameOptionBinder> {
            val wrappedList = ArrayList<FriendlyNameOptionBinder>(list.size)

            for ( item in list ) {
                wrappedList.add(FriendlyNameOptionBinder(item as FriendlyNameOption))
            }

            return wrappedList
        }
    }

    override fun bindItem(aHolder: BindingViewHolder<*>, aPosition: Int, payloads: MutableList<Any?>?) {
        super.bindItem(aHolder, aPosition, payloads)

        val itemView = aHolder.itemView
        itemView.tag = aPosition

        itemView.setOnClickListener {
            val callbackIntf = mCallbackIntf.get()

            callbackIntf?.let {
                // The item is looked up when the click happens, using the position captured at
                // bind time.
                val friendlyNameOption = (getItem(aPosition) as FriendlyNameOptionBinder).nativeItem()
                callbackIntf.itemPressed(friendlyNameOption)
            }
        }

    }

    fun replaceItems(aItems : List<FriendlyNameOption>) {
        val itemArray = getWrappedFriendlyNameOptionsItems(aItems).toTypedArray()
        super.replaceItems(*itemArray)
    }

    /**
     * Any item that is not a FriendlyNameOption is dropped without being added.
     */
    override fun addItem(index: Int, aItem: Any) {
        if (aItem is FriendlyNameOption) {
            super.addItem(index, FriendlyNameOptionBinder(aItem))
        }
    }

    fun registerCallback(aCallbackIntf : FriendlyNameOptionsCallbackIntf) {
        mCallbackIntf = WeakReference(aCallbackIntf)
    }

    /**
     * Ignores position, since every row shares one layout.
     */
    override fun getItemLayoutId(position: Int): Int {
        return R.layout.friendly_name_option_item
    }

}
