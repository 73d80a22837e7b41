package com.garmin.android.apps.gecko.asr

import com.garmin.android.apps.app.asr.AddressRecord
import com.garmin.android.apps.app.asr.ContactProviderIntf
import com.garmin.android.apps.app.asr.ContactProviderObserverIntf
import com.garmin.android.apps.app.asr.ContactRecord
import com.garmin.android.apps.app.asr.PhoneRecord

/**
 * Contact provider implementation backed by a ContactsRepository. This
 * manages a list of ContactProviderObserverIntf listeners and only registers
 * an instance of OnContactsChangedListener with ContactsRepository while it
 * has an existing listener.
 */
class ContactProvider(private val mContactsRepository: ContactsRepository) : ContactProviderIntf(), OnContactsChangedListener {

    /**
     * A set, so adding the same observer twice keeps one entry, and a single removeObserver call
     * then drops it. Access is guarded by this instance's lock.
     */
    private val mObservers = HashSet<ContactProviderObserverIntf>()

    /**
     * Adds an observer to the list of contact provider observers.
     */
    override fun addObserver(intf: ContactProviderObserverIntf?) {
        // When the first observer is added, register this instance
        // with ContactsRepository as an OnContactsChangedListener
        if (intf != null) {
            synchronized(this) {
                // The emptiness check and the add share one lock, so the repository registration
                // happens only for the first observer.
                if (mObservers.isEmpty()) {
                    mContactsRepository.addContactsChangedListener(this)
                }
                mObservers.add(intf)
            }
        }
    }

    /**
     * Notifies all observers when the contact list has changed.
     */
    override fun onContactsChanged() {
        // Callbacks run while the lock is held. An observer that adds or removes observers from
        // contactsChanged would change the set during this iteration.
        synchronized(this) {
            for (observer in mObservers) {
                observer.contactsChanged()
            }
        }
    }

    /**
     * Removes an observer from the list of contact provider observers.
     */
    override fun removeObserver(intf: ContactProviderObserverIntf?) {
        // If all observers are removed, unregister this instance as
        // an OnContactsChangedListener
        if (intf != null) {
            synchronized(this) {
                mObservers.remove(intf)
                // Unregistering when the last observer leaves means the repository holds no
                // reference to this provider while nobody is listening.
                if (mObservers.isEmpty()) {
                    mContactsRepository.removeContactsChangedListener(this)
                }
            }
        }
    }

    /**
     * Returns a list of all saved contacts.
     */
    override fun getAllContacts(): ArrayList<ContactRecord> {
        val contactList = ArrayList<ContactRecord>()

        // Nicknames and organizations are fetched once, not per contact. If several entries share
        // an ID, the first match wins.
        val allNicknames = mContactsRepository.getAllNicknames()
        val allOrganizations = mContactsRepository.getAllOrganizations()
        for (name in mContactsRepository.getAllStructuredNames()) {
            // Find the ContactNickname
            val nickname = allNicknames.find { name.ID == it.ID }?.nickname

            // Find the ContactOrganization
            val company = allOrganizations.find { name.ID == it.ID }?.company
            // The string identifier is the decimal form of the numeric ID, so ID 42 becomes "42".
            val contact = ContactRecord(name.ID.toString(),
                    name.ID,
                    name.firstName,
                    name.firstNamePhonetic,
                    name.middleName,
                    name.middleNamePhonetic,
                    name.lastName,
                    name.lastNamePhonetic,
                    nickname ?: "", // Use empty instead of null
                    name.prefix,
                    name.suffix,
                    company ?: "" // Use empty instead of null
            )
            contactList.add(contact)
        }

        return contactList
    }

    /**
     * Returns a list of addresses for the contact with the given identifier.
     */
    override fun getAddresses(aContactIdentifier: String): ArrayList<AddressRecord> {
        val addresses = ArrayList<AddressRecord>()
        for (address in mContactsRepository.getAddresses(aContactIdentifier)) {
            addresses.add(AddressRecord(address.label, address.address))
        }
        return addresses
    }

    /**
     * Returns a list of phone numbers for the contact with the given identifier.
     */
    override fun getPhoneNumbers(aContactIdentifier: String): ArrayList<PhoneRecord> {
        val phones = ArrayList<PhoneRecord>()
        for (phone in mContactsRepository.getPhoneNumbers(aContactIdentifier)) {
            phones.add(PhoneRecord(phone.typeLabel, phone.phoneNumber))
        }
        return phones
    }

}
