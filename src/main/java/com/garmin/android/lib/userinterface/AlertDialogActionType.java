package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

/**
 * Role of an alert dialog button.
 */
@Keep
public enum AlertDialogActionType
{
    DEFAULT,
    CANCEL,
    DESTRUCTIVE,
    SUBMIT,
    ;
}
