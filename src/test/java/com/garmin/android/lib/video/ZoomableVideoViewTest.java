/*
 * Lays out a ZoomableVideoView as a 100 by 100 square. It feeds the view's scale listener a pinch
 * to half size and then one to double size, both focused at (50, 50). It then reads the x
 * translation of the view's transform. Each pinch is a ScaleGestureDetector subclass, so no touch
 * events are needed.
 */
package com.garmin.android.lib.video;

import static org.junit.Assert.assertEquals;

import android.graphics.Matrix;
import android.view.ScaleGestureDetector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The video player's pinch zoom and pan.
 */
@RunWith(RobolectricTestRunner.class)
public class ZoomableVideoViewTest {
    @Test
    public void zoomingInAgainAfterZoomingOutKeepsTheZoomAroundTheFingers() {
        ZoomableVideoView view = new ZoomableVideoView(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet().build());
        // Gives the view its bounds, so the focus at (50, 50) lies at its centre.
        view.layout(0, 0, 100, 100);
        // ScaleListener is an inner class, so it is created through the view instance it acts on.
        ZoomableVideoView.ScaleListener listener = view.new ScaleListener();

        listener.onScale(pinch(view, 0.5f));
        listener.onScale(pinch(view, 2f));

        float[] values = new float[9];
        // getValues fills the nine entries of the 3 by 3 matrix row by row; MTRANS_X is the index
        // of the x translation.
        view.getTransform(new Matrix()).getValues(values);
        assertEquals(-50f, values[Matrix.MTRANS_X], 0.01f);
    }

    private static ScaleGestureDetector pinch(ZoomableVideoView view, float factor) {
        // The detector's own listener is never reached here; only the overridden getters matter
        // when it is passed to onScale.
        return new ScaleGestureDetector(view.getContext(), view.new ScaleListener()) {
            @Override
            public float getScaleFactor() {
                return factor;
            }

            @Override
            public float getFocusX() {
                return 50f;
            }

            @Override
            public float getFocusY() {
                return 50f;
            }
        };
    }
}
