/*
 * Runs one Robolectric test that wraps a freshly built platform characteristic, never given a
 * value, in the library wrapper and checks what its typed getters return.
 */
package com.garmin.android.lib.ble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.bluetooth.BluetoothGattCharacteristic;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.UUID;

/**
 * A characteristic whose value has not been read yet converts to no value.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BleCharacteristicTest
{
    @Test
    public void unreadValueGivesNoValue()
    {
        BleCharacteristic characteristic = new BleCharacteristic(new BluetoothGattCharacteristic(UUID.randomUUID(), 0, 0));

        // With no value, getBool gives null while getString gives an empty string rather than
        // null.
        assertNull(characteristic.getBool());
        assertEquals("", characteristic.getString());
    }
}
