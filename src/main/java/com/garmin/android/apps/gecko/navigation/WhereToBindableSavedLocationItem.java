/*
 * View model for one saved-location row. It exposes the SavedLocation's id, title and icon, and,
 * like the recent-location row, it chooses a border background and bottom separator from the row's
 * index and group count through determineItemPosition.
 */
package com.garmin.android.apps.gecko.navigation;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import com.garmin.android.apps.app.spkvm.SavedLocation;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.lib.base.ResourceLookup;

/**
 * A list item that displays information for a saved location in the "Where To" UI.
 */
public class WhereToBindableSavedLocationItem extends WhereToBindableGeneralItem {
  private static String TAG = WhereToBindableSavedLocationItem.class.getName();

  private final Context mContext;
  private SavedLocation mSavedLocation;

  public WhereToBindableSavedLocationItem(@NonNull final Context context, @NonNull final SavedLocation savedLocation, final int index, final int itemCount) {
    mContext = context;
    mSavedLocation = savedLocation;
    mIndex = index;
    mItemCount = itemCount;
  }

  public SavedLocation getSavedLocation() {
    return mSavedLocation;
  }

  /**
   * Read through on each call, so the values follow the current state of the SavedLocation object
   * rather than a copy taken at construction.
   */
  public int getId() { return mSavedLocation.getId(); }

  public String getTitle() { return mSavedLocation.getTitle(); }

  /**
   * Returns null when the saved location has no icon resource. Otherwise the value is resolved to
   * an image resource id through ResourceLookup.getDrawableResourceId before it is loaded.
   */
  public Drawable getIcon() {
    Drawable retVal = null;

    if (mSavedLocation.getIconResourceId() != null) {
      // getIconResourceId is called twice, once for the null test and once for the lookup; the
      // same Context goes to the lookup and supplies the Resources that load the drawable.
      retVal = ResourcesCompat.getDrawable(mContext.getResources(), ResourceLookup.getDrawableResourceId(mContext, mSavedLocation.getIconResourceId()), null);
    }

    return retVal;
  }

  public Drawable getBackgroundDrawable() {
    int backgroundDrawableId = R.drawable.setting_border_background;

    final ItemPosition position = determineItemPosition();
    // Only ONLY skips every case and keeps setting_border_background; for example, index 1 of 3
    // gives MIDDLE and the middle-element border.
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
    // VISIBLE for FIRST and MIDDLE rows and GONE for LAST and ONLY rows, for example index 2 of 3.
    return (position == ItemPosition.LAST) || (position == ItemPosition.ONLY) ? View.GONE : View.VISIBLE;
  }
}
