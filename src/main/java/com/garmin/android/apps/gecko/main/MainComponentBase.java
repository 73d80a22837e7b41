package com.garmin.android.apps.gecko.main;

/**
 * Has no body, so concrete subclasses must implement every method of the listed interfaces.
 */
public abstract class MainComponentBase implements vh.b_2, dagger.hilt.android.internal.managers.a_2.a_3, dagger.hilt.android.internal.managers.b_2.d_2, ci.a_2 {
}
