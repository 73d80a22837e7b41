/*
 * Parses an incoming command asking for an Android action on a notification: command code at byte
 * 0, notification UID from byte 1, action id at byte 5 and optional text from byte 6 onward.
 * Parsing checks the UID against GNCSNotificationManager before it reads the action. computeSize
 * reports six header bytes plus the text length.
 */
package ancs;

import app.telephony.CoreUtil;

import com.garmin.android.ancs.ANCSInvalidCommandException;
import com.garmin.android.ancs.ANCSInvalidFormatException;
import com.garmin.android.ancs.ANCSInvalidParameterException;
import com.garmin.android.framework.util.inject.Injector;
import com.garmin.android.gncs.GNCSNotificationManager;

public class PerformAndroidActionCommand extends Command {
    private int actionId;
    private long notificationUid;
    private String text;

    public PerformAndroidActionCommand(byte[] message) throws ANCSInvalidCommandException, ANCSInvalidFormatException, ANCSInvalidParameterException {
        super(Message2.CommandId.PerformAndroidAction);
        parse(message);
    }

    @Override
    protected int computeSize() {
        int payloadSize = this.text != null ? this.text.length() : 0;
        return payloadSize + 6;
    }

    public void log() {
        CoreUtil.logDebug("ANCSPerformNotificationAction:");
        CoreUtil.logDebug("    NotificationUID: " + this.notificationUid);
        CoreUtil.logDebug("    ActionID: " + this.actionId);
        if (this.text != null) {
            CoreUtil.logDebug("    Text: " + this.text);
        }
    }

    public int getActionId() {
        return this.actionId;
    }

    public long getNotificationUid() {
        return this.notificationUid;
    }

    public String getText() {
        return this.text;
    }

    public void parse(byte[] message) throws ANCSInvalidCommandException, ANCSInvalidFormatException, ANCSInvalidParameterException {
        super.setBuffer(message);
        try {
            this.command = Message2.CommandId.fromCode(readByte(0) & 255);
            try {
                this.notificationUid = readLong(1);
                // An unknown UID is rejected with ANCSInvalidParameterException, which neither
                // catch below intercepts.
                if (Injector.getInstance(GNCSNotificationManager.class).getNotificationInfo(this.notificationUid) == null) {
                    throw new ANCSInvalidParameterException("Invalid notification UID");
                }
                this.actionId = readByte(5);

                if (6 < message.length) {
                    // skip trailing zero padding
                    int length = message.length - 1;
                    // Walks back from the last byte past zeros. For a ten-byte message whose bytes
                    // 8 and 9 are zero, length stops at 7 and two text bytes are read. If every
                    // byte from 6 on is zero, the text is empty.
                    while (length >= 6 && message[length] == 0) {
                        length--;
                    }
                    // Text is decoded with the platform default charset.
                    this.text = new String(readBytes(6, (length - 6) + 1));
                }
            } catch (IndexOutOfBoundsException e) {
                throw new ANCSInvalidFormatException("Unexpected end of data.");
            }
        } catch (IndexOutOfBoundsException e2) {
            // Only the command code read at byte 0 can end up here, since the inner catch handles
            // every later read.
            throw new ANCSInvalidCommandException();
        }
    }
}
