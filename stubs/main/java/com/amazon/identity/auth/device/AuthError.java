/*
 * Stand-in for the Login with Amazon Android SDK (com.amazon.identity.auth.device), which no
 * registry serves. Only the members the app calls; it behaves as the SDK does when nobody signs in.
 */
package com.amazon.identity.auth.device;

/** An error reported by a sign-in call. */
public class AuthError extends Exception {
    public AuthError(String message) {
        super(message);
    }
}
