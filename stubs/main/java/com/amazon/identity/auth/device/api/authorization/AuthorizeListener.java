/*
 * Stand-in for the Login with Amazon Android SDK (com.amazon.identity.auth.device), which no
 * registry serves. Only the members the app calls; it behaves as the SDK does when nobody signs in.
 */
package com.amazon.identity.auth.device.api.authorization;

import com.amazon.identity.auth.device.AuthError;
import com.amazon.identity.auth.device.api.Listener;

/** Receives the outcome of an authorize request through its RequestContext. */
public abstract class AuthorizeListener implements Listener<AuthorizeResult, AuthError> {
    @Override
    public abstract void onSuccess(AuthorizeResult result);

    @Override
    public abstract void onError(AuthError error);

    public abstract void onCancel(AuthCancellation cancellation);
}
