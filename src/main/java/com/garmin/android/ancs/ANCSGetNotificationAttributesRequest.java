package com.garmin.android.ancs;

import com.garmin.android.ancs.exception.ANCSInvalidCommandException;
import com.garmin.android.ancs.exception.ANCSInvalidFormatException;
import com.garmin.android.ancs.exception.ANCSInvalidParameterException;
import com.garmin.android.util.GNCSCoreUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Class that represents an ANCS GetNotificationAttributes request.
 * <p>
 * A GetNotificationAttributes Request message is structured as follows:
 * <li> # bytes - description
 * <li> 1       - command ID
 * <li> 4       - notification UID
 * <li> *       - list of notification attributes
 * <p>
 * A single notification attribute in a GetNotificationAttributes Request
 * is structured as follows:
 * <li> # bytes - description
 * <li> 1       - attribute ID
 * <li> 2       - attribute max length (for title, subtitle, message and phone number)
 * <li> 3       - max length, max actions and action flags (for actions)
 */
public class ANCSGetNotificationAttributesRequest extends ANCSCommandMessage implements Serializable {
    private static final int NOTIFICATIONUID_LENGTH = 4;
    private static final int ATTRIBUTEID_LENGTH = 1;
    private static final int ATTRIBUTEMAXLEN_LENGTH = 2;
    private static final int ACTION_FLAGS_LENGTH = 1;
    private static final long serialVersionUID = 1L;

    private long notificationUID;
    private List<ANCSNotificationAttribute> attributes;

    public ANCSGetNotificationAttributesRequest(long notificationUID, List<ANCSNotificationAttribute> attributes) {
        super(CommandID.GetNotificationAttributes);
        this.notificationUID = notificationUID;
        this.attributes = attributes;
    }

    /**
     * Construct an ANCSGetNotificationAttributesRequest object from received data.
     *
     * @throws ANCSInvalidFormatException Couldn't parse data.
     * @throws ANCSInvalidParameterException Data had invalid parameters.
     */
    public ANCSGetNotificationAttributesRequest(byte[] messageData) throws ANCSInvalidFormatException, ANCSInvalidParameterException, ANCSInvalidCommandException {
        super(CommandID.GetNotificationAttributes);
        // The list must exist before parse appends to it.
        this.attributes = new ArrayList<ANCSNotificationAttribute>();
        parse(messageData);
    }

    public long getNotificationUID() {
        return notificationUID;
    }

    public List<ANCSNotificationAttribute> getAttributes() {
        return attributes;
    }

    /**
     * Returns the value of the given attribute.
     * @param attributeID Attribute ID.
     * @return Value of specified attribute, or null.
     */
    public byte[] getAttributeValue(NotificationAttributeID attributeID) {
        if (attributes == null) {
            return null;
        }
        for (ANCSNotificationAttribute attr: attributes) {
            if (attr.getId() == attributeID) {
                return attr.getValue();
            }
        }
        return null;
    }

    /**
     * Parse the message data to construct an ANCSGetNotificationAttributesRequest.
     *
     * @param messageData Data to parse.
     */
    @Override
    public void parse(byte[] messageData) throws ANCSInvalidFormatException, ANCSInvalidParameterException, ANCSInvalidCommandException {
        this.initWithBytes(messageData);

        // Get Command ID
        try {
            commandID = CommandID.getByKey(getByte(0) & 0xff);
        }
        catch (IndexOutOfBoundsException e) {
            throw new ANCSInvalidCommandException();
        }

        try {
            int position = COMMANDID_LENGTH;

            // The UID is the four bytes right after the command ID. It is kept in a long.
            this.notificationUID = getFourByteValue(position);
            position += NOTIFICATIONUID_LENGTH;

            // Unlike the app-attributes request, a request with no attributes is accepted here.
            while (position < getLength()) {

                NotificationAttributeID attributeID;
                try {
                    attributeID = NotificationAttributeID.getByKey(getByte(position));
                }
                catch (IndexOutOfBoundsException e) {
                    // This is reported when the attribute byte cannot be mapped to an ID.
                    throw new ANCSInvalidParameterException("Invalid attribute.");
                }
                position += ATTRIBUTEID_LENGTH;

                int maxLength = 0;
                byte maxActions = 0;
                byte actionFlags = 0;

                // The bytes after the ID depend on the attribute. Text attributes take a two-byte
                // max length, Actions takes three single bytes, and any other ID has no
                // parameters. serialize() and size() must follow the same split.
                switch (attributeID) {
                    case Title:
                    case Subtitle:
                    case Message:
                    case PhoneNumber:
                        maxLength = getTwoByteValue(position);
                        position += ATTRIBUTEMAXLEN_LENGTH;
                        break;
                    case Actions:
                        // For Actions, the max length is a single byte, followed by max actions
                        // and action flags.
                        maxLength = getByte(position);
                        position += 1;
                        maxActions = getByte(position);
                        position += 1;
                        actionFlags = getByte(position);
                        position += 1;
                        break;
                }

                // Requests carry only limits, so the value is null. getValue then yields an empty
                // array.
                ANCSNotificationAttribute attribute = new ANCSNotificationAttribute(attributeID, maxLength, maxActions, actionFlags, null);
                attributes.add(attribute);
            }
        }
        catch (IndexOutOfBoundsException e) {
            // Any read past the end of the data is reported as a format error.
            throw new ANCSInvalidFormatException("Unexpected end of data.");
        }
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

        // Command ID
        setByte(position, (byte)commandID.ordinal());
        position += COMMANDID_LENGTH;

        // Notification UID
        setFourByteValue(position, notificationUID);
        position += NOTIFICATIONUID_LENGTH;

        // Attributes
        for (ANCSNotificationAttribute attribute : attributes) {
            setByte(position, (byte)attribute.getId().getValue());
            position += ATTRIBUTEID_LENGTH;
            switch (attribute.getId()) {
                case Title:
                case Subtitle:
                case Message:
                case PhoneNumber:
                    setTwoByteValue(position, attribute.getMaxLength());
                    position += ATTRIBUTEMAXLEN_LENGTH;
                    break;
                case Actions:
                    // Casting to byte keeps only the low 8 bits of each limit.
                    setByte(position, (byte)attribute.getMaxLength());
                    position += 1;
                    setByte(position, (byte)attribute.getMaxActions());
                    position += 1;
                    setByte(position, (byte)attribute.getActionFlags());
                    position += 1;
                    break;
            }
        }

        return getMessageBytes();
    }

    @Override
    protected int size() {
        // Calc the size of this message
        int size = COMMANDID_LENGTH + NOTIFICATIONUID_LENGTH;
        // Example: Title plus Actions gives 1 + 4 + (1 + 2) + (1 + 3) = 12.
        for (ANCSNotificationAttribute attribute : attributes) {
            size += ATTRIBUTEID_LENGTH;
            switch (attribute.getId()) {
                case Title:
                case Subtitle:
                case Message:
                case PhoneNumber:
                    size += ATTRIBUTEMAXLEN_LENGTH;
                    break;
                case Actions:
                    size += 1 + 1 + ACTION_FLAGS_LENGTH;
                    break;
            }
        }
        return size;
    }

    /**
     *  Print member variables for debugging purpose.
     */
    @Override
    public void dump() {
        GNCSCoreUtil.tracelog("ANCSGetNotificationAttributesRequest:");
        GNCSCoreUtil.tracelog("    NotificationUID: " + notificationUID);
    }

}
