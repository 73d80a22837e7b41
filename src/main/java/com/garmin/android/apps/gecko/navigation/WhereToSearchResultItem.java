package com.garmin.android.apps.gecko.navigation;

import androidx.annotation.NonNull;

import com.garmin.android.apps.app.spkvm.PlaceRecord;

/**
 * A list item that displays information for a search result in the "Where To" UI.
 */
public class WhereToSearchResultItem extends WhereToGeneralItem {
  private PlaceRecord mPlaceRecord;
  private boolean mNeedsDistance;
  private boolean mSelected;

  /**
   * Search results carry no index or count. selected picks the highlighted background, and
   * needsDistance shows or hides the distance text.
   */
  public WhereToSearchResultItem(@NonNull final PlaceRecord placeRecord, final boolean needsDistance, final boolean selected) {
    mPlaceRecord = placeRecord;
    mNeedsDistance = needsDistance;
    mSelected = selected;
  }

  public PlaceRecord getPlaceRecord() {
    return mPlaceRecord;
  }

  public boolean getNeedsDistance() {
    return mNeedsDistance;
  }

  public boolean getSelected() {
    return mSelected;
  }
}
