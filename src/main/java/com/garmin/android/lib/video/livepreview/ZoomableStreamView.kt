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
import nh.c_2
import nh.d_2
import nh.f_2
import nh.g_2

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
        val engine: g_2)
    : StreamView(aContext, aAttrs), f_2, g_2.c_2 {

    /**
     * Generates the one-, two- and three-argument constructors used from code and by layout
     * inflation. Each creates its own engine from the context.
     */
    @JvmOverloads
    constructor(
            aContext: Context,
            aAttrs: AttributeSet? = null,
            defStyleAttr: Int = 0) : this(aContext, aAttrs, defStyleAttr, g_2(aContext))

    override val maxZoom
        get() = engine.y()

    override val maxZoomType
        get() = engine.z()

    override val minZoom
        get() = engine.A()

    override val minZoomType
        get() = engine.B()

    override val pan
        get() = engine.C()

    override val panX
        get() = engine.D()

    override val panY
        get() = engine.E()

    override val playerType
        get() = StreamPlayerType.ZOOMABLE

    override val realZoom
        get() = engine.F()

    override val scaledPan
        get() = engine.G()

    override val scaledPanX
        get() = engine.H()

    override val scaledPanY
        get() = engine.I()

    override val zoom
        get() = engine.J()

    init {
        // Attributes missing from XML and the theme fall back to the defaults given below. No
        // default style resource is used.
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
        // Zoom limits default to 0.8 and 2.5 and are passed with their type values to d and b
        // below.
        val aMinZoom = aTypedArray.getFloat(Styleable.minZoom, 0.8f)
        val aMaxZoom = aTypedArray.getFloat(Styleable.maxZoom, 2.5f)
        val aMinZoomType = aTypedArray.getInteger(Styleable.minZoomType, 0)
        val aMaxZoomType = aTypedArray.getInteger(Styleable.maxZoomType, 0)
        val aPanMode = aTypedArray.getInteger(Styleable.panMode, 0)
        val aPanType = aTypedArray.getInt(Styleable.panType, 0)
        val aAlignment = aTypedArray.getInt(Styleable.alignment,
                Gravity.LEFT or Gravity.TOP)
        // The duration is read as an int and widened to Long for the engine, with a default of
        // 280.
        val aAnimationDuration = aTypedArray.getInt(Styleable.animationDuration, 280).toLong()

        // The typed array is recycled once every value has been read and must not be used after
        // this.
        aTypedArray.recycle()

        c(aPanMode, aPanType)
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
        d(aMinZoom, aMinZoomType)
        b(aMaxZoom, aMaxZoomType)

        // The view is handed to the engine only after every setting above has been forwarded.
        engine.Q(this)
        engine.o(this)
    }

    /**
     * Computes the visible rectangle from the inverted engine matrix and reports it to the scroll event handler.
     */
    override fun a(engine: g_2, aMatrix: Matrix) {
        // The rectangle is only computed while a handler is registered.
        if (StreamView.scrollEventHandler != null) {
            val aRect = RectF(0f, 0f, width.toFloat(), height.toFloat())
            val aReturn = RectF()
            val aInvertedMatrix = Matrix()
            // Inverting maps the view's corners back into content coordinates. If the matrix
            // cannot be inverted, the inverse stays identity and the whole view rectangle is
            // reported. For example, scale 2 and translate (-100, 0) on a 1000x500 view gives left
            // 50, top 0, width 500, height 250.
            aMatrix.invert(aInvertedMatrix)
            aInvertedMatrix.mapRect(aReturn, aRect)
            // This Rect takes left, top, width and height, not right and bottom.
            StreamView.scrollEventHandler?.VisibleRectangleChanged(Rect(aReturn.left, aReturn.top, aReturn.width(), aReturn.height()))
        }
    }

    /**
     * This engine callback is left empty.
     */
    override fun e(engine: g_2) {

    }

    override fun b(aMaxZoom: Float, aType: Int) {
        engine.b(aMaxZoom, aType)
    }

    override fun c(aPanMode: Int, aPanType: Int) {
        engine.c(aPanMode, aPanType)
    }

    override fun d(aMinZoom: Float, aType: Int) {
        engine.d(aMinZoom, aType)
    }

    override fun dispatchTouchEvent(aEvent: MotionEvent): Boolean {
        // `or` does not short-circuit, so super.dispatchTouchEvent always runs even when the
        // engine handled the event. The result is true if either handled it.
        return engine.L(aEvent) or super.dispatchTouchEvent(aEvent)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Both engine calls receive the new width and height as floats whenever layout changes the
        // view size.
        engine.T(w.toFloat(), h.toFloat(), true)
        engine.R(w.toFloat(), h.toFloat(), true)
    }

    override fun setAlignment(aAlignment: Int) {
        engine.N(aAlignment)
    }

    override fun setAllowFlingInOverscroll(aAllowed: Boolean) {
        engine.O(aAllowed)
    }

    override fun setAnimationDuration(aDuration: Long) {
        engine.P(aDuration)
    }

    override fun setFlingEnabled(aFlingEnabled: Boolean) {
        engine.U(aFlingEnabled)
    }

    override fun setHorizontalPanEnabled(aHorizontalPanEnabled: Boolean) {
        engine.V(aHorizontalPanEnabled)
    }

    override fun setMaxZoom(aMaxZoom: Float) {
        engine.W(aMaxZoom)
    }

    override fun setMinZoom(aMinZoom: Float) {
        engine.X(aMinZoom)
    }

    override fun setOneFingerScrollEnabled(aOneFingerScrollEnabled: Boolean) {
        engine.Y(aOneFingerScrollEnabled)
    }

    override fun setOverPanRange(provider: c_2) {
        engine.Z(provider)
    }

    override fun setOverPinchable(aOverPinchable: Boolean) {
        engine.a0(aOverPinchable)
    }

    override fun setOverScrollHorizontal(aOverScrollHorizontal: Boolean) {
        engine.b0(aOverScrollHorizontal)
    }

    override fun setOverScrollVertical(aOverScrollVertical: Boolean) {
        engine.c0(aOverScrollVertical)
    }

    override fun setOverZoomRange(provider: d_2) {
        engine.d0(provider)
    }

    override fun setScrollEnabled(aScrollEnabled: Boolean) {
        engine.e0(aScrollEnabled)
    }

    override fun setThreeFingersScrollEnabled(aThreeFingersScrollEnabled: Boolean) {
        engine.f0(aThreeFingersScrollEnabled)
    }

    override fun setTransformation(aTransformation: Int) {
        engine.g0(aTransformation)
    }

    override fun setTwoFingersScrollEnabled(aTwoFingersScrollEnabled: Boolean) {
        engine.h0(aTwoFingersScrollEnabled)
    }

    override fun setVerticalPanEnabled(aVerticalPanEnabled: Boolean) {
        engine.i0(aVerticalPanEnabled)
    }

    override fun setZoomEnabled(aZoomEnabled: Boolean) {
        engine.j0(aZoomEnabled)
    }

}
