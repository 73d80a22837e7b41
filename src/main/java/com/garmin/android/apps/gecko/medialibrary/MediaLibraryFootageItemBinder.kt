/*
 * Wraps a MediaLibraryFootageItem as a data-binding observable and exposes its views, labels,
 * thumbnail data and id through getters.
 */
package com.garmin.android.apps.gecko.medialibrary

import androidx.databinding.BaseObservable
import com.garmin.android.apps.app.vm.MediaLibraryFootageItem
import com.garmin.android.lib.userinterface.ImageView
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.View

class MediaLibraryFootageItemBinder(aItem: MediaLibraryFootageItem) : BaseObservable() {

    /**
     * Replaced only through modelItem. Every getter reads this field on each call, so the getters
     * hold no copy of an earlier item's values.
     */
    private var mModelItem = aItem

    /**
     * Swaps the backing item, then calls notifyChange so that bindings re-read every getter.
     * Without that call, bound views would keep showing the previous item.
     */
    fun modelItem(aItem: MediaLibraryFootageItem) {
        mModelItem = aItem
        notifyChange()
    }

    fun getBackgroundView(): View {

        return mModelItem.background
    }

    fun getSelectedBackgroundView(): View {
        return mModelItem.selectedBackground
    }

    fun getDateLabel(): Label {
        return mModelItem.dateLabel
    }

    fun getTimeRangeLabel(): Label {
        return mModelItem.timeRangeLabel
    }

    fun getThumbnailPath(): String? {
        return mModelItem.thumbnailPath
    }

    fun getThumbnailAlpha(): Float {
        return mModelItem.thumbnailAlpha
    }

    fun getIconImageViews(): ArrayList<ImageView> {
        return mModelItem.iconImageViews
    }

    fun getVideoTypeIcon(): ImageView? {
        return mModelItem.videoTypeIcon
    }

    fun getItemID(): String {
        return mModelItem.itemID
    }
}
