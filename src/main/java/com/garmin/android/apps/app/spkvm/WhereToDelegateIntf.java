package com.garmin.android.apps.app.spkvm;

import androidx.annotation.Keep;

import java.util.ArrayList;

/**
 * Callbacks from the where-to view model. The callbacks with a body are ones not every
 * implementation handles; they do nothing unless overridden.
 */
@Keep
public abstract class WhereToDelegateIntf {
    public void viewStateChanged() {
    }

    public abstract void close();

    public void updateRecentLocations(ArrayList<PlaceRecord> aPlaces) {
    }

    public abstract void updateCandidateLocations(ArrayList<PlaceRecord> aPlaces);

    public abstract void updateSearchResults(ArrayList<PlaceRecord> aPlaces, Integer aSelectedId);

    public abstract void updateSearchFieldText(String aText);

    public abstract void displaySearchResultOnMap(PlaceRecord aPlace);

    public abstract void resetMap(int aLatitudeSemis, int aLongitudeSemis);

    public void requestLocationPermission() {
    }

    public void updateDisplayMode(WhereToDisplayMode aMode) {
    }
}
