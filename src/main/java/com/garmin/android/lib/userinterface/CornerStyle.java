/*
 * Pairs a corner radius with the set of corners it applies to, and gives the pair value equality
 * so that equal styles match inside IconButton.equals.
 */
package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

import java.util.HashSet;
import java.util.Objects;

/**
 * A corner radius in dp and the corners it rounds.
 */
@Keep
public final class CornerStyle
{
    final float mRadius;

    /**
     * Kept by reference, and hashCode reads it on every call, so changing the caller's set after
     * construction changes this style's hash.
     */
    final HashSet<Corners> mAffectedCorners;

    public CornerStyle(float radius,
                       HashSet<Corners> affectedCorners)
    {
        this.mRadius = radius;
        this.mAffectedCorners = affectedCorners;
    }

    public float getRadius()
    {
        return mRadius;
    }

    public HashSet<Corners> getAffectedCorners()
    {
        return mAffectedCorners;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (!(obj instanceof CornerStyle)) {
            return false;
        }
        CornerStyle other = (CornerStyle) obj;
        // The radius is compared with float ==. The corner sets use HashSet equality, so element
        // order does not matter, and two null sets count as equal.
        return this.mRadius == other.mRadius &&
                Objects.equals(this.mAffectedCorners, other.mAffectedCorners);
    }

    @Override
    public int hashCode()
    {
        int hashCode = 17;
        hashCode = hashCode * 31 + Float.floatToIntBits(mRadius);
        hashCode = hashCode * 31 + Objects.hashCode(mAffectedCorners);
        return hashCode;
    }

    @Override
    public String toString()
    {
        return "CornerStyle{" +
                "mRadius=" + mRadius + "," +
                "mAffectedCorners=" + mAffectedCorners +
                "}";
    }
}
