/*
 * Stand-in for the Login with Amazon Android SDK (com.amazon.identity.auth.device), which no
 * registry serves. Only the members the app calls; it behaves as the SDK does when nobody signs in.
 */
package com.amazon.identity.auth.device.api.authorization;

import org.json.JSONObject;

/** Builds the scopes of an authorize request. */
public final class ScopeFactory {
    private ScopeFactory() {
    }

    public static Scope scopeNamed(String name, JSONObject data) {
        return new Scope(name, data);
    }
}
