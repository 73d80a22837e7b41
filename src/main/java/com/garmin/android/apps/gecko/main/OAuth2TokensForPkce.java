package com.garmin.android.apps.gecko.main;

import org.apache.commons.lang3.StringUtils;

/**
 * Class representing OAuth 2 implicit access token with PKCE tokens.
 */
public class OAuth2TokensForPkce extends OAuth2AccessToken {


    /**
     * The client id.
     */
    private final String clientId;

    /**
     * The value of the refresh token for use to obtain new access tokens.
     */
    private final String refreshToken;

    /**
     * All three strings must be non-blank and expiresIn must be non-negative, or
     * IllegalArgumentException is thrown.
     */
    public OAuth2TokensForPkce(final String clientId,
                               final String accessToken,
                               final String refreshToken,
                               final int expiresIn) {
        // The superclass validates first, so a blank access token or negative expiry is reported
        // before a blank client id or refresh token.
        super(accessToken, expiresIn);

        if (StringUtils.isBlank(clientId)) {
            throw new IllegalArgumentException("Missing or empty client_id parameter");
        }
        if (StringUtils.isBlank(refreshToken)) {
            throw new IllegalArgumentException("Missing refresh_token parameter");
        }

        this.clientId = clientId;
        this.refreshToken = refreshToken;
    }

    public String getClientId () {
        return this.clientId;
    }
    public String getRefreshToken () {
        return this.refreshToken;
    }
}
