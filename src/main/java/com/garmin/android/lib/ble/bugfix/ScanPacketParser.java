/*
 * Walks a BLE advertising record as a series of structures, each made of a length byte (which
 * counts the type byte), a type byte and a payload, and switches on the type.
 * Manufacturer-specific payloads go into the caller's SparseArray, keyed by the little-endian
 * 16-bit company id. Service-data payloads go into the caller's map, keyed by the uppercase hex of
 * a 16-bit little-endian UUID. Other field types are read into locals or skipped. Any exception
 * raised while parsing is caught and logged, so the caller's tables can be left partly filled.
 */
package com.garmin.android.lib.ble.bugfix;

import android.bluetooth.BluetoothUuid;
import android.os.ParcelUuid;
import android.util.Log;
import android.util.SparseArray;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class ScanPacketParser {
    private static final String TAG = ScanPacketParser.class.getCanonicalName();

    // BT specification 4.1 defined;
    private static final int DATA_TYPE_FLAGS                        = 0x01;
    private static final int DATA_TYPE_SERVICE_UUIDS_16_BIT_PARTIAL = 0x02;
    private static final int DATA_TYPE_SERVICE_UUIDS_16_BIT_COMPLETE= 0x03;
    private static final int DATA_TYPE_SERVICE_UUIDS_32_BIT_PARTIAL = 0x04;
    private static final int DATA_TYPE_SERVICE_UUIDS_32_BIT_COMPLETE= 0x05;
    private static final int DATA_TYPE_SERVICE_UUIDS_128_BIT_PARTIAL= 0x06;
    private static final int DATA_TYPE_SERVICE_UUIDS_128_BIT_COMPLETE=0x07;
    private static final int DATA_TYPE_LOCAL_NAME_SHORT             = 0x08;
    private static final int DATA_TYPE_LOCAL_NAME_COMPLETE          = 0x09;
    private static final int DATA_TYPE_TX_POWER_LEVEL               = 0x0A;
    private static final int DATA_TYPE_SERVICE_DATA                 = 0x16;
    private static final int DATA_TYPE_MANUFACTURER_SPECIFIC_DATA   = 0xFF; // Manufacturer specific data

    private static final int GARMIN_SERVICE_UUID = 0xA6E;


    /**
     * Populates the passed in hash tables with parsed information from the passed in byte array, which is the
     * content of the advertising data packet.
     *
     * @param scanRecord The advertising data packet as received in the scan result.
     * @param manufacturerSpecificData A hash table which will be populated with manufacturer-specific data
     * @param serviceSpecificData Thie hash table will be populated with service-specific data.
     */
    public static void parseManuFacturerDataFromBytes(byte[] scanRecord,
                                                   SparseArray<byte[]> manufacturerSpecificData,
                                                   Map<String, byte[]> serviceSpecificData) {
        // A null record returns at once and leaves both tables unchanged.
        if (scanRecord == null) {
            return;
        }

        int currentPos = 0;
        byte advFlag = 0;
        List<ParcelUuid> serviceUuids = new ArrayList<ParcelUuid>();
        String localName = null;
        int manufacturerId = 0;
        byte[] serviceData = null;
        // Integer.MIN_VALUE stays here unless a TX power structure is found.
        int txPowerLevel = Integer.MIN_VALUE;
        // Filled by parseServiceUuid and kept local to this method.
        SparseArray<byte[]> serviceDataUuid = new SparseArray<>();


        try {
            // Masking with 0xFF reads the length byte as 0..255 instead of a signed value, so 0xFF
            // gives 255 and not -1.
            while (currentPos < scanRecord.length) {
                // length is unsigned int.
                int length = scanRecord[currentPos++] & 0xFF;

                // Note this length includes the length of the field type itself, so decrement

                // Zero value indicates that we are done with the record now.
                if (length == 0) {
                    // A zero length byte ends parsing, so zero padding after the last structure is
                    // never read.
                    break;
                }

                // After this step, length is the payload size. For example, the bytes 02 01 xx
                // give length 2, then 1 payload byte.
                length--;

                // first byte is fieldtype
                int fieldType = scanRecord[currentPos++] & 0xFF;
                switch (fieldType) {
                    case DATA_TYPE_SERVICE_UUIDS_16_BIT_PARTIAL:
                    case DATA_TYPE_SERVICE_UUIDS_16_BIT_COMPLETE:
                        parseServiceUuid(scanRecord, currentPos, length, 2, serviceUuids, serviceDataUuid);
                        break;
                    case DATA_TYPE_SERVICE_UUIDS_32_BIT_PARTIAL:
                    case DATA_TYPE_SERVICE_UUIDS_32_BIT_COMPLETE:
                        parseServiceUuid(scanRecord, currentPos, length, 4, serviceUuids, serviceDataUuid);
                        break;
                    case DATA_TYPE_SERVICE_UUIDS_128_BIT_PARTIAL:
                    case DATA_TYPE_SERVICE_UUIDS_128_BIT_COMPLETE:
                        parseServiceUuid(scanRecord, currentPos, length, 16, serviceUuids, serviceDataUuid);
                        break;
                    case DATA_TYPE_LOCAL_NAME_SHORT:
                    case DATA_TYPE_LOCAL_NAME_COMPLETE:
                        localName = new String(
                                extractBytes(scanRecord, currentPos, length));
                        break;
                    case DATA_TYPE_MANUFACTURER_SPECIFIC_DATA:
                        // The company id is the first two payload bytes in little-endian order, so
                        // 0x34 then 0x12 gives 0x1234. The data that follows is length-2 bytes.
                        manufacturerId = ((scanRecord[currentPos + 1] & 0xFF) << 8) + (scanRecord[currentPos] & 0xFF);
                        serviceData = extractBytes(scanRecord, currentPos + 2, length - 2);
                        // A repeated company id appends to the stored array instead of replacing
                        // it. For example, 3 stored bytes plus 2 new bytes give a 5-byte array.
                        byte[] buff = manufacturerSpecificData.get(manufacturerId, null);
                        if (buff != null){
                            byte[] newBuff = new byte[buff.length + serviceData.length];
                            System.arraycopy(buff, 0, newBuff, 0, buff.length);
                            System.arraycopy(serviceData, 0, newBuff, buff.length, serviceData.length);
                            manufacturerSpecificData.put(manufacturerId, newBuff);
                        } else {
                            manufacturerSpecificData.put(manufacturerId, serviceData);
                        }
                        break;
                    case DATA_TYPE_SERVICE_DATA:
                        // The first two payload bytes are taken as a 16-bit UUID, and the rest is
                        // the service data.
                        byte[] uuid = extractBytes(scanRecord, currentPos + 0, 2);
                        BluetoothUuid.parseUuidFrom(uuid);
                        serviceData = extractBytes(scanRecord, currentPos + 2, length - 2);
                        ByteBuffer bb = ByteBuffer.allocate(2);
                        bb.order(ByteOrder.LITTLE_ENDIAN);
                        bb.put(uuid);
                        // The little-endian short is masked to an unsigned value and printed as
                        // uppercase hex without leading zeros. Bytes 0xCD,0xAB give "ABCD", and
                        // 0x0F,0x00 give "F". A repeated key overwrites the earlier entry.
                        String sUuid = Long.toHexString(bb.getShort(0) & 0xffff).toUpperCase();
                        serviceSpecificData.put( sUuid, serviceData );
                        break;

                    case DATA_TYPE_FLAGS:
                        // Only the first payload byte of the flags structure is kept.
                        advFlag = scanRecord[currentPos + 0];
                        break;

                    case DATA_TYPE_TX_POWER_LEVEL:
                        // The byte is widened with its sign, so 0xF4 gives -12.
                        txPowerLevel = scanRecord[currentPos+0];
                        break;
                    default:
                        break;
                }
                // The position always moves past the whole payload, so unknown types are skipped
                // by their declared length.
                currentPos += length;
            }
            if (serviceUuids.size() == 0) {
                // some device fails to set standart ADV/GATT services
            }
            if ( manufacturerSpecificData.size() == 0 && serviceDataUuid.size() == 0){
            }

        } catch (Exception e) {
            // Reached, for example, when a declared length runs past the end of the array. Entries
            // already put in the caller's tables stay there.
            Log.e(TAG, "unable to parse scan record: " + Arrays.toString(scanRecord));
        }
        return;
    }


    /**
     * Steps through dataLength bytes in blocks of uuidLength and adds each parsed ParcelUuid to
     * serviceUuids. It returns the position after the last block.
     */
    private static int parseServiceUuid(byte[] scanRecord, int curPos, int dataLength, int uuidLength, List<ParcelUuid> serviceUuids, SparseArray<byte[]> serviceSpecificData) {
       while (dataLength > 0) {
            byte[] uuidBytes = extractBytes(scanRecord, curPos, uuidLength);
           // The comparison below reads the first two bytes big-endian, using ByteBuffer.wrap's
           // default order. A 16-bit UUID that passes is stored keyed by its second byte, with its
           // first byte as the value.
           if (uuidBytes.length >= 2) {
               // skip garmin service as some device like to publish it for no reason
               if (Short.valueOf(ByteBuffer.wrap(uuidBytes).getShort()) != GARMIN_SERVICE_UUID) {
                   if (uuidBytes.length > 2) {
                       // The reversal happens in place, so the parse below gets the reversed
                       // bytes. Every longer UUID is stored under key 0, and each one replaces the
                       // last.
                       reverse(uuidBytes);
                       serviceSpecificData.put(0, uuidBytes);
                   } else
                   serviceSpecificData.put(uuidBytes[1],new byte[] {uuidBytes[0]});
               }
           }

            ParcelUuid uuid = BluetoothUuid.parseUuidFrom(uuidBytes);
            serviceUuids.add(uuid);
        // The loop ends once dataLength reaches zero or less.
        dataLength -= uuidLength;
            curPos += uuidLength;
        }
        return curPos;

    }

    // extracts bytes from a byte array.
    private static byte[] extractBytes(byte[] scanRecord, int start, int length) {
        // A negative length, such as a manufacturer payload of 1 byte giving length-2 = -1, or a
        // range past the array end, throws here. That exception lands in the caller's catch.
        byte[] bytes = new byte[length];
        System.arraycopy(scanRecord, start, bytes, 0, length);
        return bytes;
    }
    /**
     * Swaps bytes from both ends toward the middle. The middle byte of an odd-length array stays
     * put, and null is ignored.
     */
    private static void reverse(byte[] a) {
        if (a == null) {
            return;
        }
        int i = 0;
        int j = a.length - 1;
        byte tmp;
        while (j > i) {
            tmp = a[j];
            a[j] = a[i];
            a[i] = tmp;
            j--;
            i++;
        }
    }

    public static String byteArrayToHex(byte[] a) {
        // Gives two lowercase hex digits per byte from its low 8 bits, so -1 becomes "ff". A null
        // array throws here.
        StringBuilder sb = new StringBuilder(a.length * 2);
        for(byte b: a)
            sb.append(String.format("%02x", b));
        return sb.toString();
    }


}
