package com.garmin.android.ancs;

import com.garmin.android.ancs.exception.ANCSInvalidCommandException;
import com.garmin.android.ancs.exception.ANCSInvalidFormatException;
import com.garmin.android.ancs.exception.ANCSInvalidParameterException;
import com.garmin.android.util.GNCSCoreUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Class that represents an ANCS GetAppAttributes response.
 * <p>
 * A GetAppAttributes Response message is structured as follows:
 * <li> # bytes - description
 * <li> 1       - command ID
 * <li> n+1     - app identifier (null-terminated string)
 * <li> *       - list of app attributes
 * <p>
 * A single app attribute in a GetAppAttributes Response is structured as follows:
 * <li> # bytes - description
 * <li> 1       - attribute ID
 * <li> 2       - attribute length
 * <li> *       - attribute data (length is attribute length)
 */
public class ANCSGetAppAttributesResponse extends ANCSCommandMessage implements Serializable {
    private static final int COMMANDID_LENGTH = 1;
    private static final int ATTRIBUTEID_LENGTH = 1;
    /**
     * In a response, this two-byte field holds the attribute's data length.
     */
    private static final int ATTRIBUTEMAXLEN_LENGTH = 2;
    private static final long serialVersionUID = 1L;

    private String appIdentifier;
    private List<ANCSAppAttribute> attributes;

    /**
     * Construct an ANCSGetAppAttributesResponse object from received data.
     *
     * @param messageData Received message data.
     * @throws ANCSInvalidFormatException Couldn't parse data.
     * @throws ANCSInvalidParameterException Data had invalid parameters.
     */
    public ANCSGetAppAttributesResponse(byte[] messageData) throws ANCSInvalidFormatException, ANCSInvalidParameterException, ANCSInvalidCommandException {
        super(CommandID.GetAppAttributes);
        // The list must exist before parse appends to it.
        this.attributes = new ArrayList<ANCSAppAttribute>();
        parse(messageData);
    }

    /**
     * Construct an ANCSGetAppAttributesResponse object.
     *
     * @param appIdentifier App identifier.
     * @param attributes List of ANCSAppAttribute objects representing the response.
     */
    public ANCSGetAppAttributesResponse(String appIdentifier, List<ANCSAppAttribute> attributes) {
        super(CommandID.GetAppAttributes);
        this.appIdentifier = appIdentifier;
        this.attributes = attributes;
    }

    public String getAppIdentifier() {
        return appIdentifier;
    }

    public List<ANCSAppAttribute> getAttributes() {
        return attributes;
    }

    /**
     * Returns the value of the given attribute.
     * @param attributeID Attribute ID.
     * @return Value of specified attribute, or null.
     */
    public byte[] getAttributeValue(AppAttributeID attributeID) {
        if (attributes == null) {
            return null;
        }
        for (ANCSAppAttribute attr: attributes) {
            if (attr.getId() == attributeID) {
                return attr.getValue();
            }
        }
        return null;
    }

    /**
     * Serialize the object into a byte array
     */
    @Override
    public byte[] serialize() {

        // Create object for storing raw data
        init();

        // Pack the data
        int position = 0;

        setByte(position, (byte)commandID.getValue());
        position += COMMANDID_LENGTH;

        byte[] appIdentifierTermBytes = ANCSMessageManager.nullTerminatedBytes(appIdentifier);
        setBytes(position, appIdentifierTermBytes, appIdentifierTermBytes.length);
        position += appIdentifierTermBytes.length;

        for (ANCSAppAttribute attribute : attributes) {
            setByte(position, (byte)attribute.getId().ordinal());
            position += ATTRIBUTEID_LENGTH;

            // The truncated length is written, so it matches the data written next. Example:
            // maxLength 10 with a 15-byte value writes 10, then 10 bytes.
            setTwoByteValue(position, attribute.getValueLength());
            position += ATTRIBUTEMAXLEN_LENGTH;

            setBytes(position, attribute.getValue(), attribute.getValueLength());
            position += attribute.getValueLength();
        }

        return getMessageBytes();
    }

    @Override
    public int size() {
        // Each attribute adds its ID, a two-byte length and its truncated data. Example: "ab" with
        // one 5-byte attribute gives 1 + 2 + 1 + 1 + 2 + 5 = 12.
        int size = COMMANDID_LENGTH + appIdentifier.length() + 1/* null terminator */;
        for (ANCSAppAttribute attribute : attributes) {
            size += ATTRIBUTEID_LENGTH + ATTRIBUTEMAXLEN_LENGTH + attribute.getValueLength();
        }
        return size;
    }

    /**
     * Parse the message data to construct an ANCSGetAppAttributesResponse.
     * @param messageData Data to parse.
     */
    @Override
    public void parse(byte[] messageData) throws ANCSInvalidFormatException, ANCSInvalidParameterException, ANCSInvalidCommandException {
        this.initWithBytes(messageData);

        // Get Command ID
        try {
            // Masking treats the byte as unsigned, 0..255, before the key lookup.
            commandID = CommandID.getByKey(getByte(0) & 0xff);
        }
        catch (IndexOutOfBoundsException e) {
            throw new ANCSInvalidCommandException();
        }

        try {
            int position = COMMANDID_LENGTH;
            StringBuilder builder = new StringBuilder();
            // This reads the identifier up to the first zero byte and leaves position past the
            // terminator. Each byte becomes one char.
            for (; position < getLength(); position++) {
                if (getByte(position) == 0) {
                    position++;
                    break;
                }
                builder.append((char)getByte(position));
            }
            appIdentifier = builder.toString();

            // An identifier is required. A zero byte straight after the command ID ends up here.
            if (appIdentifier.isEmpty()) {
                throw new ANCSInvalidParameterException("Application identifier is empty");
            }

            // Each attribute is one ID byte, a two-byte length, then that many data bytes. Reads
            // past the end fall to the outer catch as a format error.
            while (position < getLength()) {
                AppAttributeID attributeID;
                try {
                    attributeID = AppAttributeID.values()[getByte(position)];
                }
                catch (IndexOutOfBoundsException e) {
                    throw new ANCSInvalidParameterException("Invalid attribute");
                }
                position += ATTRIBUTEID_LENGTH;

                // The length is read before the data, and position must advance past both.
                // Otherwise the next attribute ID would be read from inside this value.
                int attributeLength = getTwoByteValue(position);
                position += 2;

                byte[] bytes = getBytes(position, attributeLength);
                position += attributeLength;

                attributes.add(new ANCSAppAttribute(attributeID, attributeLength, bytes));
            }

            // A response with an identifier but no attributes is rejected.
            if (attributes.size() == 0) {
                throw new ANCSInvalidFormatException("No attributes specified");
            }
        }
        catch (IndexOutOfBoundsException e) {
            throw new ANCSInvalidFormatException("Unexpected end of data.");
        }
    }

    /**
     *  Print member variables for debugging purpose.
     */
    @Override
    public void dump() {
        GNCSCoreUtil.tracelog("ANCSGetAppAttributesResponse:");
        GNCSCoreUtil.tracelog("    AppIdentifier: " + appIdentifier);
    }

}
