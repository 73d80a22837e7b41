/*
 * Binds and releases the views of ConnectionHelpFragment. bind looks up each view by id in the
 * source and casts it to the field's type, and unbind clears the same ten fields. ButterKnife.bind
 * in the fragment's onCreateView leads here, and ButterKnife.unbind in onDestroyView leads to
 * unbind, so the fields are only set while the fragment's view exists.
 */
package com.garmin.android.apps.gecko.dashboard;

import android.view.View;

import butterknife.ButterKnife;

import com.garmin.android.apps.gecko.R;

public class ConnectionHelpFragment$$ViewBinder<T extends ConnectionHelpFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is not in the inflated layout, and the quoted string names
    // the field in that error. Each following pair of lines repeats this lookup and cast for one
    // field.
    view = finder.findRequiredView(source, R.id.prev, "field 'mPrev'");
    // castView converts the view to the declared field type, a Button here, and reports the named
    // field if the view turns out to be of another type.
    target.mPrev = finder.castView(view, R.id.prev, "field 'mPrev'");
    view = finder.findRequiredView(source, R.id.common_bullet_text_1, "field 'mCommonBulletText1'");
    target.mCommonBulletText1 = finder.castView(view, R.id.common_bullet_text_1, "field 'mCommonBulletText1'");
    view = finder.findRequiredView(source, R.id.common_bullet_text_2, "field 'mCommonBulletText2'");
    target.mCommonBulletText2 = finder.castView(view, R.id.common_bullet_text_2, "field 'mCommonBulletText2'");
    view = finder.findRequiredView(source, R.id.common_bullet_2, "field 'mCommonBullet2'");
    target.mCommonBullet2 = finder.castView(view, R.id.common_bullet_2, "field 'mCommonBullet2'");
    view = finder.findRequiredView(source, R.id.common_bullet_text_3, "field 'mCommonBulletText3'");
    target.mCommonBulletText3 = finder.castView(view, R.id.common_bullet_text_3, "field 'mCommonBulletText3'");
    view = finder.findRequiredView(source, R.id.common_bullet_3, "field 'mCommonBullet3'");
    target.mCommonBullet3 = finder.castView(view, R.id.common_bullet_3, "field 'mCommonBullet3'");
    view = finder.findRequiredView(source, R.id.common_bullet_text_4, "field 'mCommonBulletText4'");
    target.mCommonBulletText4 = finder.castView(view, R.id.common_bullet_text_4, "field 'mCommonBulletText4'");
    view = finder.findRequiredView(source, R.id.common_bullet_4, "field 'mCommonBullet4'");
    target.mCommonBullet4 = finder.castView(view, R.id.common_bullet_4, "field 'mCommonBullet4'");
    view = finder.findRequiredView(source, R.id.still_not_bullet_text_1, "field 'mStillNotBulletText1'");
    target.mStillNotBulletText1 = finder.castView(view, R.id.still_not_bullet_text_1, "field 'mStillNotBulletText1'");
    view = finder.findRequiredView(source, R.id.if_still_bullet_text_1, "field 'mIfStillBulletText1'");
    target.mIfStillBulletText1 = finder.castView(view, R.id.if_still_bullet_text_1, "field 'mIfStillBulletText1'");
  }

  @Override
  public void unbind(final T target) {
    // Each field assigned in bind is nulled here one for one, so a field added to bind must also
    // be cleared here, or the destroyed view stays referenced.
    target.mPrev = null;
    target.mCommonBulletText1 = null;
    target.mCommonBulletText2 = null;
    target.mCommonBullet2 = null;
    target.mCommonBulletText3 = null;
    target.mCommonBullet3 = null;
    target.mCommonBulletText4 = null;
    target.mCommonBullet4 = null;
    target.mStillNotBulletText1 = null;
    target.mIfStillBulletText1 = null;
  }
}
