/*
 * Holds one entry of an item dialog as five reference fields, and serves as the element type of
 * AlertItemDialog's header and scroll lists. The constructor stores each argument as given and
 * does not check how many are non-null.
 */
package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

/**
 * One entry of an item dialog; only one of its parts is set.
 */
@Keep
public final class AlertItem
{
    final ImageView mImage;

    final Label mMessage;

    final CompositeImageView mCompositeImage;

    final AlertDialogAction mButton;

    /**
     * The spacer is a boxed Float, so it can be null as well as 0.0f, and unboxing a null spacer
     * throws NullPointerException.
     */
    final Float mSpacer;

    public AlertItem(ImageView image,
                     Label message,
                     CompositeImageView compositeImage,
                     AlertDialogAction button,
                     Float spacer)
    {
        this.mImage = image;
        this.mMessage = message;
        this.mCompositeImage = compositeImage;
        this.mButton = button;
        this.mSpacer = spacer;
    }

    public ImageView getImage()
    {
        return mImage;
    }

    public Label getMessage()
    {
        return mMessage;
    }

    public CompositeImageView getCompositeImage()
    {
        return mCompositeImage;
    }

    public AlertDialogAction getButton()
    {
        return mButton;
    }

    public Float getSpacer()
    {
        return mSpacer;
    }

    @Override
    public String toString()
    {
        return "AlertItem{" +
                "mImage=" + mImage + "," +
                "mMessage=" + mMessage + "," +
                "mCompositeImage=" + mCompositeImage + "," +
                "mButton=" + mButton + "," +
                "mSpacer=" + mSpacer +
                "}";
    }
}
