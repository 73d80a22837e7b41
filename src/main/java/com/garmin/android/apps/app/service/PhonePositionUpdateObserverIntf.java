/*
 * Observer contract told of each new PhonePosition, or of a PhonePositionUpdateError when an
 * update fails.
 */
package com.garmin.android.apps.app.service;

import androidx.annotation.Keep;

@Keep
public abstract class PhonePositionUpdateObserverIntf {
    public abstract void phonePositionChanged(PhonePosition aPosition);

    public abstract void phonePositionUpdateFailed(PhonePositionUpdateError aError);
}
