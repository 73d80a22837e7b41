/*
 * Serializes a list of notification actions into one attribute buffer: a count byte, then for each
 * action an id byte, a flags byte, a title length byte and the title bytes. The constructor caps
 * how many actions are kept, and computeSize caps each title at maxTitleLength. toBytes applies
 * the same caps, so its writes match the size computeSize reports.
 */
package ancs;

import com.garmin.android.gncs.persistence.GNCSNotificationAction;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ActionsAttribute extends Message2 implements Serializable {

    private List<GNCSNotificationAction> actions;

    private int maxTitleLength;

    public ActionsAttribute(int maxTitleLength, int maxActions, List<GNCSNotificationAction> unlimitedActions) {
        this.maxTitleLength = maxTitleLength;
        if (unlimitedActions.size() <= maxActions) {
            // Within the limit, the caller's list object itself is kept, not a copy.
            this.actions = unlimitedActions;
        } else {
            // keep only the first maxActions actions
            this.actions = new ArrayList<>();
            for (int i = 0; i < maxActions; ++i) {
                this.actions.add(unlimitedActions.get(i));
            }
        }
    }

    @Override
    protected int computeSize() {
        // One byte holds the count, and each action adds three header bytes plus its capped title.
        // For titles of 5 and 7 bytes with maxTitleLength 6, this gives 1 + 8 + 9 = 18.
        int bytes = 1;
        for (GNCSNotificationAction action : this.actions) {
            int length = action.title.getBytes().length <= maxTitleLength ? action.title.getBytes().length : maxTitleLength;
            bytes += 2 + 1 + length;
        }
        return bytes;
    }

    public byte[] toBytes() {
        allocate();

        int offset = 0;
        writeByte(offset, (byte) this.actions.size());
        ++offset;

        for (GNCSNotificationAction action : this.actions) {
            writeByte(offset, (byte) action.id);
            ++offset;

            // Bit 0 marks that input is needed, bit 1 marks positive, bit 2 negative and bit 3
            // dismiss. A positive dismiss action without input gives 0b1010 = 10.
            int flags = 0;
            if (action.requiresInput) {
                flags |= 1 << 0;
            }
            switch (action.actionType) {
                case POSITIVE:
                    flags |= 1 << 1;
                    break;
                case NEGATIVE:
                    flags |= 1 << 2;
                    break;
                default:
                    break;
            }
            if (action.dismissAction) {
                flags |= 1 << 3;
            }
            writeByte(offset, (byte) flags);
            ++offset;

            byte[] bytes = action.title.getBytes();
            int length = bytes.length <= maxTitleLength ? bytes.length : maxTitleLength;
            writeByte(offset, (byte) length);
            ++offset;
            writeBytes(offset, bytes, length);
            offset += length;
        }

        return getBuffer();
    }
}
