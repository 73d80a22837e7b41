package com.garmin.android.apps.gecko.onboarding.audiosetup;

import butterknife.ButterKnife;

import com.garmin.android.apps.gecko.R;

public class AudioSetupInstructionFragment$$ViewBinder<T extends com.garmin.android.apps.gecko.onboarding.audiosetup.AudioSetupInstructionFragment> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.mParentLayout = finder.findRequiredView(source, R.ViewIds.initial_audio_setup_parent_layout, "field 'mParentLayout'");
    target.mNavBar = finder.findRequiredView(source, R.ViewIds.nav_bar, "field 'mNavBar'");
    target.mBackButton = finder.castView(finder.findRequiredView(source, R.ViewIds.back_button, "field 'mBackButton'"), R.ViewIds.back_button, "field 'mBackButton'");
    target.mTitle = finder.castView(finder.findRequiredView(source, R.ViewIds.title, "field 'mTitle'"), R.ViewIds.title, "field 'mTitle'");
    target.mSetupIcon = finder.castView(finder.findRequiredView(source, R.ViewIds.setup_icon, "field 'mSetupIcon'"), R.ViewIds.setup_icon, "field 'mSetupIcon'");
    target.mHeader = finder.castView(finder.findRequiredView(source, R.ViewIds.header, "field 'mHeader'"), R.ViewIds.header, "field 'mHeader'");
    target.mContinue = finder.castView(finder.findRequiredView(source, R.ViewIds.continue_button, "field 'mContinue'"), R.ViewIds.continue_button, "field 'mContinue'");
    target.mDisclaimer = finder.castView(finder.findRequiredView(source, R.ViewIds.disclaimer, "field 'mDisclaimer'"), R.ViewIds.disclaimer, "field 'mDisclaimer'");
  }

  @Override
  public void unbind(T target) {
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
