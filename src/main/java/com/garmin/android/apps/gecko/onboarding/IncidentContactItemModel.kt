/*
 * Exposes one incident messaging contact row to data binding by reading each value from the
 * wrapped item on every call. Its only conversion turns the selection marker's visibility flag
 * into an Android visibility constant.
 */
package com.garmin.android.apps.gecko.onboarding

import androidx.databinding.BaseObservable
import com.garmin.android.apps.app.vm.IncidentMessagingContactItemView

class IncidentContactItemModel(aItem: IncidentMessagingContactItemView) :
    BaseObservable() {
    private var mModelItem: IncidentMessagingContactItemView = aItem

    /**
     * The divider, header label and warning icon may be null, so bindings must handle rows without
     * them.
     */
    fun getDivider(): com.garmin.android.lib.userinterface.View? {
        return mModelItem.divider
    }

    fun getHeaderLabel(): com.garmin.android.lib.userinterface.Label? {
        return mModelItem.headerLabel
    }

    fun getId(): String {
        return mModelItem.id
    }

    fun isSelectable(): Boolean {
        return mModelItem.selectable
    }

    fun getAndroidSelectedView(): com.garmin.android.lib.userinterface.View {
        return mModelItem.androidSelectedView
    }

    /**
     * INVISIBLE rather than GONE keeps the marker's space when hidden, so the row layout does not
     * shift. For example, isVisible false yields View.INVISIBLE.
     */
    fun getSelectedVisibility(): Int {
        return if (mModelItem.androidSelectedView.isVisible) android.view.View.VISIBLE else android.view.View.INVISIBLE
    }

    fun getAndroidBackground(): com.garmin.android.lib.userinterface.View {
        return mModelItem.androidBackground
    }

    fun getTextLabel(): com.garmin.android.lib.userinterface.Label {
        return mModelItem.textLabel
    }

    fun getWarningIcon(): com.garmin.android.lib.userinterface.ImageView? {
        return mModelItem.warningIcon
    }
}
