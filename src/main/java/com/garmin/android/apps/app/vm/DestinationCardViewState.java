/*
 * Immutable snapshot of a destination card. It holds a title label, a flag for drawing the current
 * position on the map, map markers keyed by MapMarkerType, and two icon buttons for muting prompts
 * and cancelling the route. The constructor sets every field once, the getters expose them, and
 * toString renders all five.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.IconButton;
import com.garmin.android.lib.userinterface.Label;

import java.util.HashMap;

@Keep
public final class DestinationCardViewState {
    final Label mTitle;
    final boolean mShowCurrentPositionOnMap;
    /**
     * The map is stored and returned by reference, not copied. A caller that mutates the HashMap
     * returned by getMapMarkers therefore changes this snapshot too. Being a HashMap keyed by
     * type, it holds at most one marker per MapMarkerType.
     */
    final HashMap<MapMarkerType, MapMarker> mMapMarkers;
    final IconButton mMuteNavPromptsButton;
    final IconButton mCancelRouteButton;

    public DestinationCardViewState(
            Label title,
            boolean showCurrentPositionOnMap,
            HashMap<MapMarkerType, MapMarker> mapMarkers,
            IconButton muteNavPromptsButton,
            IconButton cancelRouteButton) {
        this.mTitle = title;
        this.mShowCurrentPositionOnMap = showCurrentPositionOnMap;
        this.mMapMarkers = mapMarkers;
        this.mMuteNavPromptsButton = muteNavPromptsButton;
        this.mCancelRouteButton = cancelRouteButton;
    }

    public Label getTitle() {
        return mTitle;
    }

    public boolean getShowCurrentPositionOnMap() {
        return mShowCurrentPositionOnMap;
    }

    public HashMap<MapMarkerType, MapMarker> getMapMarkers() {
        return mMapMarkers;
    }

    public IconButton getMuteNavPromptsButton() {
        return mMuteNavPromptsButton;
    }

    public IconButton getCancelRouteButton() {
        return mCancelRouteButton;
    }

    @Override
    public String toString() {
        return "DestinationCardViewState{" +
                "mTitle=" + mTitle +
                ",mShowCurrentPositionOnMap=" + mShowCurrentPositionOnMap +
                ",mMapMarkers=" + mMapMarkers +
                ",mMuteNavPromptsButton=" + mMuteNavPromptsButton +
                ",mCancelRouteButton=" + mCancelRouteButton +
                "}";
    }
}
