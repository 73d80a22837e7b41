package com.garmin.android.apps.gecko.settings.notifications;

import com.garmin.android.apps.app.spk.UserNotification;

/**
 * Callback interface for notification list item reactions when an item is selected/clicked.
 */
public interface NotificationsItemCallbackIntf {
   /**
    * Receives the UserNotification backing the selected row.
    */
   void ItemClicked(UserNotification viewStateItem);
}
