/*
 * Binds the previous button and the second help tip into DeviceRegistrationHelpFragment by
 * resource id, casting each view to its field's type. unbind clears both fields.
 */
package com.garmin.android.apps.gecko.onboarding;

import android.view.View;

import butterknife.ButterKnife;

import com.garmin.android.apps.gecko.R;

public class DeviceRegistrationHelpFragment$$ViewBinder<T extends com.garmin.android.apps.gecko.onboarding.DeviceRegistrationHelpFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.prev, "field 'mPrev'");
    target.mPrev = finder.castView(view, R.id.prev, "field 'mPrev'");
    view = finder.findRequiredView(source, R.id.tip_2, "field 'mHelpTip2'");
    target.mHelpTip2 = finder.castView(view, R.id.tip_2, "field 'mHelpTip2'");
  }

  /**
   * After unbind, both fields stay null until the next bind.
   */
  @Override public void unbind(T target) {
    target.mPrev = null;
    target.mHelpTip2 = null;
  }
}
