/*
 * Copies view references from an inflated layout into the fields of an AudioSetupHelpFragment, and
 * clears them again later. bind looks up each of the thirty views by resource id through the
 * Finder. It casts the views whose field type is narrower than View and writes each one straight
 * into the target's package-visible field. unbind sets the same fields back to null. The fragment
 * calls bind through ButterKnife.bind after inflating its layout, so every id listed here must
 * exist in that layout with a view of the matching type. A new view field needs a line in both
 * bind and unbind.
 */
package com.garmin.android.apps.gecko.onboarding.audiosetup;

import butterknife.ButterKnife;

import com.garmin.android.apps.gecko.R;

/**
 * The class is generic over T, so a subclass of AudioSetupHelpFragment is bound with the same
 * lookups. It declares no fields, so one instance can serve any number of targets.
 */
public class AudioSetupHelpFragment$$ViewBinder<T extends AudioSetupHelpFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Searches source, which here is the fragment's inflated root view. The quoted field text is
     * used to name the field in the error the Finder raises when an id is missing, so a bind
     * failure points at the field at fault.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The parent layout and nav bar fields are declared as plain View, so their results are
        // assigned without a castView step.
        target.mParentLayout = (android.view.View) finder.findRequiredView(source, R.id.setup_help_parent_layout, "field 'mParentLayout'");
        target.mNavBar = (android.view.View) finder.findRequiredView(source, R.id.nav_bar, "field 'mNavBar'");
        // castView converts the found View to the field's declared type: TextView for most fields,
        // ImageButton for the close button. If the layout holds a view of another type under that
        // id, bind fails instead of storing a wrong object in the field.
        target.mPageTitle = finder.castView((android.view.View) finder.findRequiredView(source, R.id.page_title, "field 'mPageTitle'"), R.id.page_title, "field 'mPageTitle'");
        target.mCloseButton = finder.castView((android.view.View) finder.findRequiredView(source, R.id.close_button, "field 'mCloseButton'"), R.id.close_button, "field 'mCloseButton'");
        target.mPrimaryDescription = finder.castView((android.view.View) finder.findRequiredView(source, R.id.primary_description, "field 'mPrimaryDescription'"), R.id.primary_description, "field 'mPrimaryDescription'");
        target.mTipsHeader = finder.castView((android.view.View) finder.findRequiredView(source, R.id.tips_header, "field 'mTipsHeader'"), R.id.tips_header, "field 'mTipsHeader'");
        // The three primary tips are bound as bullet and text pairs, with tip_bullet_point_N
        // followed by tip_text_N. The secondary tips below keep the same pairing under a different
        // id pattern.
        target.mTipBulletOne = finder.castView((android.view.View) finder.findRequiredView(source, R.id.tip_bullet_point_1, "field 'mTipBulletOne'"), R.id.tip_bullet_point_1, "field 'mTipBulletOne'");
        target.mTipOne = finder.castView((android.view.View) finder.findRequiredView(source, R.id.tip_text_1, "field 'mTipOne'"), R.id.tip_text_1, "field 'mTipOne'");
        target.mTipBulletTwo = finder.castView((android.view.View) finder.findRequiredView(source, R.id.tip_bullet_point_2, "field 'mTipBulletTwo'"), R.id.tip_bullet_point_2, "field 'mTipBulletTwo'");
        target.mTipTwo = finder.castView((android.view.View) finder.findRequiredView(source, R.id.tip_text_2, "field 'mTipTwo'"), R.id.tip_text_2, "field 'mTipTwo'");
        target.mTipBulletThree = finder.castView((android.view.View) finder.findRequiredView(source, R.id.tip_bullet_point_3, "field 'mTipBulletThree'"), R.id.tip_bullet_point_3, "field 'mTipBulletThree'");
        target.mTipThree = finder.castView((android.view.View) finder.findRequiredView(source, R.id.tip_text_3, "field 'mTipThree'"), R.id.tip_text_3, "field 'mTipThree'");
        target.mSecondaryDescription = finder.castView((android.view.View) finder.findRequiredView(source, R.id.secondary_description, "field 'mSecondaryDescription'"), R.id.secondary_description, "field 'mSecondaryDescription'");
        target.mSecondaryBulletOne = finder.castView((android.view.View) finder.findRequiredView(source, R.id.secondary_tip_1_bullet, "field 'mSecondaryBulletOne'"), R.id.secondary_tip_1_bullet, "field 'mSecondaryBulletOne'");
        target.mSecondaryTipOne = finder.castView((android.view.View) finder.findRequiredView(source, R.id.secondary_tip_1, "field 'mSecondaryTipOne'"), R.id.secondary_tip_1, "field 'mSecondaryTipOne'");
        target.mSecondaryBulletTwo = finder.castView((android.view.View) finder.findRequiredView(source, R.id.secondary_tip_2_bullet, "field 'mSecondaryBulletTwo'"), R.id.secondary_tip_2_bullet, "field 'mSecondaryBulletTwo'");
        target.mSecondaryTipTwo = finder.castView((android.view.View) finder.findRequiredView(source, R.id.secondary_tip_2, "field 'mSecondaryTipTwo'"), R.id.secondary_tip_2, "field 'mSecondaryTipTwo'");
        target.mSecondaryBulletThree = finder.castView((android.view.View) finder.findRequiredView(source, R.id.secondary_tip_3_bullet, "field 'mSecondaryBulletThree'"), R.id.secondary_tip_3_bullet, "field 'mSecondaryBulletThree'");
        target.mSecondaryTipThree = finder.castView((android.view.View) finder.findRequiredView(source, R.id.secondary_tip_3, "field 'mSecondaryTipThree'"), R.id.secondary_tip_3, "field 'mSecondaryTipThree'");
        // From here the ids no longer match the field names word for word; for example
        // listening_too_soon_header fills mTooSoonHeader. A rename in the layout must therefore be
        // matched against the id, not the field name.
        target.mPlayAgainLabel = finder.castView((android.view.View) finder.findRequiredView(source, R.id.play_again_label, "field 'mPlayAgainLabel'"), R.id.play_again_label, "field 'mPlayAgainLabel'");
        target.mCutShortHeader = finder.castView((android.view.View) finder.findRequiredView(source, R.id.cut_short_header, "field 'mCutShortHeader'"), R.id.cut_short_header, "field 'mCutShortHeader'");
        target.mCutShortBullet = finder.castView((android.view.View) finder.findRequiredView(source, R.id.cut_short_bullet, "field 'mCutShortBullet'"), R.id.cut_short_bullet, "field 'mCutShortBullet'");
        target.mCutShortDescription = finder.castView((android.view.View) finder.findRequiredView(source, R.id.cut_short_description, "field 'mCutShortDescription'"), R.id.cut_short_description, "field 'mCutShortDescription'");
        target.mTooSoonHeader = finder.castView((android.view.View) finder.findRequiredView(source, R.id.listening_too_soon_header, "field 'mTooSoonHeader'"), R.id.listening_too_soon_header, "field 'mTooSoonHeader'");
        target.mTooSoonBullet = finder.castView((android.view.View) finder.findRequiredView(source, R.id.listening_too_soon_bullet, "field 'mTooSoonBullet'"), R.id.listening_too_soon_bullet, "field 'mTooSoonBullet'");
        target.mTooSoonDescription = finder.castView((android.view.View) finder.findRequiredView(source, R.id.listening_too_soon_description, "field 'mTooSoonDescription'"), R.id.listening_too_soon_description, "field 'mTooSoonDescription'");
        target.mStillHavingTroubleHeader = finder.castView((android.view.View) finder.findRequiredView(source, R.id.still_having_trouble_header, "field 'mStillHavingTroubleHeader'"), R.id.still_having_trouble_header, "field 'mStillHavingTroubleHeader'");
        target.mStillHavingTroubleBullet = finder.castView((android.view.View) finder.findRequiredView(source, R.id.still_having_trouble_bullet, "field 'mStillHavingTroubleBullet'"), R.id.still_having_trouble_bullet, "field 'mStillHavingTroubleBullet'");
        target.mStillHavingTroubleTip = finder.castView((android.view.View) finder.findRequiredView(source, R.id.still_having_trouble_tip, "field 'mStillHavingTroubleTip'"), R.id.still_having_trouble_tip, "field 'mStillHavingTroubleTip'");
        // The support center button is cast to Button, and it is the only field in this list bound
        // to that type.
        target.mSupportCenterButton = finder.castView((android.view.View) finder.findRequiredView(source, R.id.support_center_button, "field 'mSupportCenterButton'"), R.id.support_center_button, "field 'mSupportCenterButton'");
    }

    /**
     * Drops every view reference that bind set, so the target stops holding the old view
     * hierarchy. After this the fields are null, and any code that touches them before the next
     * bind throws a NullPointerException.
     */
    @Override
    public void unbind(T target) {
        target.mParentLayout = null;
        target.mNavBar = null;
        target.mPageTitle = null;
        target.mCloseButton = null;
        target.mPrimaryDescription = null;
        target.mTipsHeader = null;
        target.mTipBulletOne = null;
        target.mTipOne = null;
        target.mTipBulletTwo = null;
        target.mTipTwo = null;
        target.mTipBulletThree = null;
        target.mTipThree = null;
        target.mSecondaryDescription = null;
        target.mSecondaryBulletOne = null;
        target.mSecondaryTipOne = null;
        target.mSecondaryBulletTwo = null;
        target.mSecondaryTipTwo = null;
        target.mSecondaryBulletThree = null;
        target.mSecondaryTipThree = null;
        target.mPlayAgainLabel = null;
        target.mCutShortHeader = null;
        target.mCutShortBullet = null;
        target.mCutShortDescription = null;
        target.mTooSoonHeader = null;
        target.mTooSoonBullet = null;
        target.mTooSoonDescription = null;
        target.mStillHavingTroubleHeader = null;
        target.mStillHavingTroubleBullet = null;
        target.mStillHavingTroubleTip = null;
        target.mSupportCenterButton = null;
    }
}
