/*
 * Wraps an ordered ArrayList of strings that callers fill and read by index. Reads and removals
 * outside 0 to size minus 1 return null or do nothing instead of throwing.
 */
package com.garmin.android.gncs.persistence;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class GNCSContentStrings  implements Parcelable
{

    /**
     * Never null, because both constructors create the list.
     */
    private List<String> mContent;

    public GNCSContentStrings()
    {
        mContent = new ArrayList<>();
    }

    public void add(String input)
    {
        mContent.add(input);
    }

    public void addAll(List<String> input)
    {
        // A null input throws NullPointerException from ArrayList.addAll.
        mContent.addAll(input);
    }

    public void clear()
    {
        mContent.clear();
    }

    public String get(int idx)
    {
        // With two entries, get(1) returns the second string, while get(2) and get(-1) both return
        // null.
        if(idx >= 0 && idx < mContent.size())
        {
            return mContent.get(idx);
        }

        return null;
    }

    public List<String> getContent()
    {
        // Returns the live list rather than a copy, so changes made through it show up in this
        // object.
        return mContent;
    }

    public void remove(int idx)
    {
        if(idx >= 0 && idx < mContent.size())
        {
            mContent.remove(idx);
        }
    }

    public int size()
    {
        return mContent.size();
    }

    //
    // Start of Parcelable Functions
    //

    private GNCSContentStrings(Parcel in)
    {
        mContent = new ArrayList<>();
    }

    public static final Creator<GNCSContentStrings> CREATOR = new Creator<GNCSContentStrings>() {
        @Override
        public GNCSContentStrings createFromParcel(Parcel in) {
            return new GNCSContentStrings(in);
        }

        @Override
        public GNCSContentStrings[] newArray(int size) {
            return new GNCSContentStrings[size];
        }
    };

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
