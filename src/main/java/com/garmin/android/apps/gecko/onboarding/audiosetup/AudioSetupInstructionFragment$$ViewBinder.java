/*
 * Copies views from the instruction layout into the fragment's fields and clears them again. It
 * reuses the initial screen's parent layout id and binds a disclaimer label where the initial
 * screen binds a description.
 */
package com.garmin.android.apps.gecko.onboarding.audiosetup;

import butterknife.ButterKnife;

import com.garmin.android.apps.gecko.R;

public class AudioSetupInstructionFragment$$ViewBinder<T extends com.garmin.android.apps.gecko.onboarding.audiosetup.AudioSetupInstructionFragment> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // Every lookup here is required, so a layout missing any of these ids fails at bind time with
    // an error naming the field, rather than leaving a null.
    target.mParentLayout = finder.findRequiredView(source, R.id.initial_audio_setup_parent_layout, "field 'mParentLayout'");
    target.mNavBar = finder.findRequiredView(source, R.id.nav_bar, "field 'mNavBar'");
    target.mBackButton = finder.castView(finder.findRequiredView(source, R.id.back_button, "field 'mBackButton'"), R.id.back_button, "field 'mBackButton'");
    target.mTitle = finder.castView(finder.findRequiredView(source, R.id.title, "field 'mTitle'"), R.id.title, "field 'mTitle'");
    target.mSetupIcon = finder.castView(finder.findRequiredView(source, R.id.setup_icon, "field 'mSetupIcon'"), R.id.setup_icon, "field 'mSetupIcon'");
    target.mHeader = finder.castView(finder.findRequiredView(source, R.id.header, "field 'mHeader'"), R.id.header, "field 'mHeader'");
    target.mContinue = finder.castView(finder.findRequiredView(source, R.id.continue_button, "field 'mContinue'"), R.id.continue_button, "field 'mContinue'");
    target.mDisclaimer = finder.castView(finder.findRequiredView(source, R.id.disclaimer, "field 'mDisclaimer'"), R.id.disclaimer, "field 'mDisclaimer'");
  }

  @Override
  public void unbind(T target) {
    // Nulling all eight fields releases the view references; the fragment must not bind view state
    // until bind has run again.
    target.mParentLayout = null;
    target.mNavBar = null;
    target.mBackButton = null;
    target.mTitle = null;
    target.mSetupIcon = null;
    target.mHeader = null;
    target.mContinue = null;
    target.mDisclaimer = null;
  }
}
