/*
 * Turns contact labels for email addresses and phone numbers into display text. Each label is read
 * as the decimal form of an Android string resource id and looked up in the application's
 * resources.
 */
package com.garmin.android.apps.gecko.onboarding

import android.content.res.Resources
import com.garmin.android.apps.app.vm.IncidentMessagingContactLabelLocalizationIntf
import com.garmin.android.lib.base.ContextHolder

class ContactLabelLocalization : IncidentMessagingContactLabelLocalizationIntf() {

    override fun localizedStringForEmailAddressLabel(label: String): String = resolveLabel(label)

    override fun localizedStringForPhoneNumberLabel(label: String): String = resolveLabel(label)
    private fun resolveLabel(label: String): String {
        // toInt throws NumberFormatException for a label that is not a whole number, and getString
        // throws Resources.NotFoundException when no string has that id; neither is caught here.
        return resources.getString(label.toInt())
    }

    /** shortcut getter to apps global context resources */
    val resources: Resources get() = ContextHolder.getContext().applicationContext.resources
}
