package com.garmin.android.lib.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import com.garmin.android.lib.base.system.SystemLog;

import java.util.ArrayList;
import java.util.List;

/** Utilities to work with Bluetooth LE. */
public class BleUtils
{
    private static String tag = "o";

    /**
     * Returns a user friendly description of a bluetooth device. The description includes the device
     * name and address.
     *
     * @param aDevice
     *            The device to describe.
     * @return the user friendly description string.
     */
    public static String describeDevice(BluetoothDevice aDevice)
    {
        // A device without a name prints as "null", for example "[null, AA:BB:CC:DD:EE:FF]".
        return "[" + aDevice.getName() + ", " + aDevice.getAddress() + "]";
    }

    /**
     * This checks the provided list of services to see if all the character uuids required are present.
     * <p>
     * Every required UUID that is found in a characteristic UUID is removed from the required list, which is
     * then checked for empty.
     * 
     * @param nativeServices
     *            The list of services to check.
     * @param requiredUUIDs
     *            The list of required UUIDs to check for.
     * @return true if all required UUIDs were found, false otherwise or when no services were discovered.
     */
    public static boolean hasRequiredServices(List<BluetoothGattService> nativeServices, List<String> requiredUUIDs)
    {
        List<String> services = new ArrayList<String>();
        boolean result = false;

        // A null service list means nothing was discovered and fails the check. A null required
        // list with services present means nothing is required and passes.
        if (nativeServices == null || requiredUUIDs == null)
        {
            if (nativeServices == null)
            {
                /**
                 * No services were discovered, so there is nothing to check against.
                 */
                SystemLog.error(tag, "checkServices failed. No services were discovered");
                return false;
            }

            return true;
        }

        for (BluetoothGattService service : nativeServices)
        {
            SystemLog.verbose(tag,"checkServices New Service:" + service.getUuid().toString());

            for (BluetoothGattCharacteristic btCharacteristic : service.getCharacteristics())
            {
                String characteristicsUuid;

                characteristicsUuid = btCharacteristic.getUuid().toString();
                SystemLog.verbose(tag,"checkServices New CharacteristicsUuids:" + characteristicsUuid);
                List<String> matchedUUIDs = new ArrayList<String>();

                /** search for a matching required UUID */
                for(String requiredUUID : requiredUUIDs)
                {
                    // The match is a case-insensitive substring test, so a short required fragment
                    // matches any longer characteristic UUID that contains it. Each characteristic
                    // satisfies at most one required entry because of the break.
                    if (characteristicsUuid.toLowerCase().contains(requiredUUID.toLowerCase()))
                    {
                        matchedUUIDs.add(requiredUUID);
                        break;
                    }
                }

                /** now remove the matched UUIDs from the required list */
                requiredUUIDs.removeAll(matchedUUIDs);
           }
        }


        /** The required list should be empty at the end if all the UUIDs are present */
        result = requiredUUIDs.isEmpty();

        return result;
    }

    /**
     * Wrapper around a native gatt characteristic.
     *
     * @param aCharacteristic The characteristic to be wrapped.
     *
     * @return A BLE characteristic.
     */
    public static BleCharacteristic wrapCharacteristic(BluetoothGattCharacteristic aCharacteristic)
    {
        return new BleCharacteristic(aCharacteristic);
    }

    /**
     * Wrapper around the native services.
     * @param aServices The list of native gatt services.
     * @return The wrapped list of BLE services.
     */
    public static ArrayList<BleServiceIntf> wrapServices(List<BluetoothGattService> aServices)
    {
        ArrayList<BleServiceIntf> rv = new ArrayList<BleServiceIntf>();

        if (aServices != null)
        {
            for (BluetoothGattService service : aServices)
            {
                BleServiceIntf bleService = new BleService(service);
                rv.add(bleService);
            }
        }

        return rv;
    }

    /**
     * This is used to generate a String bit view given an arbitrary byte[]
     *
     * @param aData The data represented as a byte array.
     * @return The binary representation as a string.
     */
    public static String toBitString(byte[] aData)
    {
        // This is the length in bits. A null array gives an empty string.
        int length = aData != null ? aData.length * 8 : 0 ;
        StringBuilder binaryString = new StringBuilder(length);

        for(int i=0; i < length; i++)
        {
            if (i % 8 == 0)
            {
                binaryString.append(" ");
            }

            // The bit is read most significant first. Each byte is preceded by a space, so {0x05,
            // (byte)0x80} gives " 00000101 10000000".
            binaryString.append( (aData[i / 8] << (i % 8) & 0x80) == 0 ? '0' : '1');
        }

        return binaryString.toString();
    }
}
