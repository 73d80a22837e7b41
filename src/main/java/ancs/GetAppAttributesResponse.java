package ancs;

import com.garmin.android.ancs.ANCSInvalidCommandException;
import com.garmin.android.ancs.ANCSInvalidFormatException;
import com.garmin.android.ancs.ANCSInvalidParameterException;

import app.telephony.CoreUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Wire layout is a command byte and a zero-terminated app identifier, then for each attribute an
 * ID byte, a 2-byte little-endian length and that many value bytes.
 */
public class GetAppAttributesResponse extends Command implements Serializable
{
    /**
     * The application identifier.
     */
	private String appIdentifier;

    /**
     * The attributes to return.
     */
	private List<Attribute2> attributes;

	/**
	 * Gets the application identifier.
	 *
	 * @return The application identifier.
	 */
	public String getAppIdentifier()
	{
		return this.appIdentifier;
	}

	/**
	 * Gets The attributes to return.
	 *
	 * @return The attributes to return.
	 */
	public List<Attribute2> getAttributes()
	{
		return this.attributes;
	}

	/**
	 * Initializes a new instance of the {@link GetAppAttributesResponse} class.
	 *
	 * @throws ANCSInvalidFormatException Throws an exception if the buffer is in an invalid format.
	 * @throws ANCSInvalidParameterException Throws an exception if a parameter is invalid.
	 * @throws ANCSInvalidCommandException Throws an exception if the command ID is not valid.
	 */
	public GetAppAttributesResponse(byte[] buffer) throws ANCSInvalidCommandException, ANCSInvalidFormatException, ANCSInvalidParameterException
	{
    	super(CommandId.GetAppAttributes);
    	attributes = new ArrayList<>();
		this.parse(buffer);
	}

	/**
	 * Initializes a new instance of the {@link GetAppAttributesResponse} class.
	 *
	 * @param appIdentifier The application identifier.
	 * @param attributes The attributes requested.
	 */
	public GetAppAttributesResponse(String appIdentifier, List<Attribute2> attributes)
	{
		super(CommandId.GetAppAttributes);
		this.appIdentifier = appIdentifier;
		this.attributes = attributes;
	}

	/**
	 * Computes the size of the serialized response.
	 */
	@Override
	public int computeSize()
	{
		// For example, "abc" with one 5-byte attribute gives 3 + 1 + 1, then 1 + 2 + 5, for 13
		// bytes.
		int count = this.appIdentifier.length() + 1 + 1;
		for (AttributeData attribute : this.attributes)
		{
			count++;
			// Uses the trimmed length so the size matches what serialize writes for each value.
			count += 2 + attribute.getDataLength();
		}

		return count;
	}

	/**
	 * Logs the data in the message.
	 */
	public void log()
	{
		CoreUtil.logDebug("ANCSGetAppAttributesResponse:");
		CoreUtil.logDebug("    AppIdentifier: " + this.appIdentifier);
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
			// Decodes by code, so 0x80 maps to PerformAndroidAction; the mask keeps that byte from
			// turning negative.
			this.command = CommandId.fromCode(this.readByte(0) & 0xFF);
		}
		catch (IndexOutOfBoundsException e)
		{
			throw new ANCSInvalidCommandException();
		}

		try
		{
			StringBuilder builder = new StringBuilder();
			int index = 1;
			for (; index < this.getBufferLength(); index++)
			{
				byte b = this.readByte(index);
				if (b == 0)
				{
					index++;
					break;
				}

				builder.append((char)b);
			}

			this.appIdentifier = builder.toString();
			if (this.appIdentifier.isEmpty())
			{
				throw new ANCSInvalidParameterException("Application identifier is empty");
			}

			while (index < this.getBufferLength())
			{
				AppAttributeId attributeId;
				try
				{
					attributeId = AppAttributeId.values()[this.readByte(index)];
				}
				catch (IndexOutOfBoundsException e)
				{
					throw new ANCSInvalidParameterException("Invalid attribute");
				}

				index++;
				// Reads an unsigned 16-bit length in the range 0 to 65535.
				int length = this.readShort(index);
				index += 2;

				// A length running past the end of the buffer throws and is reported as unexpected
				// end of data.
				byte[] data = this.readBytes(index, length);
				index += length;

				// The parsed length equals the data size, so trimming later returns the whole
				// value.
				this.attributes.add(new Attribute2(attributeId, length, data));
			}

			if (this.attributes.size() == 0)
			{
				throw new ANCSInvalidFormatException("No attributes specified");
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

		byte[] b = AncsMessageManager.toNullTerminatedBytes(this.appIdentifier);
		this.writeBytes(1, b, b.length);

		int index = b.length + 1;
		for (Attribute2 attribute : this.attributes)
		{
			this.writeByte(index, (byte)attribute.getAttributeId().ordinal());
			index++;

			// The length field and the byte count both come from getDataLength, which keeps the
			// header in step with the bytes copied and with computeSize.
			this.writeShort(index, attribute.getDataLength());
			index += 2;

			this.writeBytes(index, attribute.getData(), attribute.getDataLength());
			index += attribute.getDataLength();
		}

		return this.getBuffer();
	}
}
