package com.garmin.android.ancs;

import com.garmin.android.ancs.exception.ANCSInvalidCommandException;
import com.garmin.android.ancs.exception.ANCSInvalidFormatException;
import com.garmin.android.ancs.exception.ANCSInvalidParameterException;
import com.garmin.android.framework.util.inject.Injector;
import com.garmin.android.gncs.GNCSNotificationManager;
import com.garmin.android.util.GNCSCoreUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Class that represents an ANCS GetNotificationAttributes response.
 * <p>
 * A GetNotificationAttributes Response message is structured as follows:
 * <li> # bytes - description
 * <li> 1       - command ID
 * <li> 4       - notification UID
 * <li> *       - list of notification attributes
 * <p>
 * A single notification attribute in a GetNotificationAttributes Response
 * is structured as follows:
 * <li> # bytes - description
 * <li> 1       - attribute ID
 * <li> 2       - attribute length
 * <li> *       - attribute data (length is attribute length)
 */
public class ANCSGetNotificationAttributesResponse extends ANCSCommandMessage implements Serializable {
    private static final int COMMANDID_LENGTH = 1;
    private static final int NOTIFICATIONUID_LENGTH = 4;
    private static final int ATTRIBUTEID_LENGTH = 1;
    private static final int ATTRIBUTEMAXLEN_LENGTH = 2;
    private static final int ACTION_COUNT_LENGTH = 1;
    private static final long serialVersionUID = 1L;

    private long notificationUID = 0;
    private List<ANCSNotificationAttribute> attributes;

    /**
     * Construct an ANCSGetNotificationAttributesResponse object.
     *
     * @param notificationUID UID of notification.
     * @param attributes List of ANCSNotificationAttribute objects.
     */
    public ANCSGetNotificationAttributesResponse(long notificationUID, List<ANCSNotificationAttribute> attributes) {
        super(CommandID.GetNotificationAttributes);
        this.notificationUID = notificationUID;
        this.attributes = attributes;
    }

    /**
     * Construct an ANCSGetNotificationAttributesResponse object from received data.
     *
     * @param messageData Received message data.
     * @throws ANCSInvalidFormatException Couldn't parse data.
     * @throws ANCSInvalidParameterException Data had invalid parameters.
     */
    public ANCSGetNotificationAttributesResponse(byte[] messageData) throws ANCSInvalidFormatException, ANCSInvalidParameterException, ANCSInvalidCommandException {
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

        setFourByteValue(position, notificationUID);
        position += NOTIFICATIONUID_LENGTH;

        for (ANCSNotificationAttribute attribute: attributes) {
            setByte(position, (byte)attribute.getId().getValue());
            position += ATTRIBUTEID_LENGTH;

            byte[] attributeValue;
            // Actions are always sent whole. size() applies the same rule, so the computed size
            // and the written bytes agree.
            if (attribute.getId() == NotificationAttributeID.Actions) {
                attributeValue = attribute.getValue(false); // Don't truncate the action attribute
            }
            else {
                attributeValue = attribute.getValue();
            }

            // The length comes from the array actually written, so the length field and the data
            // always match.
            setTwoByteValue(position, attributeValue.length);
            position += ATTRIBUTEMAXLEN_LENGTH;
            setBytes(position, attributeValue, attributeValue.length);
            position += attributeValue.length;
        }

        return getMessageBytes();
    }

    /**
     * Calc message size
     */
    @Override
    public int size() {
        int size = COMMANDID_LENGTH + NOTIFICATIONUID_LENGTH;
        for (ANCSNotificationAttribute attribute : attributes) {
            // Example: a Title with maxLength 10 and a 15-byte value adds 1 + 2 + 10 = 13.
            size += ATTRIBUTEID_LENGTH + ATTRIBUTEMAXLEN_LENGTH + (attribute.getId() == NotificationAttributeID.Actions ? attribute.getValueLength(false) : attribute.getValueLength());
        }
        return size;
    }

    /**
     * Parse the message data to construct an ANCSGetNotificationAttributesResponse.
     *
     * @param messageData Data to parse.
     */
    @Override
    public void parse(byte[] messageData) throws ANCSInvalidFormatException, ANCSInvalidParameterException, ANCSInvalidCommandException {
        this.initWithBytes(messageData);

        // Get Command ID
        try {
            commandID = CommandID.values()[getByte(0)];
        }
        catch (IndexOutOfBoundsException e) {
            throw new ANCSInvalidCommandException();
        }

        try {
            int position = COMMANDID_LENGTH;

            // The UID is the four bytes right after the command ID.
            notificationUID = getFourByteValue(position);
            position += 4;

            // Parsing depends on the notification manager's current state. A response for a UID it
            // has no info for is rejected.
            GNCSNotificationManager notificationManager = Injector.singletonOf(GNCSNotificationManager.class);

            if (notificationManager.getNotificationInfo(notificationUID) == null) {
                throw new ANCSInvalidParameterException("Invalid notification UID");
            }

            // No minimum attribute count applies, so a response with only a UID is accepted.
            while (position < getLength()) {
                // Attribute ID
                NotificationAttributeID attributeID;
                try {
                    attributeID = NotificationAttributeID.getByKey(getByte(position));
                }
                catch (IndexOutOfBoundsException e) {
                    throw new ANCSInvalidParameterException("Invalid attribute.");
                }
                position += ATTRIBUTEID_LENGTH;

                // Attribute length
                int attributeLength = getTwoByteValue(position);
                position += ATTRIBUTEMAXLEN_LENGTH;

                byte[] bytes = null;
                // A zero-length attribute consumes no data and keeps a null value. getValue then
                // returns an empty array.
                if (attributeLength > 0) {
                    bytes = getBytes(position, attributeLength);
                    position += attributeLength;
                }

                // Text attributes that come back with zero length get a default maxLength of 50.
                if (attributeLength == 0 && (attributeID == NotificationAttributeID.Message ||
                        attributeID == NotificationAttributeID.Title ||
                        attributeID == NotificationAttributeID.Subtitle ||
                        attributeID == NotificationAttributeID.PhoneNumber)) {
                    attributeLength = 50;
                }

                // The received length goes where the request passes its max length. The request's
                // action limits and flags are not carried in a response, so they are zero.
                ANCSNotificationAttribute attribute = new ANCSNotificationAttribute(attributeID, attributeLength, 0, 0, bytes);
                attributes.add(attribute);
            }
        }
        catch (IndexOutOfBoundsException e) {
            // Any read past the end of the data is reported as a format error.
            throw new ANCSInvalidFormatException("Unexpected end of data.");
        }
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
