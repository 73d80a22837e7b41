/*
 * Stand-in for the Login with Amazon Android SDK (com.amazon.identity.auth.device), which no
 * registry serves. Only the members the app calls; it behaves as the SDK does when nobody signs in.
 */
package com.amazon.identity.auth.device.api.workflow;

import android.content.Context;

import com.amazon.identity.auth.device.api.authorization.AuthorizeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Ties authorize requests to a screen: results are delivered to the registered listeners when the
 * screen resumes. No sign-in page answers here, so a started request never finishes.
 */
public final class RequestContext {
    private final List<AuthorizeListener> listeners = new ArrayList<>();

    public static RequestContext create(Context context) {
        return new RequestContext();
    }

    public void registerListener(AuthorizeListener listener) {
        listeners.add(listener);
    }

    public void unregisterListener(AuthorizeListener listener) {
        listeners.remove(listener);
    }

    /** Delivers a finished sign-in to the listeners; with no sign-in page there is none. */
    public void onResume() {
    }
}
