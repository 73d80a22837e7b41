package ancs;

import com.garmin.android.ancs.ANCSInvalidCommandException;
import com.garmin.android.ancs.ANCSInvalidFormatException;
import com.garmin.android.ancs.ANCSInvalidParameterException;
import com.garmin.android.framework.util.inject.Injector;
import com.garmin.android.gncs.GNCSNotificationManager;

import app.telephony.CoreUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Wire layout is a command byte and a 4-byte UID, then for each attribute an ID code, a 2-byte
 * little-endian length and the value bytes.
 */
public class GetNotificationAttributesResponse extends Command implements Serializable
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
	 * Gets the list of attributes returned.
	 *
	 * @return The list of attributes returned.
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
	 * Initializes a new instance of the {@link GetNotificationAttributesResponse} class.
	 *
	 * @throws ANCSInvalidFormatException Throws an exception if the buffer is in an invalid format.
	 * @throws ANCSInvalidParameterException Throws an exception if a parameter is invalid.
	 * @throws ANCSInvalidCommandException Throws an exception if the command ID is not valid.
	 */
	public GetNotificationAttributesResponse(byte[] buffer) throws ANCSInvalidCommandException, ANCSInvalidFormatException, ANCSInvalidParameterException
	{
    	super(CommandId.GetNotificationAttributes);
    	attributes = new ArrayList<>();
		this.parse(buffer);
	}

	/**
	 * Initializes a new instance of the {@link GetNotificationAttributesResponse} class.
	 *
	 * @param notificationUid The notification UID.
	 * @param attributes The list of attributes returned.
	 */
	public GetNotificationAttributesResponse(long notificationUid, List<NotificationAttribute> attributes)
	{
		super(CommandId.GetNotificationAttributes);
		this.notificationUid = notificationUid;
		this.attributes = attributes;
	}

	/**
	 * Computes the size of the serialized response.
	 */
	@Override
	public int computeSize()
	{
		int count = 1 + 4;
		for (NotificationAttribute attribute : this.attributes)
		{
			count++;
			// Actions values count in full regardless of length, while the others are trimmed.
			// serialize picks the same arrays, so the size matches the bytes written.
			count
			+= 2
			+ ((attribute.getType() == NotificationAttributeId.Actions) ?
				attribute.getTrimmedDataLength(false)
				: attribute.getDataLength());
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
			// Indexes by ordinal, so bytes of 4 or more, or negative ones, become
			// ANCSInvalidCommandException.
			this.command = CommandId.values()[this.readByte(0)];
		}
		catch (IndexOutOfBoundsException e)
		{
			throw new ANCSInvalidCommandException();
		}

		try
		{
			this.notificationUid = this.readLong(1);
			// An unknown UID fails the parse before any attribute is read.
			if (Injector.getInstance(GNCSNotificationManager.class).getNotificationInfo(this.notificationUid) == null)
			{
				throw new ANCSInvalidParameterException("Invalid notification UID");
			}

			int index = 5;
			while (index < this.getBufferLength())
			{
				NotificationAttributeId attributeId;
				try
				{
					attributeId = NotificationAttributeId.fromCode(this.readByte(index));
				}
				catch (IndexOutOfBoundsException e)
				{
					throw new ANCSInvalidParameterException("Invalid attribute.");
				}

				index++;
				int length = this.readShort(index);
				index += 2;

				// Stays null for a zero length, so the stored data then reads back as empty.
				byte[] buf = null;
				if (length > 0)
				{
					buf = this.readBytes(index, length);
					index += length;
				}

				if (length == 0
						&& (attributeId == NotificationAttributeId.Message
							|| attributeId == NotificationAttributeId.Title
							|| attributeId == NotificationAttributeId.Subtitle
							|| attributeId == NotificationAttributeId.PhoneNumber))
				{
					/*
					 * Empty text attributes get a default length.
					 */
					length = 50;
				}

				// For responses, offset and index are always 0.
				this.attributes.add(new NotificationAttribute(attributeId, length, 0, 0, buf));
			}
		}
		catch (IndexOutOfBoundsException e)
		{
			throw new ANCSInvalidFormatException("Unexpected end of data.");
		}
	}

	/**
	 * Serializes this response into a byte array.
	 *
	 * @return The serialized response.
	 */
	public byte[] serialize()
	{
		this.allocate();
		this.writeByte(0, (byte)this.command.getCode());

		this.writeLong(1, this.notificationUid);

		int index = 5;
		for (NotificationAttribute attribute : this.attributes)
		{
			this.writeByte(index, (byte)attribute.getType().getCode());
			index++;

			// Must choose the same trimmed or untrimmed form as computeSize; otherwise the
			// allocated size and the bytes written disagree.
			byte[] data = (attribute.getType() == NotificationAttributeId.Actions) ?
					attribute.getTrimmedData(false)
					: attribute.getData();

			// For values longer than 65535 bytes, only the low 16 bits of the length are written
			// here.
			this.writeShort(index, data.length);
			index += 2;

			this.writeBytes(index, data, data.length);
			index += data.length;
		}

		return this.getBuffer();
	}
}
