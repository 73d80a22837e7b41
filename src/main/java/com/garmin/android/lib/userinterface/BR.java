/*
 * Maps each name used by the library's bindings to an int id. Every field is a static final int
 * with a constant initializer, so Java copies the value into each class that uses it. A change
 * here reaches those classes only when they are recompiled. The values are distinct but do not
 * follow declaration order, so code must refer to them by name.
 */
package com.garmin.android.lib.userinterface;

/**
 * Binding ids of the user-interface library, one per bindable name its bindings use.
 */
public class BR {
  /**
   * _all is 0, the lowest value, and no other field shares it.
   */
  public static final int _all = 0;

  public static final int badgeIcon = 1;

  public static final int badgeIconVisibility = 2;

  public static final int bodyButton = 3;

  public static final int chevronIconVisibility = 4;

  public static final int contentVisibility = 5;

  public static final int detail = 6;

  public static final int detailContainerVisibility = 7;

  public static final int disabledIcon = 8;

  public static final int disclosureIcon = 9;

  public static final int endButton = 10;

  /**
   * handler is 28, out of sequence with its neighbours; 11 is held instead by
   * secondaryRowVisibility, so a new id must be checked against every field, not just the ones
   * next to it.
   */
  public static final int handler = 28;

  public static final int hasSlider = 12;

  public static final int icon = 13;

  public static final int isBodyButton = 14;

  public static final int maxIcon = 15;

  public static final int minIcon = 16;

  public static final int nextIcon = 17;

  public static final int nextIconVisibility = 18;

  public static final int option = 19;

  public static final int primaryCheckboxVisibility = 20;

  public static final int primaryDisclosureVisibility = 21;

  public static final int primaryEndButtonVisibility = 22;

  public static final int rowEnabled = 23;

  public static final int secondaryCheckboxVisibility = 24;

  public static final int secondaryEndButtonVisibility = 25;

  public static final int secondaryRadioIcon = 26;

  public static final int secondaryRadioVisibility = 27;

  public static final int secondaryRowVisibility = 11;

  public static final int seekBarChangeListener = 29;

  public static final int separatorView = 30;

  public static final int shouldAllowAccessoryToggle = 31;

  public static final int slider = 32;

  public static final int sliderMax = 33;

  public static final int sliderProgress = 34;

  public static final int sliderValueLabel = 35;

  public static final int statusIconVisibility = 36;

  public static final int subTitleProgress = 37;

  public static final int subtitle = 38;

  public static final int titleCommand = 39;

  public static final int toggle = 40;

  public static final int view = 41;

  public static final int viewModel = 142;

  public static final int viewState = 43;
}
