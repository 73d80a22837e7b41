/*
 * Builds an alert dialog's views at runtime from an AlertItemDialog model and reports which button
 * was pressed to an observer. newInstance stores the model and observer, then onCreateView
 * inflates the binding and populateDialog fills it with header items, a scrollable column of
 * scroll items and footer buttons, turning each item into a view through addItemView. A composite
 * image becomes a ConstraintLayout holding a base image plus overlays, placed through the
 * ordinal-keyed side tables and ConstraintSet. Item buttons and footer buttons share one index
 * space through buttonCounter, and every button dismisses the dialog after notifying the observer.
 */
package app.ui.options

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.Space
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.DialogFragment

import app.binding.ViewBinder
import app.databinding.ServiceAlertItemDialogBinding
import app.ui.layout.setDialogHeightPercent

import com.garmin.android.apps.app.ui.DialogServiceIntf
import com.garmin.android.apps.gecko.R
import com.garmin.android.lib.userinterface.AlertDialogActionObserverIntf
import com.garmin.android.lib.userinterface.AlertItem
import com.garmin.android.lib.userinterface.AlertItemDialog
import com.garmin.android.lib.userinterface.Alignment
import com.garmin.android.lib.userinterface.CompositeImageView
import com.garmin.android.lib.userinterface.ImageView
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.Point

class AlertItemDialogFragment : DialogFragment() {

    /**
     * Model and observer are set only by newInstance and cleared in onDestroyView.
     */
    private var dialog: AlertItemDialog? = null
    private var observer: AlertDialogActionObserverIntf? = null
    /**
     * Counts buttons built from items; each such button reports the count at its creation, and
     * footer buttons report their list index shifted by this count.
     */
    private var buttonCounter = 0

    private fun constrainToLayout(
        view: View,
        layout: ConstraintLayout,
        alignment: Alignment,
    ) {
        // Each listed side of the view is connected to the same side of the parent with no margin,
        // so listing opposite sides such as TOP and BOTTOM centres the view on that axis.
        val sides = getAnchorSides(alignment)
        val constraintSet = ConstraintSet()
        // Cloning first keeps the constraints already set on other children, so applyTo does not
        // drop them.
        constraintSet.clone(layout)
        sides.forEach { side ->
            constraintSet.connect(
                view.id,
                side,
                layout.id,
                side)
        }
        constraintSet.applyTo(layout)
    }

    private fun addImageOverlay(
        view: ImageView,
        alignment: Alignment,
        offset: Point,
        layout: ConstraintLayout,
    ) {
        // An invisible copy bound to the same model is anchored to the parent and serves as the
        // frame the visible overlay is offset from.
        val topLevelView = android.widget.ImageView(activity)
        ViewBinder.bindImageView(topLevelView, view)
        topLevelView.id = View.generateViewId()
        topLevelView.visibility = View.INVISIBLE
        layout.addView(topLevelView)

        constrainToLayout(topLevelView, layout, alignment)

        val overlay = android.widget.ImageView(activity)
        ViewBinder.bindImageView(overlay, view)
        overlay.id = View.generateViewId()
        layout.addView(overlay)

        // The visible copy is pinned to the frame's target sides with margins taken from offset.
        constrainOverlay(overlay, topLevelView, layout, alignment, offset)
    }

    private fun addLabelOverlay(
        label: Label,
        alignment: Alignment,
        offset: Point,
        layout: ConstraintLayout,
    ) {
        // Same two-view pattern as addImageOverlay: an invisible anchored frame plus a visible
        // label offset from it.
        val topLevelView = TextView(activity)
        ViewBinder.bindLabel(topLevelView, label)
        topLevelView.id = View.generateViewId()
        topLevelView.visibility = View.INVISIBLE
        layout.addView(topLevelView)

        constrainToLayout(topLevelView, layout, alignment)

        val overlay = TextView(activity)
        ViewBinder.bindLabel(overlay, label)
        overlay.id = View.generateViewId()
        layout.addView(overlay)

        constrainOverlay(overlay, topLevelView, layout, alignment, offset)
    }

    private fun addCompositeImage(compositeImage: CompositeImageView, layout: LinearLayout) {
        // Nothing is added when the fragment has no activity or the composite image is hidden.
        val context = activity ?: return
        if (!compositeImage.isVisible) return

        val image = ConstraintLayout(context)
        image.id = View.generateViewId()
        layout.addView(image)
        applyItemLayoutParams(image, adjustForIcon = true)

        // A plain image model is built from the composite's visibility and resource, with the
        // remaining arguments fixed, so only the base picture is bound here.
        val basicImage = ImageView(
            compositeImage.isVisible,
            1F,
            compositeImage.resource,
            null,
            null,
            null,
            null)
        val baseImage = android.widget.ImageView(activity)
        baseImage.id = View.generateViewId()
        ViewBinder.bindImageView(baseImage, basicImage)
        image.addView(baseImage)

        constrainToLayout(baseImage, image, alignment = Alignment.CENTER)

        val overlays = compositeImage.overlays
        // Overlays with an image win over text, and an overlay with neither is skipped; an overlay
        // that is drawn needs a non-null anchor and offset, since both go through !!.
        overlays.forEach { overlay ->
            if (overlay.image != null) {
                addImageOverlay(
                    view = overlay.image!!,
                    alignment = overlay.anchor!!,
                    offset = overlay.offset!!,
                    layout = image)
            } else if (overlay.text != null) {
                addLabelOverlay(
                    label = overlay.text!!,
                    alignment = overlay.anchor!!,
                    offset = overlay.offset!!,
                    layout = image)
            }
        }
    }

    private fun constrainOverlay(
        overlay: View,
        topLevelView: View,
        layout: ConstraintLayout,
        alignment: Alignment,
        offset: Point,
    ) {
        // Target sides come from one table, and the margin and negated tables decide the sign of
        // the offset on each of them.
        val targetFrameSides = getTargetSides(alignment)
        val marginSides = getMarginSides(alignment)
        val negatedSides = getNegatedSides(alignment)

        val constraintSet = ConstraintSet()
        constraintSet.clone(layout)
        // Margin sides get the offset on their axis as-is, negated sides get it negated. For
        // example, ordinal 8 targets BOTTOM and END, both negated, so with offset (4, 6) and
        // density 2 END gets -8 and BOTTOM gets -12; ordinal 1 targets TOP and START, both margin
        // sides, so START gets 8 and TOP gets 12.
        targetFrameSides.forEach { side ->
            var offsetValue = 0F
            if (marginSides.contains(side)) {
                when (sideOf(side)) {
                    Side.HORIZONTAL -> offsetValue = offset.x
                    Side.VERTICAL -> offsetValue = offset.y
                    Side.UNKNOWN -> {}
                }
            } else if (negatedSides.contains(side)) {
                when (sideOf(side)) {
                    Side.HORIZONTAL -> offsetValue = offset.x
                    Side.VERTICAL -> offsetValue = offset.y
                    Side.UNKNOWN -> {}
                }
                offsetValue *= -1
            }
            // Offsets are scaled by display density, falling back to 1 without an activity, and
            // toInt truncates the product toward zero.
            val scaleFactor = activity?.resources?.displayMetrics?.density ?: 1F
            constraintSet.connect(
                overlay.id,
                side,
                topLevelView.id,
                side,
                (offsetValue * scaleFactor).toInt())
        }
        constraintSet.applyTo(layout)
    }

    // The cases below are the ordinals of Alignment.
    private fun getAnchorSides(alignment: Alignment): List<Int> {
        // Sides the invisible frame view is tied to on the parent; any ordinal above 14 throws.
        return when (alignment.ordinal) {
            0 -> listOf(ConstraintSet.BOTTOM, ConstraintSet.START, ConstraintSet.END)
            1 -> listOf(ConstraintSet.TOP, ConstraintSet.START, ConstraintSet.END)
            2 -> listOf(
                ConstraintSet.TOP,
                ConstraintSet.BOTTOM,
                ConstraintSet.START,
                ConstraintSet.END)
            3 -> listOf(
                ConstraintSet.TOP,
                ConstraintSet.BOTTOM,
                ConstraintSet.START)
            4 -> listOf(
                ConstraintSet.TOP,
                ConstraintSet.BOTTOM,
                ConstraintSet.END)
            5 -> listOf(ConstraintSet.TOP, ConstraintSet.BOTTOM, ConstraintSet.LEFT)
            6 -> listOf(
                ConstraintSet.TOP,
                ConstraintSet.BOTTOM,
                ConstraintSet.RIGHT)
            7 -> listOf(ConstraintSet.BOTTOM, ConstraintSet.START)
            8 -> listOf(ConstraintSet.BOTTOM, ConstraintSet.END)
            9 -> listOf(ConstraintSet.TOP, ConstraintSet.START)
            10 -> listOf(ConstraintSet.TOP, ConstraintSet.END)
            11 -> listOf(ConstraintSet.BOTTOM, ConstraintSet.LEFT)
            12 -> listOf(ConstraintSet.BOTTOM, ConstraintSet.RIGHT)
            13 -> listOf(ConstraintSet.TOP, ConstraintSet.LEFT)
            14 -> listOf(ConstraintSet.TOP, ConstraintSet.RIGHT)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    private fun getTargetSides(alignment: Alignment): List<Int> {
        // Sides of the overlay pinned to the same sides of the frame, one vertical and one
        // horizontal for every ordinal.
        return when (alignment.ordinal) {
            0, 7 -> listOf(
                ConstraintSet.BOTTOM,
                ConstraintSet.START)
            1, 2, 3, 9 -> listOf(
                ConstraintSet.TOP,
                ConstraintSet.START)
            4, 10 -> listOf(ConstraintSet.TOP, ConstraintSet.END)
            5, 13 -> listOf(ConstraintSet.TOP, ConstraintSet.LEFT)
            6, 14 -> listOf(ConstraintSet.TOP, ConstraintSet.RIGHT)
            8 -> listOf(ConstraintSet.BOTTOM, ConstraintSet.END)
            11 -> listOf(ConstraintSet.BOTTOM, ConstraintSet.LEFT)
            12 -> listOf(ConstraintSet.BOTTOM, ConstraintSet.RIGHT)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    private fun getNegatedSides(alignment: Alignment): List<Int> {
        // Target sides whose offset is subtracted; each list is a subset of getTargetSides for the
        // same ordinal.
        return when (alignment.ordinal) {
            0, 7, 11 -> listOf(ConstraintSet.BOTTOM)
            1, 2, 3, 5, 9, 13 -> listOf()
            4, 10 -> listOf(ConstraintSet.END)
            6, 14 -> listOf(ConstraintSet.RIGHT)
            8 -> listOf(ConstraintSet.BOTTOM, ConstraintSet.END)
            12 -> listOf(ConstraintSet.BOTTOM, ConstraintSet.RIGHT)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    private fun getMarginSides(alignment: Alignment): List<Int> {
        // For every ordinal this list and getNegatedSides split the target sides between them
        // without overlap, so each target side takes the offset with exactly one sign.
        return when (alignment.ordinal) {
            0, 7 -> listOf(ConstraintSet.START)
            1, 2, 3, 9 -> listOf(
                ConstraintSet.TOP,
                ConstraintSet.START)
            4, 6, 10, 14 -> listOf(ConstraintSet.TOP)
            5, 13 -> listOf(
                ConstraintSet.TOP,
                ConstraintSet.LEFT)
            8, 12 -> listOf()
            11 -> listOf(ConstraintSet.LEFT)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    private enum class Side {
        HORIZONTAL, VERTICAL, UNKNOWN,
    }

    /**
     * Maps a ConstraintSet side to the axis whose offset component it uses; UNKNOWN leaves the
     * margin at zero.
     */
    private fun sideOf(aSide: Int): Side {
        return when (aSide) {
            ConstraintSet.LEFT, ConstraintSet.RIGHT,
            ConstraintSet.START, ConstraintSet.END -> Side.HORIZONTAL
            ConstraintSet.TOP, ConstraintSet.BOTTOM -> Side.VERTICAL
            else -> Side.UNKNOWN
        }
    }

    private fun addItemView(item: AlertItem, layout: LinearLayout) {
        // Only the first non-null field is rendered, checked in the order image, message,
        // composite image, button, spacer; an item with none of them adds nothing.
        val context = activity ?: return;
        if (item.image != null) {
            val image = android.widget.ImageView(context)
            layout.addView(image)
            ViewBinder.bindImageView(image, item.image!!)
            applyItemLayoutParams(image, adjustForIcon = false)
        } else if (item.message != null) {
            val text = TextView(context)
            layout.addView(text)
            ViewBinder.bindLabel(text, item.message!!)
            applyItemLayoutParams(text, adjustForIcon = false)
        } else if (item.compositeImage != null) {
            addCompositeImage(item.compositeImage!!, layout)
        } else if (item.button != null) {
            val button = android.widget.Button(context)
            layout.addView(button)
            val buttonItem = item.button!!
            ViewBinder.bindTextButton(button, buttonItem.button)
            // The index is copied before the counter grows, so each listener reports its own
            // position.
            val buttonIdx = buttonCounter
            button.setOnClickListener { view ->
                observer?.alertDialogActionSelected(buttonIdx)
                dismiss()
            }
            buttonCounter += 1
        } else if (item.spacer != null) {
            val spacer = Space(context)
            layout.addView(spacer)
            // Spacers take the triple_item_spacing dimension as their height.
            ViewBinder.setSpaceHeight(
                spacer,
                resources.getDimension(R.dimen.triple_item_spacing).toInt())
        }
    }

    /**
     * Composite images wrap their width while other items fill it, and every item gets
     * item_spacing above and below.
     */
    private fun applyItemLayoutParams(view: View, adjustForIcon: Boolean) {
        val space = resources.getDimension(R.dimen.item_spacing).toInt()
        val width = if (adjustForIcon) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT
        val params = LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.topMargin = space
        params.bottomMargin = space
        view.layoutParams = params
    }

    private fun populateDialog(frame: View, layout: LinearLayout) {
        // Without an activity the layout is left as inflated.
        val context = this.activity ?: return

        // Frame Binding //
        ViewBinder.bindView(frame, dialog?.mainView)

        // Layout Cleanup //
        layout.removeAllViews()

        // Insert Header //
        this.dialog?.headerItems?.forEach { item -> addItemView(item, layout) }

        // Scroll items go into a vertical column inside a ScrollView whose layout weight of 1 lets
        // it take the container's leftover space between header and footer buttons.
        val itemLayout = LinearLayout(context)

        val scrollView = ScrollView(context)
        scrollView.layoutParams =
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            1F)
        // Keeps the scrollbar shown so the list reads as scrollable.
        scrollView.isScrollbarFadingEnabled = false
        itemLayout.orientation = LinearLayout.VERTICAL
        scrollView.addView(itemLayout)

        layout.addView(scrollView)

        this.dialog?.scrollItems?.forEach { item -> addItemView(item, itemLayout) }

        this.dialog?.buttonList?.forEachIndexed { index, action ->
            val button = AppCompatButton(context)
            layout.addView(button)
            // Footer buttons shrink their text uniformly to fit, so long labels are not cut off.
            TextViewCompat.setAutoSizeTextTypeWithDefaults(button, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
            ViewBinder.bindTextButton(button, action.button)
            applyItemLayoutParams(button, adjustForIcon = false)
            button.setOnClickListener { view ->
                observer?.alertDialogActionSelected(index + buttonCounter)
                dismiss()
            }
        }

        // The dialog is cancellable only when the model allows it; with no model it stays
        // non-cancellable.
        getDialog()
            ?.setCancelable(this.dialog?.isDismissable ?: false)
    }

    override fun onCreateView(
        aInflater: LayoutInflater,
        aContainer: ViewGroup?,
        aSavedInstanceState: Bundle?,
    ): View {
        val binding = ServiceAlertItemDialogBinding.inflate(aInflater, aContainer, false)
        val layout = binding.rootLayout
        val itemContainer = binding.itemContainer

        populateDialog(layout, itemContainer)

        // setDialogHeightPercent(60) is called only when there are scroll items.
        dialog?.scrollItems.let {
            if (!it.isNullOrEmpty()) setDialogHeightPercent(
                60)
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // With the references cleared, buttons built earlier no longer notify anyone, and a later
        // onCreateView would find no items to add.
        dialog = null
        observer = null
    }

    override fun onStop() {
        // The dialog service is told to dismiss whenever the fragment stops, before the superclass
        // handles the stop.
        DialogServiceIntf.getSingleton()?.dismissAlertItemDialog()
        super.onStop()
    }

    companion object {

        private val TAG = AlertItemDialogFragment::class.java.simpleName

        /**
         * The simple class name of this fragment.
         */
        fun getTag(): String {
            return TAG
        }

        /**
         * Model and observer are stored as plain fields on the new instance and are read when its
         * view is created.
         */
        fun newInstance(
            aAlertDialog: AlertItemDialog,
            aObserver: AlertDialogActionObserverIntf?,
        ): AlertItemDialogFragment {
            val instance = AlertItemDialogFragment()
            instance.dialog = aAlertDialog
            instance.observer = aObserver
            return instance
        }
    }
}
