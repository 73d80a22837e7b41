/*
 * Round-trips an ANCS attribute request through serialize and its byte-array constructor, checks
 * which malformed inputs raise which exception, and pins the exact bytes of a notification source
 * message and of an attributes response. Each test builds its own input inline, so the tests share
 * no state and can run in any order.
 */
package ancs;

import android.app.Application;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.garmin.android.ancs.ANCSInvalidFormatException;
import com.garmin.android.ancs.ANCSInvalidParameterException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

/**
 * The wire format of the ANCS messages exchanged with the device.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AncsEncodingTest
{
    @Test
    public void attributesRequestSurvivesSerializeAndParse() throws Exception
    {
        // The uid has its top bit set, so the parser must keep it as an unsigned 32-bit value in a
        // long; the Actions attribute also carries offset 2 and index 1 on top of its length.
        GetNotificationAttributesRequest request = new GetNotificationAttributesRequest(0x80000001L, Arrays.asList(
                new NotificationAttribute(Message2.NotificationAttributeId.Title, 300),
                new NotificationAttribute(Message2.NotificationAttributeId.PhoneNumber, 20),
                new NotificationAttribute(Message2.NotificationAttributeId.Actions, 4, 2, 1, null)));

        byte[] bytes = request.serialize();

        // After the leading 0 byte, the uid 0x80000001 appears low byte first as 1, 0, 0, 0x80,
        // and the Title length 300 is written as two little-endian bytes, 44 and 1 (44 + 1 × 256).
        assertArrayEquals(new byte[]{0, 1, 0, 0, (byte) 0x80, 1, 44, 1, 126, 20, 0, 127, 4, 2, 1}, bytes);
        GetNotificationAttributesRequest parsed = new GetNotificationAttributesRequest(bytes);
        assertEquals(2147483649L, parsed.getNotificationUid());
        List<NotificationAttribute> attributes = parsed.getAttributes();
        assertEquals(Message2.NotificationAttributeId.Title, attributes.get(0).getType());
        assertEquals(300, attributes.get(0).getLength());
        assertEquals(Message2.NotificationAttributeId.PhoneNumber, attributes.get(1).getType());
        assertEquals(Message2.NotificationAttributeId.Actions, attributes.get(2).getType());
        assertEquals(2, attributes.get(2).getOffset());
        assertEquals(1, attributes.get(2).getIndex());
    }

    @Test(expected = ANCSInvalidParameterException.class)
    public void unknownAttributeIdIsInvalidParameter() throws Exception
    {
        // Same header as the request above, but attribute id 8 is not one the request knows, so
        // parsing fails on the parameter rather than on the layout.
        new GetNotificationAttributesRequest(new byte[]{0, 1, 0, 0, 0, 8});
    }

    @Test(expected = ANCSInvalidFormatException.class)
    public void titleWithoutItsLengthIsInvalidFormat() throws Exception
    {
        // Title is followed by only one byte of its two-byte length, so the input is too short and
        // parsing fails on the format.
        new GetNotificationAttributesRequest(new byte[]{0, 1, 0, 0, 0, 1, 5});
    }

    @Test
    public void notificationSourceCapsEventCountAndKeepsCategory()
    {
        NotificationSourceMessage message = new NotificationSourceMessage(Message2.EventType.NotificationModified,
                2, Message2.CategoryId.Email, 300, 0x01020304L, 1);

        byte[] bytes = message.toBytes();

        // The count 300 does not fit and is written as 127, while the cache id 0x01020304 comes
        // out low byte first as 4, 3, 2, 1.
        assertArrayEquals(new byte[]{1, 2, 6, 127, 4, 3, 2, 1, 1}, bytes);
        NotificationSourceMessage parsed = new NotificationSourceMessage(bytes);
        assertEquals(Message2.CategoryId.Email, parsed.getCategory());
        assertEquals(0x01020304L, parsed.getCacheId());
    }

    @Test
    public void attributesResponseCutsTextButNotActions()
    {
        GetNotificationAttributesResponse response = new GetNotificationAttributesResponse(9, Arrays.asList(
                new NotificationAttribute(Message2.NotificationAttributeId.Title, 2, 0, 0, "abcd".getBytes()),
                new NotificationAttribute(Message2.NotificationAttributeId.Actions, 2, 0, 0, new byte[]{5, 6, 7})));

        // The Title value "abcd" is cut to its length 2, so only 'a', 'b' follow the length bytes
        // 2, 0, while the Actions value keeps all three bytes and its length field becomes 3, 0
        // despite the 2 it was given.
        assertArrayEquals(new byte[]{0, 9, 0, 0, 0, 1, 2, 0, 'a', 'b', 127, 3, 0, 5, 6, 7}, response.serialize());
    }
}
