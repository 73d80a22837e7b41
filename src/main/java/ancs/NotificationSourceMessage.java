/*
 * Holds a fixed nine-byte notification event: event type ordinal at offset 0, flags at 1, category
 * ordinal at 2, event count at 3, notification UID from 4 and extra flags at 8. It is either built
 * from its fields and written with toBytes, or read from bytes by parse, which the byte-array
 * constructor calls. Enum fields travel as ordinals, so the byte values depend on the order the
 * enum constants are declared in.
 */
package ancs;

import com.garmin.android.ancs.ANCSInvalidCommandException;
import com.garmin.android.ancs.ANCSInvalidFormatException;
import com.garmin.android.ancs.ANCSInvalidParameterException;

import java.io.Serializable;

public class NotificationSourceMessage extends Message2 implements Serializable {

    private long cacheId;
    private CategoryId category;
    private int eventTypes;
    private Message2.EventType eventType;
    private int extraFlags;
    private int flags;

    public NotificationSourceMessage(Message2.EventType eventType, int flags, CategoryId categoryId, int eventsForType, long notificationUID, int extraFlags) {
        this.eventType = eventType;
        this.flags = flags;
        this.category = categoryId;
        this.eventTypes = eventsForType;
        this.cacheId = notificationUID;
        this.extraFlags = extraFlags;
    }

    @Override
    public int computeSize() {
        return 9;
    }

    public int getEventTypes() {
        return eventTypes;
    }

    public CategoryId getCategory() {
        return category;
    }

    public int getFlags() {
        return flags;
    }

    public EventType getEventType() {
        return eventType;
    }

    public int getExtraFlags() {
        return extraFlags;
    }

    public long getCacheId() {
        return cacheId;
    }

    /**
     * Tests only bit 0 of extraFlags.
     */
    public boolean isExtraFlagSet() {
        return (getExtraFlags() & (1 << 0)) != 0;
    }

    public void parse(byte[] message) throws ANCSInvalidCommandException, ANCSInvalidFormatException, ANCSInvalidParameterException {
        super.setBuffer(message);

        try {
            // Any failure in these reads, such as an ordinal past the end of an enum or a buffer
            // that is too short, becomes ANCSInvalidFormatException. Fields read before the
            // failure stay set.
            this.eventType = EventType.values()[readByte(0)];
            this.flags = readByte(1);
            this.category = CategoryId.values()[readByte(2)];
            this.eventTypes = readByte(3);
            this.cacheId = readLong(4);
            this.extraFlags = readByte(8);
        } catch (Exception e) {
            throw new ANCSInvalidFormatException("");
        }
    }

    /**
     * Parse errors are rethrown as IllegalArgumentException, so no partly set object is returned.
     */
    public NotificationSourceMessage(byte[] message) {
        try {
            parse(message);
        } catch (ANCSInvalidFormatException | ANCSInvalidParameterException | ANCSInvalidCommandException ignored) {
            throw new IllegalArgumentException(ignored);
        }
    }

    public byte[] toBytes() {
        super.setBuffer(new byte[computeSize()]);
        writeByte(0, (byte) eventType.ordinal());
        writeByte(1, (byte) flags);
        writeByte(2, (byte) category.ordinal());
        // Counts above 127 are clamped to 127, so 200 is sent as 127 and the byte never turns
        // negative.
        writeByte(3, eventTypes < 128 ? (byte) eventTypes : (byte) 127);
        writeLong(4, cacheId);
        writeByte(8, (byte) extraFlags);
        return getBuffer();
    }

}
