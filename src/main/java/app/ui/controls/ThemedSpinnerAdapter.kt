/*
 * Provides an ArrayAdapter of strings for a spinner, styled from a View theme and an optional
 * TextStyle. getView and getDropDownView both return the view built by createItemView. A fresh
 * item view gets its text color when inflated. Every call, fresh or recycled, sets the item text
 * for the position and the background from the theme's color fill.
 */
package app.ui.controls

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import app.styling.ColorUtils
import com.garmin.android.lib.base.system.SystemLog
import com.garmin.android.lib.userinterface.R
import com.garmin.android.lib.userinterface.TextStyle
import com.garmin.android.lib.userinterface.View

class ThemedSpinnerAdapter(
    aContext: Context,
    aItems: Array<out String?>,
    mTheme: View,
    mTextStyle: TextStyle?
) :
    ArrayAdapter<String?>(aContext, R.layout.spinner_item, aItems)
{
    private val theme: View
    private val textStyle: TextStyle?
    private fun createItemView(aPosition: Int, aConvertView: android.view.View?, aParent: ViewGroup?): android.view.View {
        val view: android.view.View
        // The text color is applied only to newly inflated views. Recycled views keep the color
        // they were given when created, which is the same for this adapter.
        if (aConvertView == null) {
            view = LayoutInflater.from(context).inflate(R.layout.spinner_item, aParent, false)

            val textView: TextView
            textView = view as TextView
            // A gradient-only background is not drawn and only logged. The background is still set
            // from colorFill below.
            if(theme.backgroundFill.colorFill == null && theme.backgroundFill.linearGradientFill != null) {
                SystemLog.warn(
                    ThemedSpinnerAdapter::class.java.simpleName,
                    "Unsupported LinearGradient background"
                )
            }

            textStyle?.let{
                textView.setTextColor(ColorUtils.toArgb(it.textColor))
            }
        } else {
            view = aConvertView
        }
        // Recycled views must show the item of the requested position too
        (view as? TextView)?.text = getItem(aPosition)
        // The background is reapplied on every call, so recycled views match too.
        view.setBackgroundColor(ColorUtils.toArgb(theme.backgroundFill.colorFill))
        return view
    }

    override fun getDropDownView(aPosition: Int, aConvertView: android.view.View?, aParent: ViewGroup): android.view.View {
        super.getDropDownView(aPosition, aConvertView, aParent)
        return createItemView(aPosition, aConvertView, aParent)
    }

    override fun getView(aPosition: Int, aConvertView: android.view.View?, aParent: ViewGroup): android.view.View {
        super.getView(aPosition, aConvertView, aParent)
        return createItemView(aPosition, aConvertView, aParent)
    }

    /**
     * Runs after the property declarations, so theme and textStyle are set before any item view is
     * built.
     */
    init {
        theme = mTheme
        textStyle = mTextStyle
    }
}
