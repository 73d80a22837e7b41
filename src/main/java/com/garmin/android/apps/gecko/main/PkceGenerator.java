/*
 * Produces a PKCE code verifier and its S256 code challenge and keeps them on one shared instance.
 * generate fills the verifier, the method and the challenge together, and the getters return null
 * until it has run. Each later generate replaces the previous pair, so a caller must read the
 * verifier and the challenge from the same generate call.
 */
package com.garmin.android.apps.gecko.main;

import android.util.Base64;

import com.garmin.android.lib.base.system.SystemLog;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

/**
 * Generates Proof Key for Code Exchange code challenges and verifiers for the Authorization Code grant type.
 */
public class PkceGenerator {

    private static String logTag = "s";

    /**
     * Base64url text of 32 random bytes, which comes to 43 characters because padding is dropped.
     */
    private String codeVerifier;

    private String challengeMethod;

    /**
     * Base64url of the SHA-256 of codeVerifier; the digest is 32 bytes, so this is also 43
     * characters.
     */
    private String codeChallenge;

    /**
     * Created when the class loads; every caller of getInstance shares its fields.
     */
    private static PkceGenerator instance = new PkceGenerator();

    private PkceGenerator() {
    }

    private String encodeBase64(byte[] sha256bytes) {
        // URL_SAFE swaps + and / for - and _, NO_WRAP leaves out line breaks and NO_PADDING drops
        // the trailing = signs, so the text can go into a URL as is.
        return Base64.encodeToString(sha256bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }


    protected static final char[] HEX_DIGITS =
            {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B',
                    'C', 'D', 'E', 'F'};

    public static String toHex(byte[] theBuffer) {
        final int length = theBuffer.length;
        // Three characters per byte, two hex digits and a space, so the result ends in a space; an
        // empty buffer gives an empty string.
        final char[] hexChars = new char[3 * length];
        for (int i = 0; i < length; i++) {
            // Masking maps a negative byte into 0..255: byte -1 becomes 255, which prints as "FF
            // ".
            final int ch = theBuffer[i] & 0xff;
            hexChars[3 * i] = HEX_DIGITS[ch >>> 4];
            hexChars[3 * i + 1] = HEX_DIGITS[ch & 0xf];
            hexChars[3 * i + 2] = ' ';
        }
        return new String(hexChars);
    }

    private String computeCodeChallenge(String codeVerifier, String challengeMethod)
            throws NoSuchAlgorithmException {
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
        // getBytes uses the platform default charset; the verifier is base64url text, which is
        // plain ASCII.
        byte[] sha256Data = messageDigest.digest(codeVerifier.getBytes());
        SystemLog.d(logTag, " Sha 256 Digest" + toHex(sha256Data));
        return encodeBase64(sha256Data);
    }

    private String generateCodeVerifier() {
        return this.encodeBase64(generateRandomBytes());
    }


    private byte[] generateRandomBytes() {
        SecureRandom secureRandom = new SecureRandom();
        byte[] codeVerifierBuffer = new byte[32];
        // Fills all 32 bytes of the buffer in place.
        secureRandom.nextBytes(codeVerifierBuffer);
        return codeVerifierBuffer;
    }

    public static PkceGenerator getInstance() {
        return instance;
    }

    public void generate() {
        try {
            this.codeVerifier = generateCodeVerifier();
            this.challengeMethod = "S256";
            // The verifier has to be set first, since the challenge is computed from it.
            this.codeChallenge = computeCodeChallenge(this.codeVerifier, "S256");
        } catch (NoSuchAlgorithmException e) {
            // Rethrown unchecked, so generate declares no checked exception; by this point
            // codeVerifier and challengeMethod already hold their new values.
            throw new RuntimeException("Your JRE does not support the required SHA-256 algorithm.", e);
        }
    }

    public String getCodeChallenge() {
        return codeChallenge;
    }

    public String getChallengeMethod() {
        return challengeMethod;
    }

    public String getCodeVerifier() {
        return codeVerifier;
    }


}
