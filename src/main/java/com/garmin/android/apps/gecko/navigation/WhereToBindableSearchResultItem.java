/*
 * View model for one search-result row. It exposes the place's address lines and distance text,
 * shows the distance only when asked to, and gives the row a selected or unselected look. Unlike
 * the other place rows it has no group position, so its background and color depend only on
 * mSelected.
 */
package com.garmin.android.apps.gecko.navigation;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import com.garmin.android.apps.app.spkvm.PlaceRecord;
import com.garmin.android.apps.gecko.R;

import java.lang.ref.WeakReference;

/**
 * A list item that displays information for a search result in the "Where To" UI.
 */
public class WhereToBindableSearchResultItem extends WhereToBindableGeneralItem {
  private static String TAG = WhereToBindableSearchResultItem.class.getName();

  /**
   * Held weakly so the item does not keep the Context alive; each getter that needs the Context
   * checks it for null first.
   */
  private final WeakReference<Context> mContext;
  private PlaceRecord mPlaceRecord;
  private boolean mNeedsDistance;
  private boolean mSelected;

  public WhereToBindableSearchResultItem(@NonNull final Context context, @NonNull final PlaceRecord placeRecord, final boolean needsDistance, final boolean selected) {
    mContext = new WeakReference<>(context);
    mPlaceRecord = placeRecord;
    mNeedsDistance = needsDistance;
    mSelected = selected;
  }

  public PlaceRecord getPlaceRecord() {
    return mPlaceRecord;
  }

  public String getAddress() { return mPlaceRecord.getStreetAddress(); }
  public String getSubAddress() { return mPlaceRecord.getCityStateZip(); }

  public int getDistanceVisibility() { return mNeedsDistance ? View.VISIBLE : View.GONE; }

  /**
   * Only updates the field; later calls to getBackgroundDrawable and getBackgroundColor read the
   * new value.
   */
  public void setSelected(final boolean selected) { mSelected = selected; }

  public String getDistanceString() { return mPlaceRecord.getDistanceDescription(); }

  public Drawable getBackgroundDrawable() {
    final Context context = mContext.get();
    if (context != null) {
      int backgroundDrawableId = mSelected ? R.drawable.where_to_result_selected_background : R.drawable.where_to_result_unselected_background;

      return ResourcesCompat.getDrawable(context.getResources(), backgroundDrawableId, null);
    }

    // Reached once the Context has been collected, and the binding then receives no drawable.
    return null;
  }

  public int getBackgroundColor() {
    final Context context = mContext.get();
    if (context != null) {
      int backgroundColor = super.getItemBackgroundColor();
      if (mSelected) {
        backgroundColor = context.getColor(R.color.card_selected_item_temp);
      }

      return backgroundColor;
    }

    // Without a Context the selected color cannot be looked up, so even a selected row falls back
    // to the plain card color.
    return super.getItemBackgroundColor();
  }
}
