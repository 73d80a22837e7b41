/*
 * Receives the data of a clicked Where To row, with one method for each clickable row kind; title
 * rows have none.
 */
package com.garmin.android.apps.gecko.navigation;

import com.garmin.android.apps.app.spkvm.PlaceRecord;
import com.garmin.android.apps.app.spkvm.SavedLocation;

/**
 * Callback interface to pass Where To item selection.
 */
public interface WhereToItemCallbackIntf {
  void SavedLocationItemClicked(final SavedLocation savedLocation);

  void RecentLocationItemClicked(final PlaceRecord placeRecord);

  void SearchResultItemClicked(final PlaceRecord placeRecord);
}
