/*
 * Maps a notification type to a category by ordinal, so both enums must list matching constants in
 * the same order.
 */
package ancs;

import com.garmin.android.gncs.GNCSNotificationInfo;

public class NotificationCategoryMapper {

    public static Message2.CategoryId toCategory(GNCSNotificationInfo.NotificationType notificationType) {
        Message2.CategoryId[] values = Message2.CategoryId.values();
        int ordinal = notificationType.ordinal();
        return values[ordinal];
    }

}
