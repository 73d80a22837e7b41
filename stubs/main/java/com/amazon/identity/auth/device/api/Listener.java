/*
 * Stand-in for the Login with Amazon Android SDK (com.amazon.identity.auth.device), which no
 * registry serves. Only the members the app calls; it behaves as the SDK does when nobody signs in.
 */
package com.amazon.identity.auth.device.api;

/** Result callback of an asynchronous sign-in call. */
public interface Listener<T, U> {
    void onSuccess(T result);

    void onError(U error);
}
