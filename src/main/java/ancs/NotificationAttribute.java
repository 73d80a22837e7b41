/*
 * Describes one requested notification attribute by its type and hands length, id, action type and
 * value to AttributeData. The four text types and Actions must carry a positive maxLength, while
 * every other type accepts any length.
 */
package ancs;

public class NotificationAttribute extends AttributeData {

    private Message2.NotificationAttributeId type;

    public Message2.NotificationAttributeId getType() {
        return type;
    }

    public NotificationAttribute(Message2.NotificationAttributeId type) {
        // With maxLength 0, this constructor throws IllegalArgumentException for Title, Subtitle,
        // Message, PhoneNumber and Actions.
        this(type, 0);
    }

    public NotificationAttribute(Message2.NotificationAttributeId type, int maxLength) {
        this(type, maxLength, 0, 0, null);
    }

    public NotificationAttribute(Message2.NotificationAttributeId type, int maxLength, int id, int actionType, byte[] value) {
        super(maxLength, id, actionType, value);
        switch (type) {
            case Title:
            case Subtitle:
            case Message:
            case PhoneNumber:
                if (maxLength <= 0) {
                    throw new IllegalArgumentException();
                }
                break;
            case Actions:
                if (maxLength <= 0) {
                    throw new IllegalArgumentException();
                }
                break;
            default:
                break;
        }
        this.type = type;
    }

}
