/*
 * Holds an attribute's raw byte value along with a length limit and optional action settings, and
 * returns that value either whole or cut to the limit. getValue and getValueLength use the same
 * test, so for a given truncate flag the reported length matches the returned array.
 */
package com.garmin.android.ancs;

/**
 * Abstract class that describes an ANCS attribute.
 */
public abstract class ANCSAttribute
{
    public static final int ACTIONFLAG_INPUTSUPPORTED = 1;

    /**
     * No constructor sets this, so it stays 0 until setActionCount is called.
     */
    protected int actionCount;
    protected int maxLength;
    protected int maxActions;
    protected int actionFlags;
    protected byte[] value;

    public ANCSAttribute(int maxLength, byte[] value) {
        this(maxLength, 0, 0, value);
    }

    public ANCSAttribute(int maxLength, int maxActions, int actionFlags, byte[] value) {
        this.maxLength = maxLength;
        this.maxActions = maxActions;
        this.actionFlags = actionFlags;
        this.value = value;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public int getMaxActions() {
        return maxActions;
    }

    public int getActionCount() {
        return actionCount;
    }

    public void setActionCount(int actionCount) {
        this.actionCount = actionCount;
    }

    public int getActionFlags() {
        return actionFlags;
    }

    public byte[] getValue() {
        return getValue(true);
    }

    /**
     * Returns the attribute value. Truncate or not base on the truncate argument.
     *
     * @param truncate Truncate or not.
     * @return The attribute value.
     */
    public byte[] getValue(boolean truncate) {
        if (value == null) {
            return new byte[0];
        }

        // A maxLength of 0 turns truncation off; 80 bytes with maxLength 50 yields a new 50-byte
        // copy, and an exactly 50-byte value is also copied.
        if (truncate && (value.length >= maxLength) && (maxLength != 0)) {
            byte[] copyedBytes = new byte[maxLength];
            System.arraycopy(value, 0, copyedBytes, 0, maxLength);
            return copyedBytes;
        } else {
            // Hands back the stored array itself, so caller changes reach this attribute.
            return value;
        }
    }

    public int getValueLength() {
        return getValueLength(true);
    }

    public int getValueLength(boolean truncate) {
        if (value == null) {
            return 0;
        }

        if (truncate && (value.length >= maxLength) && (maxLength != 0)) {
            return maxLength;
        } else {
            return value.length;
        }
    }

    public void setValue(byte[] value) {
        this.value = value;
    }
}
