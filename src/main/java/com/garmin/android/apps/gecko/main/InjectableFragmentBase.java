package com.garmin.android.apps.gecko.main;

import hilt.GeneratedComponent;
import injection.FragmentInjector;
import lifecycle.DefaultViewModelFactories;

/**
 * Groups the Hilt entry points a fragment component exposes; it has no code of its own.
 */
public abstract class InjectableFragmentBase implements
        FragmentInjector,
        DefaultViewModelFactories.FragmentEntryPoint,
        GeneratedComponent {
}
