package com.garmin.android.apps.gecko.settings.savedlocations;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.BaseObservable;

import com.garmin.android.apps.app.spkvm.SavedLocation;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.lib.base.ResourceLookup;

/**
 * Observable row model for a saved location. Its index and the list size decide the row's
 * background and bottom bar.
 */
public class SavedLocationsBindableItem extends BaseObservable
{

   private SavedLocation mSavedLocation;
   private Context mContext;
   private int mIndex;
   private int mItemCount;

   /**
    * constructor for item in common.
    * @param aContext context
    * @param aSavedLocation saved location object
    * @param aIndex index of this item in the list
    * @param aItemCount number of items in the list
    */
   public SavedLocationsBindableItem( Context aContext, SavedLocation aSavedLocation, int aIndex, int aItemCount )
   {
      mContext = aContext;
      mSavedLocation = aSavedLocation;
      mIndex = aIndex;
      mItemCount = aItemCount;
   }

   public void setSavedLocation( SavedLocation aSavedLocation )
   {
      // Skips notifyChange when the locations are equal, avoiding needless rebinds. A null
      // argument throws here.
      if( !aSavedLocation.equals( mSavedLocation ) )
      {
         mSavedLocation = aSavedLocation;
         notifyChange();
      }
   }

   public SavedLocation getSavedLocation()
   {
      return mSavedLocation;
   }

   public int getId()
   {
      return mSavedLocation.getId();
   }

   public String getTitle()
   {
      return mSavedLocation.getTitle();
   }

   public String getAddress()
   {
      return mSavedLocation.getAddress();
   }

   public Drawable getIcon()
   {
      // With no icon id the drawable is null.
      if( mSavedLocation.getIconResourceId() != null )
      {
         return ResourcesCompat.getDrawable( mContext.getResources(),
               ResourceLookup.getDrawableResourceId( mContext, mSavedLocation.getIconResourceId() ), null );

      }

      return null;
   }

   /**
    * return background drawable based on this element's relative position in the list
    * @return Drawable
    */
   public Drawable getBackgroundDrawable()
   {
      ItemPosition position = determineItemPosition();
      int resource;

      switch( position )
      {
         case FIRST:
            resource = R.drawable.setting_border_background_first_element;
            break;

         case MIDDLE:
            resource = R.drawable.setting_border_background_middle_element;
            break;

         case LAST:
            resource = R.drawable.setting_border_background_last_element;
            break;

         // Reached only for ONLY, a single item, which gets the plain border background.
         default:
            resource = R.drawable.setting_border_background;
            break;
      }

      return ResourcesCompat.getDrawable( mContext.getResources(), resource, null );
   }

   /**
    * return visibility of the bottom row
    * @return int representing the visibility
    */
   public int getBottomBarVisibility()
   {
      // if this is the middle or first items, make the bar visible
      ItemPosition position = determineItemPosition();
      // The bottom bar shows under every row except the last one.
      return ( position == ItemPosition.LAST || position== ItemPosition.ONLY )  ? View.GONE : View.VISIBLE;
   }

   /**
    * Determing the relative position of this item
    * @return ItemPosition enum representing its position relative to other items
    */
   private ItemPosition determineItemPosition()
   {
      // Examples: size 1, index 0 gives ONLY. Size 3 gives FIRST, MIDDLE and LAST for indexes 0, 1
      // and 2. FIRST is the fallback for index 0 of a longer list.
      ItemPosition position = ItemPosition.FIRST;
      if( mIndex == 0 && mIndex == mItemCount - 1 )
      {
         position = ItemPosition.ONLY;
      }
      else if( mIndex > 0 && mIndex != mItemCount - 1 )
      {
         position = ItemPosition.MIDDLE;
      }
      else if( mIndex == mItemCount - 1 )
      {
         position = ItemPosition.LAST;
      }
      return position;
   }

   /**
    * Enum used for the relative position of this element in the list
    */
   private enum ItemPosition
   {
      FIRST,
      MIDDLE,
      LAST,
      ONLY
   }
}
