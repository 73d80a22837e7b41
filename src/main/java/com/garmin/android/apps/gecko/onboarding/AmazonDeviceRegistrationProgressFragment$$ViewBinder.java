/*
 * Binds the progress fragment's six view fields to the views found under source, casting where the
 * field type is narrower than View. unbind sets the same fields back to null.
 */
package com.garmin.android.apps.gecko.onboarding;

import butterknife.ButterKnife;

import com.garmin.android.apps.gecko.R;

public class AmazonDeviceRegistrationProgressFragment$$ViewBinder<T extends AmazonDeviceRegistrationProgressFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.mParentView = finder.findRequiredView(source, R.id.registration_progress_parent_layout, "field 'mParentView'");
    target.mNavBar = finder.findRequiredView(source, R.id.nav_bar, "field 'mNavBar'");
    target.mBackButton = finder.castView(finder.findRequiredView(source, R.id.back_button, "field 'mBackButton'"), R.id.back_button, "field 'mBackButton'");
    target.mTitle = finder.castView(finder.findRequiredView(source, R.id.page_title, "field 'mTitle'"), R.id.page_title, "field 'mTitle'");
    // registration_progress must be a ProgressBar. castView fails with the quoted field name if
    // the view under that id has another type.
    target.mProgress = finder.castView(finder.findRequiredView(source, R.id.registration_progress, "field 'mProgress'"), R.id.registration_progress, "field 'mProgress'");
    target.mStatusText = finder.castView(finder.findRequiredView(source, R.id.status_text, "field 'mStatusText'"), R.id.status_text, "field 'mStatusText'");
  }

  @Override public void unbind(T target) {
    target.mParentView = null;
    target.mNavBar = null;
    target.mBackButton = null;
    target.mTitle = null;
    target.mProgress = null;
    target.mStatusText = null;
  }
}
