package ancs;

import com.garmin.android.ancs.ANCSInvalidCommandException;
import com.garmin.android.ancs.ANCSInvalidFormatException;
import com.garmin.android.ancs.ANCSInvalidParameterException;

import app.telephony.CoreUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Wire layout is a command byte, the app identifier ending in a zero byte, then one byte per
 * requested attribute ID.
 */
public class GetAppAttributesRequest extends Command implements Serializable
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
	 * Gets the attributes to return.
	 *
	 * @return The attributes to return.
	 */
	public List<Attribute2> getAttributes()
	{
		return this.attributes;
	}

	/**
	 * Initializes a new instance of the {@link GetAppAttributesRequest} class.
	 *
	 * @throws ANCSInvalidFormatException Throws an exception if the buffer is in an invalid format.
	 * @throws ANCSInvalidParameterException Throws an exception if a parameter is invalid.
	 * @throws ANCSInvalidCommandException Throws an exception if the command ID is not valid.
	 */
	public GetAppAttributesRequest(byte[] buffer) throws ANCSInvalidCommandException, ANCSInvalidFormatException, ANCSInvalidParameterException
	{
        super(CommandId.GetAppAttributes);
        attributes = new ArrayList<>();
		this.parse(buffer);
	}

	/**
     * Initializes a new instance of the {@link GetAppAttributesRequest} class.
     *
     * @param appIdentifier The application identifier.
	 * @param attributes The attributes to return.
     */
	public GetAppAttributesRequest(String appIdentifier, List<Attribute2> attributes)
	{
		super(CommandId.GetAppAttributes);
		this.appIdentifier = appIdentifier;
		this.attributes = attributes;
	}

	/**
	 * Computes the size of the serialized request.
	 */
	@Override
	protected int computeSize()
	{
		// Counts the identifier chars, the terminator and the command byte, then one byte per
		// attribute. For example, "abc" with one attribute gives 3 + 1 + 1 + 1 = 6 bytes.
		int count = this.appIdentifier.length() + 1 + 1;
		count += this.attributes.size();
		return count;
	}

	/**
	 * Logs the data in the message.
	 */
	public void log()
	{
		CoreUtil.logDebug("ANCSGetAppAttributesRequest:");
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
			// Indexes by ordinal, which matches the command codes 0 to 2, and maps 0x80 to
			// PerformAndroidAction. Any other value throws here and is reported as
			// ANCSInvalidCommandException.
			byte code = this.readByte(0);
			if (code == (byte)0x80)
			{
				this.command = CommandId.PerformAndroidAction;
			}
			else if (code == CommandId.PerformAndroidAction.ordinal())
			{
				throw new ANCSInvalidCommandException();
			}
			else
			{
				this.command = CommandId.values()[code];
			}
		}
		catch (IndexOutOfBoundsException e)
		{
			throw new ANCSInvalidCommandException();
		}

		try
		{
			StringBuilder builder = new StringBuilder();
			int index = 1;
			// Stops at the first zero byte. Without one, the identifier takes the rest of the
			// buffer, leaving no attributes, and the check below fails.
			for (; index < this.getBufferLength(); index++)
			{
				byte b = this.readByte(index);
				if (b == 0)
				{
					// Steps past the terminator so attribute parsing starts after it.
					index++;
					break;
				}

				// Each byte becomes one char, and bytes 0x80 and up sign-extend to chars U+FF80 to
				// U+FFFF.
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
					// Only ordinal 0 exists, so any other byte throws and is reported as an
					// invalid attribute.
					attributeId = AppAttributeId.values()[this.readByte(index)];
				}
				catch (IndexOutOfBoundsException e)
				{
					throw new ANCSInvalidParameterException("Invalid attribute");
				}

				index++;
				this.attributes.add(new Attribute2(attributeId));
			}

			// A request must name at least one attribute.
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
	 * Serializes this request into a byte array.
	 *
	 * @return The serialized request.
	 */
	public byte[] serialize()
	{
		this.allocate();
		// Written as the ordinal, which equals the code for every command except
		// PerformAndroidAction.
		this.writeByte(0, (byte)this.command.ordinal());

		byte[] b = AncsMessageManager.toNullTerminatedBytes(this.appIdentifier);
		this.writeBytes(1, b, b.length);

		int index = b.length + 1;
		for (Attribute2 attribute : this.attributes)
		{
			this.writeByte(index, (byte)attribute.getAttributeId().ordinal());
			index++;
		}

		return this.getBuffer();
	}
}
