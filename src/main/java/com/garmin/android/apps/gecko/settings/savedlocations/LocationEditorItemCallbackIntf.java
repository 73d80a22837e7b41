/*
 * Lets list rows report a tapped geocoder result back to their owner.
 */
package com.garmin.android.apps.gecko.settings.savedlocations;

import com.garmin.android.apps.app.spkvm.GeocoderResult;

public interface LocationEditorItemCallbackIntf
{
   void ItemClicked( GeocoderResult aLocationItem );
}
