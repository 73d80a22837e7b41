/*
 * Abstract type that joins the application injector, the transitions receiver injector and the
 * Hilt entry-point interfaces into one generated component type; it declares no members, so a
 * concrete subclass must implement all of theirs.
 */
package com.garmin.android.apps.gecko.main;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponent;

public abstract class InjectableActivityBase
        implements
        GeckoApplicationInjector,
        TransitionsReceiverInjector,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        GeneratedComponent {
}
