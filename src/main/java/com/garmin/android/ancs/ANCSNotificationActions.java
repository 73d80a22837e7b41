/*
 * Encodes and decodes a list of notification actions as a count byte followed by one record per
 * action: id byte, attribute bit byte, title length byte and title bytes. One constructor takes
 * ready-made actions, trims the list to a count and remembers a cap on title bytes; the other
 * parses a received frame. size and serialize apply the same cap, so serialize fills exactly the
 * frame that init allocates.
 */
package com.garmin.android.ancs;

import com.garmin.android.ancs.exception.ANCSInvalidCommandException;
import com.garmin.android.ancs.exception.ANCSInvalidFormatException;
import com.garmin.android.ancs.exception.ANCSInvalidParameterException;
import com.garmin.android.gncs.persistence.GNCSNotificationAction;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ANCSNotificationActions extends ANCSMessageBase implements
		Serializable {

	private static final int ATTRIBUTES_LENGTH = 1;
	private static final int ID_LENGTH = 1;
	private static final int TITLE_LENGTH = 1;

	private static final int ACTION_ATTRIBUTE_REQUIRES_INPUT = 0x01; // bit 0
	private static final int ACTION_ATTRIBUTE_POSITIVE_ACTION = 0x02; // bit 1
	private static final int ACTION_ATTRIBUTE_NEGATIVE_ACTION = 0x04; // bit 2
	private static final int ACTION_ATTRIBUTE_DISMISS_ACTION = 0x08; // bit 3

	private List<GNCSNotificationAction> actionList;
	
	/**
	 * Upper bound on title bytes written per action; size and serialize use it, parse does not.
	 */
	private int maxLength = 0;

	public ANCSNotificationActions(int maxLen, int count,
			List<GNCSNotificationAction> actions) {

		maxLength = maxLen;
		
		// A list no longer than count is kept as the same list object; a longer one is cut to its
		// first count entries in a new list, so five actions with count 3 keep the first three.
		if (actions.size() <= count) {
			actionList = actions;
		} else {
			actionList = new ArrayList<GNCSNotificationAction>();
			for (int i = 0; i < count; i++) {
				actionList.add(actions.get(i));
			}
		}
	}

	public ANCSNotificationActions(byte[] actionsBytes) {
		// Widest title the one-byte length field can carry, so parsed titles serialize whole.
		maxLength = 0xFF;
		// Failures are only printed, so the object keeps whatever actions were parsed before the
		// bad record; parse creates an empty list before its first check, so the list is never
		// null afterwards.
		try {
			parse(actionsBytes);
		} catch (ANCSInvalidFormatException e) {
			e.printStackTrace();
		} catch (ANCSInvalidParameterException e) {
			e.printStackTrace();
		} catch (ANCSInvalidCommandException e) {
			e.printStackTrace();
		}

	}

	public List<GNCSNotificationAction> getActionList() {
		// Returns a copy so callers cannot change the held list.
		return new ArrayList<GNCSNotificationAction>(actionList);
	}

	@Override
	public void parse(byte[] bytes) throws ANCSInvalidFormatException,
			ANCSInvalidParameterException, ANCSInvalidCommandException {

		// Must come first, because getBytes below reads each title from the stored frame.
		initWithBytes(bytes);
		actionList = new ArrayList<GNCSNotificationAction>();

		if (bytes == null || bytes.length < ATTRIBUTES_LENGTH) {
			throw new ANCSInvalidFormatException(
					"Unexpected end of data."); //$NON-NLS-1$
		}

		int totalCount = bytes[0];

		// end of bytes marks end of attributes list
		for (int i = 1; i < bytes.length;) {

			// Parse data for each notification action
			if (bytes.length - i < ID_LENGTH + ATTRIBUTES_LENGTH + TITLE_LENGTH) {
				throw new ANCSInvalidFormatException(
						"Unexpected end of data."); //$NON-NLS-1$
			}

			byte id = bytes[i++];
			byte actionAttributes = bytes[i++];
			// Masked so lengths 128 to 255 stay positive. Example: record bytes 0x00, 0x02, 0x03,
			// Y, e, s give id 0, a positive action and the title Yes.
			int titleLength = bytes[i++] & 0xFF;

			if (titleLength > bytes.length - i) {
				throw new ANCSInvalidFormatException(
						"Unexpected end of data."); //$NON-NLS-1$
			}

			byte[] title = new byte[0];
			if (titleLength > 0) {
				title = getBytes(i, titleLength);
				i += titleLength;
			}

			GNCSNotificationAction.ActionType actionType = GNCSNotificationAction.ActionType.NEUTRAL;
			// If both the positive and negative bits are set, positive wins; if neither is set the
			// type stays NEUTRAL.
			if ((actionAttributes & ACTION_ATTRIBUTE_POSITIVE_ACTION) != 0) {
				actionType = GNCSNotificationAction.ActionType.POSITIVE;
			} else if ((actionAttributes & ACTION_ATTRIBUTE_NEGATIVE_ACTION) != 0) {
				actionType = GNCSNotificationAction.ActionType.NEGATIVE;
			}

			boolean dismissAction = ((actionAttributes & ACTION_ATTRIBUTE_DISMISS_ACTION) != 0);

			// Title bytes are decoded with the platform default charset, the same one getBytes
			// uses in serialize and size.
			GNCSNotificationAction action = new GNCSNotificationAction(id,
					new String(title),
					(actionAttributes & ACTION_ATTRIBUTE_REQUIRES_INPUT) != 0,
					actionType, dismissAction);

			actionList.add(action);
		}
	}

	@Override
	public byte[] serialize() {
		init();
		// The count byte is the list size truncated to one byte.
		setByte(0, (byte) actionList.size());
		
		int index = ATTRIBUTES_LENGTH;

		// add in each action
		for (GNCSNotificationAction action : actionList) {
			setByte(index++, (byte) action.id);
			
			int attributes = 0;

			if (action.requiresInput) {
				attributes |= ACTION_ATTRIBUTE_REQUIRES_INPUT;
			}

			switch (action.actionType) {
				case POSITIVE:
					attributes |= ACTION_ATTRIBUTE_POSITIVE_ACTION;
					break;

				case NEGATIVE:
					attributes |= ACTION_ATTRIBUTE_NEGATIVE_ACTION;
					break;
					
				default:
			}
			
			if (action.dismissAction) {
				attributes |= ACTION_ATTRIBUTE_DISMISS_ACTION;
			}
			
			setByte(index++, (byte)attributes);
			
			byte[] temp = action.title.getBytes();
			
			// Example: a 5-byte title Reply with maxLength 3 is written as length 3 followed by
			// Rep.
			int len = temp.length > maxLength ? maxLength : temp.length;
			
			setByte(index++, (byte)len);

			setBytes(index, temp, len);
			
			index += len;
		}

		return getMessageBytes();
	}

	@Override
	protected int size() {
		int size = ATTRIBUTES_LENGTH;

		for (GNCSNotificationAction action : actionList) {
			byte[] temp = action.title.getBytes();
			
			size += ID_LENGTH + ATTRIBUTES_LENGTH + TITLE_LENGTH;
			
			// Must apply the same cap as serialize, or setBytes would write past or fall short of
			// the allocated frame.
			size += temp.length > maxLength ? maxLength : temp.length;
		}

		return size;
	}

}
