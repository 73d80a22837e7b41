/*
 * Applies inset-based padding and margins to a view and recomputes them when the view's size may
 * have changed. Construction registers a global layout listener on the view tree and also runs
 * initInsets once. Each run measures the drawing rect in pixels and converts it to dp. It then
 * resolves padding and margins through LayoutUtils with that size and the layout direction,
 * converts the result back to pixels, and writes it only when it differs from the view's current
 * values. The view is held weakly, so a run after it is collected does nothing.
 */
package app.ui.layout

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import androidx.core.view.doOnLayout
import com.garmin.android.lib.base.ContextHolder
import com.garmin.android.lib.base.system.SystemLog
import com.garmin.android.lib.userinterface.EdgeInsets
import com.garmin.android.lib.userinterface.LayoutInsets
import com.garmin.android.lib.userinterface.LayoutUtils
import com.garmin.android.lib.userinterface.Rect
import com.garmin.android.lib.userinterface.Size
import java.lang.ref.WeakReference

/**
 * A null marginInsets or paddingInsets means that kind of inset is never written; debugMessage
 * only tags log lines.
 */
class LayoutInsetsApplier(
    view: View,
    marginInsets: LayoutInsets?,
    paddingInsets: LayoutInsets?,
    private val debugMessage: String?
) {

    /**
     * Starts as an empty reference and is replaced in init; every method goes through get() and
     * tolerates the view being collected.
     */
    private var viewRef = WeakReference<View?>(null)
    private var marginInsets = marginInsets
    private var paddingInsets = paddingInsets
    private val waitForLayout = false

    init {
        viewRef = WeakReference(view)

        if (waitForLayout) {
            view.doOnLayout {
                if (logLayoutEvents) {
                    SystemLog.d(LOG_TAG, "($debugMessage) doOnLayout")
                }
                initInsets()
            }
        } else {
            // The listener fires on every global layout pass of the tree, including the pass
            // caused by this class's own padding or margin writes; the equality checks make such a
            // settled pass write nothing.
            view.viewTreeObserver.addOnGlobalLayoutListener {
                onGlobalLayout(this)
            }
        }
        // Runs once right away so a view that already has a size gets its insets without waiting;
        // if the size is still zero, both appliers skip and the next layout pass retries.
        initInsets()
    }

    /**
     * Truncates rather than rounds; e.g. 10dp at density 2.75 gives 27.5, stored as 27px.
     */
    private fun dpToPx(dp: Float): Int {
        val resources = ContextHolder.getContext().resources
        val px = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp, resources.displayMetrics
        )
        return px.toInt()
    }


    /**
     * Converts every edge separately with dpToPx, so each pixel edge is a whole number held as a
     * float.
     */
    private fun convertInsetsToPx(insetsDp: EdgeInsets): EdgeInsets {
        return EdgeInsets(
            dpToPx(insetsDp.leading).toFloat(),
            dpToPx(insetsDp.top).toFloat(),
            dpToPx(insetsDp.trailing).toFloat(),
            dpToPx(insetsDp.bottom).toFloat(),
        )
    }

    /**
     * With no view, the platform rect stays all zeros, which gives a zero size and makes both
     * appliers skip. Only the platform rect's width and height feed the size used here.
     */
    private fun getDrawingRect(): Rect {
        val drawingRect = android.graphics.Rect()
        viewRef.get()?.getDrawingRect(drawingRect)
        return Rect(
            drawingRect.left.toFloat(),
            drawingRect.top.toFloat(),
            drawingRect.width().toFloat(),
            drawingRect.height().toFloat(),
        )
    }

    /**
     * Gives the size in dp because LayoutUtils is fed dp; e.g. 1080x600px at density 2.75 gives
     * about 392.7x218.2dp.
     */
    private fun getDrawingRectSize(): Size {
        val drawingRect = getDrawingRect()
        return Size(
            pxToDp(drawingRect.width.toInt()),
            pxToDp(drawingRect.height.toInt())
        )
    }

    /**
     * Padding is applied before margins, and both use the same size measured once at the start of
     * the run.
     */
    private fun initInsets() {
        if (logInitInsets) SystemLog.d(LOG_TAG, "($debugMessage) initInsets")
        val withView = viewRef.get()?.let { view ->
            val theDrawingRectSize = getDrawingRectSize()
            // Both results are stored before the check, so margins are still applied when padding
            // already changed.
            val paddingResult = applyLayoutInsetPadding(theDrawingRectSize)
            val marginResult = applyLayoutInsetMargins(theDrawingRectSize)
            if (paddingResult || marginResult) {
                // Redraws only when at least one kind of inset was actually written.
                view.invalidate()
            } else {
                if (logInitInsets) SystemLog.d(
                    LOG_TAG,
                    "($debugMessage) initInsets no padding or margin changes"
                )
            }
        }
        // withView is null only when the view is gone, because the let block above yields Unit
        // otherwise.
        withView ?: run {
            if (logInitInsets) SystemLog.d(LOG_TAG, "($debugMessage) initInsets no view")
        }
    }


    /**
     * Reads direction from the held context's configuration, not from the view's own layout
     * direction.
     */
    private fun isRtl(): Boolean {
        val context = ContextHolder.getContext()
        val layoutDir = context.resources.configuration.layoutDirection
        return layoutDir == View.LAYOUT_DIRECTION_RTL
    }

    /**
     * Divides by density, e.g. 550px at density 2.75 gives 200dp.
     */
    private fun pxToDp(pixels: Int): Float {
        val context = ContextHolder.getContext()
        val displayMetrics = context.applicationContext.resources.displayMetrics
        val dpi = displayMetrics.density
        return pixels / dpi
    }

    /**
     * Returns true only when margins were written. It returns false when the view is gone, its
     * layout params are not margin params, margins are null, the size is zero, or the pixel
     * margins already match.
     */
    private fun applyLayoutInsetMargins(theDrawingRectSize: Size): Boolean {
        if (logInsetAttempts) SystemLog.d(
            LOG_TAG,
            "($debugMessage) setLayoutInsetMargins attempting applying margin"
        )
        viewRef.get()?.let { view ->
            if (logAppliedInsets) {
                SystemLog.d(
                    LOG_TAG,
                    "($debugMessage) setLayoutInsetMargins current margin, " +
                            "leading: ${(view.layoutParams as? MarginLayoutParams)?.marginStart ?: 0}, " +
                            "top: ${(view.layoutParams as? MarginLayoutParams)?.topMargin ?: 0}, " +
                            "trailing: ${(view.layoutParams as? MarginLayoutParams)?.marginEnd ?: 0}, " +
                            "bottom: ${(view.layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0}"

                )
            }
            (view.layoutParams as? MarginLayoutParams)?.let { layoutParams ->
                marginInsets?.let { margins ->
                    if (theDrawingRectSize.height != 0.0f && theDrawingRectSize.width != 0.0f
                    ) {
                        // The size passed here is in dp, and the result is treated as dp before
                        // converting to pixels.
                        val marginEdgeInsets = LayoutUtils.margin(margins, theDrawingRectSize,isRtl())
                        val marginPxInsets = convertInsetsToPx(marginEdgeInsets)


                        // Compares against the left and right margin fields, the same fields
                        // setMargins writes below.
                        val marginsUnChanged =
                            layoutParams.leftMargin == marginPxInsets.leading.toInt() &&
                                    layoutParams.topMargin == marginPxInsets.top.toInt() &&
                                    layoutParams.rightMargin == marginPxInsets.trailing.toInt() &&
                                    layoutParams.bottomMargin == marginPxInsets.bottom.toInt()
                        if (!marginsUnChanged) {
                            if (logAppliedInsets) SystemLog.d(
                                LOG_TAG,
                                "($debugMessage) setLayoutInsetMargins current theDrawingRectSize: $theDrawingRectSize"
                            )
                            if (logAppliedInsets) SystemLog.d(
                                LOG_TAG,
                                "($debugMessage) setLayoutInsetMargins current margin, " +
                                        "leading: ${layoutParams.marginStart}, " +
                                        "top: ${layoutParams.topMargin}, " +
                                        "trailing: ${layoutParams.marginEnd}, " +
                                        "bottom: ${layoutParams.bottomMargin}"
                            )
                            if (logAppliedInsets) {
                                SystemLog.d(
                                    LOG_TAG,
                                    "($debugMessage) setLayoutInsetMargins applying margin, " +
                                            "leading: ${marginPxInsets.leading.toInt()}, " +
                                            "top: ${marginPxInsets.top.toInt()}, " +
                                            "trailing: ${marginPxInsets.trailing.toInt()}, " +
                                            "bottom: ${marginPxInsets.bottom.toInt()}\n"
                                )
                                SystemLog.d(
                                    LOG_TAG,
                                    "($debugMessage) setLayoutInsetMargins margin changed"
                                )
                            }
                            // setMargins writes leading into left and trailing into right.
                            layoutParams.setMargins(
                                marginPxInsets.leading.toInt(),
                                marginPxInsets.top.toInt(),
                                marginPxInsets.trailing.toInt(),
                                marginPxInsets.bottom.toInt()
                            )
                            // Assigning the params back makes the view request layout, which
                            // mutating them in place does not.
                            view.layoutParams = layoutParams
                            // Returns early so the caller learns margins changed and invalidates
                            // the view.
                            return true
                        }
                    } else {
                        if (logInsetAttempts) SystemLog.d(
                            LOG_TAG,
                            "($debugMessage) setLayoutInsetMargins draw rect is empty"
                        )

                    }
                } ?: run {
                    if (logInsetAttempts) SystemLog.d(
                        LOG_TAG,
                        "($debugMessage) setLayoutInsetMargins margins are null"
                    )
                }
            } ?: run {
                if (logInsetAttempts) SystemLog.d(
                    LOG_TAG,
                    "($debugMessage) setLayoutInsetMargins layoutparams are null"
                )
            }
        }
        return false
    }

    /**
     * Follows the same steps as the margin path and returns true only when padding was written. It
     * returns false for a missing view, null padding, a zero size, or padding that already
     * matches.
     */
    private fun applyLayoutInsetPadding(theDrawingRectSize: Size): Boolean {
        if (logInsetAttempts) SystemLog.d(
            LOG_TAG,
            "($debugMessage) setLayoutInsetPadding attempting applying padding"
        )
        viewRef.get()?.let { view ->
            if (logInsetAttempts) {
                SystemLog.d(
                    LOG_TAG,
                    "($debugMessage) setLayoutInsetPadding current padding, " +
                            "leading: ${view.paddingStart}, " +
                            "top: ${view.paddingTop}, " +
                            "trailing: ${view.paddingEnd}, " +
                            "bottom: ${view.paddingBottom}"
                )
            }
            // The lambda parameter shadows the field of the same name; both refer to the same
            // value.
            paddingInsets?.let { paddingInsets ->
                if (theDrawingRectSize.height != 0.0f && theDrawingRectSize.width != 0.0f) {
                    val paddingEdgeInsets =
                        LayoutUtils.padding(paddingInsets, theDrawingRectSize,isRtl())
                    val paddingPxInsets = convertInsetsToPx(paddingEdgeInsets)


                    // Checks the start and end padding against leading and trailing; all four must
                    // match to skip writing.
                    val paddingUnChanged =
                        view.paddingStart == paddingPxInsets.leading.toInt() &&
                                view.paddingTop == paddingPxInsets.top.toInt() &&
                                view.paddingEnd == paddingPxInsets.trailing.toInt() &&
                                view.paddingBottom == paddingPxInsets.bottom.toInt()

                    if (!paddingUnChanged) {
                        if (logAppliedInsets) SystemLog.d(
                            LOG_TAG,
                            "($debugMessage) setLayoutInsetPadding current theDrawingRectSize: $theDrawingRectSize"
                        )

                        if (logAppliedInsets) SystemLog.d(
                            LOG_TAG,
                            "($debugMessage) setLayoutInsetPadding current padding, " +
                                    "leading: ${view.paddingStart}, " +
                                    "top: ${view.paddingTop}, " +
                                    "trailing: ${view.paddingEnd}, " +
                                    "bottom: ${view.paddingBottom}"
                        )

                        if (logAppliedInsets) {
                            SystemLog.d(
                                LOG_TAG,
                                "($debugMessage) setLayoutInsetPadding applying padding, " +
                                        "leading: ${paddingPxInsets.leading.toInt()}, " +
                                        "top: ${paddingPxInsets.top.toInt()}, " +
                                        "trailing: ${paddingPxInsets.trailing.toInt()}, " +
                                        "bottom: ${paddingPxInsets.bottom.toInt()}\n"
                            )
                            SystemLog.d(
                                LOG_TAG,
                                "($debugMessage) setLayoutInsetPadding padding changed"
                            )
                        }
                        // setPadding takes left, top, right, bottom, so leading goes to left and
                        // trailing to right.
                        view.setPadding(
                            paddingPxInsets.leading.toInt(),
                            paddingPxInsets.top.toInt(),
                            paddingPxInsets.trailing.toInt(),
                            paddingPxInsets.bottom.toInt()
                        )
                        // Reports the change so initInsets invalidates the view.
                        return true
                    }
                } else {
                    if (logInsetAttempts) SystemLog.d(
                        LOG_TAG,
                        "($debugMessage) setLayoutInsetPadding draw rect is empty"
                    )
                }
            } ?: run {
                if (logInsetAttempts) SystemLog.d(
                    LOG_TAG,
                    "($debugMessage) setLayoutInsetPadding paddings are null"
                )
            }
        }
        return false
    }


    /**
     * All log flags are compile-time false, so every guarded log call is skipped.
     */
    companion object {
        private val LOG_TAG = LayoutInsetsApplier::class.java.simpleName
        private const val logLayoutEvents = false
        private const val logInitInsets = false
        private const val logInsetAttempts = false
        private const val logAppliedInsets = false

        /**
         * Re-runs the full padding and margin pass for the given applier on each global layout
         * callback.
         */
        private fun onGlobalLayout(applier: LayoutInsetsApplier) {
            if (logLayoutEvents) {
                SystemLog.d(LOG_TAG, "(${applier.debugMessage}) onGlobalLayout")
            }
            applier.initInsets()
        }
    }
}
