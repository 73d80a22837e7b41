package com.garmin.android.apps.gecko.main;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;

import flags.FragmentGetContextFix;
import hilt.GeneratedComponent;

/**
 * Collects the Hilt entry points and injectors an activity component exposes; it has no code of
 * its own.
 */
public abstract class InjectableActivityBase
        implements
        GeckoApplicationInjector,
        TransitionsReceiverInjector,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint,
        GeneratedComponent {
}
