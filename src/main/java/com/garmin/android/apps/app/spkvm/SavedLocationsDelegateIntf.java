/*
 * Declares the callbacks registered through SavedLocationsViewModelIntf.setDelegate. They close
 * the screen, update the title and display mode, push candidate and search lists, show one result
 * on the map, and offer options or reset the map.
 */
package com.garmin.android.apps.app.spkvm;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public abstract class SavedLocationsDelegateIntf {
    public abstract void close();

    public abstract void updateTitle(String title);

    public abstract void updateDisplayMode(SavedLocationsDisplayMode mode);

    public abstract void updateCandidateLocations(ArrayList<GeocoderResult> candidateLocations);

    /**
     * selection is a boxed Integer, so implementations must accept null.
     */
    public abstract void updateSearchResults(ArrayList<GeocoderResult> searchResults, Integer selection);

    public abstract void displaySearchResultOnMap(GeocoderResult geocoderResult);

    public abstract void displayLocationOptions(int locationId);

    public abstract void resetMap(int latSemi, int lonSemi);
}
