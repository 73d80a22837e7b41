/*
 * Looks up the downloading fragment's description and ok-to-drive TextViews in the inflated layout
 * and stores them in its fields in bind. unbind sets both fields to null. bind fails if either
 * view id is missing from the layout.
 */
package com.garmin.android.apps.gecko.onboarding;

import butterknife.ButterKnife;

import com.garmin.android.apps.gecko.R;

public class FWUpdateDownloadingFragment$$ViewBinder<T extends FWUpdateDownloadingFragment>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {

        target.mDescription = finder.castView(finder
                .findRequiredView(source, R.id.update_description,
                        "field 'mDescription'"), R.id.update_description,
                "field 'mDescription'");
        // Same pattern as the description: a required lookup by id, then a cast to the field's
        // TextView type.
        target.mOkToDrive = finder.castView(finder
                .findRequiredView(source, R.id.ok_to_drive,
                        "field 'mOkToDrive'"), R.id.ok_to_drive,
                "field 'mOkToDrive'");
    }

    @Override
    public void unbind(T target) {

        target.mDescription = null;
        target.mOkToDrive = null;
    }
}
