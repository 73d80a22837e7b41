/*
 * Holds one immutable snapshot of the blind-spot display: a left and a right View for each of
 * three warning kinds. The constructor sets them once and getters expose them. equals and hashCode
 * both read all six fields, so two snapshots built from equal Views compare equal and hash alike.
 * toString lists the fields in declaration order.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.View;

@Keep
public final class BlindSpotMonitoringViewState {

    /**
     * Fields are package-private and final, so code in this package can read them directly but
     * nothing can reassign them after construction.
     */
    final View mLeftBlindSpotNotification;

    final View mRightBlindSpotNotification;

    final View mLeftProximityWarning;

    final View mRightProximityWarning;

    final View mLeftLaneOccupiedWarning;

    final View mRightLaneOccupiedWarning;

    /**
     * Stores the six references as given, with no copying or null checks. Because equals and
     * hashCode call methods on every field, all six must be non-null for those methods to work.
     */
    public BlindSpotMonitoringViewState(View leftBlindSpotNotification, View rightBlindSpotNotification,
                                        View leftProximityWarning, View rightProximityWarning,
                                        View leftLaneOccupiedWarning, View rightLaneOccupiedWarning) {
        this.mLeftBlindSpotNotification = leftBlindSpotNotification;
        this.mRightBlindSpotNotification = rightBlindSpotNotification;
        this.mLeftProximityWarning = leftProximityWarning;
        this.mRightProximityWarning = rightProximityWarning;
        this.mLeftLaneOccupiedWarning = leftLaneOccupiedWarning;
        this.mRightLaneOccupiedWarning = rightLaneOccupiedWarning;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof is false for null, so equals(null) returns false without a separate check.
        // The class is final, so no subclass can make the comparison asymmetric.
        if (!(o instanceof BlindSpotMonitoringViewState)) {
            return false;
        }
        BlindSpotMonitoringViewState other = (BlindSpotMonitoringViewState) o;
        // Stops at the first unequal pair, comparing left before right for each warning kind, in
        // constructor order.
        return mLeftBlindSpotNotification.equals(other.mLeftBlindSpotNotification) &&
                mRightBlindSpotNotification.equals(other.mRightBlindSpotNotification) &&
                mLeftProximityWarning.equals(other.mLeftProximityWarning) &&
                mRightProximityWarning.equals(other.mRightProximityWarning) &&
                mLeftLaneOccupiedWarning.equals(other.mLeftLaneOccupiedWarning) &&
                mRightLaneOccupiedWarning.equals(other.mRightLaneOccupiedWarning);
    }

    public View getLeftBlindSpotNotification() {
        return mLeftBlindSpotNotification;
    }

    public View getLeftLaneOccupiedWarning() {
        return mLeftLaneOccupiedWarning;
    }

    public View getLeftProximityWarning() {
        return mLeftProximityWarning;
    }

    public View getRightBlindSpotNotification() {
        return mRightBlindSpotNotification;
    }

    public View getRightLaneOccupiedWarning() {
        return mRightLaneOccupiedWarning;
    }

    public View getRightProximityWarning() {
        return mRightProximityWarning;
    }

    @Override
    public int hashCode() {
        int hash = 17;
        // Uses a 31-multiplier fold seeded with 17. With one field hashing to h the value is
        // 17*31+h = 527+h. Each later field multiplies by 31 and adds its own hash, and int
        // arithmetic wraps on overflow without error.
        hash = hash * 31 + mLeftBlindSpotNotification.hashCode();
        hash = hash * 31 + mRightBlindSpotNotification.hashCode();
        hash = hash * 31 + mLeftProximityWarning.hashCode();
        hash = hash * 31 + mRightProximityWarning.hashCode();
        hash = hash * 31 + mLeftLaneOccupiedWarning.hashCode();
        hash = hash * 31 + mRightLaneOccupiedWarning.hashCode();
        return hash;
    }

    @Override
    public String toString() {
        return "BlindSpotMonitoringViewState{" +
                "mLeftBlindSpotNotification=" + mLeftBlindSpotNotification + "," +
                "mRightBlindSpotNotification=" + mRightBlindSpotNotification + "," +
                "mLeftProximityWarning=" + mLeftProximityWarning + "," +
                "mRightProximityWarning=" + mRightProximityWarning + "," +
                "mLeftLaneOccupiedWarning=" + mLeftLaneOccupiedWarning + "," +
                "mRightLaneOccupiedWarning=" + mRightLaneOccupiedWarning +
                "}";
    }
}
