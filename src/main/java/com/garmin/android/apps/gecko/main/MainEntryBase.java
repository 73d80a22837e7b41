package com.garmin.android.apps.gecko.main;

import app.devicepairing.FragmentCallback;
import login.LoginInjector;
import normetro.NormeTroInjector;
import app.dashboard.cards.DashboardFragmentInjector;
import app.dashboard.cards.FragmentComponent;

/**
 * Has no body, so concrete subclasses must implement every method of the listed interfaces.
 */
public abstract class MainEntryBase implements DashboardFragmentInjector, FragmentComponent, NormeTroInjector, FragmentCallback, LoginInjector, vh.c_2, zh.a_2.b_2, ci.a_2 {
}
