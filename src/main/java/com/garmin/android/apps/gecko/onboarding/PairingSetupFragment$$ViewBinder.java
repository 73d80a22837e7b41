/*
 * Copies views from an inflated layout into the fields of a PairingSetupFragment, and clears those
 * fields again later. bind looks up each view by its resource id. Where a field's type is narrower
 * than View, bind casts the found view to that type. unbind sets every field that bind assigned
 * back to null. The fragment calls ButterKnife.bind after inflating its layout and
 * ButterKnife.unbind in onDestroyView, so the fields are non-null only between those two calls.
 */
package com.garmin.android.apps.gecko.onboarding;

import butterknife.ButterKnife;

import com.garmin.android.apps.gecko.R;

/**
 * The type bound T lets the same binder serve PairingSetupFragment and any subclass of it.
 */
public class PairingSetupFragment$$ViewBinder<T extends PairingSetupFragment>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, final Object source) {
        // findRequiredView throws if the id is absent from source, so a layout lacking any of
        // these twelve ids fails at bind time instead of leaving a null field. The quoted string
        // only names the field in that error.
        target.mParentView =
                finder.findRequiredView(source, R.id.fragment_pairing_parent_layout,
                        "field 'mParentView'");
        target.mNavBar = finder.findRequiredView(source, R.id.nav_bar, "field 'mNavBar'");
        // castView checks the found view against the field's type, here ImageButton. On a mismatch
        // it reports the id and field name instead of a bare ClassCastException.
        target.mBackButton = finder.castView(finder.findRequiredView(source,
                R.id.back_button, "field 'mBackButton'"), R.id.back_button,
                "field 'mBackButton'");
        target.mTitle = finder.castView(finder.findRequiredView(source, R.id.page_title,
                "field 'mTitle'"), R.id.page_title, "field 'mTitle'");
        target.mIcon = finder.castView(finder.findRequiredView(source, R.id.icon,
                "field 'mIcon'"), R.id.icon, "field 'mIcon'");
        target.mPairingProgress =
                finder.castView(finder.findRequiredView(source, R.id.pairing_progress,
                        "field 'mPairingProgress'"), R.id.pairing_progress,
                        "field 'mPairingProgress'");
        target.mHeader =
                finder.castView(finder.findRequiredView(source, R.id.header,
                        "field 'mHeader'"), R.id.header, "field 'mHeader'");
        target.mHelpQuestion =
                finder.castView(finder.findRequiredView(source, R.id.help_question,
                        "field 'mHelpQuestion'"), R.id.help_question, "field 'mHelpQuestion'");
        target.mHelpAnswer =
                finder.castView(finder.findRequiredView(source, R.id.help_answer,
                        "field 'mHelpAnswer'"), R.id.help_answer, "field 'mHelpAnswer'");
        target.mBluetootheDisabledText =
                finder.castView(finder.findRequiredView(source,
                        R.id.bluetooth_disabled_text, "field 'mBluetootheDisabledText'"),
                        R.id.bluetooth_disabled_text, "field 'mBluetootheDisabledText'");
        target.mMustEnableBluetoothText =
                finder.castView(finder.findRequiredView(source,
                        R.id.must_enable_bluetooth_text, "field 'mMustEnableBluetoothText'"),
                        R.id.must_enable_bluetooth_text, "field 'mMustEnableBluetoothText'");
        target.mEnableBluetoothButton =
                finder.castView(finder.findRequiredView(source,
                        R.id.enable_bluetooth_button, "field 'mEnableBluetoothButton'"),
                        R.id.enable_bluetooth_button, "field 'mEnableBluetoothButton'");
    }

    /**
     * Nulls the same twelve fields that bind set, so the fragment keeps no references to the
     * destroyed view hierarchy. A field added to bind also needs a line here.
     */
    @Override
    public void unbind(final T target) {
        target.mParentView = null;
        target.mNavBar = null;
        target.mBackButton = null;
        target.mTitle = null;
        target.mIcon = null;
        target.mPairingProgress = null;
        target.mHeader = null;
        target.mHelpQuestion = null;
        target.mHelpAnswer = null;
        target.mBluetootheDisabledText = null;
        target.mMustEnableBluetoothText = null;
        target.mEnableBluetoothButton = null;
    }
}
