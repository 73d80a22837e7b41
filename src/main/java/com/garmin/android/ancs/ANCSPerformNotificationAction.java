/*
 * Carries a request to perform the positive or negative action of a notification, encoded as a
 * 6-byte frame. The frame holds the command byte, a 4-byte little-endian notification UID and the
 * action ordinal. parse checks the UID against the notification manager singleton before it
 * decodes the action.
 */
package com.garmin.android.ancs;

import com.garmin.android.ancs.exception.ANCSInvalidCommandException;
import com.garmin.android.ancs.exception.ANCSInvalidFormatException;
import com.garmin.android.ancs.exception.ANCSInvalidParameterException;
import com.garmin.android.framework.util.inject.Injector;
import com.garmin.android.gncs.GNCSNotificationManager;
import com.garmin.android.util.GNCSCoreUtil;

public class ANCSPerformNotificationAction extends ANCSCommandMessage {

	private static final long serialVersionUID = 1L;
	
	private static final int NOTIFICATIONUID_LENGTH = 4;
	private static final int ACTIONID_LENGTH = 1;
	
	private ANCSMessageBase.ActionID actionID;
	private long notificationUID;

	public ANCSPerformNotificationAction(long uid, ANCSMessageBase.ActionID action) {
		super (CommandID.PerformNotificationAction);
		
		notificationUID = uid;
		actionID = action;
	}

	public ANCSPerformNotificationAction(byte[] message)
			throws ANCSInvalidFormatException, ANCSInvalidParameterException,
			ANCSInvalidCommandException {
		super (CommandID.PerformNotificationAction);
		parse(message);
	}

	public long getNotificationUID() {
		return notificationUID;
	}

	public ANCSMessageBase.ActionID getAction() {
		return actionID;
	}
	
	@Override
	public void dump() {

		GNCSCoreUtil.tracelog("ANCSPerformNotificationAction:");
		GNCSCoreUtil.tracelog("    NotificationUID: " + notificationUID);
		GNCSCoreUtil.tracelog("    ActionID:" + actionID.name());
	}

	@Override
	public void parse(byte[] bytes) throws ANCSInvalidFormatException,
			ANCSInvalidParameterException, ANCSInvalidCommandException {

		initWithBytes(bytes);


		try {
			// The command byte is used as a position in CommandID rather than passed through
			// getByKey. An empty frame, or a command byte that is negative or past the last
			// constant, becomes ANCSInvalidCommandException.
			commandID = ANCSMessageBase.CommandID.values()[getByte(0)];
		} catch (IndexOutOfBoundsException e) {
			throw new ANCSInvalidCommandException();
		}

		try {
			// Bytes 1 to 4, least significant first; a frame shorter than 6 bytes ends in
			// ANCSInvalidFormatException.
			notificationUID = getFourByteValue(1);

			// Verify notification UID is valid.
			GNCSNotificationManager notificationManager = Injector
					.singletonOf(GNCSNotificationManager.class);

			if (notificationManager.getNotificationInfo(notificationUID) == null) {
				throw new ANCSInvalidParameterException("Invalid notification UID");
			}

			byte action = getByte(5);

			// 0 maps to Positive and 1 to Negative; any other byte throws
			// ArrayIndexOutOfBoundsException, which is reported as a format error.
			actionID = ANCSMessageBase.ActionID.values()[action];

		} catch (IndexOutOfBoundsException e) {
			throw new ANCSInvalidFormatException(
					"Unexpected end of data."); //$NON-NLS-1$
		}
	}

	@Override
	public byte[] serialize() {
		init();
		
		int index = 0;

		setByte(index, (byte) commandID.getValue());
		index += 1;
		
		setFourByteValue(index, notificationUID);
		index += NOTIFICATIONUID_LENGTH;
		
		// Written as the ActionID ordinal, the same mapping parse reads back.
		setByte(index, (byte)actionID.ordinal());
		index += ACTIONID_LENGTH;
		
		return getMessageBytes();
	}

	@Override
	protected int size() {
		
		// 1 + 4 + 1 = 6 bytes.
		return 1 + NOTIFICATIONUID_LENGTH + ACTIONID_LENGTH;
	}
}
