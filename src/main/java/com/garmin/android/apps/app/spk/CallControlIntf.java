/*
 * Abstract phone call control. Placing, answering and hanging up calls each come with a matching
 * query for whether that action is supported. Observers are added and removed here.
 */
package com.garmin.android.apps.app.spk;

import androidx.annotation.Keep;

@Keep
public abstract class CallControlIntf {
    public abstract void callPhoneNumber(String aNumber);

    public abstract boolean callPhoneNumberIsSupported();

    public abstract void answerPhoneCall();

    public abstract boolean answerPhoneCallIsSupported();

    public abstract void hangUpPhoneCall();

    public abstract boolean hangUpPhoneCallIsSupported();

    public abstract void addObserver(CallControlObserverIntf observer);

    public abstract void removeObserver(CallControlObserverIntf observer);
}
