package com.garmin.android.lib.userinterface.widget

import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.util.AttributeSet
import android.widget.TextView

/**
 * Overrides [TextView] to be scrollable.
 * This view gets a scrolling movement method that responds to touch events.
 */
class ScrollingTextView constructor(aContext: Context, aAttributeSet: AttributeSet?) :
    TextView(aContext, aAttributeSet) {


    init {
        // Lets the text scroll by touch when it overflows the view. getInstance returns one shared
        // instance.
        movementMethod = ScrollingMovementMethod.getInstance()
    }

}
