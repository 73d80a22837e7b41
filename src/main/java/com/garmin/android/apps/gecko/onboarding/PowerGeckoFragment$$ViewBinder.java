/*
 * Copies the views of an inflated layout into the fields of a PowerGeckoFragment, and clears them
 * again later. bind finds each view by id and casts it to the field's type where that type is
 * narrower than View. unbind nulls the same eleven fields. The fragment calls bind from
 * onCreateView and unbind from onDestroyView, so the fields are usable only between those calls.
 */
package com.garmin.android.apps.gecko.onboarding;

import butterknife.ButterKnife;

import com.garmin.android.apps.gecko.R;

public class PowerGeckoFragment$$ViewBinder<T extends PowerGeckoFragment>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, final Object source) {
        // findRequiredView throws when the id is missing from source, so every id used here must
        // be present in the inflated layout.
        target.mParentView =
                finder.findRequiredView(source, R.id.power_gecko_parent_layout,
                        "field 'mParentView'");
        target.mNavBar = finder.findRequiredView(source, R.id.nav_bar, "field 'mNavBar'");
        target.mBackButton = finder.castView(finder.findRequiredView(source,
                R.id.back_button, "field 'mBackButton'"), R.id.back_button,
                "field 'mBackButton'");
        target.mTitle = finder.castView(finder.findRequiredView(source, R.id.page_title,
                "field 'mTitle'"), R.id.page_title, "field 'mTitle'");
        target.mNextButton = finder.castView(finder.findRequiredView(source,
                R.id.next_button, "field 'mNextButton'"), R.id.next_button,
                "field 'mNextButton'");
        target.mIcon = finder.castView(finder.findRequiredView(source, R.id.icon,
                "field 'mIcon'"), R.id.icon, "field 'mIcon'");
        // The field names and ids differ here. mFirstHeader takes R.id.header, and the two
        // second-instruction fields below take R.id.bluetooth_disabled_text and
        // R.id.must_enable_bluetooth_text.
        target.mFirstHeader =
                finder.castView(finder.findRequiredView(source, R.id.header,
                        "field 'mFirstHeader'"), R.id.header, "field 'mFirstHeader'");
        target.mFirstDescription =
                finder.castView(finder.findRequiredView(source,
                        R.id.first_instruction_description, "field 'mFirstDescription'"),
                        R.id.first_instruction_description, "field 'mFirstDescription'");
        target.mSecondHeader =
                finder.castView(finder.findRequiredView(source,
                        R.id.bluetooth_disabled_text, "field 'mSecondHeader'"),
                        R.id.bluetooth_disabled_text, "field 'mSecondHeader'");
        target.mSecondDescription =
                finder.castView(finder.findRequiredView(source,
                        R.id.must_enable_bluetooth_text, "field 'mSecondDescription'"),
                        R.id.must_enable_bluetooth_text, "field 'mSecondDescription'");
        // Cast to Button; a view of another type under this id fails with an error naming
        // mUseDeviceButton.
        target.mUseDeviceButton =
                finder.castView(finder.findRequiredView(source, R.id.use_device_button,
                        "field 'mUseDeviceButton'"), R.id.use_device_button,
                        "field 'mUseDeviceButton'");
    }

    /**
     * Must null exactly the fields that bind sets, so a field added to bind also needs a line
     * here.
     */
    @Override
    public void unbind(final T target) {
        target.mParentView = null;
        target.mNavBar = null;
        target.mBackButton = null;
        target.mTitle = null;
        target.mNextButton = null;
        target.mIcon = null;
        target.mFirstHeader = null;
        target.mFirstDescription = null;
        target.mSecondHeader = null;
        target.mSecondDescription = null;
        target.mUseDeviceButton = null;
    }
}
