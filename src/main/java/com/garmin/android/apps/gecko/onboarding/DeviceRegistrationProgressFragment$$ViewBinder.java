/*
 * Binds the six views of the registration progress layout into DeviceRegistrationProgressFragment.
 * The parent layout and nav bar are assigned as plain views. The back button, title, progress bar
 * and status text are cast to their field types. unbind nulls all six fields.
 */
package com.garmin.android.apps.gecko.onboarding;

import android.view.View;

import butterknife.ButterKnife;

import com.garmin.android.apps.gecko.R;

public class DeviceRegistrationProgressFragment$$ViewBinder<T extends com.garmin.android.apps.gecko.onboarding.DeviceRegistrationProgressFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.registration_progress_parent_layout, "field 'mParentView'");
    target.mParentView = view;
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'mNavBar'");
    target.mNavBar = view;
    view = finder.findRequiredView(source, R.id.back_button, "field 'mBackButton'");
    target.mBackButton = finder.castView(view, R.id.back_button, "field 'mBackButton'");
    view = finder.findRequiredView(source, R.id.page_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.page_title, "field 'mTitle'");
    // The registration_progress view must be a ProgressBar, because castView converts it to
    // mProgress's type.
    view = finder.findRequiredView(source, R.id.registration_progress, "field 'mProgress'");
    target.mProgress = finder.castView(view, R.id.registration_progress, "field 'mProgress'");
    view = finder.findRequiredView(source, R.id.status_text, "field 'mStatusText'");
    target.mStatusText = finder.castView(view, R.id.status_text, "field 'mStatusText'");
  }

  /**
   * Clears the same six fields that bind assigned.
   */
  @Override public void unbind(T target) {
    target.mParentView = null;
    target.mNavBar = null;
    target.mBackButton = null;
    target.mTitle = null;
    target.mProgress = null;
    target.mStatusText = null;
  }
}
