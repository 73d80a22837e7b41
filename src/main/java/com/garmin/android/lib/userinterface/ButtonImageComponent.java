/*
 * Three ImageView references fixed at construction; nothing here checks them for null or requires
 * them to differ. With no equals override, two components match only if they are the same object.
 */
package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

/**
 * Image of a coordinated button in its idle, pressed and disabled states.
 */
@Keep
public final class ButtonImageComponent
{
    final ImageView mIdle;

    final ImageView mPressed;

    final ImageView mDisabled;

    public ButtonImageComponent(ImageView idle,
                                ImageView pressed,
                                ImageView disabled)
    {
        this.mIdle = idle;
        this.mPressed = pressed;
        this.mDisabled = disabled;
    }

    public ImageView getIdle()
    {
        return mIdle;
    }

    public ImageView getPressed()
    {
        return mPressed;
    }

    public ImageView getDisabled()
    {
        return mDisabled;
    }

    @Override
    public String toString()
    {
        // Nests each ImageView's own toString.
        return "ButtonImageComponent{" +
                "mIdle=" + mIdle + "," +
                "mPressed=" + mPressed + "," +
                "mDisabled=" + mDisabled +
                "}";
    }
}
