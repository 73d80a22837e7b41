package ancs;

import android.util.SparseArray;

/**
 * Base for ANCS messages. It holds the raw buffer plus little-endian read and write helpers over
 * it. Reads past the end throw IndexOutOfBoundsException, which the parsers report as format
 * errors.
 */
public abstract class Message2
{
	/**
	 * The byte array that contains the data for this Message2.
	 */
	private byte[] buffer = new byte[0];

	/**
	 * Each command has a wire code. Ordinals equal codes only for the first three;
	 * PerformAndroidAction has ordinal 3 but code 0x80.
	 */
	public enum CommandId
	{
		/**
		 * Command ID to get information about various attributes of an ANCS notification.
		 */
		GetNotificationAttributes(0),

		/**
		 * Command ID to get information about an application.
		 */
		GetAppAttributes(1),

		/**
		 * Command ID to perform an ANCS action on a notification.
		 */
		PerformNotificationAction(2),

		/**
		 * Android-specific command ID to perform an action on a notification.
		 */
		PerformAndroidAction(0x80);

		private final int code;

		/**
		 * Initializes a new instance of the {@link CommandId} enum.
		 *
		 * @param code The command code.
		 */
		CommandId(int code)
		{
			this.code = code;
		}

		/**
		 * Gets the command ID from the specified command code.
		 *
		 * @param value The command code.
		 * @return The command ID.
		 */
		public static CommandId fromCode(int value)
		{
			// The pre-check limits codes to 0 through 2 and 0x80. Unknown codes throw
			// IndexOutOfBoundsException, which callers map to an unknown or invalid command.
			if ((value < 0 || value > 2)
				&& value != 0x80)
			{
				throw new IndexOutOfBoundsException("Invalid value for command.");
			}

			for (CommandId p : CommandId.values())
			{
				if (p.code == value)
				{
					return p;
				}
			}

			throw new IndexOutOfBoundsException("Invalid value for command.");
		}

		/**
		 * Gets the command code.
		 *
		 * @return The command code.
		 */
		public int getCode()
		{
			return this.code;
		}
	}

	/**
	 * Enumeration containing the possible ANCS app attribute values.
	 */
	public enum AppAttributeId
	{
		/**
		 * The display name of the application.
		 */
		DisplayName
	}

	/**
	 * Enumeration containing the possible ANCS event IDs.
	 */
	public enum EventType
	{
		/**
		 * Event indicating a new notification has been added.
		 */
		NotificationAdded,

		/**
		 * Event indicating a notification has been modified.
		 */
		NotificationModified,

		/**
		 * Event indicating a notification has been removed.
		 */
		NotificationRemoved
	}

	/**
	 * Enumeration containing the possible ANCS action ID values.
	 */
	public enum ActionType
	{
		/**
		 * Positive ANCS action ID.
		 */
		Positive,

		/**
		 * Negative ANCS action ID.
		 */
		Negative
	}

	/**
	 * Enumeration containing the possible ANCS notification attribute values.
	 */
	public enum NotificationAttributeId
	{
		/**
		 * Corresponds to the identifier of the app that generated the notification.
		 */
		AppIdentifier(0),

		/**
		 * Corresponds to the title of the notification.
		 */
		Title(1),

		/**
		 * Corresponds to the subtitle of the notification.
		 */
		Subtitle(2),

		/**
		 * Corresponds to the message of the notification.
		 */
		Message(3),

		/**
		 * Corresponds to the size of the message of the notification.
		 */
		MessageSize(4),

		/**
		 * Corresponds to the date of the notification.
		 */
		Date(5),

		/**
		 * Corresponds to the label of the positive action of the notification.
		 */
		PositiveActionLabel(6),

		/**
		 * Corresponds to the label of the negative action of the notification.
		 */
		NegativeActionLabel(7),

		/**
		 * Corresponds to the phone number of the notification.
		 */
		PhoneNumber(126),

		/**
		 * Corresponds to the actions of the notification.
		 */
		Actions(127);

		private final int code;

		/**
		 * Initializes a new instance of the {@link NotificationAttributeId} enum.
		 *
		 * @param code The attribute code.
		 */
		NotificationAttributeId(int code)
		{
			this.code = code;
		}

		/**
		 * Gets the notification attribute ID from the specified notification attribute code.
		 *
		 * @param value The notification attribute code.
		 * @return The notification attribute ID.
		 */
		public static NotificationAttributeId fromCode(int value)
		{
			// The accepted ranges, 0 to 7 and 126 to 127, match the declared codes exactly, so
			// every value that passes finds its constant in the loop. Out-of-range values throw
			// IndexOutOfBoundsException, which callers map to an invalid-attribute error.
			if ((value < 0 || value > 7)
				&& (value < 126 || value > 127))
			{
				throw new IndexOutOfBoundsException("Value not in range");
			}

			for (NotificationAttributeId p : NotificationAttributeId.values())
			{
				if (p.code == value)
				{
					return p;
				}
			}

			return NotificationAttributeId.AppIdentifier;
		}

		/**
		 * Gets the notification attribute code.
		 *
		 * @return The notification attribute code.
		 */
		public int getCode()
		{
			return this.code;
		}
	}

	/**
	 * Enumeration containing the possible ANCS category ID values.
	 */
	public enum CategoryId
	{
		/**
		 * Category of none of the listed categories.
		 */
		Other,

		/**
		 * Indicates the notification is for an incoming call.
		 */
		IncomingCall,

		/**
		 * Indicates the notification is for a missed call.
		 */
		MissedCall,

		/**
		 * Indicates the notification is for a voicemail.
		 */
		Voicemail,

		/**
		 * Indicates the notification is for a social media entry.
		 */
		Social,

		/**
		 * Indicates the notification is for a schedule entry, such as a calendar appointment.
		 */
		Schedule,

		/**
		 * Indicates the notification is for email.
		 */
		Email,

		/**
		 * Indicates the notification is for news.
		 */
		News,

		/**
		 * Indicates the notification is for health and fitness.
		 */
		HealthAndFitness,

		/**
		 * Indicates the notification is for business and finance.
		 */
		BusinessAndFinance,

		/**
		 * Indicates the notification is for location.
		 */
		Location,

		/**
		 * Indicates the notification is for entertainment.
		 */
		Entertainment,

		/**
		 * Indicates the notification is for SMS messages.
		 */
		SMS
	}

	/**
	 * Enumeration containing the possible ANCS error code values.
	 */
	public enum ErrorCode
	{
		/**
		 * No error.
		 */
		NO_ERROR(0x00),

		/**
		 * Unknown ANCS command.
		 */
		UNKNOWN_ANCS_COMMAND(0xA0),

		/**
		 * Invalid ANCS command.
		 */
		INVALID_ANCS_COMMAND(0xA1),

		/**
		 * Invalid ANCS parameter.
		 */
		INVALID_ANCS_PARAMETER(0xA2);


		/**
		 * Keys are the signed byte codes, so 0xA0 to 0xA2 are stored as -96 to -94, and lookups
		 * must use those values.
		 */
		private static final SparseArray<ErrorCode> CODES_BY_VALUE = new SparseArray<ErrorCode>(ErrorCode.values().length);

		static
		{
			for (ErrorCode type : ErrorCode.values())
			{
				CODES_BY_VALUE.put(type.code, type);
			}
		}

		private final byte code;

		/**
		 * Initializes a new instance of the {@link ErrorCode} enum.
		 *
		 * @param code The error code.
		 */
		ErrorCode(int code)
		{
			// Narrowed to a byte, so codes 0xA0 and up become negative.
			this.code = (byte)code;
		}

		/**
		 * Gets the error code.
		 *
		 * @return The error code.
		 */
		public byte getCode()
		{
			return this.code;
		}
	}


	/**
	 * Gets the length of the buffer.
	 *
	 * @return The length of the buffer.
	 */
	protected int getBufferLength()
	{
		// A null buffer counts as empty.
		return this.buffer == null ? 0 : this.buffer.length;
	}

	/**
	 * Gets the byte array that contains the data for this message.
	 *
	 * @return The byte array that contains the data for this message.
	 */
	protected byte[] getBuffer()
	{
		return this.buffer;
	}

	/**
	 * Computes and returns the size of the serialized version of this message.
	 *
	 * @return The size of the serialized version of this message.
	 */
	protected abstract int computeSize();

	/**
	 * Reads a single byte from the data at the specified index.
	 *
	 * @param index The index at which to read.
	 * @return The byte at the specified index.
	 */
	protected byte readByte(int index)
	{
		return this.buffer[index];
	}

	/**
	 * Reads the specified number of bytes from the buffer at the specified index.
	 *
	 * @param index The index at which to read.
	 * @param length The number of bytes to read.
	 * @return The bytes read.
	 */
	protected byte[] readBytes(int index, int length)
	{
		byte[] data = new byte[length];
		// Throws IndexOutOfBoundsException when index plus length passes the end of the buffer.
		System.arraycopy(this.buffer, index, data, 0, length);

		return data;
	}

    /**
     * Reads 4 bytes from the buffer as a long starting at the specified index.
     *
     * @param index The index at which to read.
     * @return The bytes read as a long.
     */
	protected long readLong(int index)
	{
		// Reads an unsigned 32-bit little-endian value. The last mask is a long so bit 31 does not
		// sign-extend; for example, bytes 01 00 00 80 give 0x80000001 (2147483649).
		return (this.buffer[index] & 0xFF)
				| ((this.buffer[index + 1] << 8) & 0xFF00)
				| ((this.buffer[index + 2] << 16) & 0xFF0000)
				| ((this.buffer[index + 3] << 24) & 0xFF000000L);
	}

    /**
     * Reads 2 bytes from the buffer as a short starting at the specified index.
     *
     * @param index The index at which to read.
     * @return The bytes read as a short.
     */
	protected int readShort(int index)
	{
		// Reads an unsigned 16-bit little-endian value; for example, bytes 34 12 give 0x1234
		// (4660).
		return (this.buffer[index] & 0xFF) | ((this.buffer[index + 1] << 8) & 0xFF00);
	}

    /**
     * Sets the byte array that contains the data for this message.
     *
     * @param buffer The byte array that contains the data for this message.
     */
	public void setBuffer(byte[] buffer)
	{
		this.buffer = buffer;
	}

    /**
     * Allocates the data for this message.
     */
	public void allocate()
	{
		// Replaces the buffer with a new array. computeSize must equal the bytes serialize writes:
		// too small throws while writing, and too large leaves trailing zero bytes.
		this.setBuffer(new byte[this.computeSize()]);
	}

    /**
     * Writes the specified byte in the buffer at the specified index.
     *
     * @param index The index of the buffer at which to write.
     * @param b The byte to write.
     */
	protected void writeByte(int index, byte b)
	{
		this.buffer[index] = b;
	}

    /**
     * Writes the specified bytes in the buffer at the specified index.
     *
     * @param index The index of the buffer at which to write.
     * @param b The bytes to write.
     * @param length The number of bytes to write.
     */
	protected void writeBytes(int index, byte[] b, int length)
	{
		System.arraycopy(b, 0, this.buffer, index, length);
	}

    /**
     * Writes the specified long to the buffer at the specified index.
     *
     * @param index The index at which to write.
     * @param l The long to write.
     */
	protected void writeLong(int index, long l)
	{
		// Writes only the low 32 bits, little-endian, matching readLong.
		this.buffer[index] = (byte)l;
		this.buffer[index + 1] = (byte)(l >> 8);
		this.buffer[index + 2] = (byte)(l >> 16);
		this.buffer[index + 3] = (byte)(l >> 24);
	}

    /**
     * Writes the specified short to the buffer at the specified index.
     *
     * @param index The index at which to write.
     * @param s The short to write.
     */
	protected void writeShort(int index, int s)
	{
		// Writes only the low 16 bits, little-endian, matching readShort.
		this.buffer[index] = (byte)s;
		this.buffer[index + 1] = (byte)(s >> 8);
	}
}
