package com.garmin.android.apps.gecko.navigation;

import androidx.annotation.NonNull;

import com.garmin.android.apps.app.spkvm.SavedLocation;

/**
 * A list item that displays information for a saved location in the "Where To" UI.
 */
public class WhereToSavedLocationItem extends WhereToGeneralItem {
  private SavedLocation mSavedLocation;
  private int mIndex;
  private int mItemCount;

  /**
   * index is the row's position within its section and itemCount is the section size. Together
   * they decide the border and divider.
   */
  public WhereToSavedLocationItem(@NonNull final SavedLocation savedLocation, final int index, final int itemCount) {
    mSavedLocation = savedLocation;
    mIndex = index;
    mItemCount = itemCount;
  }

  public SavedLocation getSavedLocation() {
    return mSavedLocation;
  }

  public int getIndex() {
    return mIndex;
  }

  public int getItemCount() {
    return mItemCount;
  }
}
