/*
 * Binds the registration fragment's view fields to the views found under source and clears them
 * again. bind looks up each id, casts it where the field type is narrower than View, and assigns
 * it. unbind nulls the same nine fields so the target no longer holds views once its layout goes
 * away.
 */
package com.garmin.android.apps.gecko.onboarding;

import butterknife.ButterKnife;

import com.garmin.android.apps.gecko.R;

public class AmazonDeviceRegistrationFragment$$ViewBinder<T extends AmazonDeviceRegistrationFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    // findRequiredView fails when the id is absent under source, and the quoted field name is the
    // description ButterKnife uses in that error. A layout missing one of these ids therefore
    // fails at bind time rather than leaving a null field.
    target.mParentView = finder.findRequiredView(source, R.id.device_registration_parent_layout, "field 'mParentView'");
    target.mNavBar = finder.findRequiredView(source, R.id.nav_bar, "field 'mNavBar'");
    target.mBack = finder.castView(finder.findRequiredView(source, R.id.back_button, "field 'mBack'"), R.id.back_button, "field 'mBack'");
    target.mTitle = finder.castView(finder.findRequiredView(source, R.id.page_title, "field 'mTitle'"), R.id.page_title, "field 'mTitle'");
    target.mNext = finder.castView(finder.findRequiredView(source, R.id.next_button, "field 'mNext'"), R.id.next_button, "field 'mNext'");
    target.mHeaderText = finder.castView(finder.findRequiredView(source, R.id.header_text, "field 'mHeaderText'"), R.id.header_text, "field 'mHeaderText'");
    target.mDescription1Text = finder.castView(finder.findRequiredView(source, R.id.description1_text, "field 'mDescription1Text'"), R.id.description1_text, "field 'mDescription1Text'");
    target.mDescription2Text = finder.castView(finder.findRequiredView(source, R.id.description2_text, "field 'mDescription2Text'"), R.id.description2_text, "field 'mDescription2Text'");
    target.mNextText = finder.castView(finder.findRequiredView(source, R.id.next_text, "field 'mNextText'"), R.id.next_text, "field 'mNextText'");
  }

  @Override public void unbind(T target) {
    target.mParentView = null;
    target.mNavBar = null;
    target.mBack = null;
    target.mTitle = null;
    target.mNext = null;
    target.mHeaderText = null;
    target.mDescription1Text = null;
    target.mDescription2Text = null;
    target.mNextText = null;
  }
}
