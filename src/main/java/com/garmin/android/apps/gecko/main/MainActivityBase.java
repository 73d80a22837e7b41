/*
 * Abstract type with no body that combines the session and onboarding injector interfaces with
 * Hilt's activity component and entry-point interfaces, so that one implementation can serve all
 * of them.
 */
package com.garmin.android.apps.gecko.main;

import com.garmin.android.apps.gecko.onboarding.OnboardingActivityInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class MainActivityBase implements SessionInjector, OnboardingActivityInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
}
