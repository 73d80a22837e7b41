/*
 * Runs the app's ContactProvider over a ContactsDataSource. Its resolver queries reach
 * FakeContacts, which is registered under the contacts authority in place of the device's
 * contacts. FakeContacts answers according to the mimetype in the first selection argument. setUp
 * builds a new provider for each test, and READ_CONTACTS is granted only inside the tests that
 * need it.
 */
package com.garmin.android.apps.gecko.asr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds;

import com.garmin.android.apps.app.asr.ContactProviderObserverIntf;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.Map;

import app.contacts.ContactsDataSource;

/**
 * Contacts for voice calling, read from the phone's contacts as the application wires them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContactProviderTest
{
    /** One contact (id 1) with a name, a nickname, a company and a mobile number. */
    public static class FakeContacts extends ContentProvider
    {
        /**
         * Requires at least one selection argument and reads args[0] as the data mimetype.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder)
        {
            // Every row carries contact id 1, which lets the data source join the name, nickname,
            // company and phone into one contact.
            Map<String, Object> row = new HashMap<>();
            row.put(ContactsContract.Data.CONTACT_ID, 1);
            switch (args[0])
            {
                case CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE:
                    row.put(CommonDataKinds.StructuredName.GIVEN_NAME, "Ada");
                    row.put(CommonDataKinds.StructuredName.FAMILY_NAME, "Lovelace");
                    break;
                case CommonDataKinds.Nickname.CONTENT_ITEM_TYPE:
                    row.put(CommonDataKinds.Nickname.NAME, "Countess");
                    break;
                case CommonDataKinds.Organization.CONTENT_ITEM_TYPE:
                    row.put(CommonDataKinds.Organization.COMPANY, "Engines");
                    break;
                case CommonDataKinds.Phone.CONTENT_ITEM_TYPE:
                    row.put(CommonDataKinds.Phone.NUMBER, "555-0100");
                    row.put(CommonDataKinds.Phone.TYPE, CommonDataKinds.Phone.TYPE_MOBILE);
                    break;
                // Any other mimetype gets an empty cursor with the requested columns.
                default:
                    return new MatrixCursor(projection);
            }
            MatrixCursor cursor = new MatrixCursor(projection);
            Object[] values = new Object[projection.length];
            // Fills only the requested columns. A requested column the row lacks, such as a
            // phonetic name, gets null; for example, a projection of CONTACT_ID and GIVEN_NAME on
            // a name query yields 1 and the given name.
            for (int i = 0; i < projection.length; i++)
            {
                values[i] = row.get(projection[i]);
            }
            cursor.addRow(values);
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    private Application app;
    private ContactProvider provider;

    @Before
    public void setUp()
    {
        app = RuntimeEnvironment.getApplication();
        // Registered before the provider is built, so every query it runs goes to FakeContacts.
        Robolectric.setupContentProvider(FakeContacts.class, ContactsContract.AUTHORITY);
        provider = new ContactProvider(new ContactsDataSource(app));
    }

    @Test
    public void contactsAreJoinedByIdAndPhonesCarryTheirLabel()
    {
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);

        // Columns the fake leaves null come out as empty strings, and mIdentifier and mId both
        // carry contact id 1.
        assertEquals("ContactRecord{mIdentifier=1,mId=1,mFirstName=Ada,mFirstNamePhonetic=,mMiddleName=,"
                        + "mMiddleNamePhonetic=,mLastName=Lovelace,mLastNamePhonetic=,mNickname=Countess,mPrefix=,"
                        + "mSuffix=,mCompany=Engines}",
                provider.getAllContacts().get(0).toString());
        // TYPE_MOBILE becomes the label Mobile, and "1" is the contact id as text.
        assertEquals("PhoneRecord{mLabel=Mobile,mNumber=555-0100}", provider.getPhoneNumbers("1").get(0).toString());
    }

    @Test
    public void withoutContactsPermissionNothingIsRead()
    {
        // No permission is granted in this test, so both lookups come back empty.
        assertTrue(provider.getAllContacts().isEmpty());
        assertTrue(provider.getPhoneNumbers("1").isEmpty());
    }

    @Test
    public void observersHearOfContactChanges()
    {
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        final int[] changes = {0};
        provider.addObserver(new ContactProviderObserverIntf()
        {
            @Override
            public void contactsChanged()
            {
                changes[0]++;
            }
        });

        // A change on the Data URI is what the observer's registration reacts to.
        app.getContentResolver().notifyChange(ContactsContract.Data.CONTENT_URI, null);
        // Content observers are notified on the main looper, so it must run before counting.
        ShadowLooper.idleMainLooper();

        // One notification gives exactly one call.
        assertEquals(1, changes[0]);
    }
}
