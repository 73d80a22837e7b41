/*
 * Adds pinch-to-zoom and one-finger panning to a video view by building a transform matrix and
 * applying it with setTransform. Every touch event goes to onTouch, which feeds the scale detector
 * first and then handles down and move events. A pinch multiplies zoomScale and scales zoomMatrix
 * around the gesture focus. A drag translates zoomMatrix by the finger's movement since the last
 * event. Both paths end in clampTranslation, which uses zoomScale and the view size to keep the
 * zoomed video covering the whole view.
 */
package com.garmin.android.lib.video

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View

/**
 * A zoomable video view
 * Extends the common VideoView class and allows pinch to zoom and finger-tracking panning.
 */
class ZoomableVideoView(
        context: Context,
        attrs: AttributeSet) : VideoView(context, attrs), View.OnTouchListener {

    /**
     * Running product of pinch scale factors, never left below 1; clampTranslation uses it to size
     * the zoomed content.
     */
    private var zoomScale = 1f
    private val zoomMatrix = Matrix()

    /**
     * Pointer position from ACTION_DOWN or the previous ACTION_MOVE, so each move pans only by the
     * distance since the last event.
     */
    private var lastTouchX: Float = 0.toFloat()
    private var lastTouchY: Float = 0.toFloat()

    private val scaleDetector: ScaleGestureDetector

    init {
        this.stereoMode = true
        setOnTouchListener(this)
        scaleDetector = ScaleGestureDetector(context, ScaleListener())
    }

    /**
     * CLamps the current pan position so that bounds of the video are never visible.
     */
    private fun clampTranslation() {
        val newValues = FloatArray(9)
        zoomMatrix.getValues(newValues)

        // Example: width 1000 and zoomScale 2 give newWidth 2000, so translation X is held in
        // [-1000, 0] and neither video edge moves inside the view.
        val newWidth = width * zoomScale
        val newHeight = height * zoomScale
        val transx = newValues[Matrix.MTRANS_X]
        val transy = newValues[Matrix.MTRANS_Y]

        newValues[Matrix.MTRANS_X] = transx.coerceAtLeast(width - newWidth).coerceAtMost(0f)
        newValues[Matrix.MTRANS_Y] = transy.coerceAtLeast(height - newHeight).coerceAtMost(0f)
        zoomMatrix.setValues(newValues)
        setTransform(zoomMatrix)
    }

    /**
     * Scales the view around the gesture focus, resetting it when zoomed out below the original size.
     */
    inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            zoomScale *= detector.scaleFactor
            // Example: zoomScale 1.1 times factor 0.8 gives 0.88, so the matrix is reset to
            // identity and the scale to 1 rather than shrinking the video.
            if (zoomScale < 1f) {
                zoomMatrix.reset()
                setTransform(zoomMatrix)
                zoomScale = 1f
                // Returning false leaves the event unhandled for the detector, which then keeps
                // accumulating span change until a scale is accepted.
                return false
            }
            zoomMatrix.postScale(detector.scaleFactor, detector.scaleFactor, detector.focusX, detector.focusY)
            // zoomScale was already updated above, so the clamp bounds match the new scale.
            clampTranslation()
            return true
        }
    }

    /**
     * Performs a pan with finger tracking.
     */
    override fun onTouch(v: View, aEvent: MotionEvent): Boolean {
        // The scale detector sees every event before pan handling, so a pinch step is applied
        // before the same event's move delta.
        scaleDetector.onTouchEvent(aEvent)

        // These are the first pointer's coordinates, including during a multi-finger gesture.
        val x = aEvent.x
        val y = aEvent.y

        when (aEvent.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchX = x
                lastTouchY = y

            }
            MotionEvent.ACTION_MOVE -> {

                val xDelta = x - lastTouchX
                val yDelta = y - lastTouchY
                lastTouchX = x
                lastTouchY = y

                zoomMatrix.postTranslate(xDelta, yDelta)
                clampTranslation()
            }
        }

        // Returning false does not consume the event, so the view's own touch handling still runs.
        return false
    }

    companion object {

        private val TAG5 = ZoomableVideoView::class.java.simpleName
    }
}
