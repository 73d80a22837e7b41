/*
 * Bundles a local name, manufacturer-specific bytes, service data keyed by string and a list of
 * service UUID strings, as given to the constructor, for reading through the getters. The
 * constructor and getters pass the same references through, so a caller's changes to the array,
 * map or list show up in every later read. Any of them is null if passed as null.
 */
package com.garmin.android.lib.ble;

import java.util.ArrayList;
import java.util.HashMap;

public class BleScanRecord extends BleScanRecordIntf
{
    private ArrayList<String> mServiceUuids;
    private byte[] mManufacturerSpecificData;
    private String mLocalDeviceName;
    private HashMap<String, byte[]> mServiceData;


    public BleScanRecord(String localDeviceName,
                         byte[] manufacturerSpecificData,
                         HashMap<String, byte[]> serviceData,
                         ArrayList<String> serviceUuids)
    {
        mLocalDeviceName = localDeviceName;
        mManufacturerSpecificData = manufacturerSpecificData;
        mServiceData = serviceData;
        mServiceUuids = serviceUuids;
    }


    public String getLocalDeviceName()
    {
        return mLocalDeviceName;
    }


    public byte[] getManufacturerSpecificData()
    {
        return mManufacturerSpecificData;
    }


    public HashMap<String, byte[]> getServiceData()
    {
        return mServiceData;
    }


    public ArrayList<String> getServiceUuids()
    {
        return mServiceUuids;
    }

}
