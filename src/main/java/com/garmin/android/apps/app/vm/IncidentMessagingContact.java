/*
 * Contact value with an id, a name and lists of phone numbers and email addresses, in the form
 * that IncidentMessagingConfigurationViewModelIntf.contactChosenFromPhone accepts. Fields are
 * package-private with no getters, and the lists are kept as passed, not copied.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class IncidentMessagingContact {
    final String mId;
    final String mName;
    final ArrayList<IncidentMessagingPhoneNumber> mPhoneNumbers;
    final ArrayList<IncidentMessagingEmailAddress> mEmailAddresses;

    public IncidentMessagingContact(
            String id,
            String name,
            ArrayList<IncidentMessagingPhoneNumber> phoneNumbers,
            ArrayList<IncidentMessagingEmailAddress> emailAddresses) {
        this.mId = id;
        this.mName = name;
        this.mPhoneNumbers = phoneNumbers;
        this.mEmailAddresses = emailAddresses;
    }

    @Override
    public String toString() {
        // Nested lists print via ArrayList.toString and each element's own toString.
        return "IncidentMessagingContact{" +
                "mId=" + mId +
                ",mName=" + mName +
                ",mPhoneNumbers=" + mPhoneNumbers +
                ",mEmailAddresses=" + mEmailAddresses +
                "}";
    }
}
