/*
 * Wraps one IncidentMessagingContactView so a contact row can bind to its id, labels, icons,
 * views, send button and progress bar. Each getter reads the wrapped model on every call.
 */
package com.garmin.android.apps.gecko.onboarding

import androidx.databinding.BaseObservable
import com.garmin.android.apps.app.vm.IncidentMessagingContactView
import com.garmin.android.lib.userinterface.IconButton
import com.garmin.android.lib.userinterface.ImageView
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.ProgressBar
import com.garmin.android.lib.userinterface.View

class IncidentMessagingContactItem(aItem: IncidentMessagingContactView) : BaseObservable() {
    /**
     * Set only from the constructor and never reassigned here, so an item always reflects the one
     * model it was built with.
     */
    private var modelItem: IncidentMessagingContactView = aItem

    fun getId(): String {
        return this.modelItem.id
    }

    fun getNameLabel(): Label {
        return this.modelItem.nameLabel
    }

    /**
     * This and the other nullable getters may return null, so bindings must allow that element to
     * be absent.
     */
    fun getDisclosureIcon(): ImageView? {
        return this.modelItem.disclosureIcon
    }

    fun getBackgroundView(): View {
        return this.modelItem.backgroundView
    }

    fun getOptInStatusIcon(): ImageView? {
        return this.modelItem.optInStatusIcon
    }

    fun getDivider(): View {
        return this.modelItem.divider
    }

    fun getOptInSubtitleLabel(): Label? {
        return modelItem.optInSubtitleLabel
    }

    fun getSendButton(): IconButton? {
        return modelItem.sendButton
    }

    fun getLoadingProgress(): ProgressBar? {
        return modelItem.loadingProgress
    }

}
