/*
 * Abstract contact source with no native proxy. Observers register through addObserver, and
 * lookups by contact identifier return lists of address and phone records.
 */
package com.garmin.android.apps.app.asr;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public abstract class ContactProviderIntf {
    public abstract void addObserver(ContactProviderObserverIntf observer);

    public abstract void removeObserver(ContactProviderObserverIntf observer);

    public abstract ArrayList<ContactRecord> getAllContacts();

    public abstract ArrayList<AddressRecord> getAddresses(String aContactIdentifier);

    public abstract ArrayList<PhoneRecord> getPhoneNumbers(String aContactIdentifier);
}
