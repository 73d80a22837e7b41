/*
 * Carries one snapshot of the drive status cards screen: vehicle ids, vehicle card states and
 * status cards. Its equals and hashCode are built from the contents of the three lists, and
 * toString prints all of them.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class DriveStatusCardsViewState {
    
    /*package*/ final ArrayList<String> mVehicleIds;
    
    /*package*/ final ArrayList<VehicleCardViewState> mVehicles;
    
    /*package*/ final ArrayList<StatusCardViewState> mCards;
    
    public DriveStatusCardsViewState(ArrayList<String> vehicleIds, ArrayList<VehicleCardViewState> vehicles, ArrayList<StatusCardViewState> cards) {
        this.mVehicleIds = vehicleIds;
        this.mVehicles = vehicles;
        this.mCards = cards;
    }
    
    @Override
    public boolean equals(Object obj) {
        // A null argument fails instanceof and returns false, and because the class is final,
        // instanceof accepts only this exact type. The lists are compared element by element in
        // order, so the same ids in a different order are unequal. A null field in this object
        // throws NullPointerException.
        if (!(obj instanceof DriveStatusCardsViewState))
            return false;
        DriveStatusCardsViewState other = (DriveStatusCardsViewState) obj;
        return this.mVehicleIds.equals(other.mVehicleIds) &&
                this.mVehicles.equals(other.mVehicles) &&
                this.mCards.equals(other.mCards);
    }
    
    public ArrayList<StatusCardViewState> getCards() {
        return mCards;
    }
    
    public ArrayList<String> getVehicleIds() {
        return mVehicleIds;
    }
    
    public ArrayList<VehicleCardViewState> getVehicles() {
        return mVehicles;
    }
    
    @Override
    public int hashCode() {
        // Worked example with all three lists empty, each empty list hashing to 1: 31*17+1 = 528,
        // then 31*528+1 = 16369, then 31*16369+1 = 507440. Larger values wrap around as int
        // arithmetic.
        int __result = 17;
        __result = 31 * __result + mVehicleIds.hashCode();
        __result = 31 * __result + mVehicles.hashCode();
        __result = 31 * __result + mCards.hashCode();
        return __result;
    }
    
    @Override
    public String toString() {
        return "DriveStatusCardsViewState{" +
                "mVehicleIds=" + mVehicleIds +
                ",mVehicles=" + mVehicles +
                ",mCards=" + mCards +
                "}";
    }
}
