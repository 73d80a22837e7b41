package ancs;

import com.garmin.android.ancs.ANCSInvalidCommandException;
import com.garmin.android.ancs.ANCSInvalidFormatException;
import com.garmin.android.ancs.ANCSInvalidParameterException;

import app.telephony.CoreUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Wire layout is a command byte and a 4-byte little-endian notification UID. Each attribute then
 * has an ID code, followed by a 2-byte length for text attributes, or length, offset and index
 * bytes for Actions, or nothing for the other IDs.
 */
public class GetNotificationAttributesRequest extends Command implements Serializable
{
	/**
     * The notification UID.
     */
	private long notificationUid;

	/**
     * The list of attributes to return.
     */
	private List<NotificationAttribute> attributes;

	/**
	 * Gets the list of attributes to return.
	 *
	 * @return The list of attributes to return.
	 */
	public List<NotificationAttribute> getAttributes()
	{
		return this.attributes;
	}

	/**
	 * Gets the notification UID.
	 *
	 * @return The notification UID.
	 */
	public long getNotificationUid()
	{
		return this.notificationUid;
	}

	/**
	 * Initializes a new instance of the {@link GetNotificationAttributesRequest} class.
	 *
	 * @throws ANCSInvalidFormatException Throws an exception if the buffer is in an invalid format.
	 * @throws ANCSInvalidParameterException Throws an exception if a parameter is invalid.
	 * @throws ANCSInvalidCommandException Throws an exception if the command ID is not valid.
	 */
	public GetNotificationAttributesRequest(byte[] buffer) throws ANCSInvalidCommandException, ANCSInvalidFormatException, ANCSInvalidParameterException
	{
    	super(CommandId.GetNotificationAttributes);
    	attributes = new ArrayList<>();
		this.parse(buffer);
	}

	/**
     * Initializes a new instance of the {@link GetNotificationAttributesRequest} class.
     *
     * @param notificationUid The notification UID.
	 * @param attributes The list of attributes to return.
     */
	public GetNotificationAttributesRequest(long notificationUid, List<NotificationAttribute> attributes)
	{
		super(CommandId.GetNotificationAttributes);
		this.notificationUid = notificationUid;
		this.attributes = attributes;
	}

	/**
	 * Computes the size of the serialized request.
	 */
	@Override
	protected int computeSize()
	{
		// Covers the command byte plus the 4-byte UID.
		int count = 1 + 4;
		for (NotificationAttribute attribute : this.attributes)
		{
			count++;
			// Must match the parameter bytes written in serialize. For example, Title then Actions
			// gives 5 + (1 + 2) + (1 + 3) = 12 bytes.
			switch (attribute.getType())
			{
				case Title:
				case Subtitle:
				case Message:
				case PhoneNumber:
					count += 2;
					break;
				case Actions:
					count += 3;
					break;
				case AppIdentifier:
				case MessageSize:
				case Date:
				case PositiveActionLabel:
				case NegativeActionLabel:
					break;
				default:
					break;
			}
		}

		return count;
	}

	/**
	 * Logs the data in the message.
	 */
	public void log()
	{
		CoreUtil.logDebug("ANCSGetNotificationAttributesRequest:");
		CoreUtil.logDebug("    NotificationUID: " + this.notificationUid);
	}

	/**
	 * Parses the supplied byte array into this object.
	 *
	 * @param buffer The buffer to parse.
	 * @throws ANCSInvalidFormatException Throws an exception if the buffer is in an invalid format.
	 * @throws ANCSInvalidParameterException Throws an exception if a parameter is invalid.
	 * @throws ANCSInvalidCommandException Throws an exception if the command ID is not valid.
	 */
	public void parse(byte[] buffer) throws ANCSInvalidCommandException, ANCSInvalidFormatException, ANCSInvalidParameterException
	{
		this.setBuffer(buffer);

		try
		{
			this.command = CommandId.fromCode(this.readByte(0) & 0xFF);
		}
		catch (IndexOutOfBoundsException e)
		{
			throw new ANCSInvalidCommandException();
		}

		try
		{
			// Only 4 bytes are read, so the UID is an unsigned 32-bit value even though it is
			// stored in a long.
			this.notificationUid = this.readLong(1);

			int index = 5;
			// Zero attributes are accepted, so a buffer holding only the 5-byte header parses to
			// an empty list.
			while (index < this.getBufferLength())
			{
				NotificationAttributeId attributeId;
				try
				{
					// readByte is signed: codes 126 and 127 pass, but 0x80 and up arrive negative
					// and are rejected. fromCode signals a range error with
					// IndexOutOfBoundsException, which is caught just below.
					attributeId = NotificationAttributeId.fromCode(this.readByte(index));
				}
				catch (IndexOutOfBoundsException e)
				{
					throw new ANCSInvalidParameterException("Invalid attribute.");
				}

				index++;
				byte actionOffset = 0;
				byte actionIndex = 0;

				int length;
				switch (attributeId)
				{
					case Actions:
						// These are three signed single bytes, so values 0x80 and up come out
						// negative.
						length = this.readByte(index++);
						actionOffset = this.readByte(index++);
						actionIndex = this.readByte(index++);
						break;
					case AppIdentifier:
					case MessageSize:
						length
						= actionOffset
						= actionIndex
						= 0;
						break;
					case Date:
						length = 0;
						break;
					case Title:
					case Subtitle:
					case Message:
					case PhoneNumber:
						// Reads an unsigned 16-bit little-endian length.
						length = this.readShort(index);
						index += 2;
						break;
					case PositiveActionLabel:
					case NegativeActionLabel:
						length = 0;
						break;
					default:
						length = 0;
						break;
				}


				// Requests carry no value bytes, so data stays null.
				this.attributes.add(new NotificationAttribute(attributeId, length, actionOffset, actionIndex, null));
			}
		}
		catch (IndexOutOfBoundsException e)
		{
			throw new ANCSInvalidFormatException("Unexpected end of data.");
		}
	}

	/**
	 * Serializes this request into a byte array.
	 *
	 * @return The serialized request.
	 */
	public byte[] serialize()
	{
		this.allocate();
		// Written as the ordinal rather than getCode; the two agree for codes 0 to 2.
		this.writeByte(0, (byte)this.command.ordinal());

		this.writeLong(1, this.notificationUid);

		int index = 5;
		for (NotificationAttribute attribute : this.attributes)
		{
			// Written by code, so PhoneNumber and Actions go out as 126 and 127.
			this.writeByte(index++, (byte)attribute.getType().getCode());
			switch (attribute.getType())
			{
				case Title:
				case Subtitle:
				case Message:
				case PhoneNumber:
					this.writeShort(index, (int)attribute.getLength());
					index += 2;
					break;
				case Actions:
					// Each of these values is cut to its low 8 bits.
					this.writeByte(index++, (byte)attribute.getLength());
					this.writeByte(index++, (byte)attribute.getOffset());
					this.writeByte(index++, (byte)attribute.getIndex());
					break;
				case AppIdentifier:
				case MessageSize:
				case Date:
				case PositiveActionLabel:
				case NegativeActionLabel:
					break;
				default:
					break;
			}
		}

		return this.getBuffer();
	}
}
