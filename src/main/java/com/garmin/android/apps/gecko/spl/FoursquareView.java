/*
 * Callbacks the Foursquare screen exposes to its delegate and web view client.
 */
package com.garmin.android.apps.gecko.spl;

public interface FoursquareView
{
   void goBack();


   void loginCompleted(String aToken);


   void viewModelChanged();


   void showHelp();
}
