package com.garmin.android.apps.gecko.navigation;

import androidx.annotation.NonNull;

/**
 * A item that displays title information in the "Where To" UI (i.e. Saved Locations, Recently Used, etc.).
 */
public class WhereToTitleItem extends WhereToGeneralItem {
  private String mTitle;

  /**
   * WhereToAdapter.newInstance turns this into a WhereToBindableTitleItem row.
   */
  public WhereToTitleItem(@NonNull final String title) {
    mTitle = title;
  }

  public String getTitle() {
    return mTitle;
  }
}
