/*
 * Feeds incident-contact rows into a RecyclerView, wrapping each IncidentMessagingContactItemView
 * in an IncidentMessagingContactEditItemBinder and giving every row the same layout. Instances
 * come only from Factory.create because the constructor is private. Binding a row stores the
 * model's id in the row view's tag, reports that id to the listener's onPasswordEntered on click,
 * and paints the row's selection border in the model's selected-view fill color.
 */
package com.garmin.android.apps.gecko.onboarding

import adapter.BinderRecyclerAdapter
import adapter.BindingViewHolder
import android.graphics.drawable.GradientDrawable
import android.view.View
import app.styling.ColorUtils
import com.garmin.android.apps.app.vm.IncidentMessagingContactItemView
import com.garmin.android.apps.gecko.R
import com.garmin.android.apps.gecko.R.id as ViewIds
import com.garmin.android.lib.base.ContextHolder
import java.lang.ref.WeakReference

class IncidentContactAdapter private constructor(
    aCallbackIntf: WifiPasswordListener,
    aItems: List<IncidentMessagingContactEditItemBinder>
) : BinderRecyclerAdapter(
    84,
    *aItems.toTypedArray()
) {
    /**
     * Held weakly, so once the listener has been collected, clicks are ignored rather than keeping
     * it reachable.
     */
    private val callback = WeakReference(aCallbackIntf)
    override fun getItemLayoutId(aPosition: Int): Int =
        R.layout.incident_messaging_contact_edit_item

    override fun onBindViewHolder(
        aHolder: BindingViewHolder<*>,
        aPosition: Int,
aItems: List<Any>
    ) {
        super.onBindViewHolder(aHolder, aPosition, aItems)
        val item = aHolder.itemView
        val model = getItem(aPosition) as IncidentMessagingContactEditItemBinder

        // The tag is rewritten on every bind and read at click time, so a recycled view reports
        // the id of the row it currently shows. The cast on click requires that id to be a String.
        item.tag = model.id

        item.setOnClickListener {
            callback.get()?.onPasswordEntered(item.tag as String)
        }

        val selectedView: View? = item.findViewById(ViewIds.selected_view)
        // The stroke is skipped when the view is absent or its background is not a
        // GradientDrawable. Its width is the dimension in pixels, truncated to an Int.
        val roundSelectedView = selectedView?.background as? GradientDrawable
        // set the border color with the same view style color
        roundSelectedView?.setStroke(
            ContextHolder
                .getContext()
                .applicationContext
                .resources
                .getDimension(R.dimen.settings_row_vertical_padding)
                .toInt(),
            ColorUtils.toArgb(model.androidSelectedView.backgroundFill.colorFill)
        )
    }

    companion object Factory {

        private val CLASS_NAME = IncidentContactAdapter::class.java.name

        /**
         * Creates a new [IncidentContactAdapter].
         *
         * @param aCallbackIntf The callback interface.
         * @param aItems The [IncidentMessagingContactItemView]s to populate the view model.
         * @return The [IncidentContactAdapter].
         */
        fun create(
            aCallbackIntf: WifiPasswordListener,
            aItems: List<IncidentMessagingContactItemView>
        ) = IncidentContactAdapter(aCallbackIntf, aItems.toBinders())

        /**
         * Creates a [List] of [IncidentMessagingContactEditItemBinder]s from a [List] of
         * [IncidentMessagingContactItemView]s.
         *
         * @receiver The [List] of [IncidentMessagingContactItemView]s.
         * @return The [List] of [IncidentMessagingContactEditItemBinder]s.
         */
        private fun List<IncidentMessagingContactItemView>.toBinders() =
            this.map { IncidentMessagingContactEditItemBinder(it) }
    }
}
