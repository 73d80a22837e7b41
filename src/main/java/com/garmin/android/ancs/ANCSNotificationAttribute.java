/*
 * Describes one notification attribute entry by its attribute id and passes the length and
 * position data on to ANCSAttribute. Title, Subtitle, Message, PhoneNumber and Actions are
 * rejected with IllegalArgumentException unless the length token is positive.
 */
package com.garmin.android.ancs;

public class ANCSNotificationAttribute extends ANCSAttribute {

	private ANCSMessageBase.NotificationAttributeID id;
	
	public ANCSNotificationAttribute(ANCSMessageBase.NotificationAttributeID attributeID, int lengthToken, int attributeLength, int recordOffset, byte[] parent) {
		super(lengthToken, attributeLength, recordOffset, parent);

		// These attributes require a positive length.
		switch (attributeID) {
			case Title:
			case Subtitle:
			case Message:
			case PhoneNumber:
				if (lengthToken <= 0) {
					throw new IllegalArgumentException();
				}
				break;
						
			case Actions:
				if (lengthToken <= 0) {
					throw new IllegalArgumentException();
				}
				break;
			default:
		}
		
		id = attributeID;
	}

	public ANCSNotificationAttribute(ANCSMessageBase.NotificationAttributeID id, int attributeLength) {
		this(id, attributeLength, 0, 0, null);
	}

	/**
	 * Uses length token 0, so calling this with Title, Subtitle, Message, PhoneNumber or Actions
	 * always throws.
	 */
	public ANCSNotificationAttribute(ANCSMessageBase.NotificationAttributeID id) {
		this(id, 0, 0, 0, null);
	}

	public ANCSMessageBase.NotificationAttributeID getId() {
		return id;
	}
}
