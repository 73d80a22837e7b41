/*
 * Holds one notification source event as a fixed 9-byte frame: event id, event flags, category id,
 * category count, a 4-byte little-endian notification UID and extra feature flags. It is built
 * either from field values, then written with serialize, or from received bytes, which parse
 * decodes at fixed offsets.
 */
package com.garmin.android.ancs;

import com.garmin.android.ancs.exception.ANCSInvalidCommandException;
import com.garmin.android.ancs.exception.ANCSInvalidFormatException;
import com.garmin.android.ancs.exception.ANCSInvalidParameterException;

import java.io.Serializable;

public class ANCSNotificationSource extends ANCSMessageBase implements
		Serializable {

	private static final long serialVersionUID = 1L;

	private static final int EVENTID_LENGTH = 1;
	private static final int EVENTFLAGS_LENGTH = 1;
	private static final int CATEGORYID_LENGTH = 1;
	private static final int CATEGORYCOUNT_LENGTH = 1;
	private static final int NOTIFICATIONUID_LENGTH = 4;
	private static final int NOTIFICATION_EXTRA_FLAGS_LENGTH = 1;

	/**
	 * 1 + 1 + 1 + 1 + 4 + 1 = 9 bytes.
	 */
	private static final int MESSAGE_LENGTH = EVENTID_LENGTH
			+ EVENTFLAGS_LENGTH + CATEGORYID_LENGTH + CATEGORYCOUNT_LENGTH
			+ NOTIFICATIONUID_LENGTH + NOTIFICATION_EXTRA_FLAGS_LENGTH;

	private EventID eventID;
	private int eventFlags;
	private CategoryID categoryID;
	private int categoryCount;
	private long notificationUID;
	private int extraFlags;

	public ANCSNotificationSource(EventID eventID, int eventFlags, CategoryID categoryID,
			int categoryCount, long notificationUID, int extraFlags) {

		this.eventID = eventID;
		this.eventFlags = eventFlags;
		this.categoryID = categoryID;
		this.categoryCount = categoryCount;
		this.notificationUID = notificationUID;
		this.extraFlags = extraFlags;
	}
	
	/**
	 * Parse failures are rethrown as IllegalArgumentException, so no partly set object is returned.
	 */
	public ANCSNotificationSource(byte[] message) {
		
		try {
			parse(message);
		} catch (ANCSInvalidFormatException e) {
			throw new IllegalArgumentException(e);
		} catch (ANCSInvalidParameterException e) {
			throw new IllegalArgumentException(e);
		} catch (ANCSInvalidCommandException e) {
			throw new IllegalArgumentException(e);
		}
	}

	public EventID getEventID() {
		return eventID;
	}

	public int getEventFlags() {
		return eventFlags;
	}

	public CategoryID getCategoryID() {
		return categoryID;
	}

	public int getCategoryCount() {
		return categoryCount;
	}

	public long getNotificationUID() {
		return notificationUID;
	}

	public int getExtraFlags() {
		return extraFlags;
	}

	@Override
	public byte[] serialize() {

		initWithBytes(new byte[size()]);
		
		// Enum ordinals are the wire values, so reordering EventID or CategoryID changes the
		// encoding.
		setByte(0, (byte)eventID.ordinal());
		
		setByte(1, (byte)eventFlags);
		
		setByte(2, (byte)categoryID.ordinal());
		
		// Counts of 128 and above are sent as 127, so 300 is written as 127.
		setByte(3, categoryCount < 128 ? (byte)categoryCount : 127);
		
		// Example: UID 0x01020304 is written as 04 03 02 01 in bytes 4 to 7.
		setFourByteValue(4, notificationUID);
		
		setByte(8, (byte)extraFlags);
		
		return getMessageBytes();
	}

	@Override
	public void parse(byte[] bytes) throws ANCSInvalidFormatException,
			ANCSInvalidParameterException, ANCSInvalidCommandException {

		initWithBytes(bytes);
		
		// Any failure here becomes ANCSInvalidFormatException with an empty message, including a
		// null frame, one shorter than 9 bytes, or an enum byte past the last constant. Bytes
		// after offset 8 are ignored.
		try {
			// Parse data from Notification Source
			eventID = EventID.values()[getByte(0)];

			// getByte is signed, so a byte of 0x80 or above comes back negative here, and likewise
			// in categoryCount and extraFlags.
			eventFlags = getByte(1);

			categoryID = CategoryID.values()[getByte(2)];

			categoryCount = getByte(3);

			notificationUID = getFourByteValue(4);

			extraFlags = getByte(8);
		} catch(Exception ex) {
			throw new ANCSInvalidFormatException("");
		}
	}

	/**
	 * @return true if the phone number feature flag is set in the extra flags.
	 */
	public boolean isPhoneNumberFeatureSupported() {

		int bitfield = getExtraFlags();

		return (bitfield & ANCSMessageBase.FeatureFlagPhoneNumberAvailable) != 0;

	}

	@Override
	public int size() {
		return MESSAGE_LENGTH;
	}

}
