/*
 * List entry holding the height of a blank gap, which the row view model converts to pixels.
 */
package app.table;

public class SpacingItem extends RowItem {
    private final float height;

    public SpacingItem(float height) {
        this.height = height;
    }

    public float getHeight() {
        return height;
    }
}
