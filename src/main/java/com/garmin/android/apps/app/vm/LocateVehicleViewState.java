/*
 * Immutable top-level snapshot of the vehicle-location screen. It combines navigation and button
 * widgets, a button bar built from LocateVehicleButtonBarItemViewState entries, map content as
 * lists of LocateVehicleMapPointViewState and LocateVehicleMapCircleViewState, a map-visibility
 * flag, labels over and below the map, and the selected device id. The per-entry types carry the
 * detail, and this class only groups them. Every field is fixed at construction, but the three
 * lists remain mutable.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.IconTextButton;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.NavigationBar;
import com.garmin.android.lib.userinterface.View;

import java.util.ArrayList;

@Keep
public final class LocateVehicleViewState {
    final NavigationBar mNavBar;
    final IconTextButton mBackButton;
    final View mPageBackground;
    final IconTextButton mViewLiveButton;
    final View mButtonBarBackground;
    /**
     * The list is stored as passed, not copied, and its getter returns the same ArrayList. Adding
     * or removing entries through either reference therefore changes this state too.
     */
    final ArrayList<LocateVehicleButtonBarItemViewState> mButtonBarItems;
    /**
     * Stored independently of the map lists, so a state with the map hidden can still carry points
     * and circles.
     */
    final boolean mMapVisible;
    final Label mMapOverlayLabel;
    final Label mBottomLabel;
    final ArrayList<LocateVehicleMapPointViewState> mMapPoints;
    final ArrayList<LocateVehicleMapCircleViewState> mMapCircles;
    /**
     * A plain string with no check that it matches any button-bar item id; it may be null.
     */
    final String mSelectedDeviceId;

    /**
     * Twelve arguments in declaration order. The lists may be empty or null, and null passes
     * straight through to the getters.
     */
    public LocateVehicleViewState(
            NavigationBar navBar,
            IconTextButton backButton,
            View pageBackground,
            IconTextButton viewLiveButton,
            View buttonBarBackground,
            ArrayList<LocateVehicleButtonBarItemViewState> buttonBarItems,
            boolean mapVisible,
            Label mapOverlayLabel,
            Label bottomLabel,
            ArrayList<LocateVehicleMapPointViewState> mapPoints,
            ArrayList<LocateVehicleMapCircleViewState> mapCircles,
            String selectedDeviceId) {
        this.mNavBar = navBar;
        this.mBackButton = backButton;
        this.mPageBackground = pageBackground;
        this.mViewLiveButton = viewLiveButton;
        this.mButtonBarBackground = buttonBarBackground;
        this.mButtonBarItems = buttonBarItems;
        this.mMapVisible = mapVisible;
        this.mMapOverlayLabel = mapOverlayLabel;
        this.mBottomLabel = bottomLabel;
        this.mMapPoints = mapPoints;
        this.mMapCircles = mapCircles;
        this.mSelectedDeviceId = selectedDeviceId;
    }

    public NavigationBar getNavBar() {
        return mNavBar;
    }

    public IconTextButton getBackButton() {
        return mBackButton;
    }

    public View getPageBackground() {
        return mPageBackground;
    }

    public IconTextButton getViewLiveButton() {
        return mViewLiveButton;
    }

    public View getButtonBarBackground() {
        return mButtonBarBackground;
    }

    public ArrayList<LocateVehicleButtonBarItemViewState> getButtonBarItems() {
        return mButtonBarItems;
    }

    public boolean getMapVisible() {
        return mMapVisible;
    }

    public Label getMapOverlayLabel() {
        return mMapOverlayLabel;
    }

    public Label getBottomLabel() {
        return mBottomLabel;
    }

    public ArrayList<LocateVehicleMapPointViewState> getMapPoints() {
        return mMapPoints;
    }

    public ArrayList<LocateVehicleMapCircleViewState> getMapCircles() {
        return mMapCircles;
    }

    public String getSelectedDeviceId() {
        return mSelectedDeviceId;
    }

    @Override
    public String toString() {
        // ArrayList.toString wraps each element's toString in brackets, so the output nests the
        // item, point and circle descriptions, and an empty list prints as [].
        return "LocateVehicleViewState{" +
                "mNavBar=" + mNavBar +
                ",mBackButton=" + mBackButton +
                ",mPageBackground=" + mPageBackground +
                ",mViewLiveButton=" + mViewLiveButton +
                ",mButtonBarBackground=" + mButtonBarBackground +
                ",mButtonBarItems=" + mButtonBarItems +
                ",mMapVisible=" + mMapVisible +
                ",mMapOverlayLabel=" + mMapOverlayLabel +
                ",mBottomLabel=" + mBottomLabel +
                ",mMapPoints=" + mMapPoints +
                ",mMapCircles=" + mMapCircles +
                ",mSelectedDeviceId=" + mSelectedDeviceId +
                "}";
    }
}
