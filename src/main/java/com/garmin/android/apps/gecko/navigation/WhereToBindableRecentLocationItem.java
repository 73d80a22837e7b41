/*
 * View model for one recent-location row. It exposes the PlaceRecord's address lines and picks the
 * row's border background and bottom separator from its position in the recent group, as computed
 * by determineItemPosition.
 */
package com.garmin.android.apps.gecko.navigation;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import com.garmin.android.apps.app.spkvm.PlaceRecord;
import com.garmin.android.apps.gecko.R;

/**
 * A list item that displays information for a recent location in the "Where To" UI.
 */
public class WhereToBindableRecentLocationItem extends WhereToBindableGeneralItem {
  private static String TAG = WhereToBindableRecentLocationItem.class.getName();

  private final Context mContext;
  private PlaceRecord mPlaceRecord;

  /**
   * index and itemCount are stored unchanged and feed only determineItemPosition.
   */
  public WhereToBindableRecentLocationItem(@NonNull final Context context, @NonNull final PlaceRecord placeRecord, final int index, final int itemCount) {
    mContext = context;
    mPlaceRecord = placeRecord;
    mIndex = index;
    mItemCount = itemCount;
  }

  public PlaceRecord getPlaceRecord() {
    return mPlaceRecord;
  }

  public String getAddress() { return mPlaceRecord.getStreetAddress(); }
  public String getSubAddress() { return mPlaceRecord.getCityStateZip(); }

  public Drawable getBackgroundDrawable() {
    int backgroundDrawableId = R.drawable.setting_border_background;

    final ItemPosition position = determineItemPosition();
    // ONLY has no case and keeps the plain setting_border_background, so a lone row gets the full
    // border; FIRST, MIDDLE and LAST swap in the matching edge variant.
    switch (position) {
      case MIDDLE:
        backgroundDrawableId = R.drawable.setting_border_background_middle_element;
        break;
      case LAST:
        backgroundDrawableId = R.drawable.setting_border_background_last_element;
        break;
      case FIRST:
        backgroundDrawableId = R.drawable.setting_border_background_first_element;
        break;
    }
    return ResourcesCompat.getDrawable(mContext.getResources(), backgroundDrawableId, null);
  }

  public int getBottomBarVisibility() {
    final ItemPosition position = determineItemPosition();
    // The separator is hidden for the last row and for a lone row, so none shows under the end of
    // the group.
    return (position == ItemPosition.LAST) || (position == ItemPosition.ONLY) ? View.GONE : View.VISIBLE;
  }
}
