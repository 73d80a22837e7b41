/*
 * Lets list rows report a tapped saved location together with the view that was tapped.
 */
package com.garmin.android.apps.gecko.settings.savedlocations;

import android.view.View;

import com.garmin.android.apps.app.spkvm.SavedLocation;

public interface SavedLocationItemCallbackIntf
{
   void ItemClicked( SavedLocation aSavedLocation, View aView );
}
