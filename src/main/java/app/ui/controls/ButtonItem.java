/*
 * Pairs a TextButton to display with ActionItem's runnable; AlertDialogWrapper builds one per
 * dialog button.
 */
package app.ui.controls;

import com.garmin.android.lib.userinterface.TextButton;

public class ButtonItem extends ActionItem
{
    private final TextButton button;
    public ButtonItem(TextButton button, ActionRunnable action)
    {
        super(action);
        this.button = button;
    }

    public TextButton getButton()
    {
        return button;
    }
}
