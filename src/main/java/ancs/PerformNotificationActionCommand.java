/*
 * Represents a six-byte command naming an action for one notification: command code at byte 0,
 * notification UID from byte 1 and the ActionType ordinal at byte 5. One constructor builds it
 * from a UID and an action type for toBytes. The other parses received bytes, checking the UID
 * against GNCSNotificationManager before reading the action.
 */
package ancs;

import app.telephony.CoreUtil;

import com.garmin.android.ancs.ANCSInvalidCommandException;
import com.garmin.android.ancs.ANCSInvalidFormatException;
import com.garmin.android.ancs.ANCSInvalidParameterException;
import com.garmin.android.framework.util.inject.Injector;
import com.garmin.android.gncs.GNCSNotificationInfo;
import com.garmin.android.gncs.GNCSNotificationManager;

public class PerformNotificationActionCommand extends Command {

    private Message2.ActionType actionType;
    private long notificationUid;

    public PerformNotificationActionCommand(long notificationUid, Message2.ActionType actionType) {
        super(Message2.CommandId.PerformNotificationAction);
        this.notificationUid = notificationUid;
        this.actionType = actionType;
    }

    @Override
    protected int computeSize() {
        return 6;
    }

    public void log() {
        CoreUtil.logDebug("ANCSPerformNotificationAction:");
        CoreUtil.logDebug("    NotificationUID: " + this.notificationUid);
        CoreUtil.logDebug("    ActionID:" + this.actionType.name());
    }

    public Message2.ActionType getActionType() {
        return this.actionType;
    }

    public long getNotificationUid() {
        return this.notificationUid;
    }

    public void parse(byte[] message) throws ANCSInvalidCommandException, ANCSInvalidFormatException, ANCSInvalidParameterException {
        super.setBuffer(message);
        int offset = 0;

        try {
            // A command byte outside the CommandId constants fails the array lookup and is
            // reported as ANCSInvalidCommandException.
            command = Message2.CommandId.values()[readByte(offset)];
        } catch (IndexOutOfBoundsException e) {
            throw new ANCSInvalidCommandException();
        }

        try {
            notificationUid = readLong(1);

            GNCSNotificationInfo gncsNotificationInfo = Injector.getInstance(GNCSNotificationManager.class).getNotificationInfo(notificationUid);
            if (gncsNotificationInfo == null) {
                // The UID check runs before the action byte is read, so an unknown UID is reported
                // even when byte 5 is absent.
                throw new ANCSInvalidParameterException("Invalid notification UID");
            }

            int actionId = readByte(5);
            // An action id beyond the ActionType constants throws ArrayIndexOutOfBoundsException,
            // a kind of IndexOutOfBoundsException, so it surfaces as ANCSInvalidFormatException.
            actionType = Message2.ActionType.values()[actionId];
        } catch (IndexOutOfBoundsException e) {
            throw new ANCSInvalidFormatException("Unexpected end of data.");
        }
    }

    public byte[] toBytes() {
        allocate();
        writeByte(0, (byte) this.command.getCode());
        writeLong(1, this.notificationUid);
        writeByte(5, (byte) this.actionType.ordinal());
        return getBuffer();
    }

    public PerformNotificationActionCommand(byte[] message) throws ANCSInvalidCommandException, ANCSInvalidFormatException, ANCSInvalidParameterException {
        super(Message2.CommandId.PerformNotificationAction);
        parse(message);
    }

}
