package com.garmin.android.apps.gecko.onboarding

import androidx.databinding.BaseObservable

import com.garmin.android.apps.app.vm.IncidentMessagingContactItemView
import com.garmin.android.lib.userinterface.View

/**
 * Row model for one phone number or e-mail address of an incident messaging contact.
 */
class IncidentMessagingContactEditItemBinder(private val mItem: IncidentMessagingContactItemView) : BaseObservable() {

    val id: String
        get() = mItem.id

    val androidSelectedView: View
        get() = mItem.androidSelectedView
}
