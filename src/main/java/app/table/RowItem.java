package app.table;

/**
 * One entry of a settings table list: a row, a section header or a spacing gap.
 */
public abstract class RowItem {
}
