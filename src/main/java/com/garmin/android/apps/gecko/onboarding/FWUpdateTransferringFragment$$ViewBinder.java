/*
 * Binds four views of the transferring fragment: description, progress bar, do-not-unplug text and
 * progress text. Each is found by id in the inflated layout and cast to its field's type. unbind
 * nulls all four fields so the fragment holds no view references afterwards. A missing id makes
 * bind fail, naming the field.
 */
package com.garmin.android.apps.gecko.onboarding;

import butterknife.ButterKnife;

import com.garmin.android.apps.gecko.R;

public class FWUpdateTransferringFragment$$ViewBinder<T extends FWUpdateTransferringFragment>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {

        target.mDescription = finder.castView(finder
                .findRequiredView(source, R.id.update_description,
                        "field 'mDescription'"), R.id.update_description,
                "field 'mDescription'");
        // The cast target here is the field's ProgressBar type rather than TextView.
        target.mProgressBar = finder.castView(finder
                .findRequiredView(source, R.id.update_spinner,
                        "field 'mProgressBar'"), R.id.update_spinner,
                "field 'mProgressBar'");
        target.mDontUnplug = finder.castView(finder
                .findRequiredView(source, R.id.do_not_unplug,
                        "field 'mDontUnplug'"), R.id.do_not_unplug,
                "field 'mDontUnplug'");
        target.mProgressText = finder.castView(finder
                .findRequiredView(source, R.id.progress_text,
                        "field 'mProgressText'"), R.id.progress_text,
                "field 'mProgressText'");
    }

    @Override
    public void unbind(T target) {

        // All four references are cleared, matching the four assigned in bind.
        target.mDescription = null;
        target.mProgressBar = null;
        target.mDontUnplug = null;
        target.mProgressText = null;
    }
}
