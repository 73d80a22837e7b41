/*
 * Base view model for bindable Where To rows. It supplies theme colors read from ColorsIntf and
 * classifies a row's place within its group from mIndex and mItemCount, which the subclasses set.
 */
package com.garmin.android.apps.gecko.navigation;

import androidx.databinding.BaseObservable;

import com.garmin.android.apps.app.spk.ColorsIntf;
import com.garmin.android.lib.userinterface.helper.ColorHelper;

/**
 * The base class for all list items representing places in the "Where To" UI.
 */
public class WhereToBindableGeneralItem extends BaseObservable {
  private static String TAG = WhereToBindableGeneralItem.class.getName();

  protected enum ItemPosition { FIRST, MIDDLE, LAST, ONLY }

  protected int mIndex;
  protected int mItemCount;

	public int getItemBackgroundColor() {
		return ColorHelper.convertColorToInt(ColorsIntf.create().card());
	}

	public int getPrimaryTextColor() {
		return ColorHelper.convertColorToInt(ColorsIntf.create().primaryTextColor());
	}

	public int getSecondaryTextColor() {
		return ColorHelper.convertColorToInt(ColorsIntf.create().secondaryTextColor());
	}


  /**
   * With mItemCount 3, index 0 gives FIRST, 1 gives MIDDLE and 2 gives LAST, while index 0 with
   * count 1 gives ONLY. FIRST is also the fallback, so index 0 with count 0 yields FIRST.
   */
  protected ItemPosition determineItemPosition() {
    ItemPosition retVal = ItemPosition.FIRST;

    if (mIndex == 0 && mIndex == (mItemCount - 1)) {
      retVal = ItemPosition.ONLY;
    } else if ((mIndex > 0) && (mIndex != (mItemCount - 1))) {
      retVal = ItemPosition.MIDDLE;
    } else if (mIndex == (mItemCount -1)) {
      retVal = ItemPosition.LAST;
    }

    return retVal;
  }
}
