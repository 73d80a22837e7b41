/*
 * Builds a recycler adapter for incident messaging contact rows: create wraps each contact view in
 * an IncidentMessagingContactItem and hands the items to BinderRecyclerAdapter. When a row is
 * bound, the base class binds the item first, and then the row listener is set as a second binding
 * variable on the same row.
 */
package com.garmin.android.apps.gecko.onboarding

import adapter.BinderRecyclerAdapter
import adapter.BindingViewHolder
import com.garmin.android.apps.app.vm.IncidentMessagingContactView
import com.garmin.android.apps.gecko.R
import com.garmin.android.lib.base.system.SystemLog
import java.lang.ref.WeakReference

class IncidentMessagingContactAdapter private constructor(
    aCallbackIntf: ContactRowListener,
    aItems: List<IncidentMessagingContactItem>
) : BinderRecyclerAdapter(
    // Binding variable id of each item's view model
    83, *aItems.toTypedArray()
) {
    /**
     * Held weakly so the adapter does not keep the listener alive. Once the listener is collected,
     * rows still bind their item but get no listener, and a warning is logged.
     */
    private val mCallbackIntf: WeakReference<ContactRowListener> = WeakReference(aCallbackIntf)

    override fun bindItem(
        aHolder: BindingViewHolder<*>, aPosition: Int,
        aItems: List<Any?>
    ) {
        // The base class binds the item's view model first, and the listener is then set on the
        // same binding.
        super.bindItem(aHolder, aPosition, aItems)
        mCallbackIntf.get()?.also { callback ->
            // Binding variable id of the row listener
            aHolder.binding.setVariable(
                28,
                callback
            )
        } ?: SystemLog.warn(CLASS_NAME, "mCallbackIntf is null")
    }

    override fun getItemLayoutId(aPosition: Int): Int {
        return R.layout.incident_messaging_contact
    }

    companion object {
        private fun toAdapterItems(aItems: List<IncidentMessagingContactView>): List<IncidentMessagingContactItem> {
            return aItems.map { IncidentMessagingContactItem(it) }
        }

        fun create(aCallbackIntf: ContactRowListener, aItems: List<IncidentMessagingContactView>): IncidentMessagingContactAdapter {
            return IncidentMessagingContactAdapter(aCallbackIntf, toAdapterItems(aItems))
        }

        /** A tag used for logging.  */
        private val CLASS_NAME = IncidentMessagingContactAdapter::class.java.name
    }
}
