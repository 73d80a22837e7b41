/*
 * Localizes phone and email label strings; an implementation is handed over through
 * IncidentMessagingContactViewModelIntf.setContactLabelLocalizationHandler.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

@Keep
public abstract class IncidentMessagingContactLabelLocalizationIntf {
    public abstract String localizedStringForEmailAddressLabel(String label);

    public abstract String localizedStringForPhoneNumberLabel(String label);
}
