/*
 * Connects the confirmation fragment's eight view fields to the views of an inflated layout and
 * nulls them again on unbind. Required views are looked up by id. mParentLayout and mNavBar stay
 * plain Views, while the rest are cast to their declared types, and a missing or mistyped view
 * fails with the quoted field description.
 */
package com.garmin.android.apps.gecko.onboarding.audiosetup;

import android.view.View;

import butterknife.ButterKnife;

import com.garmin.android.apps.gecko.R;

public class AudioSetupConfirmationFragment$$ViewBinder<T extends AudioSetupConfirmationFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.mParentLayout = finder.findRequiredView(source, R.id.audio_setup_confirmation_parent_layout, "field 'mParentLayout'");
    target.mNavBar = finder.findRequiredView(source, R.id.nav_bar, "field 'mNavBar'");
    view = finder.findRequiredView(source, R.id.back_button, "field 'mBackButton'");
    target.mBackButton = finder.castView(view, R.id.back_button, "field 'mBackButton'");
    view = finder.findRequiredView(source, R.id.page_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.page_title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.icon, "field 'mIcon'");
    target.mIcon = finder.castView(view, R.id.icon, "field 'mIcon'");
    view = finder.findRequiredView(source, R.id.main_message_text, "field 'mMainMessage'");
    target.mMainMessage = finder.castView(view, R.id.main_message_text, "field 'mMainMessage'");
    view = finder.findRequiredView(source, R.id.description, "field 'mDescription'");
    target.mDescription = finder.castView(view, R.id.description, "field 'mDescription'");
    view = finder.findRequiredView(source, R.id.continue_button, "field 'mContinueButton'");
    target.mContinueButton = finder.castView(view, R.id.continue_button, "field 'mContinueButton'");
  }

  @Override
  public void unbind(T target) {
    // Clears the same eight fields that bind sets, so no view references outlive the layout.
    target.mParentLayout = null;
    target.mNavBar = null;
    target.mBackButton = null;
    target.mTitle = null;
    target.mIcon = null;
    target.mMainMessage = null;
    target.mDescription = null;
    target.mContinueButton = null;
  }
}
