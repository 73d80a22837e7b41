/*
 * The platform side of a GATT characteristic. Getters return boxed types, so they may return null.
 * Each setter returns a boolean success flag, and getValue and setValue work on the raw bytes.
 */
package com.garmin.android.lib.ble;

import androidx.annotation.Keep;

/**
 * A GATT characteristic and its value, read as the type the caller expects.
 */
@Keep
public abstract class BleCharacteristicIntf {
    public abstract String getId();

    public abstract Boolean getBool();

    public abstract Byte getByte();

    public abstract Short getShort();

    public abstract String getString();

    public abstract Integer getInt();

    public abstract byte[] getValue();

    public abstract boolean setBoolValue(boolean value);

    public abstract boolean setByteValue(byte value);

    public abstract boolean setShortValue(short value);

    public abstract boolean setStringValue(String string);

    public abstract boolean setIntValue(int value);

    public abstract boolean setValue(byte[] bytes);
}
