package com.garmin.android.lib.analytics;

/**
 * One named value of an analytics {@link Event}: a text, a whole number or a decimal number;
 * the values not used are null.
 */
public final class Attribute {

    final String mName;

    final String mStringValue;

    final Long mLongValue;

    final Double mDoubleValue;

    public Attribute(String aName, String aStringValue, Long aLongValue, Double aDoubleValue) {
        mName = aName;
        mStringValue = aStringValue;
        mLongValue = aLongValue;
        mDoubleValue = aDoubleValue;
    }

    public String getName() {
        return mName;
    }

    public String getStringValue() {
        return mStringValue;
    }

    public Long getLongValue() {
        return mLongValue;
    }

    public Double getDoubleValue() {
        return mDoubleValue;
    }
}
