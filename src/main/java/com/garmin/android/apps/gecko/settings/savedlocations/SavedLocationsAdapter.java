/*
 * Recycler adapter that wraps each saved location in a SavedLocationsBindableItem carrying its
 * index and the list size. From these, each row picks first, middle, last or only-item styling.
 * Every row uses the saved_location_item layout and also receives the click callback.
 */
package com.garmin.android.apps.gecko.settings.savedlocations;

import android.content.Context;

import com.garmin.android.apps.app.spkvm.SavedLocation;
import com.garmin.android.apps.gecko.R;
import adapter.BinderRecyclerAdapter;
import adapter.BindingViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SavedLocationsAdapter extends BinderRecyclerAdapter
{
   private SavedLocationItemCallbackIntf mCallbackIntf;

   /**
    * constructor
    * @param aCallbackIntf
    */
   private SavedLocationsAdapter( SavedLocationItemCallbackIntf aCallbackIntf,
                                  List<SavedLocationsBindableItem> aItems )
   {
      // binding variable id for the item
      super( 109, aItems.toArray() );
      mCallbackIntf = aCallbackIntf;
   }

   public static SavedLocationsAdapter newInstance( Context aContext, SavedLocationItemCallbackIntf aCallback,
                                                    List<SavedLocation> aItems )
   {
      ArrayList<SavedLocationsBindableItem> items = new ArrayList<>();
      // Each item gets its index and the total count, which fix its background and bottom-bar
      // visibility.
      for( int i = 0; i < aItems.size(); ++i )
      {
         items.add( new SavedLocationsBindableItem( aContext, aItems.get( i ), i, aItems.size() ) );
      }
      return new SavedLocationsAdapter( aCallback, items );
   }

   /**
    * Layout ID for the specified itme
    *
    * @param position The position of the item within the adapter
    * @return layout ID for this item
    */
   @Override
   public int getItemLayoutId( int position )
   {
      if( getItem( position ) instanceof SavedLocationsBindableItem )
      {
         return R.layout.saved_location_item;
      }

      // Any other item type gets layout id 0.
      return 0;
   }
   @Override
   protected void bindItem( BindingViewHolder<?> aDataBoundViewHolder, int aPosition, List<Object> aPayLoads )
   {
      // The base class binds the item first; the callback is then set on the same binding.
      super.bindItem( aDataBoundViewHolder, aPosition, aPayLoads );
      // binding variable id for the item callback
      aDataBoundViewHolder.binding.setVariable( 136, mCallbackIntf );
   }

   public void replaceItems( Context aContext, List<SavedLocation> aItems )
   {
      // All items are rebuilt rather than patched, because adding or removing one changes the
      // first, last or only position of others.
      List<SavedLocationsBindableItem> items = new ArrayList<>();
      for( int i = 0; i < aItems.size(); ++i )
      {
         items.add( new SavedLocationsBindableItem( aContext, aItems.get( i ), i, aItems.size() ) );
      }
      super.replaceItems( items.toArray( new SavedLocationsBindableItem[ items.size() ] ) );
   }

}
