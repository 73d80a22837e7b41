package com.garmin.android.apps.gecko.navigation;

import androidx.annotation.NonNull;

import com.garmin.android.apps.app.spkvm.PlaceRecord;

/**
 * A list item that displays information for a recent location in the "Where To" UI.
 */
public class WhereToRecentLocationItem extends WhereToGeneralItem {
  private PlaceRecord mPlaceRecord;
  private int mIndex;
  private int mItemCount;

  /**
   * index is the row's position within its section and itemCount is the section size. Together
   * they decide the border and divider.
   */
  public WhereToRecentLocationItem(@NonNull final PlaceRecord placeRecord, final int index, final int itemCount) {
    mPlaceRecord = placeRecord;
    mIndex = index;
    mItemCount = itemCount;
  }

  public PlaceRecord getPlaceRecord() {
    return mPlaceRecord;
  }

  public int getIndex() {
    return mIndex;
  }

  public int getItemCount() {
    return mItemCount;
  }
}
