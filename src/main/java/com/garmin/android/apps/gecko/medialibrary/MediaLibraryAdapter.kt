package com.garmin.android.apps.gecko.medialibrary

import android.view.View
import com.garmin.android.apps.app.vm.MediaLibraryFootageItem
import com.garmin.android.apps.gecko.R
import adapter.BinderRecyclerAdapter
import adapter.BindingViewHolder
import java.lang.ref.WeakReference

/**
 * Media library RecyclerView adapter class.
 *
 * This class implements Recyclerview adapter for media collection items (meta data).
 */

class MediaLibraryAdapter private constructor(aCallbackIntf: MediaItemActionCallbackIntf, aItems: List<MediaLibraryFootageItemBinder>)
    : BinderRecyclerAdapter(112, *aItems.toTypedArray()) {

    // region Properties

    /**
     * Collection interface view callbacks.
     */
    private val callbackRef: WeakReference<MediaItemActionCallbackIntf> = WeakReference(aCallbackIntf)

    /**
     * One listener for every row; it reads the item id from the view's tag when the event fires.
     */
    private val attachListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(aView: View)
        {
            callbackRef.get()?.onItemEnteredView(aView.tag as String)
        }

        override fun onViewDetachedFromWindow(aView: View)
        {
            callbackRef.get()?.onItemExitedView(aView.tag as String)
        }
    }

    // endregion

    // region Adapter Implementation

    override fun getItemLayoutId(aPosition: Int): Int {
        return R.layout.media_library_footage_item
    }

    /**
     * Items that are not MediaLibraryFootageItem are dropped silently. Only footage items get a
     * binder.
     */
    override fun addItem(aItem: Any) {
        (aItem as? MediaLibraryFootageItem)?.let {
            // Make a binder for the new item and pass it off to parent
            super.addItem(MediaLibraryFootageItemBinder(it))
        }
    }

    override fun onBindViewHolder(aHolder: BindingViewHolder<*>, aPosition: Int, aItems: List<Any>)  {

        // The base class binds first, so the holder shows the item at aPosition before the
        // listeners below read it.
        super.onBindViewHolder(aHolder, aPosition, aItems)

        // PRQA S 1003 ++
        with(aHolder.itemView) {
            // The id is stored on the view because holders are recycled. Listeners read the tag
            // when the event fires, so they report the current item, not one captured at an
            // earlier bind. The String casts below throw if the id is not a String.
            tag = (getItem(aPosition) as MediaLibraryFootageItemBinder).getItemID()

            // Setting a listener replaces the previous one, so rebinding a recycled view leaves
            // one click handler.
            setOnClickListener {
                callbackRef.get()?.onClick(tag as String)
            }

            setOnLongClickListener {
                callbackRef.get()?.onLongClick(tag as String)

                // Returning true consumes the long press.
                return@setOnLongClickListener true
            }

            // Removed first, so a rebound recycled view keeps one listener and reports each enter
            // and exit once.
            removeOnAttachStateChangeListener(attachListener)
            addOnAttachStateChangeListener(attachListener)
        }
        // PRQA S 1003 --
    }

    // endregion

    // region Public Methods

    /**
     * Removes an item from the list by footage item id.
     *
     * @param aId the id of the item to remove
     */
    fun removeItemById(aId: String) {
        // Only the first binder with a matching id is removed. An unknown id leaves the list
        // unchanged.
        items.find {
            (it as? MediaLibraryFootageItemBinder)?.getItemID() == aId
        }?.let {
            super.removeItem(it)
        }

    }

    /**
     * Sets the items this adapter is to display.
     *
     * @param aItems the list items to display
     */
    fun setItems(aItems: List<MediaLibraryFootageItem>) {
        // Builds fresh binders for the whole list and replaces the current contents.
        super.replaceItems(*mapItems(aItems).toTypedArray())
    }

    // endregion

    companion object {

        // region Class Factory Creation Methods

        private val TAG = MediaLibraryAdapter::class.java.name

        // PRQA S 3076 ++
        /**
         * Create a new instance of the MediaLibraryAdapter.
         *
         * @param aCallbackIntf the callback for footage item events.
         * @param aItems footage list items
         * @return the new instance of the MediaLibraryAdapter
         */
        fun create(aCallbackIntf: MediaItemActionCallbackIntf, aItems: List<MediaLibraryFootageItem>): MediaLibraryAdapter {
            return MediaLibraryAdapter(aCallbackIntf, mapItems(aItems))
        }
        // PRQA S 3076 --

        /**
         * Utility for mapping model items to view binders
         *
         * @param aItems footage list items
         * @return the view binders for the items
         */
        private fun mapItems(aItems: List<MediaLibraryFootageItem>): List<MediaLibraryFootageItemBinder> {
            // One binder per model item, in the same order, so adapter positions match list
            // indexes.
            return aItems.map{
                MediaLibraryFootageItemBinder(it)
            }
        }

        // endregion
    }
}
