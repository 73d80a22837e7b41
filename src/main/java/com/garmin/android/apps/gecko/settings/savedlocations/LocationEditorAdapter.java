/*
 * Builds a list adapter whose rows bind EditorLocationBindableItem objects, one per geocoder
 * result, all starting unselected. newInstance converts the results and constructs the adapter
 * with the item variable id. bindItem then binds the stored callback into every row under a second
 * id. replaceItems rebuilds the rows from a fresh result list.
 */
package com.garmin.android.apps.gecko.settings.savedlocations;

import android.content.Context;

import androidx.annotation.NonNull;

import com.garmin.android.apps.app.spkvm.GeocoderResult;
import com.garmin.android.apps.gecko.R;
import adapter.BinderRecyclerAdapter;
import adapter.BindingViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter used to display a list of location editor items.
 */
public class LocationEditorAdapter extends BinderRecyclerAdapter {
   /**
    * Callback bound into the rows of this adapter instance.
    */
   private LocationEditorItemCallbackIntf mCallbackIntf;

   /**
    * This constructor leaves the callback unset.
    */
   public LocationEditorAdapter(int brItem, Object... items) {
      super(brItem, items);
   }

   public static LocationEditorAdapter newInstance(Context context,
                                                   LocationEditorItemCallbackIntf callback,
                                                   List<GeocoderResult> geocoderResults) {
      // Stays null when geocoderResults is null, so callers get no adapter rather than an empty
      // one; an empty list still yields an adapter with no rows.
      LocationEditorAdapter adapter = null;
      ArrayList<EditorLocationBindableItem> bindables = new ArrayList<>();

      if (geocoderResults != null) {
         for (GeocoderResult geocoderResult : geocoderResults) {
            bindables.add(new EditorLocationBindableItem(context, geocoderResult, false));
         }

         adapter = new LocationEditorAdapter(callback, bindables);
      }

      return adapter;
   }

   private LocationEditorAdapter(LocationEditorItemCallbackIntf callback, List<EditorLocationBindableItem> items) {
      // Data binding variable id of the list item
      super(109, items.toArray());

      mCallbackIntf = callback;
   }

   @Override
   protected void bindItem(@NonNull BindingViewHolder holder, int position, List payloads) {
      super.bindItem(holder, position, payloads);

      // Data binding variable id of the item callback
      holder.binding.setVariable(136, mCallbackIntf);
   }

   @Override
   public int getItemLayoutId(int position) {
      // Any item that is not an EditorLocationBindableItem gets layout id 0.
      int result = 0;
      Object object = getItem(position);

      if (object instanceof EditorLocationBindableItem) {
         result = R.layout.editor_location_item;
      }
      return result;
   }

   public void replaceItems(Context context, List<GeocoderResult> geocoderResults) {
      ArrayList<EditorLocationBindableItem> bindables = new ArrayList<>();

      // A null list clears every row, whereas newInstance returns null for the same input.
      if (geocoderResults != null) {
         for (GeocoderResult geocoderResult : geocoderResults) {
            // Selection is not carried over, so every rebuilt row starts unselected.
            bindables.add(new EditorLocationBindableItem(context, geocoderResult, false));
         }
      }
      super.replaceItems(bindables.toArray());
   }
}
