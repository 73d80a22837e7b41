/*
 * Carries a request to run an action on a phone notification: command byte 0x80, a 4-byte
 * little-endian notification UID, an action byte and optional trailing text. parse checks the UID
 * against the notification manager singleton before reading the action byte. So an unknown UID is
 * reported as ANCSInvalidParameterException even when later bytes are missing.
 */
package com.garmin.android.ancs;

import com.garmin.android.ancs.exception.ANCSInvalidCommandException;
import com.garmin.android.ancs.exception.ANCSInvalidFormatException;
import com.garmin.android.ancs.exception.ANCSInvalidParameterException;
import com.garmin.android.framework.util.inject.Injector;
import com.garmin.android.gncs.GNCSNotificationManager;
import com.garmin.android.util.GNCSCoreUtil;

public class ANCSPerformAndroidAction extends ANCSCommandMessage {

	private static final long serialVersionUID = 1L;
	
	private static final int NOTIFICATIONUID_LENGTH = 4;
	private static final int ACTIONID_LENGTH = 1;
	
	private String text;
	private long notificationUID;
	private int actionID;

	public ANCSPerformAndroidAction(long uid, int action) {
		this(uid, action, null);
	}
	
	public ANCSPerformAndroidAction(long uid, int action, String textView) {
		super (CommandID.PerformAndroidAction);
		
		notificationUID = uid;
		actionID = action;
		text = textView;
	}

	public ANCSPerformAndroidAction(byte[] message)
			throws ANCSInvalidFormatException, ANCSInvalidParameterException,
			ANCSInvalidCommandException {
		super (CommandID.PerformAndroidAction);
		parse(message);
	}

	public long getNotificationUID() {
		return notificationUID;
	}

	public int getAction() {
		return actionID;
	}
	
	public String getText() {
		return text;
	}
	
	@Override
	public void dump() {

		GNCSCoreUtil.tracelog("ANCSPerformNotificationAction:");
		GNCSCoreUtil.tracelog("    NotificationUID: " + notificationUID);
		GNCSCoreUtil.tracelog("    ActionID: " + actionID);
		
		if (text != null) {
			GNCSCoreUtil.tracelog("    Text: " + text);
		}
	}

	@Override
	public void parse(byte[] bytes) throws ANCSInvalidFormatException,
			ANCSInvalidParameterException, ANCSInvalidCommandException {

		initWithBytes(bytes);


		try {
			// Masked so byte 0x80 reaches getByKey as 128. Only an empty frame becomes
			// ANCSInvalidCommandException here; an unknown key raises IllegalArgumentException
			// from getByKey instead.
			commandID = CommandID.getByKey(0xff & getByte(0));
		} catch (IndexOutOfBoundsException e) {
			throw new ANCSInvalidCommandException();
		}

		try {
			notificationUID = getFourByteValue(1);

			// Verify notification UID is valid.
			GNCSNotificationManager notificationManager = Injector
					.singletonOf(GNCSNotificationManager.class);

			if (notificationManager.getNotificationInfo(notificationUID) == null) {
				throw new ANCSInvalidParameterException("Invalid notification UID");
			}

			actionID = getByte(5);

			if (6 < bytes.length) {
				// skip trailing zero padding
				int end;
				// Scans back from the end past zero bytes. Example: a command byte, 4 UID bytes,
				// the action byte, then O, K, 0, 0 (10 bytes) stops at index 7 and gives the text
				// OK. If only zeros follow, Math.max yields an empty string rather than null.
				for (end = bytes.length - 1; end >= 0 && bytes[end] == 0; end--) {}
				text = new String(getBytes(6, Math.max(end - 6 + 1, 0)));
			}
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
		
		setByte(index, (byte)actionID);
		index += ACTIONID_LENGTH;
		
		if (text != null)
		{
			byte[] temp = text.getBytes();
			// The text is written with no length byte or terminator; size counts its bytes, so it
			// ends the frame.
			setBytes(index, temp, temp.length);
		}
		
		return getMessageBytes();
	}

	@Override
	protected int size() {

		int length = text != null ? text.getBytes().length : 0;
		
		return 1 + NOTIFICATIONUID_LENGTH + ACTIONID_LENGTH + length;
	}
}
