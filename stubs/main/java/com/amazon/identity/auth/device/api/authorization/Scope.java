/*
 * Stand-in for the Login with Amazon Android SDK (com.amazon.identity.auth.device), which no
 * registry serves. Only the members the app calls; it behaves as the SDK does when nobody signs in.
 */
package com.amazon.identity.auth.device.api.authorization;

import org.json.JSONObject;

/** A named permission an authorize request asks for, with its scope data. */
public final class Scope {
    final String name;
    final JSONObject data;

    Scope(String name, JSONObject data) {
        this.name = name;
        this.data = data;
    }
}
