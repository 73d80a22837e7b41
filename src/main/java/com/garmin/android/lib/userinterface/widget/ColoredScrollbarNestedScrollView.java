/*
 * Holds a scrollbar colour and offset for a NestedScrollView. The constructor fills both from
 * shared default resources, and the two setters replace them.
 */
package com.garmin.android.lib.userinterface.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

import com.garmin.android.lib.base.ContextHolder;
import com.garmin.android.lib.userinterface.ColorResIds;
import com.garmin.android.lib.userinterface.DimensionResIds;

public class ColoredScrollbarNestedScrollView extends NestedScrollView {
    private int scrollbarColor;
    private int scrollbarOffset;

    public ColoredScrollbarNestedScrollView( Context context, AttributeSet attrs ) {
        super( context, attrs );

        // Defaults are read through the application context that ContextHolder provides, not the
        // constructor's context, so the application theme applies rather than an activity theme.
        this.scrollbarColor = ContextHolder.getContext().getApplicationContext().getResources().getColor( ColorResIds.defaultScrollbarColor,
                ContextHolder.getContext().getApplicationContext().getTheme() );
        // getDimension returns pixels as a float, and the cast truncates it, so 4.75 becomes 4.
        this.scrollbarOffset = (int)ContextHolder.getContext().getApplicationContext().getResources().getDimension( DimensionResIds.defaultScrollbarOffset );
    }

    public void setScrollbarColor( int color ) {
        this.scrollbarColor = color;
    }

    public void setScrollbarOffset( int offset ) {
        this.scrollbarOffset = offset;
    }
}
