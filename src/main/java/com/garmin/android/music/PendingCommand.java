/*
 * Commands that remote devices can request, each with a fixed integer code. A lookup table built
 * once in the static block maps those codes back to constants. getCommand returns null for an
 * unknown code, and getValue narrows the code to a byte.
 */
package com.garmin.android.music;

import android.util.SparseArray;

/**
 * Music control commands that have been requested by remote devices.
 */
enum PendingCommand
{
    TOGGLE_PLAY_PAUSE(0),
    SKIP_TO_NEXT_ITEM(1),
    SKIP_TO_PREVIOUS_ITEM(2),

    VOLUME_UP(3),
    VOLUME_DOWN(4),

    PLAY(5),
    PAUSE(6),
    SKIP_FORWARD(7),
    SKIP_BACKWARDS(8),
    STOP(9),

    REFRESH(10),

    @Deprecated TEST_SET_ACTIVE_CONTROLLER(11);
    final int value;

    private static final SparseArray<PendingCommand> lookupByValue = new SparseArray<>(values().length);

    static
    {
        for( PendingCommand action : values() )
        {
            lookupByValue.put( action.value, action );
        }
    }

    PendingCommand( int value )
    {
        this.value = value;
    }

    public static PendingCommand getCommand( int value )
    {
        // SparseArray returns null for a code that is not in the table, so callers must handle
        // null.
        return lookupByValue.get( value );
    }

    public byte getValue()
    {
        return (byte)this.value;
    }
}
