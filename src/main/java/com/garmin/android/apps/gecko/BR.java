package com.garmin.android.apps.gecko;

/**
 * Binding ids of the app. Bindings compare variable ids as literals; only the id that means
 * "all properties" is read through this class.
 */
public class BR {
  public static final int _all = 0;
}
