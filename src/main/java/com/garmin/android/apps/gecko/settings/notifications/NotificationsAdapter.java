/*
 * Wraps NotificationsItem entries in NotificationsBindableItem rows for a data-bound list.
 * newInstance stores the binding ids, row layout and callback in static fields that every instance
 * shares. The private constructor, bindItem and getItemLayoutId all read those fields.
 * replaceSettingsItems rebuilds the rows, and each new row takes whatever callback the static
 * field holds at that moment.
 */
package com.garmin.android.apps.gecko.settings.notifications;

import android.content.Context;

import androidx.annotation.NonNull;

import adapter.BinderRecyclerAdapter;
import adapter.BindingViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter used to display a list of notification items.
 */
public class NotificationsAdapter extends BinderRecyclerAdapter {
   private static int mBRClassName;
   /**
    * Static and assigned in newInstance and the constructor; item creation reads whatever value it
    * holds at that moment.
    */
   private static NotificationsItemCallbackIntf mCallbackIntf;
   private static int mBRCallback;
   private static int mRowItem;

   /**
    * Passes the id straight to the base class and leaves the static ids and callback unchanged, so
    * binding and layout lookup use whatever the last newInstance stored.
    */
   public NotificationsAdapter(int brItem, Object... items) {
      super(brItem, items);
   }

   public static NotificationsAdapter newInstance(Context context, NotificationsItemCallbackIntf callback, int brItem, int brCallback, int rowItem, ArrayList<NotificationsGeneralItem> itemList) {
      // The binding ids must be set before the adapter is constructed, since the constructor reads them
      mBRClassName = brItem;
      mBRCallback = brCallback;
      mRowItem = rowItem;
      mCallbackIntf = callback;
      ArrayList<NotificationsBindableItem> bindables = createNotificationBindableItems(context, itemList);
      NotificationsAdapter adapter = new NotificationsAdapter(callback, bindables);

      return adapter;
   }

   private NotificationsAdapter(NotificationsItemCallbackIntf callback, List<NotificationsBindableItem> items) {
      super(mBRClassName, items.toArray());

      mCallbackIntf = callback;
   }

   @Override
   protected void bindItem(@NonNull BindingViewHolder holder, int position, List payloads) {
      super.bindItem(holder, position, payloads);

      holder.binding.setVariable(mBRCallback, mCallbackIntf);
   }

   @Override
   public int getItemLayoutId(int position) {
      return mRowItem;
   }

   public void replaceSettingsItems(Context context, ArrayList<NotificationsGeneralItem> itemList) {
      ArrayList<NotificationsBindableItem> bindables = createNotificationBindableItems(context, itemList);

      replaceItems(bindables.toArray(new NotificationsBindableItem[bindables.size()]));
   }

   private static ArrayList<NotificationsBindableItem> createNotificationBindableItems(Context context, ArrayList<NotificationsGeneralItem> notificationsItems) {
      ArrayList<NotificationsBindableItem> bindables = new ArrayList<>();

      for (NotificationsGeneralItem generalItem : notificationsItems) {
         // Every element must be a NotificationsItem; any other subclass fails this cast with a
         // ClassCastException.
         NotificationsItem notificationsItem = (NotificationsItem) generalItem;
         // The count comes from the list size, not from the item's own getItemCount. For a list of
         // three, indexes 0 to 2 each get a count of 3.
         bindables.add(new NotificationsBindableItem(context, notificationsItem.getUserNotification(), notificationsItem.getIndex(), notificationsItems.size(), mCallbackIntf));
      }
      return bindables;
   }
}
