package com.garmin.android.apps.gecko.main;

import java.util.Calendar;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;

/**
 * Class representing an OAuth 2 implicit access token.
 */
public class OAuth2AccessToken {

    /**
     * The value of the access token.
     */
    private final String accessToken;

    /**
     * The date/time in milliseconds from epoch when the access token expires.
     */
    private final long expiresTime;

    public OAuth2AccessToken(final String accessToken, final int expiresIn) {
        if (StringUtils.isBlank(accessToken)) {
            throw new IllegalArgumentException("Missing access_token parameter");
        }
        // Zero is accepted and yields a token that expires at creation.
        if (expiresIn < 0) {
            throw new IllegalArgumentException(
                    "Invalid expires_in value. Must be a positive number.");
        }

        // The expiry is absolute and fixed at construction. For example, expiresIn 3600 at time T
        // gives T + 3,600,000 ms.
        final Date now = new Date();
        final Calendar nowCal = Calendar.getInstance();
        nowCal.setTime(now);
        nowCal.add(Calendar.SECOND, expiresIn);

        this.accessToken = accessToken;
        this.expiresTime = nowCal.getTime().getTime();
    }

    public String getAccessToken() {
        return this.accessToken;
    }

    public long getExpiresTime() {
        return this.expiresTime;
    }

}
