package com.garmin.android.apps.gecko.main;

import org.apache.commons.lang3.StringUtils;

/**
 * OAuth token response
 */
public class OAuthCredentials extends AccessToken {

    /**
     * OAuth 2.0 client ID
     */
    private final String clientId;

    /**
     * Refresh token
     */
    private final String refreshToken;

    /**
     * Construct a new credentials data structure
     */
    public OAuthCredentials(final String theClientId, final String theAuthToken, final String theRefreshToken, final int theExpiresInSeconds) {
        // super runs first, so AccessToken receives its values before the checks below. A client
        // id or refresh token that StringUtils treats as empty then throws
        // IllegalArgumentException.
        super(theAuthToken, theExpiresInSeconds);
        if (StringUtils.isEmpty(theClientId)) {
            throw new IllegalArgumentException("Missing or empty client_id parameter");
        }
        if (StringUtils.isEmpty(theRefreshToken)) {
            throw new IllegalArgumentException("Missing refresh_token parameter");
        }
        this.clientId = theClientId;
        this.refreshToken = theRefreshToken;
    }

    /**
     * Get the refresh token for this credentials object.
     *
     * @return refresh token
     */
    public String getRefreshToken() {

        return this.refreshToken;
    }
}
