/*
 * Adapts a platform GATT characteristic to the library's typed interface by decoding its raw byte
 * value into a boolean, byte, short, int or UTF-8 string, and by encoding those types back into
 * it. Numeric and boolean readers return null when there are too few bytes. Writers return the
 * platform's success flag. Strings are stored as UTF-8 followed by one zero byte: setStringValue
 * adds that byte and getString cuts at the first zero. Verbose logging runs only when the static
 * debug flag is set.
 */
package com.garmin.android.lib.ble;

import android.bluetooth.BluetoothGattCharacteristic;
import android.util.Log;

import com.garmin.android.lib.base.system.Logger;

import java.nio.charset.StandardCharsets;

import org.apache.commons.io.output.ByteArrayOutputStream;

/**
 * Wraps a BluetoothGattCharacteristic and converts its value to and from the supported types.
 */
public class BleCharacteristic extends BleCharacteristicIntf {

    private static String TAG = "BleCharacteristic";
    /**
     * Gates the logging wrapped in if (debug); none of those blocks changes what a method returns.
     */
    private static boolean debug = false;
    private BluetoothGattCharacteristic mCharacteristic;

    public BleCharacteristic(BluetoothGattCharacteristic gattCharacteristic) {
        mCharacteristic = gattCharacteristic;
    }

    /**
     * The platform characteristic this one wraps.
     */
    public BluetoothGattCharacteristic getGattCharacteristic() {
        return mCharacteristic;
    }


    /**
     * Identifier of this characteristic
     *
     * @return the upper-case UUID of mCharacteristic
     */
    @Override
    public String getId() {
        // Upper-casing turns the UUID string's hex letters a-f into A-F.
        return mCharacteristic.getUuid().toString().toUpperCase();
    }

    @Override
    public Boolean getBool() {
        if (debug) {
            Logger.v(TAG, "getBool() Id: " + getId()
                    + " size: " + mCharacteristic.getValue().length
                    + " value: " + BleUtils.toBitString(mCharacteristic.getValue()));
        }
        // Any non-zero first byte counts as true: {0x02} gives true and {0x00} gives false. Later
        // bytes are ignored, and a null or empty value yields null.
        byte[] mv = mCharacteristic.getValue();
        if (mv != null && mv.length > 0) {
            return mv[0] != 0;
        }
        if (debug) {
            Logger.e(TAG, "getBool fail");
        }
        return null;
    }

    @Override
    public Byte getByte() {
        if (debug) {
            Logger.v(TAG, "getByte() Id: " + getId()
                    + " size: " + mCharacteristic.getValue().length
                    + " value: " + BleUtils.toBitString(mCharacteristic.getValue()));
        }
        byte[] mv = mCharacteristic.getValue();
        // Only the first byte is returned, as a signed value, so {0xFF, 0x01} gives -1.
        if (mv != null && mv.length > 0) {
            return mv[0];
        }
        if (debug) {
            Logger.e(TAG, "getByte fail");
        }
        return null;
    }

    @Override
    public Short getShort() {
        if (debug) {
            Logger.v(TAG, "getShort() Id: " + getId()
                    + " size: " + mCharacteristic.getValue().length
                    + " value: " + BleUtils.toBitString(mCharacteristic.getValue()));
        }
        // The platform reads two bytes little-endian from offset 0 and returns null when fewer
        // than two exist; {0xFE, 0xFF} yields -2.
        Integer i = mCharacteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_SINT16, 0);
        if (i != null) {
            return i.shortValue();
        }
        if (debug) {
            Logger.e(TAG, "getShort fail");
        }
        return null;
    }

    @Override
    public String getString() {
        // Because getValue never returns null, a missing value becomes an empty string. Bytes from
        // the first zero onward are dropped, so {0x41, 0x42, 0x00, 0x43} gives "AB".
        byte[] value = fromNullTerminatedBytesForString(getValue());
        String retval = new String(value, StandardCharsets.UTF_8);
        if (debug) {
            Logger.v(TAG, "getString() Id: " + getId()
                    + " string: " + retval
                    + " value: " + BleUtils.toBitString(value));
        }
        return retval;
    }

    @Override
    public Integer getInt() {
        if (debug) {
            Logger.v(TAG, "getInt() Id: " + getId()
                    + " size: " + mCharacteristic.getValue().length
                    + " value: " + BleUtils.toBitString(mCharacteristic.getValue()));
        }
        // Reads four bytes little-endian from offset 0; a shorter value makes the platform return
        // null, which is passed on.
        Integer retval = mCharacteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_SINT32, 0);
        if (retval != null) {
            return retval;
        }
        if (debug) {
            Logger.e(TAG, "getInt fail");
        }
        return null;
    }

    @Override
    public byte[] getValue() {
        if (debug) {
            Logger.v(TAG, "getValue() Id: " + getId()
                    + " size: " + (mCharacteristic.getValue() == null ? 0 : mCharacteristic.getValue().length)
                    + " value: " + (mCharacteristic.getValue() == null
                    ? "null"
                    : BleUtils.toBitString(mCharacteristic.getValue())));
        }
        // An empty array replaces a missing value, so getString can iterate it without a null
        // check.
        if (mCharacteristic.getValue() == null) {
            Logger.w(TAG, "Returning null");
            return new byte[0];
        }
        return mCharacteristic.getValue();
    }


    @Override
    public boolean setBoolValue(boolean value) {
        if (debug) {
            Logger.v(TAG, "setBoolValue() Id: " + getId()
                    + " value: " + value);
        }
        // Replaces the whole value with a single byte, 1 or 0, which getBool reads back.
        byte[] byteValue = new byte[1];
        byteValue[0] = (byte) (value ? 1 : 0);
        return mCharacteristic.setValue(byteValue);
    }

    @Override
    public boolean setByteValue(byte value) {
        if (debug) {
            Logger.v(TAG, "setByteValue() Id: " + getId()
                    + " value: " + value);
        }
        byte[] byteValue = new byte[1];
        byteValue[0] = value;
        return mCharacteristic.setValue(byteValue);
    }

    @Override
    public boolean setShortValue(short value) {
        if (debug) {
            Logger.v(TAG, "setShortValue() Id: " + getId()
                    + " value: " + value);
        }
        // The platform's typed setter writes the short little-endian at offset 0, so 258 becomes
        // {0x02, 0x01}.
        return mCharacteristic.setValue(value, BluetoothGattCharacteristic.FORMAT_SINT16, 0);
    }

    @Override
    public boolean setStringValue(String string) {
        // The stored value is one byte longer than the UTF-8 encoding: "AB" becomes {0x41, 0x42,
        // 0x00}, and an empty string becomes a single zero byte.
        byte[] value = toNullTerminatedBytes(string);
        if (debug) {
            Log.v(TAG, "setStringValue() Id: " + getId()
                    + " string: " + string
                    + " value: " + BleUtils.toBitString(value));
        }
        return mCharacteristic.setValue(value);
    }

    @Override
    public boolean setIntValue(int value) {
        if (debug) {
            Log.v(TAG, "setIntValue() Id: " + getId() + " value: " + value);
        }
        // Four-byte counterpart of setShortValue, matching the format getInt reads.
        return mCharacteristic.setValue(value, BluetoothGattCharacteristic.FORMAT_SINT32, 0);
    }

    @Override
    public boolean setValue(byte[] bytes) {
        if (debug) {
            Log.v(TAG, "setValue() Id: " + getId() + " value: " + BleUtils.toBitString(bytes));
        }
        return mCharacteristic.setValue(bytes);
    }

    /**
     * Returns the same object as getGattCharacteristic.
     */
    public BluetoothGattCharacteristic getCharacteristicImpl() {
        return mCharacteristic;
    }

    /**
     * Copies the bytes before the first zero; with no zero the whole array is copied, and an empty
     * input gives an empty output.
     */
    private byte[] fromNullTerminatedBytesForString(byte[] bytes) {


        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        for (byte aByte : bytes) {
            if (aByte == 0) {
                // 0 means we have reached terminating char
                break;
            }
            bos.write(aByte);
        }

        return bos.toByteArray();
    }

    private byte[] toNullTerminatedBytes(String string) {
        byte[] bytes = string.getBytes(StandardCharsets.UTF_8);
        byte[] retval = new byte[bytes.length + 1];
        System.arraycopy(bytes, 0, retval, 0, bytes.length);
        // add a terminating char
        retval[retval.length - 1] = 0;
        return retval;
    }

}
