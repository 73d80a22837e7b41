/*
 * Holds a scrollbar colour and offset for a plain ScrollView. The constructor starts both values
 * from shared default resources, and the two setters replace them.
 */
package com.garmin.android.lib.userinterface.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.garmin.android.lib.base.ContextHolder;
import com.garmin.android.lib.userinterface.ColorResIds;
import com.garmin.android.lib.userinterface.DimensionResIds;

public class ColoredScrollbarScrollView extends ScrollView {
    private int scrollbarColor;
    private int scrollbarOffset;

    public ColoredScrollbarScrollView( Context context, AttributeSet attrs ) {
        super( context, attrs );

        // Resources and theme both come from the ContextHolder application context, so an activity
        // theme does not change this default colour.
        scrollbarColor = ContextHolder.getContext().getApplicationContext().getResources().getColor( ColorResIds.defaultScrollbarColor,
                ContextHolder.getContext().getApplicationContext().getTheme() );
        // The float pixel value is truncated by the cast, so 3.9 becomes 3.
        scrollbarOffset = (int)ContextHolder.getContext().getApplicationContext().getResources().getDimension( DimensionResIds.defaultScrollbarOffset );
    }

    public void setScrollbarColor( int color ) {
        scrollbarColor = color;
    }

    public void setScrollbarOffset( int offset ) {
        scrollbarOffset = offset;
    }
}
