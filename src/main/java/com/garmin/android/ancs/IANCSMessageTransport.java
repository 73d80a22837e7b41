package com.garmin.android.ancs;

/**
 * Interface to Transmit ANCS Messages to the Device.
 */
public interface IANCSMessageTransport {
    /**
     * Sends ANCS GNCS response message.
     *
     * @param   notificationUID unique notification ID
     * @param   response        response
     */
    void sendGncsControlPointResponse(byte response, long notificationUID);

    /**
     * Send ANCS Notification Source Message
     *
     * @param   notificationId  notification ID
     * @param   notificationSourceMessage   notification source message
     */
    void sendGncsNotificationSource(byte[] notificationSourceMessage, long notificationId);

    /**
     * Send ANCS Data Source Message
     *
     * @param   dataValue       data value
     * @param   notificationId  notification ID
     */
    void sendGncsDataSource(byte[] dataValue, long notificationId);
}
