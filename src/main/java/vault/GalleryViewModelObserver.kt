/*
 * Relays gallery view model notifications (item changed, inserted or removed, view-state change
 * and full reload) to a GalleryViewCallbacks implementation held through a WeakReference. Until
 * setListener is called, or after the listener has been garbage collected, get() returns null and
 * every notification is silently dropped.
 */
package vault

import com.garmin.android.apps.app.vm.VaultGalleryViewModelObserverIntf
import java.lang.ref.WeakReference

/**
 * Forwards gallery view model changes to a weakly held listener.
 */
class GalleryViewModelObserver : VaultGalleryViewModelObserverIntf() {

    private var listener = WeakReference<GalleryViewCallbacks?>(null)

    fun setListener(callbacks: GalleryViewCallbacks?) {
        // Replacing the reference drops the previous listener, and passing null stops all
        // forwarding.
        listener = WeakReference(callbacks)
    }

    override fun itemChanged(index: Int) {
        listener.get()?.onItemChanged(index)
    }

    override fun itemInserted(index: Int) {
        listener.get()?.onItemInserted(index)
    }

    override fun itemRemoved(index: Int) {
        listener.get()?.onItemRemoved(index)
    }

    override fun viewStateChanged() {
        listener.get()?.onViewStateChanged()
    }

    override fun reloadGallery() {
        listener.get()?.onReloadGallery()
    }

    interface GalleryViewCallbacks {
        fun onItemChanged(index: Int)
        fun onItemInserted(index: Int)
        fun onItemRemoved(index: Int)
        fun onViewStateChanged()
        fun onReloadGallery()
    }
}
