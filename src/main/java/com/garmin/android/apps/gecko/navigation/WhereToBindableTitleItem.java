package com.garmin.android.apps.gecko.navigation;

import androidx.annotation.NonNull;

/**
 * A list item that displays title information in the "Where To" UI.
 */
public class WhereToBindableTitleItem extends WhereToBindableGeneralItem {
  private static String TAG = WhereToBindableTitleItem.class.getName();

  private String mTitle;

  /**
   * A title row has no index or count, so it never uses the position logic.
   */
  public WhereToBindableTitleItem(@NonNull final String title) {
    mTitle = title;
  }

  public String getTitle() {
    return mTitle;
  }
}
