package vault

import adapter.BinderRecyclerAdapter
import adapter.BindingViewHolder
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.Button
import app.styling.ColorUtils
import com.garmin.android.apps.app.vm.VaultMediaItem
import com.garmin.android.apps.gecko.R
import com.garmin.android.lib.base.ContextHolder
import java.lang.ref.WeakReference

/*
    Class for the RecyclerView to hold vault media items
 */
class VaultMediaAdapter private constructor(callback: VaultMediaCallback, items: List<VaultMediaItemBinding>) : BinderRecyclerAdapter(206, *items.toTypedArray()) {

    companion object {
        private val TAG = VaultMediaAdapter::class.java.simpleName

        /**
         * The constructor is private; callers pass plain items and get them wrapped in binders.
         */
        internal fun create(callback: VaultMediaCallback, items: List<VaultMediaItem>) : VaultMediaAdapter = VaultMediaAdapter(callback, toBinders(items))

        private fun toBinders(items: List<VaultMediaItem>) = items.map { VaultMediaItemBinding(it) }
    }

    /**
     * callback called on click events on items and subviews in this adapter.
     */
    private val callbackRef = WeakReference(callback)

    /**
     * Binds the click listeners and the selection border to the view of the item at position.
     *
     * @param holder the [BindingViewHolder] for the item at position.
     * @param position The position of the item in the adapter's data set.
     */
    override fun bindItem(holder: BindingViewHolder<*>, position: Int, items: List<Any>) {
        super.bindItem(holder, position, items)
        // Call super, to make sure that the binding method is executed first, then we can bind the additional stuff to the view
        val theItemView = holder.itemView

        val item = getItem(position) as VaultMediaItemBinding
        // The click handlers read this tag back with a String cast, so item ids must be Strings.
        // Rebinding a recycled view replaces the tag, so clicks report the current item.
        theItemView.tag = item.id

        // Listeners are set on each bind and replace those left by the view's previous item.
        theItemView.setOnClickListener { view -> onItemClick(theItemView, view) }
        theItemView.setOnLongClickListener { view -> onItemLongClick(theItemView, view) }

        // Layouts without a Button here simply get no upload listener.
        val uploadBtn = theItemView.findViewById<View>(R.id.upload_now_button) as? Button
        uploadBtn?.setOnClickListener { view -> onUploadClick(theItemView, view) }

        val selectedView = theItemView.findViewById<View>(R.id.selected_view) as? View
        // The border is recoloured only when the background is a GradientDrawable; the dimension
        // is in pixels and is truncated, e.g. 2.75 becomes 2.
        val border = selectedView?.background as? GradientDrawable
        border?.setStroke(
                ContextHolder.getContext().applicationContext.resources.getDimension(R.dimen.item_spacing).toInt(),
                ColorUtils.toArgb(item.selectedView.borderColor))

    }

    /**
     * Every item uses the vault gallery media item layout.
     *
     * @param position position of the item to be displayed
     * @return the layout of the item
     */
    override fun getItemLayoutId(position: Int): Int {
        return R.layout.vault_gallery_media_item
    }

    fun setItems(items: List<VaultMediaItem>) {
        // Replaces the whole item array.
        super.replaceItems(*toBinders(items).toTypedArray())
    }

    /**
     * Called when a view created by this adapter has been clicked.
     * @param theItemView the item view, tagged with the item's id
     */
    private fun onItemClick(theItemView: View, view: View) {
        // This is a weak reference: once the callback is collected, clicks do nothing.
        callbackRef.get()?.let {
            val device = theItemView.tag as String
            it.onItemClick(device)
        }
    }
    /**
     * Called when a view created by this adapter has been long-clicked.
     * @param theItemView the item view, tagged with the item's id
     *
     * @return always true
     */
    private fun onItemLongClick(theItemView: View, view: View) : Boolean{
        callbackRef.get()?.let {
            val device = theItemView.tag as String
            it.onItemLongClick(device)
        }
        // Returning true consumes the long click, so no ordinary click follows it.
        return true
    }

    /**
     * Called when the upload button of an item has been clicked.
     * @param theItemView the item view, tagged with the item's id
     * @param view View
     */
    private fun onUploadClick(theItemView: View, view: View) {
        callbackRef.get()?.let {
            val device = theItemView.tag as String
            it.onUploadClick(device)
        }
    }

}
