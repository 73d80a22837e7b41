package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

/**
 * Told by a toggle interaction to change the shown value.
 */
@Keep
public abstract class ToggleButtonInteractionDelegateIntf
{
    public abstract void updateToggleValue(boolean toggle);
}
