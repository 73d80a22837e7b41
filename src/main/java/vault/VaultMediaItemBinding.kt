/*
 * Exposes the parts of a VaultMediaItem as read-only properties for data-binding layouts. Each
 * getter reads the currently held item on every access. Swapping the item through setMediaItem and
 * calling notifyChange makes bound views re-read every property at once, so no per-field
 * notification is needed.
 */
package vault

import androidx.databinding.BaseObservable
import com.garmin.android.apps.app.vm.VaultMediaItem
import com.garmin.android.lib.userinterface.ImageView
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.ProgressBar
import com.garmin.android.lib.userinterface.TextButton
import com.garmin.android.lib.userinterface.View

/**
 * Data binding wrapper around a VaultMediaItem.
 */
class VaultMediaItemBinding(
    private var mediaItem: VaultMediaItem
) : BaseObservable() {

    /**
     * Replaces the media item and notifies observers.
     */
    fun setMediaItem(item: VaultMediaItem) {
        mediaItem = item
        // notifyChange signals that all properties changed. Without it, bound views would keep
        // showing the previous item's values even though the getters already return the new ones.
        notifyChange()
    }

    /**
     * Like every getter below, this value is not cached. It reads mediaItem on each access, so it
     * always reflects the item last set.
     */
    val id: String
        get() {
            return mediaItem.id
        }

    val date: Label
        get() {
            return mediaItem.date
        }

    val time: Label
        get() {
            return mediaItem.time
        }

    val statusLabel: Label
        get() {
            return mediaItem.statusLabel
        }

    val statusBackground: View
        get() {
            return mediaItem.statusBackground
        }

    val deviceName: Label
        get() {
            return mediaItem.deviceName
        }

    val uploadButton: TextButton
        get() {
            return mediaItem.uploadButton
        }

    val uploadProgress: ProgressBar
        get() {
            return mediaItem.uploadProgress
        }

    val selectedView: View
        get() {
            return mediaItem.selectedView
        }

    val selectedViewVisibility: Int
        get() {
            // Turns the selection view's visibility flag into an Android visibility constant that
            // a layout can bind directly. Hidden maps to GONE rather than INVISIBLE, so an
            // unselected item's selection view takes no layout space.
            return if (mediaItem.selectedView.isVisible) {
                android.view.View.VISIBLE
            } else {
                android.view.View.GONE
            }
        }

    val linkIcon: ImageView
        get() {
            return mediaItem.linkIcon
        }

    val subtypeIcon: ImageView
        get() {
            return mediaItem.subtypeIcon
        }

    val thumbnailPlaceholder: View
        get() {
            return mediaItem.thumbnailPlaceholder
        }

    val thumbnailLoadingProgress: ProgressBar
        get() {
            return mediaItem.thumbnailLoadingProgress
        }

    val thumbnailPath: String
        get() {
            return mediaItem.thumbnailPath
        }

    companion object {
        private val TAG = VaultMediaItemBinding::class.java.simpleName
    }
}
