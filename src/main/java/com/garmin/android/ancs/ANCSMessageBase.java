/*
 * Holds one ANCS message as a byte frame and gives subclasses little-endian read and write helpers
 * over it, along with the shared protocol enums and flag constants. A subclass first sets its
 * fields. Its serialize then calls init or initWithBytes to allocate size() bytes and fills them
 * with the set helpers. parse goes the other way: it stores the incoming array with initWithBytes
 * and reads it back with the get helpers. Apart from getEightByteValue, the helpers index the one
 * frame field, so the frame must be set before any get or set call.
 */
package com.garmin.android.ancs;

import android.util.SparseArray;

import com.garmin.android.ancs.exception.ANCSInvalidCommandException;
import com.garmin.android.ancs.exception.ANCSInvalidFormatException;
import com.garmin.android.ancs.exception.ANCSInvalidParameterException;

public abstract class ANCSMessageBase {

	/**
	 * ANCS error codes returned on attempts to process malformed or invalid
	 * ANCS requests.
	 */
	public static enum AncsError {
		NO_ERROR(0),
		UNKNOWN_ANCS_COMMAND(0xa0),
		INVALID_ANCS_COMMAND(0xa1),
		INVALID_ANCS_PARAMETER(0xa2);
		
		/**
		 * Stored as a signed byte, so 0xa0 becomes -96; callers that need the wire value mask it
		 * with 0xff, which gives 160.
		 */
		private final byte value;

		/**
		 * Keyed by the signed byte widened to int; getAncsError widens its byte argument the same
		 * way, so both sides agree on -96 for 0xa0.
		 */
		private static final SparseArray<AncsError> lookupByValue = new SparseArray<AncsError>(
				AncsError.values().length);
		static {
			for (AncsError e : AncsError.values()) {
				lookupByValue.put(e.value, e);
			}
		}
		
		private AncsError(int value) {
			this.value = (byte)value;
		}
		
		public byte getValue() {
			return value;
		}
		
		public static AncsError getAncsError(byte value) {
			// Returns null for any byte that matches no constant.
			return lookupByValue.get(value);
		}
	}
	
	/**
	 * Supported commands
	 *
	 */
	public static enum CommandID {
		GetNotificationAttributes(0),
		GetAppAttributes(1),
		PerformNotificationAction(2),
		PerformAndroidAction(0x80);
		
		private final int value;
		
		private CommandID(int value){
			this.value = value;
		}
		
		public int getValue() {
			return value;
		}
		
		public static CommandID getByKey(int key){
			// Only 0, 1, 2 and 0x80 pass the range check; anything else throws
			// IllegalArgumentException, including 0x80 passed in as a signed -128.
			if(((key >= 0) && (key <= 2)) || (key == 0x80)){
				for (CommandID id : CommandID.values()) {
					if (id.value == key) {
						return id;
					}
				}
			}

			throw new IllegalArgumentException(
					"Invalid value for command."); //$NON-NLS-1$
		}
	}

	public static enum NotificationAttributeID {
		AppIdentifier(0x00),
		Title(0x01),
		Subtitle(0x02),
		Message(0x03),
		MessageSize(0x04),
		Date(0x05),
		PositiveActionLabel(0x06),
		NegativeActionLabel(0x07),
		
		PhoneNumber(0x7e),
		Actions(0x7f);
		
		private final int value;
		
		private NotificationAttributeID(int value){
			this.value = value;
		}
		
		public int getValue() {
			return value;
		}
		
		public static NotificationAttributeID getByKey(int key){
			// Accepts 0 to 7 and 0x7e to 0x7f; any other key throws IndexOutOfBoundsException
			// rather than returning null.
			if (((key >= 0) && (key <= 7)) || ((key >= 0x7e) && (key <= 0x7f))) {
				for (NotificationAttributeID id : NotificationAttributeID
						.values()) {
					if (id.value == key) {
						return id;
					}
				}
			}

			throw new IndexOutOfBoundsException(
					"Value not in range"); //$NON-NLS-1$
		}
	}
	
	public static enum ActionID {
		Positive,
		Negative
	}
	
	public static enum AppAttributeID {
		DisplayName
	}
	
	public static enum EventID {
		NotificationAdded,
		NotificationModified,
		NotificationRemoved
	}
	
	public static enum CategoryID {
		Other,
		IncomingCall,
		MissedCall,
		Voicemail,
		Social,
		Schedule,
		Email,
		News,
		HealthAndFitness,
		BusinessAndFinance,
		Location,
		Entertainment,
		SMS
	}
	
	// Bitfield values for EventFlags
	public static final int EventFlagSilent = 1;
	public static final int EventFlagImportant = 2;
	public static final int EventFlagPreExisting = 4;
	public static final int EventFlagPositiveAction = 8;
	public static final int EventFlagNegativeAction = 16;

	public static final int FeatureFlagPhoneNumberAvailable = 0x01;	// bit 0
	public static final int FeatureFlagHasActions = 0x02;			// bit 1
	
	/**
	 * Empty until init or initWithBytes runs; initWithBytes keeps the caller's array itself, so
	 * the set helpers write into that array.
	 */
	private byte[] frame;
	
	public ANCSMessageBase() {
		frame = new byte[0];
	}
	
	public abstract void parse(byte[] bytes) throws ANCSInvalidFormatException,
			ANCSInvalidParameterException, ANCSInvalidCommandException;

	public abstract byte[] serialize();

	protected abstract int size();

	/**
	 * size() is evaluated here, so the subclass fields it depends on must already hold the values
	 * to be written.
	 */
	public void init() {
		initWithBytes(new byte[size()]);
	}

	public void initWithBytes(byte[] bytes) {
		frame = bytes;
	}

	protected byte[] getMessageBytes() {
		return frame;
	}

	protected byte getByte(int offset) throws IndexOutOfBoundsException {
		return frame[offset];
	}

	protected void setByte(int offset, byte value)
			throws IndexOutOfBoundsException {
		frame[offset] = value;
	}

	protected short getShort(int offset) throws IndexOutOfBoundsException {
		// Little-endian signed read: bytes 0x34, 0x12 give 0x1234, and 0xFF, 0xFF give -1 after
		// the cast to short.
		return (short) ((frame[offset] & 0xFF) | ((frame[offset + 1] << 8) & 0xFF00));
	}

	protected void setShort(int offset, short value)
			throws IndexOutOfBoundsException {
		frame[offset] = (byte) value;
		frame[offset + 1] = (byte) (value >> 8);
	}

	protected int getTwoByteValue(int offset) throws IndexOutOfBoundsException {
		// Same layout as getShort but unsigned: 0xFF, 0xFF give 65535.
		return (int) ((frame[offset] & 0xFFL) | ((frame[offset + 1] << 8) & 0xFF00L));
	}

	protected void setTwoByteValue(int offset, int value)
			throws IndexOutOfBoundsException {
		frame[offset] = (byte) value;
		frame[offset + 1] = (byte) (value >> 8);
	}

	protected int getThreeByteValue(int offset) throws IndexOutOfBoundsException
	{
		return (int) ((frame[offset] & 0xFFL) | ((frame[offset + 1] << 8) & 0xFF00L)
				| ((frame[offset + 2] << 16) & 0xFF0000L));
	}
	
	protected void setThreeByteValue(int offset, int value)
			throws IndexOutOfBoundsException {
		frame[offset] = (byte) value;
		frame[offset + 1] = (byte) (value >> 8);
		frame[offset + 2] = (byte) (value >> 16);
	}

	/**
	 * Returned as long so a top byte of 0x80 or above stays positive: four 0xFF bytes give
	 * 4294967295.
	 */
	protected long getFourByteValue(int offset) throws IndexOutOfBoundsException {
		return (frame[offset] & 0xFFL) | ((frame[offset + 1] << 8) & 0xFF00L)
				| ((frame[offset + 2] << 16) & 0xFF0000L) | ((frame[offset + 3] << 24) & 0xFF000000L);
	}

	protected void setFourByteValue(int offset, long value)
			throws IndexOutOfBoundsException {
		// Writes the low 32 bits least significant first; any higher bits of value are dropped.
		frame[offset] = (byte) value;
		frame[offset + 1] = (byte) (value >> 8);
		frame[offset + 2] = (byte) (value >> 16);
		frame[offset + 3] = (byte) (value >> 24);
	}

	/**
	 * Reads from the array passed as an argument, not from the held frame.
	 */
	protected long getEightByteValue(byte[] frame, int offset) throws IndexOutOfBoundsException {
		return (long)((frame[offset] & 0xFFL) | ((frame[offset + 1] << 8) & 0xFF00L) 
				|((frame[offset + 2] << 16) & 0xFF0000L) | ((frame[offset + 3] << 24) & 0xFF000000L)
				|(((long) frame[offset + 4] << 32) & 0xFF00000000L) | (((long) frame[offset + 5] << 40) & 0xFF0000000000L)
				|(((long) frame[offset + 6] << 48) & 0xFF000000000000L) | (((long) frame[offset + 7] << 56) & 0xFF00000000000000L));
	}

	protected void setEightByteValue(int offset, long value)
			throws IndexOutOfBoundsException {
		frame[offset] = (byte) value;
		frame[offset + 1] = (byte) (value >> 8);
		frame[offset + 2] = (byte) (value >> 16);
		frame[offset + 3] = (byte) (value >> 24);
		frame[offset + 4] = (byte) (value >> 32);
		frame[offset + 5] = (byte) (value >> 40);
		frame[offset + 6] = (byte) (value >> 48);
		frame[offset + 7] = (byte) (value >> 56);
	}
	
	protected byte[] getBytes(int offset, int length) {
		byte[] bytes = new byte[length];
		// Returns a fresh copy; an offset or length reaching past the end of frame makes arraycopy
		// throw IndexOutOfBoundsException.
		System.arraycopy(frame, offset, bytes, 0, length);
		return bytes;
	}

	protected void setBytes(int offset, byte[] bytes, int length) {
		// Copies the first length bytes of the source into frame at offset, so frame must already
		// be large enough.
		System.arraycopy(bytes, 0, frame, offset, length);
	}

	protected int getLength() {
		return frame == null ? 0 : frame.length;
	}
}
