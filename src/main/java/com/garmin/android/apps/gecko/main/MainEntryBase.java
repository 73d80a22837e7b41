/*
 * Abstract type with no body that joins the dashboard, drive status cards, NormeTroInjector, login
 * injector and FragmentCallback interfaces with Hilt's fragment component and fragment entry
 * point, so that one implementation covers them all.
 */
package com.garmin.android.apps.gecko.main;

import app.devicepairing.FragmentCallback;
import app.login.LoginInjector;
import app.normetro.NormeTroInjector;
import app.dashboard.cards.DashboardFragmentInjector;
import app.dashboard.cards.DriveStatusCardsFragmentInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

public abstract class MainEntryBase implements DashboardFragmentInjector, DriveStatusCardsFragmentInjector, NormeTroInjector, FragmentCallback, LoginInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
}
