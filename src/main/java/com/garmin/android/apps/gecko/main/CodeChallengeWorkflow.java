/*
 * A shared singleton that makes a proof-key triple. The code verifier comes from 32 secure random
 * bytes encoded as unpadded base64url. The challenge is the SHA-256 digest of the verifier,
 * encoded the same way. The method label is "S256". The getters return null until
 * generateProofKeyParameters runs, and each call replaces all three values together.
 */
package com.garmin.android.apps.gecko.main;

import android.util.Base64;

import com.garmin.android.lib.base.system.Logger;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

public class CodeChallengeWorkflow {
    private String codeVerifier, codeChallenge, codeChallengeMethod;
    /**
     * "S256" is the label stored as the challenge method; "SHA-256" is the algorithm name
     * MessageDigest looks up.
     */
    private static final String SHA_256 = "S256", ALORITHM_SHA_256 = "SHA-256";
    private static String TAG = CodeChallengeWorkflow.class.getSimpleName();

    private static CodeChallengeWorkflow instance = new CodeChallengeWorkflow();

    private CodeChallengeWorkflow() {
        // private constructor
    }

    public static CodeChallengeWorkflow getInstance() {
        return instance;
    }

    public void generateProofKeyParameters() {
        try {
            codeVerifier = generateCodeVerifier();
            codeChallengeMethod = SHA_256;
            // The verifier is set before the challenge is computed from it, so both fields always
            // belong to the same run.
            codeChallenge = generateCodeChallenge(codeVerifier,
                    codeChallengeMethod);
        } catch (NoSuchAlgorithmException e) {
            // A missing digest algorithm is turned into an unchecked exception, so callers need no
            // checked handling.
            throw new RuntimeException("Your JRE does not support the required"
                    + " SHA-256 algorithm.", e);
        }
    }

    protected final static char[] hexArray = "0123456789ABCDEF".toCharArray();
    /**
     * Each byte becomes two uppercase hex digits and a space, so n bytes give 3n characters with a
     * trailing space; {0x0A, 0xFF} gives "0A FF ".
     */
    public static String bytesToHex(byte[] bytes) {
        char[] hexChars = new char[bytes.length * 3];
        for ( int j = 0; j < bytes.length; j++ ) {
            // Masking stops sign extension: byte -1 becomes 255, so v >>> 4 is 15 and v & 0x0F is
            // 15, giving "FF".
            int v = bytes[j] & 0xFF;
            hexChars[j * 3] = hexArray[v >>> 4];
            hexChars[j * 3 + 1] = hexArray[v & 0x0F];
            hexChars[j * 3 + 2] = ' ';
        }
        return new String(hexChars);
    }

    public String getCodeVerifier() {
        return codeVerifier;
    }

    public String getCodeChallenge() {
        return codeChallenge;
    }

    public String getCodeChallengeMethod() {
        return codeChallengeMethod;
    }

    private String generateCodeChallenge(String codeVerifier, String
            codeChallengeMethod) throws NoSuchAlgorithmException {

        final MessageDigest messageDigest = MessageDigest.getInstance
                (ALORITHM_SHA_256);
        // The verifier is base64url text and so all ASCII; its bytes are the same in any
        // ASCII-compatible default charset.
        final byte[] digestResult = messageDigest.digest(codeVerifier.getBytes());
        Logger.d(TAG, " Sha 256 Digest" + bytesToHex(digestResult));
        // A 32-byte digest encodes to 43 characters without padding, since 256 bits in 6-bit
        // groups need 43 symbols.
        return base64UrlEncode(digestResult);
    }


    private String generateCodeVerifier() {
        final byte[] randomOctetSequence = generateRandomOctetSequence();
        // 32 random bytes likewise give a 43-character verifier.
        return base64UrlEncode(randomOctetSequence);
    }

    /**
     * Returns 32 bytes of cryptographically strong random data, which is
     * base64url-encoded to produce the code verifier.
     */
    private byte[] generateRandomOctetSequence() {
        final SecureRandom secureRandom = new SecureRandom();
        final byte[] randomOctetSequence = new byte[32];
        secureRandom.nextBytes(randomOctetSequence);
        return randomOctetSequence;
    }

    private String base64UrlEncode(byte[] octets) {
        // URL_SAFE uses '-' and '_' instead of '+' and '/', NO_WRAP leaves out line breaks, and
        // NO_PADDING drops trailing '='.
        return Base64.encodeToString(octets, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}
