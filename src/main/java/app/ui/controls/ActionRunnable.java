/*
 * A callback with no arguments or result, held by ActionItem.
 */
package app.ui.controls;

public interface ActionRunnable {
    void invoke();
}
