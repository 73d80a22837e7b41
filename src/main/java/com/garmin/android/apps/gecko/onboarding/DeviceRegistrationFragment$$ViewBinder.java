/*
 * Connects each view in a DeviceRegistrationFragment layout to the matching fragment field, and
 * later clears those fields. bind looks up each view by resource id inside source. It casts the
 * view to the field's type wherever that type is narrower than View. unbind sets all nine fields
 * back to null, so the fragment keeps no view references once its view is gone. bind has to run
 * before the fragment reads any of these fields.
 */
package com.garmin.android.apps.gecko.onboarding;

import android.view.View;

import butterknife.ButterKnife;

import com.garmin.android.apps.gecko.R;

public class DeviceRegistrationFragment$$ViewBinder<T extends com.garmin.android.apps.gecko.onboarding.DeviceRegistrationFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView takes a description naming the field, and uses it to report a layout that
   * lacks the id. A missing view stops binding, so the fields are never left half filled without
   * notice.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // mParentView and mNavBar are declared as plain View, so they are assigned without castView;
    // every other field goes through castView.
    view = finder.findRequiredView(source, R.id.device_registration_parent_layout, "field 'mParentView'");
    target.mParentView = view;
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'mNavBar'");
    target.mNavBar = view;
    view = finder.findRequiredView(source, R.id.back_button, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back_button, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.page_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.page_title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.next_button, "field 'mNext'");
    target.mNext = finder.castView(view, R.id.next_button, "field 'mNext'");
    view = finder.findRequiredView(source, R.id.header_text, "field 'mHeaderText'");
    target.mHeaderText = finder.castView(view, R.id.header_text, "field 'mHeaderText'");
    view = finder.findRequiredView(source, R.id.description1_text, "field 'mDescription1Text'");
    target.mDescription1Text = finder.castView(view, R.id.description1_text, "field 'mDescription1Text'");
    view = finder.findRequiredView(source, R.id.description2_text, "field 'mDescription2Text'");
    target.mDescription2Text = finder.castView(view, R.id.description2_text, "field 'mDescription2Text'");
    view = finder.findRequiredView(source, R.id.next_text, "field 'mNextText'");
    target.mNextText = finder.castView(view, R.id.next_text, "field 'mNextText'");
  }

  /**
   * All nine fields are cleared, one for each assignment in bind.
   */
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
