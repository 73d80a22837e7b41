/*
 * Carries a list of EditedVehicle entries as the result of a vehicle edit. The list is stored and
 * returned by reference, so changes made through the getter show up in this result. There is no
 * equals or hashCode override, so results compare by identity.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class VehicleEditResult {

    final ArrayList<EditedVehicle> mEditedVehicles;

    public VehicleEditResult(ArrayList<EditedVehicle> editedVehicles) {
        this.mEditedVehicles = editedVehicles;
    }

    public final ArrayList<EditedVehicle> getEditedVehicles() {
        return this.mEditedVehicles;
    }

    @Override
    public final String toString() {
        // ArrayList.toString brackets the elements, so an empty list yields
        // "VehicleEditResult{mEditedVehicles=[]}" and a null list yields "mEditedVehicles=null".
        StringBuilder builder = new StringBuilder("VehicleEditResult{mEditedVehicles=");
        builder.append(this.mEditedVehicles);
        builder.append("}");
        return builder.toString();
    }
}
