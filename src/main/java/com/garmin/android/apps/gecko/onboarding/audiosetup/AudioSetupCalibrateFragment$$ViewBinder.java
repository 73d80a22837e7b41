/*
 * Connects the calibrate fragment's view fields to the views of an inflated layout, and clears
 * them again. bind looks up each id in source through the finder and fails with the quoted field
 * description if a required view is missing. Typed fields also go through castView. unbind sets
 * every field bound here back to null, so bind must run before the fragment touches any of these
 * fields.
 */
package com.garmin.android.apps.gecko.onboarding.audiosetup;

import android.view.View;

import butterknife.ButterKnife;

import com.garmin.android.apps.gecko.R;

public class AudioSetupCalibrateFragment$$ViewBinder<T extends AudioSetupCalibrateFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for each lookup that needs a cast. mParentView and mNavBar
    // are plain View fields, so they are assigned straight from findRequiredView with no cast.
    View view;
    target.mParentView = finder.findRequiredView(source, R.id.calibrate_parent_layout, "field 'mParentView'");
    target.mNavBar = finder.findRequiredView(source, R.id.nav_bar, "field 'mNavBar'");
    view = finder.findRequiredView(source, R.id.back_button, "field 'mBackButton'");
    // castView turns the found View into the field's declared type, here a Button, and reports the
    // id and field description if the view has another type.
    target.mBackButton = finder.castView(view, R.id.back_button, "field 'mBackButton'");
    view = finder.findRequiredView(source, R.id.page_title, "field 'mPageTitle'");
    target.mPageTitle = finder.castView(view, R.id.page_title, "field 'mPageTitle'");
    view = finder.findRequiredView(source, R.id.icon, "field 'mIcon'");
    target.mIcon = finder.castView(view, R.id.icon, "field 'mIcon'");
    view = finder.findRequiredView(source, R.id.idle_stage_text, "field 'mIdleStageText'");
    target.mIdleStageText = finder.castView(view, R.id.idle_stage_text, "field 'mIdleStageText'");
    view = finder.findRequiredView(source, R.id.idle_sub_text, "field 'mIdleSubText'");
    target.mIdleSubText = finder.castView(view, R.id.idle_sub_text, "field 'mIdleSubText'");
    view = finder.findRequiredView(source, R.id.idle_verify_button, "field 'mVerifyButton'");
    target.mVerifyButton = finder.castView(view, R.id.idle_verify_button, "field 'mVerifyButton'");
    view = finder.findRequiredView(source, R.id.playing_stage_text, "field 'mPlayingVerifyText'");
    target.mPlayingVerifyText = finder.castView(view, R.id.playing_stage_text, "field 'mPlayingVerifyText'");
    view = finder.findRequiredView(source, R.id.playing_progress, "field 'mPlayingProgress'");
    target.mPlayingProgress = finder.castView(view, R.id.playing_progress, "field 'mPlayingProgress'");
    view = finder.findRequiredView(source, R.id.playing_information, "field 'mPlayingInformation'");
    target.mPlayingInformation = finder.castView(view, R.id.playing_information, "field 'mPlayingInformation'");
  }

  @Override
  public void unbind(T target) {
    // Clears the same eleven fields that bind sets, so the fragment keeps no view references after
    // unbinding.
    target.mParentView = null;
    target.mNavBar = null;
    target.mBackButton = null;
    target.mPageTitle = null;
    target.mIcon = null;
    target.mIdleStageText = null;
    target.mIdleSubText = null;
    target.mVerifyButton = null;
    target.mPlayingVerifyText = null;
    target.mPlayingProgress = null;
    target.mPlayingInformation = null;
  }
}
