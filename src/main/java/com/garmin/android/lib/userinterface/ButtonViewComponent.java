/*
 * Holds the three background views of a coordinated button, one for each of the idle, pressed and
 * disabled states. They are set once in the constructor and read through getters. The class
 * defines no equals or hashCode, so two instances compare by identity, and toString prints the
 * three views for logging.
 */
package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

/**
 * Background view of a coordinated button in its idle, pressed and disabled states.
 */
@Keep
public final class ButtonViewComponent
{
    final View mIdle;

    final View mPressed;

    final View mDisabled;

    public ButtonViewComponent(View idle,
                               View pressed,
                               View disabled)
    {
        this.mIdle = idle;
        this.mPressed = pressed;
        this.mDisabled = disabled;
    }

    public View getIdle()
    {
        return mIdle;
    }

    public View getPressed()
    {
        return mPressed;
    }

    public View getDisabled()
    {
        return mDisabled;
    }

    @Override
    public String toString()
    {
        return "ButtonViewComponent{" +
                "mIdle=" + mIdle + "," +
                "mPressed=" + mPressed + "," +
                "mDisabled=" + mDisabled +
                "}";
    }
}
