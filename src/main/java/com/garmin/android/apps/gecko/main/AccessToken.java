/*
 * Holds an access token and the absolute moment, in epoch milliseconds, at which it expires, fixed
 * once at construction from a lifetime given in seconds.
 */
package com.garmin.android.apps.gecko.main;

import java.util.Calendar;
import java.util.Date;

public class AccessToken {

    private final String accessToken;
    private final long expiresAtMillis;

    public AccessToken(String accessToken, int expiresInSeconds) {
        // StringUtils.isEmpty rejects null and the empty string, but a token of only spaces
        // passes.
        if (org.apache.commons.lang3.StringUtils.isEmpty(accessToken)) {
            throw new IllegalArgumentException("Missing access_token parameter");
        }
        // Zero passes this check and gives an expiry equal to the construction time.
        if(expiresInSeconds < 0) {
            throw new IllegalArgumentException("Invalid expires_in value. Must be a positive number.");
        }
        // determine the moment at which the access token expires
        Date expiresIn = new Date();
        Calendar expiresAt = Calendar.getInstance();
        expiresAt.setTime(expiresIn);
        // For example, a lifetime of 3600 seconds started at time T gives an expiry of T plus
        // 3,600,000 ms.
        expiresAt.add(Calendar.SECOND, expiresInSeconds);

        this.accessToken = accessToken;
        this.expiresAtMillis = expiresAt.getTime().getTime();
    }

    public String getAccessToken() {
        return accessToken;
    }

    public long getExpiresAtMillis() {
        return expiresAtMillis;
    }
}
