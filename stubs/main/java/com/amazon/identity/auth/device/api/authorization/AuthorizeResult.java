/*
 * Stand-in for the Login with Amazon Android SDK (com.amazon.identity.auth.device), which no
 * registry serves. Only the members the app calls; it behaves as the SDK does when nobody signs in.
 */
package com.amazon.identity.auth.device.api.authorization;

/** The authorization code a completed sign-in returns. */
public final class AuthorizeResult {
    private final String authorizationCode;
    private final String redirectUri;
    private final String clientId;

    public AuthorizeResult(String authorizationCode, String redirectUri, String clientId) {
        this.authorizationCode = authorizationCode;
        this.redirectUri = redirectUri;
        this.clientId = clientId;
    }

    public String getAuthorizationCode() {
        return authorizationCode;
    }

    public String getRedirectURI() {
        return redirectUri;
    }

    public String getClientId() {
        return clientId;
    }
}
