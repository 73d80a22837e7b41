/*
 * Makes a stream view zoomable and pannable by delegating all gesture math and state to a
 * ZoomEngine. The view forwards its touch events and size changes to the engine. It passes every
 * ZoomApi getter, setter and movement call straight through, and keeps no zoom or pan state
 * itself. At construction it reads XML attributes, applies them through its own setters, and then
 * attaches itself to the engine as container and listener. After that, every transform change
 * arrives in onUpdate, which converts the engine matrix into the visible region of the stream and
 * reports it to the shared scroll event handler.
 */
package com.garmin.android.lib.video.livepreview

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import com.garmin.android.lib.userinterface.Rect
import com.garmin.android.lib.video.StreamPlayerType
import com.garmin.android.lib.video.Styleable
import com.otaliastudios.zoom.OverPanRangeProvider
import com.otaliastudios.zoom.OverZoomRangeProvider
import com.otaliastudios.zoom.ZoomApi
import com.otaliastudios.zoom.ZoomEngine

/**
 * A zoomable view for the stream.
 */
class ZoomableStreamView private constructor(
        aContext: Context,
        aAttrs: AttributeSet?,
        defStyleAttr: Int,
        /**
         * The zoom engine driving this view
         */
        val engine: ZoomEngine)
    : StreamView(aContext, aAttrs), ZoomApi, ZoomEngine.Listener {

    /**
     * Generates the one-, two- and three-argument constructors used by code and XML inflation;
     * each creates a new ZoomEngine from the context and passes it to the private constructor.
     */
    @JvmOverloads
    constructor(
            aContext: Context,
            aAttrs: AttributeSet? = null,
            defStyleAttr: Int = 0) : this(aContext, aAttrs, defStyleAttr, ZoomEngine(aContext))

    /**
     * The getters here read the engine's current values on every call, so they always reflect the
     * latest gesture or programmatic move.
     */
    override fun getMaxZoom() = engine.getMaxZoom()

    override fun getMaxZoomType() = engine.getMaxZoomType()

    override fun getMinZoom() = engine.getMinZoom()

    override fun getMinZoomType() = engine.getMinZoomType()

    override val pan
        get() = engine.pan

    override val panX
        get() = engine.panX

    override val panY
        get() = engine.panY

    /**
     * Identifies this view to StreamView users as the zoomable player type.
     */
    override fun getPlayerType() = StreamPlayerType.ZOOMABLE

    override val realZoom
        get() = engine.realZoom

    override val scaledPan
        get() = engine.scaledPan

    override val scaledPanX
        get() = engine.scaledPanX

    override val scaledPanY
        get() = engine.scaledPanY

    override val zoom
        get() = engine.zoom

    init {
        // defStyleRes is 0, so any attribute missing from the layout and the style falls back to
        // the defaults below: every boolean true, min zoom 0.8, max zoom 2.5, zoom types, pan mode
        // and pan type 0, left-top alignment and animation duration 280.
        val aTypedArray = context.theme.obtainStyledAttributes(aAttrs, Styleable.ZoomableStreamView,
                defStyleAttr, 0)

        val aOverScrollHorizontal = aTypedArray.getBoolean(Styleable.overScrollHorizontal, true)
        val aOverScrollVertical = aTypedArray.getBoolean(Styleable.overScrollVertical, true)
        val aHorizontalPanEnabled = aTypedArray.getBoolean(Styleable.horizontalPanEnabled, true)
        val aVerticalPanEnabled = aTypedArray.getBoolean(Styleable.verticalPanEnabled, true)
        val aOverPinchable = aTypedArray.getBoolean(Styleable.overPinchable, true)
        val aZoomEnabled = aTypedArray.getBoolean(Styleable.zoomEnabled, true)
        val aFlingEnabled = aTypedArray.getBoolean(Styleable.flingEnabled, true)
        val aScrollEnabled = aTypedArray.getBoolean(Styleable.scrollEnabled, true)
        val aOneFingerScrollEnabled = aTypedArray.getBoolean(Styleable.oneFingerScrollEnabled,
                true)
        val aTwoFingersScrollEnabled = aTypedArray.getBoolean(Styleable.twoFingersScrollEnabled,
                true)
        val aThreeFingersScrollEnabled = aTypedArray.getBoolean(
                Styleable.threeFingersScrollEnabled, true)
        val aAllowFlingInOverscroll = aTypedArray.getBoolean(Styleable.allowFlingInOverscroll,
                true)
        val aMinZoom = aTypedArray.getFloat(Styleable.minZoom, 0.8f)
        val aMaxZoom = aTypedArray.getFloat(Styleable.maxZoom, 2.5f)
        val aMinZoomType = aTypedArray.getInteger(Styleable.minZoomType, 0)
        val aMaxZoomType = aTypedArray.getInteger(Styleable.maxZoomType, 0)
        val aPanMode = aTypedArray.getInteger(Styleable.panMode, 0)
        val aPanType = aTypedArray.getInt(Styleable.panType, 0)
        val aAlignment = aTypedArray.getInt(Styleable.alignment,
                Gravity.LEFT or Gravity.TOP)
        val aAnimationDuration = aTypedArray.getInt(Styleable.animationDuration, 280).toLong()

        // All values were copied into locals first, so the typed array can be recycled before the
        // setters run.
        aTypedArray.recycle()

        // These calls go to the overrides below, which forward each value to the engine; the
        // engine constructor parameter is already assigned when this init block runs.
        setTransformation(aPanMode, aPanType)
        setAlignment(aAlignment)
        setOverScrollHorizontal(aOverScrollHorizontal)
        setOverScrollVertical(aOverScrollVertical)
        setHorizontalPanEnabled(aHorizontalPanEnabled)
        setVerticalPanEnabled(aVerticalPanEnabled)
        setOverPinchable(aOverPinchable)
        setZoomEnabled(aZoomEnabled)
        setFlingEnabled(aFlingEnabled)
        setScrollEnabled(aScrollEnabled)
        setOneFingerScrollEnabled(aOneFingerScrollEnabled)
        setTwoFingersScrollEnabled(aTwoFingersScrollEnabled)
        setThreeFingersScrollEnabled(aThreeFingersScrollEnabled)
        setAllowFlingInOverscroll(aAllowFlingInOverscroll)
        setAnimationDuration(aAnimationDuration)
        setMinZoom(aMinZoom, aMinZoomType)
        setMaxZoom(aMaxZoom, aMaxZoomType)

        // Attaching the container and listener comes after configuration; from here on the engine
        // calls onUpdate and onIdle on this view.
        engine.setContainer(this)
        engine.addListener(this)
    }

    /**
     * Computes the visible rectangle from the inverted engine matrix and reports it to the scroll event handler.
     */
    override fun onUpdate(engine: ZoomEngine, aMatrix: Matrix) {
        // The handler is held on StreamView rather than on this instance, so the rectangle is
        // computed only when some handler is set.
        if (StreamView.scrollEventHandler != null) {
            val aRect = RectF(0f, 0f, width.toFloat(), height.toFloat())
            val aReturn = RectF()
            val aInvertedMatrix = Matrix()
            // The engine matrix maps content to screen, so its inverse maps the view bounds back
            // to content coordinates. Example: at zoom 2 with no pan, a 1000x500 view maps to left
            // 0, top 0, width 500, height 250.
            aMatrix.invert(aInvertedMatrix)
            aInvertedMatrix.mapRect(aReturn, aRect)
            // Rect is built from left, top, width and height, not from right and bottom.
            StreamView.scrollEventHandler?.VisibleRectangleChanged(Rect(aReturn.left, aReturn.top, aReturn.width(), aReturn.height()))
        }
    }

    /**
     * An idle engine triggers nothing; only onUpdate reports state.
     */
    override fun onIdle(engine: ZoomEngine) {

    }

    override fun setMaxZoom(aMaxZoom: Float, aType: Int) {
        engine.setMaxZoom(aMaxZoom, aType)
    }

    override fun setTransformation(aPanMode: Int, aPanType: Int) {
        engine.setTransformation(aPanMode, aPanType)
    }

    override fun setMinZoom(aMinZoom: Float, aType: Int) {
        engine.setMinZoom(aMinZoom, aType)
    }

    override fun dispatchTouchEvent(aEvent: MotionEvent): Boolean {
        // `or` does not short-circuit, so children always receive the event as well. The event
        // counts as handled if either the engine or the superclass handles it.
        return engine.onTouchEvent(aEvent) or super.dispatchTouchEvent(aEvent)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Content and container are given the same size, so at zoom 1 the stream exactly fills the
        // view after every resize.
        engine.setContentSize(w.toFloat(), h.toFloat(), true)
        engine.setContainerSize(w.toFloat(), h.toFloat(), true)
    }

    /**
     * Setters keep no local copy; the engine is the single source of truth.
     */
    override fun setAlignment(aAlignment: Int) {
        engine.setAlignment(aAlignment)
    }

    override fun setAllowFlingInOverscroll(aAllowed: Boolean) {
        engine.setAllowFlingInOverscroll(aAllowed)
    }

    override fun setAnimationDuration(aDuration: Long) {
        engine.setAnimationDuration(aDuration)
    }

    override fun setFlingEnabled(aFlingEnabled: Boolean) {
        engine.setFlingEnabled(aFlingEnabled)
    }

    override fun setHorizontalPanEnabled(aHorizontalPanEnabled: Boolean) {
        engine.setHorizontalPanEnabled(aHorizontalPanEnabled)
    }

    override fun setMaxZoom(aMaxZoom: Float) {
        engine.setMaxZoom(aMaxZoom)
    }

    override fun setMinZoom(aMinZoom: Float) {
        engine.setMinZoom(aMinZoom)
    }

    override fun setOneFingerScrollEnabled(aOneFingerScrollEnabled: Boolean) {
        engine.setOneFingerScrollEnabled(aOneFingerScrollEnabled)
    }

    override fun setOverPanRange(provider: OverPanRangeProvider) {
        engine.setOverPanRange(provider)
    }

    override fun setOverPinchable(aOverPinchable: Boolean) {
        engine.setOverPinchable(aOverPinchable)
    }

    override fun setOverScrollHorizontal(aOverScrollHorizontal: Boolean) {
        engine.setOverScrollHorizontal(aOverScrollHorizontal)
    }

    override fun setOverScrollVertical(aOverScrollVertical: Boolean) {
        engine.setOverScrollVertical(aOverScrollVertical)
    }

    override fun setOverZoomRange(provider: OverZoomRangeProvider) {
        engine.setOverZoomRange(provider)
    }

    override fun setScrollEnabled(aScrollEnabled: Boolean) {
        engine.setScrollEnabled(aScrollEnabled)
    }

    override fun setThreeFingersScrollEnabled(aThreeFingersScrollEnabled: Boolean) {
        engine.setThreeFingersScrollEnabled(aThreeFingersScrollEnabled)
    }

    override fun setTransformation(aTransformation: Int) {
        engine.setTransformation(aTransformation)
    }

    override fun setTwoFingersScrollEnabled(aTwoFingersScrollEnabled: Boolean) {
        engine.setTwoFingersScrollEnabled(aTwoFingersScrollEnabled)
    }

    override fun setVerticalPanEnabled(aVerticalPanEnabled: Boolean) {
        engine.setVerticalPanEnabled(aVerticalPanEnabled)
    }

    override fun setZoomEnabled(aZoomEnabled: Boolean) {
        engine.setZoomEnabled(aZoomEnabled)
    }

    /**
     * Movement and zoom actions pass straight to the engine, which performs the animation when
     * animate is true and reports each step through onUpdate.
     */
    override fun cancelAnimations() = engine.cancelAnimations()

    override fun moveTo(zoom: Float, x: Float, y: Float, animate: Boolean) = engine.moveTo(zoom, x, y, animate)

    override fun moveToCenter(zoom: Float?, animate: Boolean) = engine.moveToCenter(zoom, animate)

    override fun panBy(dx: Float, dy: Float, animate: Boolean) = engine.panBy(dx, dy, animate)

    override fun panTo(x: Float, y: Float, animate: Boolean) = engine.panTo(x, y, animate)

    override fun realZoomTo(realZoom: Float, animate: Boolean) = engine.realZoomTo(realZoom, animate)

    override fun zoomBy(zoomFactor: Float, animate: Boolean) = engine.zoomBy(zoomFactor, animate)

    override fun zoomIn() = engine.zoomIn()

    override fun zoomOut() = engine.zoomOut()

    override fun zoomTo(zoom: Float, animate: Boolean) = engine.zoomTo(zoom, animate)

}
