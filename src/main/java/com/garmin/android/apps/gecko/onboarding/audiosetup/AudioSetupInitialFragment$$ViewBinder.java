/*
 * Copies views out of an inflated audio-setup layout into the fragment's package-private fields,
 * and later clears them. bind must run before the fragment reads any of these fields, and unbind
 * sets every one of them back to null.
 */
package com.garmin.android.apps.gecko.onboarding.audiosetup;

import butterknife.ButterKnife;

import com.garmin.android.apps.gecko.R;

public class AudioSetupInitialFragment$$ViewBinder<T extends com.garmin.android.apps.gecko.onboarding.audiosetup.AudioSetupInitialFragment> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // Each lookup is required: if the layout lacks an id, the finder fails with an error carrying
    // the field description given here, rather than leaving the field null.
    target.mParentLayout = finder.findRequiredView(source, R.id.initial_audio_setup_parent_layout, "field 'mParentLayout'");
    target.mNavBar = finder.findRequiredView(source, R.id.nav_bar, "field 'mNavBar'");
    // castView converts the found view to the field's declared type, Button here; a view of
    // another type fails in the same way.
    target.mBackButton = finder.castView(finder.findRequiredView(source, R.id.back_button, "field 'mBackButton'"), R.id.back_button, "field 'mBackButton'");
    target.mTitle = finder.castView(finder.findRequiredView(source, R.id.title, "field 'mTitle'"), R.id.title, "field 'mTitle'");
    target.mSetupIcon = finder.castView(finder.findRequiredView(source, R.id.setup_icon, "field 'mSetupIcon'"), R.id.setup_icon, "field 'mSetupIcon'");
    target.mHeader = finder.castView(finder.findRequiredView(source, R.id.header, "field 'mHeader'"), R.id.header, "field 'mHeader'");
    target.mDescription = finder.castView(finder.findRequiredView(source, R.id.description, "field 'mDescription'"), R.id.description, "field 'mDescription'");
    target.mContinue = finder.castView(finder.findRequiredView(source, R.id.continue_button, "field 'mContinue'"), R.id.continue_button, "field 'mContinue'");
  }

  @Override
  public void unbind(T target) {
    // Clearing all eight fields drops the fragment's hold on the view tree; after this,
    // bindViewState would meet null fields until bind runs again.
    target.mParentLayout = null;
    target.mNavBar = null;
    target.mBackButton = null;
    target.mTitle = null;
    target.mSetupIcon = null;
    target.mHeader = null;
    target.mDescription = null;
    target.mContinue = null;
  }
}
