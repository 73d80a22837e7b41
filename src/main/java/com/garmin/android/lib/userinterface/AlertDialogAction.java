/*
 * Pairs one TextButton with its AlertDialogActionType. It is the element type of the button lists
 * in AlertDialog and AlertItemDialog and the type of AlertItem's button part.
 */
package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

/**
 * A button of an alert dialog and its role.
 */
@Keep
public final class AlertDialogAction
{
    final TextButton mButton;

    final AlertDialogActionType mButtonType;

    public AlertDialogAction(TextButton button,
                             AlertDialogActionType buttonType)
    {
        this.mButton = button;
        this.mButtonType = buttonType;
    }

    public TextButton getButton()
    {
        return mButton;
    }

    public AlertDialogActionType getButtonType()
    {
        return mButtonType;
    }

    @Override
    public String toString()
    {
        // With no equals or hashCode override, actions are compared by identity.
        return "AlertDialogAction{" +
                "mButton=" + mButton + "," +
                "mButtonType=" + mButtonType +
                "}";
    }
}
