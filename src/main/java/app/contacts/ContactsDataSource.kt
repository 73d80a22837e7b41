package app.contacts

import android.Manifest
import android.app.Application
import android.content.ContentUris
import android.content.pm.PackageManager
import android.database.ContentObserver
import android.net.Uri
import android.provider.ContactsContract
import com.garmin.android.apps.gecko.asr.ContactNickname
import com.garmin.android.apps.gecko.asr.ContactOrganization
import com.garmin.android.apps.gecko.asr.ContactPhone
import com.garmin.android.apps.gecko.asr.ContactStructuredAddress
import com.garmin.android.apps.gecko.asr.ContactStructuredName
import com.garmin.android.apps.gecko.asr.ContactsRepository
import com.garmin.android.apps.gecko.asr.OnContactsChangedListener
import java.io.ByteArrayInputStream
import java.io.InputStream

/**
 * Default contacts data source, which uses standard Android APIs.
 * If the app does not have contact permissions, all getters will return an empty list.
 */
class ContactsDataSource(private val application: Application) : ContentObserver(null), ContactsRepository {

    /**
     * Resolver reused by every query method and by observer registration, except getPhoneNumbers
     * and getPhoto, which fetch it from the application again.
     */
    private val contentResolver = application.contentResolver
    /**
     * Listeners to notify on any contacts data change. As a set, adding the same listener twice
     * keeps one entry, so a single remove call takes it out. Every access happens inside
     * synchronized(this).
     */
    private val listeners = HashSet<OnContactsChangedListener>()

    /**
     * Tracks whether this object is currently registered as a content observer, so registration
     * and unregistration each happen once however many listeners come and go.
     */
    private var isObserving = false

    /**
     * Returns one entry per structured-name data row, ordered by contact id. A contact with
     * several such rows yields several entries with the same id. Without READ_CONTACTS the empty
     * list is returned.
     */
    override fun getAllStructuredNames(): List<ContactStructuredName> {
        val names = mutableListOf<ContactStructuredName>()

        if (!hasContactsPermission()) {
            return names
        }

        // Selects Data rows whose MIMETYPE equals the single selection argument from nameMimetype,
        // sorted by CONTACT_ID. If the resolver returns a null cursor, the block is skipped and
        // the empty list is returned.
        contentResolver.query(
            ContactsContract.Data.CONTENT_URI,
            nameProjection.toTypedArray(),
            "${ContactsContract.Data.MIMETYPE} = ?",
            nameMimetype.toTypedArray(),
            ContactsContract.Data.CONTACT_ID
        )?.use { cursor ->
            val idCol = cursor.getColumnIndex(ContactsContract.Data.CONTACT_ID)
            // _ID is looked up as a fallback in case the cursor lacks CONTACT_ID. getColumnIndex
            // reports a missing column as -1.
            val dataIdCol = cursor.getColumnIndex(ContactsContract.Data._ID)
            val firstNameCol = cursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME)
            val phoneticFirstNameCol = cursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.PHONETIC_GIVEN_NAME)
            val middleNameCol = cursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.MIDDLE_NAME)
            val pheneticMiddleNameCol = cursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.PHONETIC_MIDDLE_NAME)
            val lastNameCol = cursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME)
            val phoneticLastNameCol = cursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.PHONETIC_FAMILY_NAME)
            val prefixCol = cursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.PREFIX)
            val suffixCol = cursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.SUFFIX)

            // use closes the cursor after this loop, even if reading a row throws.
            while (cursor.moveToNext()) {
                // Prefers the contact id. The data row id is used only when the CONTACT_ID column
                // is absent, which the projection normally prevents because it lists both columns.
                val contactId = cursor.getInt(if (idCol != -1) idCol else dataIdCol)
                // Null columns become empty strings. A name with only a given name still produces
                // an entry, with every other field set to "".
                val firstName = cursor.getString(firstNameCol) ?: ""
                val middleName = cursor.getString(middleNameCol) ?: ""
                val lastName = cursor.getString(lastNameCol) ?: ""
                val phoneticFirstName = cursor.getString(phoneticFirstNameCol) ?: ""
                val phoneticMiddleName = cursor.getString(pheneticMiddleNameCol) ?: ""
                val phoneticLastName = cursor.getString(phoneticLastNameCol) ?: ""
                val prefix = cursor.getString(prefixCol) ?: ""
                val suffix = cursor.getString(suffixCol) ?: ""

                names.add(
                    ContactStructuredName(
                        contactId,
                        firstName,
                        middleName,
                        lastName,
                        phoneticFirstName,
                        phoneticMiddleName,
                        phoneticLastName,
                        prefix,
                        suffix
                    )
                )
            }
        }

        return names
    }

    /**
     * Same query pattern as getAllStructuredNames, restricted to nickname rows. Each nickname row
     * becomes one entry, and a missing NAME becomes "".
     */
    override fun getAllNicknames(): List<ContactNickname> {
        val nicknames = mutableListOf<ContactNickname>()

        if (!hasContactsPermission()) {
            return nicknames
        }

        contentResolver.query(
            ContactsContract.Data.CONTENT_URI,
            nicknameProjection.toTypedArray(),
            "${ContactsContract.Data.MIMETYPE} = ?",
            nicknameMimetype.toTypedArray(),
            ContactsContract.Data.CONTACT_ID
        )?.use { cursor ->
            val idCol = cursor.getColumnIndex(ContactsContract.Data.CONTACT_ID)
            val dataIdCol = cursor.getColumnIndex(ContactsContract.Data._ID)
            val nicknameCol = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Nickname.NAME)

            while (cursor.moveToNext()) {
                val contactId = cursor.getInt(if (idCol != -1) idCol else dataIdCol)
                val nickname = cursor.getString(nicknameCol) ?: ""

                nicknames.add(ContactNickname(contactId, nickname))
            }
        }

        return nicknames
    }

    /**
     * Same query pattern, restricted to organization rows. Only the COMPANY column is read, so
     * other organization fields are ignored.
     */
    override fun getAllOrganizations(): List<ContactOrganization> {
        val organizations = mutableListOf<ContactOrganization>()

        if (!hasContactsPermission()) {
            return organizations
        }

        contentResolver.query(
            ContactsContract.Data.CONTENT_URI,
            organizationProjection.toTypedArray(),
            "${ContactsContract.Data.MIMETYPE} = ?",
            organizationMimetype.toTypedArray(),
            ContactsContract.Data.CONTACT_ID
        )?.use { cursor ->
            val idCol = cursor.getColumnIndex(ContactsContract.Data.CONTACT_ID)
            val dataIdCol = cursor.getColumnIndex(ContactsContract.Data._ID)
            val companyCol = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Organization.COMPANY)

            while (cursor.moveToNext()) {
                val contactId = cursor.getInt(if (idCol != -1) idCol else dataIdCol)
                val company = cursor.getString(companyCol) ?: ""

                organizations.add(ContactOrganization(contactId, company))
            }
        }

        return organizations
    }

    /**
     * Lists the phone rows of one contact. The id string is bound as a selection argument, not
     * concatenated into the query, and the results are sorted by contact id.
     */
    override fun getPhoneNumbers(id: String): List<ContactPhone> {
        val phones = mutableListOf<ContactPhone>()

        if (!hasContactsPermission()) {
            return phones
        }

        // Selection args are the phone mimetype followed by the id. For id "42" they are
        // [Phone.CONTENT_ITEM_TYPE, "42"], matching the two "?" placeholders in order.
        application.contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            phoneProjection.toTypedArray(),
            "${ContactsContract.CommonDataKinds.Phone.MIMETYPE} = ? AND ${ContactsContract.CommonDataKinds.Phone.CONTACT_ID} = ?",
            phoneMimetype.toTypedArray() + id,
            ContactsContract.CommonDataKinds.Phone.CONTACT_ID
        )?.use { cursor ->
            val idCol = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID)
            val dataIdCol = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone._ID)
            val numberCol = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
            val typeCol = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE)
            val labelCol = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.LABEL)

            while (cursor.moveToNext()) {
                val contactId = cursor.getInt(if (idCol != -1) idCol else dataIdCol)
                val number = cursor.getString(numberCol) ?: ""
                // getTypeLabel turns the numeric TYPE into a localized label such as "Mobile".
                // When the type is custom, it uses the row's LABEL text instead.
                val type = ContactsContract.CommonDataKinds.Phone.getTypeLabel(
                    application.resources,
                    cursor.getInt(typeCol),
                    cursor.getString(labelCol)
                ) ?: ""

                // The label is a CharSequence, so it is converted to a plain String before it is
                // stored.
                phones.add(ContactPhone(contactId, number, type.toString()))
            }
        }

        return phones
    }

    /**
     * Lists the postal address rows of one contact, using the same two-argument selection as
     * getPhoneNumbers. Only the formatted address and its type label are kept.
     */
    override fun getAddresses(id: String): List<ContactStructuredAddress> {
        val addresses = mutableListOf<ContactStructuredAddress>()

        if (!hasContactsPermission()) {
            return addresses
        }

        contentResolver.query(
            ContactsContract.Data.CONTENT_URI,
            postalProjection.toTypedArray(),
            "${ContactsContract.Data.MIMETYPE} = ? AND ${ContactsContract.CommonDataKinds.StructuredPostal.CONTACT_ID} = ?",
            postalMimetype.toTypedArray() + id,
            ContactsContract.Data.CONTACT_ID
        )?.use { cursor ->
            val idCol = cursor.getColumnIndex(ContactsContract.Data.CONTACT_ID)
            val dataIdCol = cursor.getColumnIndex(ContactsContract.Data._ID)
            // FORMATTED_ADDRESS is the single-string form of the address. The structured street,
            // city and postcode columns are not requested.
            val addressCol = cursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS)
            val labelCol = cursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.LABEL)
            val typeCol = cursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.TYPE)

            while (cursor.moveToNext()) {
                val contactId = cursor.getInt(if (idCol != -1) idCol else dataIdCol)
                val address = cursor.getString(addressCol) ?: ""
                // Same label rule as for phones: a standard type gives its localized name, and a
                // custom type gives the stored LABEL.
                val type = ContactsContract.CommonDataKinds.StructuredPostal.getTypeLabel(
                    application.resources,
                    cursor.getInt(typeCol),
                    cursor.getString(labelCol)
                ) ?: ""

                addresses.add(ContactStructuredAddress(contactId, address, type.toString()))
            }
        }

        return addresses
    }

    /**
     * Returns the thumbnail photo of a contact as an in-memory stream. The result is null when
     * permission is missing, the cursor is null, or the contact has no photo row. This method is
     * not part of the repository interface.
     */
    fun getPhoto(id: Long): InputStream? {
        if (!hasContactsPermission()) {
            return null
        }

        // Builds the contact URI with the id appended, then its photo sub-directory. For id 7 that
        // is the Contacts content URI followed by "/7/photo".
        val contactUri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, id)
        val photoUri = Uri.withAppendedPath(contactUri, ContactsContract.Contacts.Photo.CONTENT_DIRECTORY)

        application.contentResolver.query(
            photoUri,
            arrayOf(ContactsContract.Contacts.Photo.PHOTO),
            null,
            null,
            null
        )?.use { cursor ->
            if (!cursor.moveToFirst()) { return null }
            val photoBytes = cursor.getBlob(0)
            // The blob is copied into a byte array before the cursor closes, so the returned
            // stream stays readable after the query ends.
            return ByteArrayInputStream(photoBytes)
        }

        return null
    }

    /**
     * Registers the observer lazily on the first listener, and only if permission is granted. The
     * listener is stored even without permission, and a later add retries registration once
     * permission exists.
     */
    override fun addContactsChangedListener(listener: OnContactsChangedListener) {
        synchronized(this) {
            if (!isObserving && hasContactsPermission()) {
                isObserving = true
                // notifyForDescendants is false, so only notifications for the Data content URI
                // itself reach onChange.
                contentResolver.registerContentObserver(ContactsContract.Data.CONTENT_URI, false, this)
            }
            listeners.add(listener)
        }
    }

    /**
     * When the last listener is removed the observer is unregistered. A later add registers it
     * again.
     */
    override fun removeContactsChangedListener(listener: OnContactsChangedListener) {
        synchronized(this) {
            listeners.remove(listener)
            if (listeners.isEmpty() && isObserving) {
                isObserving = false
                contentResolver.unregisterContentObserver(this)
            }
        }
    }

    /**
     * The observer was built with a null Handler, so this callback is not posted to a particular
     * looper. Listeners run while the lock is held, so concurrent add and remove calls wait until
     * every listener returns.
     */
    override fun onChange(selfChange: Boolean) {
        synchronized(this) { listeners.forEach { it.onContactsChanged() } }
    }

    /** Simple check to see if the application is granted contact permission. */
    private fun hasContactsPermission() =
        application.checkSelfPermission(Manifest.permission.READ_CONTACTS) ==
                PackageManager.PERMISSION_GRANTED

    companion object {
        const val COLUMN_COUNT = 8

        /**
         * Every projection lists both _ID and CONTACT_ID, so the id fallback in the query methods
         * always has a column to read.
         */
        private val nameProjection = listOf(
            ContactsContract.Data._ID,
            ContactsContract.Data.CONTACT_ID,
            ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME,
            ContactsContract.CommonDataKinds.StructuredName.PHONETIC_GIVEN_NAME,
            ContactsContract.CommonDataKinds.StructuredName.MIDDLE_NAME,
            ContactsContract.CommonDataKinds.StructuredName.PHONETIC_MIDDLE_NAME,
            ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME,
            ContactsContract.CommonDataKinds.StructuredName.PHONETIC_FAMILY_NAME,
            ContactsContract.CommonDataKinds.StructuredName.PREFIX,
            ContactsContract.CommonDataKinds.StructuredName.SUFFIX
        )

        private val nicknameProjection = listOf(
            ContactsContract.Data._ID,
            ContactsContract.Data.CONTACT_ID,
            ContactsContract.CommonDataKinds.Nickname.NAME
        )

        private val organizationProjection = listOf(
            ContactsContract.Data._ID,
            ContactsContract.Data.CONTACT_ID,
            ContactsContract.CommonDataKinds.Organization.COMPANY
        )

        private val postalProjection = listOf(
            ContactsContract.Data._ID,
            ContactsContract.Data.CONTACT_ID,
            ContactsContract.CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS,
            ContactsContract.CommonDataKinds.StructuredPostal.LABEL,
            ContactsContract.CommonDataKinds.StructuredPostal.TYPE,
        )

        /**
         * Uses the Phone aliases of the same Data columns, matching the Phone content URI queried
         * in getPhoneNumbers.
         */
        private val phoneProjection = listOf(
            ContactsContract.CommonDataKinds.Phone._ID,
            ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
            ContactsContract.CommonDataKinds.Phone.NUMBER,
            ContactsContract.CommonDataKinds.Phone.TYPE,
            ContactsContract.CommonDataKinds.Phone.LABEL
        )

        /**
         * Each mimetype is wrapped in a one-element list so toTypedArray yields the selection
         * arguments for "MIMETYPE = ?". The per-contact queries append the id after it.
         */
        private val nameMimetype = listOf(ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
        private val nicknameMimetype = listOf(ContactsContract.CommonDataKinds.Nickname.CONTENT_ITEM_TYPE)
        private val organizationMimetype = listOf(ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE)
        private val postalMimetype = listOf(ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE)
        private val phoneMimetype = listOf(ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
    }
}
