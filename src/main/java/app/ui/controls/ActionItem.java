/*
 * Wraps one ActionRunnable, fixed at construction, for subclasses adding display data.
 */
package app.ui.controls;

public class ActionItem
{
    private final ActionRunnable action;
    public ActionItem(ActionRunnable action)
    {
        this.action = action;
    }

    public ActionRunnable getAction()
    {
        return action;
    }
}
