/*
 * Keeps one Label per button state in final fields fixed by the constructor. Unlike
 * ButtonTextStyle, the class defines no equals or hashCode, so comparison is by identity.
 */
package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

/**
 * Text of a coordinated button in its idle, pressed and disabled states.
 */
@Keep
public final class ButtonTextComponent
{
    final Label mIdle;

    final Label mPressed;

    final Label mDisabled;

    public ButtonTextComponent(Label idle,
                               Label pressed,
                               Label disabled)
    {
        // Labels are stored as passed; the same Label may serve two states, since nothing here
        // requires them to differ.
        this.mIdle = idle;
        this.mPressed = pressed;
        this.mDisabled = disabled;
    }

    public Label getIdle()
    {
        return mIdle;
    }

    public Label getPressed()
    {
        return mPressed;
    }

    public Label getDisabled()
    {
        return mDisabled;
    }

    @Override
    public String toString()
    {
        return "ButtonTextComponent{" +
                "mIdle=" + mIdle + "," +
                "mPressed=" + mPressed + "," +
                "mDisabled=" + mDisabled +
                "}";
    }
}
