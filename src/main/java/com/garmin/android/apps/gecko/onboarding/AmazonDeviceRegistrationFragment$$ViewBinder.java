package com.garmin.android.apps.gecko.onboarding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garmin.android.apps.gecko.R;

public class AmazonDeviceRegistrationFragment$$ViewBinder<T extends AmazonDeviceRegistrationFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    // findRequiredView fails, naming the field, if the layout has no view with this id.
    target.mParentView = (View)finder.findRequiredView(source, R.ViewIds.device_registration_parent_layout, "field 'mParentView'");
    target.mNavBar = (View)finder.findRequiredView(source, R.ViewIds.nav_bar, "field 'mNavBar'");
    // castView fails, naming the field, when the view with this id is not of the field's type,
    // here Button.
    target.mBack = (Button)finder.castView((View)finder.findRequiredView(source, R.ViewIds.back_button, "field 'mBack'"), R.ViewIds.back_button, "field 'mBack'");
    target.mTitle = (TextView)finder.castView((View)finder.findRequiredView(source, R.ViewIds.page_title, "field 'mTitle'"), R.ViewIds.page_title, "field 'mTitle'");
    target.mNext = (Button)finder.castView((View)finder.findRequiredView(source, R.ViewIds.next_button, "field 'mNext'"), R.ViewIds.next_button, "field 'mNext'");
    target.mHeaderText = (TextView)finder.castView((View)finder.findRequiredView(source, R.ViewIds.header_text, "field 'mHeaderText'"), R.ViewIds.header_text, "field 'mHeaderText'");
    target.mDescription1Text = (TextView)finder.castView((View)finder.findRequiredView(source, R.ViewIds.description1_text, "field 'mDescription1Text'"), R.ViewIds.description1_text, "field 'mDescription1Text'");
    target.mDescription2Text = (TextView)finder.castView((View)finder.findRequiredView(source, R.ViewIds.description2_text, "field 'mDescription2Text'"), R.ViewIds.description2_text, "field 'mDescription2Text'");
    target.mNextText = (TextView)finder.castView((View)finder.findRequiredView(source, R.ViewIds.next_text, "field 'mNextText'"), R.ViewIds.next_text, "field 'mNextText'");
  }

  /**
   * Nulls every bound field. After this, applyDisclaimerState would fail on the null views.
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
