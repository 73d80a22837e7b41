/*
 * Copies views from the options layout into the fragment's fields and clears them. Unlike the two
 * other screens, it uses its own parent layout id, a page_title id for the title, and two option
 * buttons.
 */
package com.garmin.android.apps.gecko.onboarding.audiosetup;

import butterknife.ButterKnife;

import com.garmin.android.apps.gecko.R;

public class AudioSetupOptionsFragment$$ViewBinder<T extends com.garmin.android.apps.gecko.onboarding.audiosetup.AudioSetupOptionsFragment> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // Each lookup is required, so a layout without one of these ids fails at bind time with the
    // field description given below.
    target.mParentLayout = finder.findRequiredView(source, R.id.audio_setup_options_parent_layout, "field 'mParentLayout'");
    target.mNavBar = finder.findRequiredView(source, R.id.nav_bar, "field 'mNavBar'");
    target.mBackButton = finder.castView(finder.findRequiredView(source, R.id.back_button, "field 'mBackButton'"), R.id.back_button, "field 'mBackButton'");
    // The mTitle field maps to page_title here, not to the title id that the other audio-setup
    // layouts use.
    target.mTitle = finder.castView(finder.findRequiredView(source, R.id.page_title, "field 'mTitle'"), R.id.page_title, "field 'mTitle'");
    target.mIcon = finder.castView(finder.findRequiredView(source, R.id.icon, "field 'mIcon'"), R.id.icon, "field 'mIcon'");
    target.mQuestionText = finder.castView(finder.findRequiredView(source, R.id.question_text, "field 'mQuestionText'"), R.id.question_text, "field 'mQuestionText'");
    target.mDescription1 = finder.castView(finder.findRequiredView(source, R.id.description1, "field 'mDescription1'"), R.id.description1, "field 'mDescription1'");
    target.mFirstButton = finder.castView(finder.findRequiredView(source, R.id.first_button, "field 'mFirstButton'"), R.id.first_button, "field 'mFirstButton'");
    target.mSecondButton = finder.castView(finder.findRequiredView(source, R.id.second_button, "field 'mSecondButton'"), R.id.second_button, "field 'mSecondButton'");
  }

  @Override
  public void unbind(T target) {
    // All nine fields go back to null; until bind runs again, bindViewState and bindOptions would
    // find no views.
    target.mParentLayout = null;
    target.mNavBar = null;
    target.mBackButton = null;
    target.mTitle = null;
    target.mIcon = null;
    target.mQuestionText = null;
    target.mDescription1 = null;
    target.mFirstButton = null;
    target.mSecondButton = null;
  }
}
