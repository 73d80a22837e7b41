/*
 * Checks that the GATT callback adapter keeps the bytes a characteristic held when the read
 * callback fired, not the bytes it holds when the observer finally runs. The test calls
 * onCharacteristicRead from a separate thread and waits for that thread to finish. It then
 * overwrites the platform object's value and only after that runs the main looper. The observer
 * sees the old bytes only if they were captured on the calling thread.
 */
package com.garmin.android.lib.ble;

import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * A read response arriving on the Bluetooth binder thread reaches the observer on the main thread.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BleGattCallbackAdapterTest
{
    @Test
    public void readResponseKeepsTheValueRead() throws Exception
    {
        final BleGattCallbackAdapter adapter = new BleGattCallbackAdapter("00:11:22:33:44:55", "Cam");
        // Holds each value array exactly as the observer receives it.
        final List<byte[]> reads = new ArrayList<>();
        adapter.setCommunicationObserver(new BleGattCommunicationObserverIntf() {
            @Override
            public void characteristicRead(Status status, BleCharacteristicIntf characteristic) {
                reads.add(characteristic.getValue());
            }

            @Override
            public void characteristicWrite(Status status, BleCharacteristicIntf characteristic) {
            }

            @Override
            public void characteristicNotified(Status status, BleCharacteristicIntf characteristic) {
            }

            @Override
            public void subscriptionResponse(Status status, BleCharacteristicIntf characteristic) {
            }
        });
        final BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(UUID.randomUUID(), 0, 0);
        characteristic.setValue(new byte[]{1});

        Thread binder = new Thread(() -> adapter.onCharacteristicRead(null, characteristic, BluetoothGatt.GATT_SUCCESS));
        binder.start();
        // Joining fixes the order: the callback has fully returned on the other thread before the
        // value is overwritten below.
        binder.join();
        // the stack reuses its object for the next value before the main thread runs
        characteristic.setValue(new byte[]{2});
        // Runs the tasks queued on the main looper; the observer call happens here at the
        // earliest.
        shadowOf(Looper.getMainLooper()).idle();

        // The expected value is 1, the value at callback time, not 2, the value the object held
        // when the observer ran.
        assertArrayEquals(new byte[]{1}, reads.get(0));
    }
}
