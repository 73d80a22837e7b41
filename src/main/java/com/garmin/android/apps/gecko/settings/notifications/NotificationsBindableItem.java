/*
 * Exposes one user notification to a data-bound list row: a title from its summary, a
 * month-and-year date line, color values, and border styling that depends on the row's place in
 * the list. The row's index and the list size set its position as first, middle, last or only.
 * That position picks both the background drawable and whether the bottom bar shows. The Context
 * is held weakly, so the background is null once the Context is gone.
 */
package com.garmin.android.apps.gecko.settings.notifications;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.BaseObservable;

import com.garmin.android.apps.app.spk.ColorsIntf;
import com.garmin.android.apps.app.spk.UserNotification;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.lib.userinterface.helper.ColorHelper;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Data binding item which backs the notification list item views.
 */
public class NotificationsBindableItem extends BaseObservable {
   /**
    * Held weakly so this item does not keep the Context alive; getBackgroundDrawable returns null
    * after the Context is collected.
    */
   private final WeakReference<Context> mContext;
   private final int mConstConverter = 10;
   private static String TAG = "com.garmin.android.apps.gecko.settings.notifications.NotificationsBindableItem";

   private boolean mIsSection = false;

   private UserNotification mViewStateItem;
   private NotificationsItemCallbackIntf mCallbackIntf;

   private int mProgress = -1;
   private int mIndex;
   private int mItemCount;

   /**
    * Possible positions of notification item for the purposes of border drawing.
    */
   private enum ItemPosition {
      FIRST,
      MIDDLE,
      LAST,
      ONLY
   }

   public NotificationsBindableItem(Context context, UserNotification viewData, int itemIndex, int itemCount, NotificationsItemCallbackIntf callbackIntf) {
      mViewStateItem = viewData;
      mContext = new WeakReference<>(context);
      mIndex = itemIndex;
      mItemCount = itemCount;
      mCallbackIntf = callbackIntf;
   }

   public UserNotification getTableRow() {
      return mViewStateItem;
   }

   public int getId() {
      return mViewStateItem.getId();
   }

   public String getTitle() {
      return mViewStateItem.getSummary();
   }

   public String getDetail() {
      // Epoch seconds are scaled to milliseconds for Date. The pattern gives the full month name
      // and four-digit year in the default locale.
      Date today = new Date(mViewStateItem.getEpochSec().longValue() * 1000L);
      SimpleDateFormat formatter = new SimpleDateFormat("MMMM yyyy");
      return (formatter.format(today));
   }

   public int getBottomBarVisibility() {
      ItemPosition itemPosition = determineItemPosition();

      // Hidden only for LAST and ONLY, so the final row of the list shows no bottom bar.
      return (itemPosition == ItemPosition.LAST || itemPosition == ItemPosition.ONLY) ? View.GONE : View.VISIBLE;
   }

   public int getBackgroundColor() {
      return (ColorHelper.convertColorToInt(ColorsIntf.create().card()));
   }

   public int getPrimaryTextColor() {
      return (ColorHelper.convertColorToInt(ColorsIntf.create().primaryTextColor()));
   }

   public int getSecondaryTextColor() {
      return (ColorHelper.convertColorToInt(ColorsIntf.create().secondaryTextColor()));
   }

   /**
    * With a count of 3, index 0 is FIRST, 1 is MIDDLE and 2 is LAST; index 0 with a count of 1 is
    * ONLY. With a count of 0, index 0 matches no branch and stays FIRST.
    */
   private ItemPosition determineItemPosition() {
      ItemPosition itemPosition = ItemPosition.FIRST;

      if (mIndex == 0 && mIndex == (mItemCount - 1)) {
         itemPosition = ItemPosition.ONLY;
      } else {
         if (mIndex > 0 && mIndex != (mItemCount - 1)) {
            itemPosition = ItemPosition.MIDDLE;
         } else {
            if (mIndex == (mItemCount - 1)) {
               itemPosition = ItemPosition.LAST;
            }
         }
      }
      return itemPosition;
   }

   public Drawable getBackgroundDrawable() {
      Context context = mContext.get();
      if (context != null) {
         ItemPosition itemPosition = determineItemPosition();
         int resource = R.drawable.setting_border_background;

         switch (itemPosition) {
            case FIRST:
               resource = R.drawable.setting_border_background_first_element;
               break;
            case MIDDLE:
               resource = R.drawable.setting_border_background_middle_element;
               break;
            case LAST:
               resource = R.drawable.setting_border_background_last_element;
               break;
            // ONLY keeps the plain setting_border_background drawable set above.
            case ONLY:
               // fall through
            default:
               break;
         }
         return (ResourcesCompat.getDrawable(context.getResources(), resource, null));
      }
      return null;
   }
}
