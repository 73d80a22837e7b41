/*
 * Sends a reply SMS through SmsSender after checking the SEND_SMS permission and validating the
 * destination and text. When the permission is missing, whether found before sending or reported
 * by the send result, it asks the injected GNCSUtil to show a permission-required notice; any
 * other invalid input is only logged and dropped.
 */
package com.garmin.android.gncs;

import android.Manifest.permission;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.ContextCompat;

import sms.SendResult;
import sms.SmsSender;

import com.garmin.android.framework.util.inject.Injector;

public class SmsNotificationManager {
    private static String TAG = "SMSNotificationManager";
    
    /**
     * Private so the class is used only through its static methods.
     */
    private SmsNotificationManager() {
        
    }
    
    public static boolean hasNeededPermissions(Context context) {
        return ContextCompat.checkSelfPermission(context, permission.SEND_SMS) == PackageManager.PERMISSION_GRANTED;
    }
    
    public static void sendTextMessage(Context context, String destination, String textMessage){
        if (!hasNeededPermissions(context)) {
            Log.d(TAG, "Sending SMS without permissions not possible.");
            Injector.getInstance(GNCSUtil.class).notifySmsPermissionRequired(context);
            return;
        }
        
        // The isEmpty test also covers null, and any destination under three characters, such as
        // "12", is rejected before sending.
        if (TextUtils.isEmpty(destination) || destination.length() < 3) {
            Log.d(TAG, "Invalid phone number");
            return;
        }
        
        if (TextUtils.isEmpty(textMessage)) {
            Log.d(TAG, "Invalid reply text message");
            return;
        }
        
        // Other failure codes lead to no action here.
        SendResult sendResult = new SmsSender(context).sendMessage(destination, textMessage, null, null);
        // A failed result triggers the permission notice when its error code
        // is 5.
        if (sendResult.hasFailed() && sendResult.getErrorCode() == SendResult.ERROR_NO_PERMISSION) {
            Injector.getInstance(GNCSUtil.class).notifySmsPermissionRequired(context);
        }
    }
}
