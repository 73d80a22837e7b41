/*
 * Holds a scrollbar colour and offset for a RecyclerView. The constructor starts from shared
 * default resources, and the colour setter is named setAndroidScrollbarColor, unlike the
 * ScrollView variants.
 */
package com.garmin.android.lib.userinterface.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.garmin.android.lib.base.ContextHolder;
import com.garmin.android.lib.userinterface.ColorResIds;
import com.garmin.android.lib.userinterface.DimensionResIds;

public class ColoredScrollbarRecyclerView extends RecyclerView {
    private int scrollbarColor;
    private int scrollbarOffset;

    public ColoredScrollbarRecyclerView( Context context, AttributeSet attrs ) {
        super( context, attrs );

        // The colour is resolved with the application context and its theme from ContextHolder,
        // not the context given to the constructor.
        this.scrollbarColor = ContextHolder.getContext().getApplicationContext().getResources().getColor( ColorResIds.defaultScrollbarColor,
                ContextHolder.getContext().getApplicationContext().getTheme() );
        // The pixel dimension is truncated to an int, for example 2.5 becomes 2.
        this.scrollbarOffset = (int)ContextHolder.getContext().getApplicationContext().getResources().getDimension( DimensionResIds.defaultScrollbarOffset );
    }

    public void setAndroidScrollbarColor( int color ) {
        this.scrollbarColor = color;
    }

    public void setScrollbarOffset( int offset ) {
        this.scrollbarOffset = offset;
    }
}
