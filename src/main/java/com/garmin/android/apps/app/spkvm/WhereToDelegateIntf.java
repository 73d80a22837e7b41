package com.garmin.android.apps.app.spkvm;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public abstract class WhereToDelegateIntf {
    public abstract void viewStateChanged();

    public abstract void close();

    public abstract void updateRecentLocations(ArrayList<PlaceRecord> aPlaces);

    public abstract void updateCandidateLocations(ArrayList<PlaceRecord> aPlaces);

    public abstract void updateSearchResults(ArrayList<PlaceRecord> aPlaces, Integer aSelectedId);

    public abstract void updateSearchFieldText(String aText);

    public abstract void displaySearchResultOnMap(PlaceRecord aPlace);

    public abstract void resetMap(int aLatitudeSemis, int aLongitudeSemis);

    public abstract void requestLocationPermission();
}
