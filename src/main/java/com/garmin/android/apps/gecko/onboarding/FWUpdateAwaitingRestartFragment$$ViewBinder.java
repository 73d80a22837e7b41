/*
 * Binds the restart-awaiting fragment's description TextView from its inflated layout in bind, and
 * clears that reference in unbind so the fragment keeps no view after its view is released.
 */
package com.garmin.android.apps.gecko.onboarding;

import butterknife.ButterKnife;

import com.garmin.android.apps.gecko.R;

public class FWUpdateAwaitingRestartFragment$$ViewBinder<T extends FWUpdateAwaitingRestartFragment>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {

        // findRequiredView fails with the quoted field text if the layout has no
        // update_description; castView then casts the found view to the field's type.
        target.mDescription = finder.castView(finder
                .findRequiredView(source, R.id.update_description,
                        "field 'mDescription'"), R.id.update_description,
                "field 'mDescription'");
    }

    @Override
    public void unbind(T target) {

        target.mDescription = null;
    }
}
