/*
 * Base for objects that react to notification changes. The constructor keeps the context and
 * fetches a GNCSNotificationManager from the Injector, and subclasses implement the callbacks for
 * a posted, updated or removed notification. The posted and updated callbacks receive a long id,
 * while the removal callback receives the full GNCSNotificationInfo.
 */
package com.garmin.android.gncs;

import android.content.Context;

import com.garmin.android.framework.util.inject.Injector;

//*****************************************************************************
//! Wrapper for listeners.
//*****************************************************************************
public abstract class GNCSNotificationListener
{
    //*****************************************************************************
    // NON-PUBLIC MEMBER VARIABLES
    //*****************************************************************************

    protected Context                 context;
    protected GNCSNotificationManager notificationManager;
    
    //*****************************************************************************
    // PUBLIC INTERFACE
    //*****************************************************************************
    public GNCSNotificationListener(Context context)
    {
        this.context = context;
        // Resolves through the global Injector, which reads its modules only when it is first
        // created. GNCSNotificationManager must therefore be bound in a module added before that
        // point; otherwise this throws UnsupportedOperationException.
        notificationManager = Injector.getInstance(GNCSNotificationManager.class);
    }
    
    //*****************************************************************************
    // LISTENER INTERFACE
    //*****************************************************************************
    public abstract void onNotificationPosted(long notificationId);
    public abstract void onNotificationUpdated(long notificationId);
    public abstract void onNotificationRemoved(GNCSNotificationInfo notificationInfo);
}
