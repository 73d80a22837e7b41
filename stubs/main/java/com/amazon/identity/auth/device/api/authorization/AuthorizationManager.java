/*
 * Stand-in for the Login with Amazon Android SDK (com.amazon.identity.auth.device), which no
 * registry serves. Only the members the app calls; it behaves as the SDK does when nobody signs in.
 */
package com.amazon.identity.auth.device.api.authorization;

import android.content.Context;

import com.amazon.identity.auth.device.AuthError;
import com.amazon.identity.auth.device.api.Listener;

/** Starts sign-in and signs out. */
public final class AuthorizationManager {
    private AuthorizationManager() {
    }

    /**
     * Hands the request to its RequestContext; the outcome reaches the registered
     * AuthorizeListener once a sign-in page reports one, which never happens here.
     */
    public static void authorize(AuthorizeRequest request) {
        if (request.requestContext == null || request.scopes.isEmpty()) {
            throw new IllegalArgumentException("An authorize request needs a RequestContext and a scope");
        }
    }

    /** Nobody is signed in, so signing out always succeeds. */
    public static void signOut(Context context, Listener<Void, AuthError> listener) {
        listener.onSuccess(null);
    }
}
