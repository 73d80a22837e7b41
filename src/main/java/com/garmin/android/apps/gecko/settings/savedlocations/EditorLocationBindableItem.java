/*
 * Backs one data-bound geocoder address row, showing street and city/state/zip lines and a
 * background that reflects whether the row is selected.
 */
package com.garmin.android.apps.gecko.settings.savedlocations;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.BaseObservable;

import com.garmin.android.apps.app.spkvm.GeocoderResult;
import com.garmin.android.apps.gecko.R;

import java.lang.ref.WeakReference;

public class EditorLocationBindableItem extends BaseObservable {
   /**
    * Held weakly so the item does not keep the Context alive; getBackgroundDrawable returns null
    * once the Context is gone.
    */
   private final WeakReference<Context> mContext;
   private final GeocoderResult mAddress;
   private boolean mSelected;

   public EditorLocationBindableItem(Context context, GeocoderResult address, boolean selected) {
      mContext = new WeakReference<>(context);
      mAddress = address;
      mSelected = selected;
   }

   public GeocoderResult getAddress() {
      return mAddress;
   }

   public String getAddressLineOne() {
      return mAddress.getStreet();
   }

   public String getAddressLineTwo() {
      return mAddress.getCityStateZip();
   }

   /**
    * Only stores the flag; the new background appears the next time getBackgroundDrawable is read.
    */
   public void setSelected(boolean selected) {
      mSelected = selected;
   }

   public Drawable getBackgroundDrawable() {
      Context context = mContext.get();

      if (context != null) {
         int resource = mSelected ?
               R.drawable.where_to_result_selected_background :
               R.drawable.where_to_result_unselected_background;


         return (ResourcesCompat.getDrawable(context.getResources(), resource, null));
      }
      return null;
   }
}
