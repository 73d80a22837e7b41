/*
 * Checks an incoming request and returns an ANCS error code as an unsigned int, where 0 means no
 * error. The first byte selects a command by its position in CommandID. For the two attribute
 * requests, the whole message goes to that request's constructor, and the exception type it throws
 * decides the returned code.
 */
package com.garmin.android.ancs;

import com.garmin.android.ancs.exception.ANCSInvalidCommandException;
import com.garmin.android.ancs.exception.ANCSInvalidFormatException;
import com.garmin.android.ancs.exception.ANCSInvalidParameterException;

public class ANCSMessageValidator {

	public static int validateMessage(byte[] message) {
		
		int retVal = 0;
		if ((null == message) || (message.length == 0)) {
			retVal = ANCSMessageBase.AncsError.UNKNOWN_ANCS_COMMAND.getValue() & 0xff;
		} else {
			ANCSMessageBase.CommandID commandID = null;
			try {
				// A negative byte, or one past the last constant, throws and leaves commandID
				// null; so byte 0x80 reports UNKNOWN_ANCS_COMMAND.
				commandID = ANCSMessageBase.CommandID.values()[message[0]];
			} catch (Exception e) { }
				
			if (commandID != null) {
				try {
					switch (commandID) {
						case GetAppAttributes:
							new ANCSGetAppAttributesRequest(message);
							break;
							
						case GetNotificationAttributes:
							new ANCSGetNotificationAttributesRequest(message);
							break;
							
						default:								
					}
				} catch (ANCSInvalidFormatException e) {
					retVal = ANCSMessageBase.AncsError.INVALID_ANCS_COMMAND.getValue() & 0xff;
				} catch (ANCSInvalidParameterException e) {
					retVal = ANCSMessageBase.AncsError.INVALID_ANCS_PARAMETER.getValue() & 0xff;
				} catch (ANCSInvalidCommandException e) {
					retVal = ANCSMessageBase.AncsError.UNKNOWN_ANCS_COMMAND.getValue() & 0xff;
				} 					
			} else {
				retVal = ANCSMessageBase.AncsError.UNKNOWN_ANCS_COMMAND.getValue() & 0xff;
			}
		}
		
		return retVal;
	}
}
