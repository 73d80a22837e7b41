package com.garmin.android.lib.base;

import com.garmin.android.apps.gecko.R;

/**
 * Fragment transition animations. "Forward" slides the new screen in from the right (the old one
 * out to the left), "back" the other way round; the reverse fades have no resources of their own
 * and use the plain fades.
 */
public final class AnimResources {

    public static final int slideForwardEnter = R.anim.slide_in_from_right;
    public static final int slideForwardExit = R.anim.slide_out_to_left;
    public static final int slideBackEnter = R.anim.slide_in_from_left;
    public static final int slideBackExit = R.anim.slide_out_to_right;
    public static final int fadeIn = R.anim.fade_in;
    public static final int fadeOut = R.anim.fade_out;
    public static final int fadeReverseEnter = R.anim.fade_in;
    public static final int fadeReversePopExit = R.anim.fade_out;

    private AnimResources() {
    }
}
