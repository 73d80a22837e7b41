/*
 * Copies the ZoomableStreamView attribute array and its attribute indexes from the app's R class
 * into this package. The array is what gets passed to obtainStyledAttributes, and each index picks
 * one value from the TypedArray it returns.
 */
package com.garmin.android.lib.video;

import com.garmin.android.apps.gecko.R;

/**
 * The ZoomableStreamView attribute set and the index of each attribute in it, as read by
 * ZoomableStreamView's constructor.
 */
public final class Styleable {

    /**
     * Attribute ids in the order the indexes below count. An index is only valid against a
     * TypedArray obtained with this same array.
     */
    public static final int[] ZoomableStreamView = R.styleable.ZoomableStreamView;

    /**
     * Each constant is a position in that array, not an attribute id, so it goes to TypedArray
     * getters and never to resource or view lookups.
     */
    public static final int overScrollHorizontal = R.styleable.ZoomableStreamView_overScrollHorizontal;
    public static final int overScrollVertical = R.styleable.ZoomableStreamView_overScrollVertical;
    public static final int horizontalPanEnabled = R.styleable.ZoomableStreamView_horizontalPanEnabled;
    public static final int verticalPanEnabled = R.styleable.ZoomableStreamView_verticalPanEnabled;
    public static final int overPinchable = R.styleable.ZoomableStreamView_overPinchable;
    public static final int zoomEnabled = R.styleable.ZoomableStreamView_zoomEnabled;
    public static final int flingEnabled = R.styleable.ZoomableStreamView_flingEnabled;
    public static final int scrollEnabled = R.styleable.ZoomableStreamView_scrollEnabled;
    public static final int oneFingerScrollEnabled = R.styleable.ZoomableStreamView_oneFingerScrollEnabled;
    public static final int twoFingersScrollEnabled = R.styleable.ZoomableStreamView_twoFingersScrollEnabled;
    public static final int threeFingersScrollEnabled = R.styleable.ZoomableStreamView_threeFingersScrollEnabled;
    public static final int allowFlingInOverscroll = R.styleable.ZoomableStreamView_allowFlingInOverscroll;
    /**
     * minZoom and maxZoom each have a matching type index further down, read from the same
     * TypedArray.
     */
    public static final int minZoom = R.styleable.ZoomableStreamView_minZoom;
    public static final int maxZoom = R.styleable.ZoomableStreamView_maxZoom;
    public static final int minZoomType = R.styleable.ZoomableStreamView_minZoomType;
    public static final int maxZoomType = R.styleable.ZoomableStreamView_maxZoomType;
    public static final int panMode = R.styleable.ZoomableStreamView_panMode;
    public static final int panType = R.styleable.ZoomableStreamView_panType;
    public static final int alignment = R.styleable.ZoomableStreamView_alignment;
    public static final int animationDuration = R.styleable.ZoomableStreamView_animationDuration;

    /**
     * No instances are made; the class only holds constants.
     */
    private Styleable() {
    }
}
