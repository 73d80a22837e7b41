/*
 * Bundles a base image, named by a resource string, with a visibility flag and the list of
 * overlays drawn on it. Instances compare by identity, because the class does not override equals.
 */
package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

import java.util.ArrayList;

/**
 * An image with overlays drawn on top of it.
 */
@Keep
public final class CompositeImageView
{
    final boolean mIsVisible;

    final String mResource;

    /**
     * This is the caller's own list, not a copy, so changes made to it after construction show
     * through getOverlays and toString.
     */
    final ArrayList<CompositeImageOverlay> mOverlays;

    public CompositeImageView(boolean isVisible,
                              String resource,
                              ArrayList<CompositeImageOverlay> overlays)
    {
        this.mIsVisible = isVisible;
        this.mResource = resource;
        this.mOverlays = overlays;
    }

    public boolean getIsVisible()
    {
        return mIsVisible;
    }

    public String getResource()
    {
        return mResource;
    }

    public ArrayList<CompositeImageOverlay> getOverlays()
    {
        return mOverlays;
    }

    @Override
    public String toString()
    {
        return "CompositeImageView{" +
                "mIsVisible=" + mIsVisible + "," +
                "mResource=" + mResource + "," +
                "mOverlays=" + mOverlays +
                "}";
    }
}
