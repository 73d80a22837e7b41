package com.garmin.android.apps.gecko.navigation;

/**
 * The base class for all list items representing places in the "Where To" UI.
 */
public class WhereToGeneralItem {
  // All children should contain all relevant information for the specific item.

  public WhereToGeneralItem() {
    // Nothing special for the base class.
  }
}
