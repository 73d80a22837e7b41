/*
 * Bundles the edits to one vehicle: its id, its display name and a list of device strings, stored
 * as passed without copying or null checks.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class EditedVehicle {
    
    /*package*/ final String mVehicleId;
    
    /*package*/ final String mDisplayName;
    
    /*package*/ final ArrayList<String> mDevices;
    
    public EditedVehicle(String vehicleId, String displayName, ArrayList<String> devices) {
        this.mVehicleId = vehicleId;
        this.mDisplayName = displayName;
        // The list is shared with the caller, so later changes to it show through getDevices and
        // toString.
        this.mDevices = devices;
    }
    
    public ArrayList<String> getDevices() {
        return mDevices;
    }
    
    public String getDisplayName() {
        return mDisplayName;
    }
    
    public String getVehicleId() {
        return mVehicleId;
    }
    
    @Override
    public String toString() {
        return "EditedVehicle{" +
                "mVehicleId=" + mVehicleId +
                ",mDisplayName=" + mDisplayName +
                ",mDevices=" + mDevices +
                "}";
    }
}
