/*
 * Sends a text through the platform SmsManager and turns the outcome into a SendResult. A text
 * that divideMessage splits into several parts goes as one multipart message, and a single part
 * goes as plain text. Thrown errors become error codes rather than propagating.
 */
package sms;

import android.app.PendingIntent;
import android.content.Context;
import android.telephony.SmsManager;

import java.util.ArrayList;

/**
 * Sends a text message through the platform SmsManager, splitting long texts into parts.
 */
public class SmsSender
{
    private final Context context;

    public SmsSender(Context context)
    {
        this.context = context;
    }

    /**
     * @param sentIntent      broadcast when each part is sent, or null
     * @param deliveryIntent  broadcast when each part is delivered, or null
     */
    public SendResult sendMessage(String destination, String text, PendingIntent sentIntent, PendingIntent deliveryIntent)
    {
        try
        {
            SmsManager smsManager = context.getSystemService(SmsManager.class);
            ArrayList<String> parts = smsManager.divideMessage(text);
            if (parts.size() > 1)
            {
                ArrayList<PendingIntent> sentIntents = new ArrayList<>();
                ArrayList<PendingIntent> deliveryIntents = new ArrayList<>();
                // The multipart call takes one intent per part, so the given intent, which may be
                // null, is repeated for each part.
                for (int i = 0; i < parts.size(); i++)
                {
                    sentIntents.add(sentIntent);
                    deliveryIntents.add(deliveryIntent);
                }
                smsManager.sendMultipartTextMessage(destination, null, parts, sentIntents, deliveryIntents);
            }
            else
            {
                smsManager.sendTextMessage(destination, null, text, sentIntent, deliveryIntent);
            }
            return new SendResult(false, SendResult.ERROR_NONE);
        }
        catch (SecurityException e)
        {
            // Caught before RuntimeException, of which it is a subclass, so a missing SEND_SMS
            // permission gets its own code.
            return new SendResult(true, SendResult.ERROR_NO_PERMISSION);
        }
        catch (RuntimeException e)
        {
            // Any other runtime failure, including a null SmsManager from getSystemService, is
            // reported as generic.
            return new SendResult(true, SendResult.ERROR_GENERIC_FAILURE);
        }
    }
}
