/*
 * Declares where outgoing single bytes or byte buffers go, each with a long uuid.
 */
package ancs;

public interface NotificationDataSink {

    void sendByte(byte b, long uuid);
    void sendData(byte[] buffer, long uuid);
    void sendBytes(byte[] buffer, long uuid);

}
