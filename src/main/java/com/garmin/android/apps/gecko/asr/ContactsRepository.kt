package com.garmin.android.apps.gecko.asr

/**
 * Repository that handles data retrieval for contacts
 */
interface ContactsRepository {

    /**
     * Returns a list of all contact nicknames.
     */
    fun getAllNicknames(): List<ContactNickname>

    /**
     * Returns a list of all contact organizations (i.e. companies).
     */
    fun getAllOrganizations(): List<ContactOrganization>

    /**
     * Returns a list of all contact names.
     */
    fun getAllStructuredNames(): List<ContactStructuredName>

    /**
     * Returns the addresses for the contact that matches the given identifier.
     */
    fun getAddresses(contactIdentifier: String): List<ContactStructuredAddress>

    /**
     * Returns the phone numbers for the contact that matches the given identifier.
     */
    fun getPhoneNumbers(contactIdentifier: String): List<ContactPhone>

    /**
     * Adds an OnContactsChangedListener
     */
    fun addContactsChangedListener(listener: OnContactsChangedListener)

    /**
     * Removes an OnContactsChangedListener
     */
    fun removeContactsChangedListener(listener: OnContactsChangedListener)

}
