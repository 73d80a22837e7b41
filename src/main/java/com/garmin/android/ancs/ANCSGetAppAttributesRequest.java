package com.garmin.android.ancs;

import com.garmin.android.ancs.exception.ANCSInvalidCommandException;
import com.garmin.android.ancs.exception.ANCSInvalidFormatException;
import com.garmin.android.ancs.exception.ANCSInvalidParameterException;
import com.garmin.android.util.GNCSCoreUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Class that represents an ANCS GetAppAttributes request.
 * <p>
 * A GetAppAttributes request message is structured as follows:
 * <li> # bytes - description
 * <li> 1       - command ID
 * <li> n+1     - app identifier (null-terminated string)
 * <li> *       - list of app attribute IDs
 */
public class ANCSGetAppAttributesRequest extends ANCSCommandMessage implements Serializable {
    private static final int ATTRIBUTEID_LENGTH = 1;
    private static final long serialVersionUID = 1L;

    private String appIdentifier;
    private List<ANCSAppAttribute> attributes;

    public ANCSGetAppAttributesRequest(String appIdentifier, List<ANCSAppAttribute> attributes) {
        super(CommandID.GetAppAttributes);
        this.appIdentifier = appIdentifier;
        this.attributes = attributes;
    }

    /**
     * Construct an ANCSGetAppAttributesRequest object from received data.
     *
     * @throws ANCSInvalidFormatException Couldn't parse data.
     * @throws ANCSInvalidParameterException Data had invalid parameters.
     */
    public ANCSGetAppAttributesRequest(byte[] messageData) throws ANCSInvalidFormatException, ANCSInvalidParameterException, ANCSInvalidCommandException {
        super(CommandID.GetAppAttributes);
        // The list must exist before parse appends to it.
        this.attributes = new ArrayList<ANCSAppAttribute>();
        parse(messageData);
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
     * Parse the message data to construct an ANCSGetAppAttributesRequest.
     *
     * @param messageData Data to parse.
     */
    @Override
    public void parse(byte[] messageData) throws ANCSInvalidFormatException, ANCSInvalidParameterException, ANCSInvalidCommandException {
        this.initWithBytes(messageData);

        try {
            // The command byte is read unsigned and looked up by code, so 0x80 is
            // PerformAndroidAction. An unknown code is reported as an invalid command.
            commandID = CommandID.getByKey(0xff & getByte(0));
        }
        catch (IndexOutOfBoundsException | IllegalArgumentException e) {
            throw new ANCSInvalidCommandException();
        }

        try {
            int position = 1;
            StringBuilder builder = new StringBuilder();
            // This reads characters up to the first zero byte and leaves position one past it. If
            // there is no terminator, the rest of the data becomes the identifier and no
            // attributes follow. Each byte becomes one char directly.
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

            // Every remaining byte is one attribute ID. Requests carry no lengths or values.
            while (position < getLength()) {
                AppAttributeID attributeID;
                try {
                    attributeID = AppAttributeID.values()[getByte(position)];
                }
                catch (IndexOutOfBoundsException e) {
                    throw new ANCSInvalidParameterException("Invalid attribute");
                }

                position += ATTRIBUTEID_LENGTH;

                // Only the ID is known when parsing a request.
                attributes.add(new ANCSAppAttribute(attributeID));
            }

            // A request must ask for at least one attribute.
            if (attributes.size() == 0) {
                throw new ANCSInvalidFormatException("No attributes specified");
            }
        }
        catch (IndexOutOfBoundsException e) {
            throw new ANCSInvalidFormatException("Unexpected end of data.");
        }
    }

    @Override
    public byte[] serialize() {
        init();

        int position = 0;

        // Fields are written in the same order parse reads them: command, terminated identifier,
        // then one byte per attribute ID.
        setByte(position, (byte)commandID.ordinal());
        position += COMMANDID_LENGTH;

        byte[] appIdentifierTermBytes = ANCSMessageManager.nullTerminatedBytes(appIdentifier);
        setBytes(position, appIdentifierTermBytes, appIdentifierTermBytes.length);
        position += appIdentifierTermBytes.length;

        for (ANCSAppAttribute attribute: attributes) {
            setByte(position, (byte)attribute.getId().ordinal());
            position += ATTRIBUTEID_LENGTH;
        }

        return getMessageBytes();
    }

    @Override
    protected int size() {
        // Calc message size
        int size = COMMANDID_LENGTH + appIdentifier.length() + 1/* null-terminator */ + (attributes.size() * ATTRIBUTEID_LENGTH);
        return size;
    }

    /**
     *  Print member variables for debugging purpose.
     */
    @Override
    public void dump() {
        GNCSCoreUtil.tracelog("ANCSGetAppAttributesRequest:");
        GNCSCoreUtil.tracelog("    AppIdentifier: " + appIdentifier);
    }
}
