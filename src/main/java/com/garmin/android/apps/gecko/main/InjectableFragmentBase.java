/*
 * Abstract type joining the view model factories entry point, ViewModelComponent and
 * GeneratedComponent, with no members of its own.
 */
package com.garmin.android.apps.gecko.main;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

public abstract class InjectableFragmentBase implements
        HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        ViewModelComponent,
        GeneratedComponent {
}
