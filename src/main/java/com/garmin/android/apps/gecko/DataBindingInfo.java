package com.garmin.android.apps.gecko;

/**
 * Empty placeholder class.
 */
public class DataBindingInfo {

}
