/*
 * Immutable contact record. Its twelve constructor arguments are stored in the same order into
 * package-private final fields, with no getters and no validation, and toString lists them all.
 */
package com.garmin.android.apps.app.asr;

import androidx.annotation.Keep;

@Keep
public final class ContactRecord {
    final String mIdentifier;
    /**
     * Numeric id stored beside the string identifier. Being a primitive, it is the only field that
     * cannot be null.
     */
    final int mId;
    final String mFirstName;
    final String mFirstNamePhonetic;
    final String mMiddleName;
    final String mMiddleNamePhonetic;
    final String mLastName;
    final String mLastNamePhonetic;
    final String mNickname;
    final String mPrefix;
    final String mSuffix;
    final String mCompany;

    /**
     * The arguments are positional and eleven of them are Strings, so swapping two, such as
     * firstName and lastName, compiles without complaint. Keep call sites in this exact order.
     */
    public ContactRecord(
            String identifier,
            int id,
            String firstName,
            String firstNamePhonetic,
            String middleName,
            String middleNamePhonetic,
            String lastName,
            String lastNamePhonetic,
            String nickname,
            String prefix,
            String suffix,
            String company) {
        this.mIdentifier = identifier;
        this.mId = id;
        this.mFirstName = firstName;
        this.mFirstNamePhonetic = firstNamePhonetic;
        this.mMiddleName = middleName;
        this.mMiddleNamePhonetic = middleNamePhonetic;
        this.mLastName = lastName;
        this.mLastNamePhonetic = lastNamePhonetic;
        this.mNickname = nickname;
        this.mPrefix = prefix;
        this.mSuffix = suffix;
        this.mCompany = company;
    }

    /**
     * A null field prints as null. For example, a record with id 5 and only firstName "A" set
     * prints mId=5, mFirstName=A, and null for every other name field.
     */
    @Override
    public String toString() {
        return "ContactRecord{" +
                "mIdentifier=" + mIdentifier +
                ",mId=" + mId +
                ",mFirstName=" + mFirstName +
                ",mFirstNamePhonetic=" + mFirstNamePhonetic +
                ",mMiddleName=" + mMiddleName +
                ",mMiddleNamePhonetic=" + mMiddleNamePhonetic +
                ",mLastName=" + mLastName +
                ",mLastNamePhonetic=" + mLastNamePhonetic +
                ",mNickname=" + mNickname +
                ",mPrefix=" + mPrefix +
                ",mSuffix=" + mSuffix +
                ",mCompany=" + mCompany +
                "}";
    }
}
