package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

/**
 * Told by a text input interaction to change the shown text or error.
 */
@Keep
public abstract class TextInputInteractionDelegateIntf
{
    public abstract void updateTextValue(String newValue);

    public abstract void updateErrorMessage(Label label);
}
