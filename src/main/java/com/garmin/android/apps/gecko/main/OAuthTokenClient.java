package com.garmin.android.apps.gecko.main;

import javax.json.JsonObject;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Obtains OAuth access tokens.
 */
public class OAuthTokenClient {

    /**
     * The OAuth token endpoint URL
     */
    private final URL tokenEndpoint;

    /**
     * Construct a new token client
     */
    public OAuthTokenClient(URL theBaseUrl) {
        try {
            this.tokenEndpoint = new URL(theBaseUrl, "/auth/o2/token");
        } catch (MalformedURLException exception) {
            // A malformed URL is rethrown unchecked, so the constructor declares no exception.
            throw new RuntimeException(exception);
        }
    }

    /**
     * Requests an access token from the OAuth authorization server, for the supplied authorization code.
     *
     * @param theAuthorizationCode The authorization code returned from the authorization server.
     * @param theRedirectUri       The redirect URI used in the initial authorization request.
     * @param theClientId          The OAuth client ID, as registered with the authorization server.
     * @param theCodeVerifier      The code verifier used to compute the code challenge in the initial authorization request.
     * @return A new access token
     * @throws IOException
     */
    public OAuthCredentials requestToken(String theAuthorizationCode, String theRedirectUri, String theClientId,
                                         String theCodeVerifier) throws IOException {

        // Each call opens a new connection; postJson sets it up as a POST before any I/O.
        HttpURLConnection aConn = (HttpURLConnection) tokenEndpoint.openConnection();

        JsonObject aRequest = buildTokenRequest(theAuthorizationCode, theRedirectUri, theClientId, theCodeVerifier);
        JsonObject aResponse = postJson(aConn, aRequest.toString());

        // All three fields are read from the response body; OAuthCredentials then rejects an empty
        // refresh token or client id.
        String anAccessToken = aResponse.getString("access_token");
        String aRefreshToken = aResponse.getString("refresh_token");
        // The lifetime is passed on in seconds, matching the OAuthCredentials parameter.
        int anExpiresIn = aResponse.getInt("expires_in");

        return new OAuthCredentials(theClientId, anAccessToken, aRefreshToken, anExpiresIn);
    }

    /**
     * Post the supplied JSON string to the given connection.  Parse and return
     * the incoming JSON response.
     *
     * @param theConnection HTTP connection
     * @param theJson       JSON request
     * @return JSON response
     * @throws IOException
     */
    JsonObject postJson(HttpURLConnection theConnection, String theJson) throws IOException {

        // Method, content type and doOutput must be set before getOutputStream, which opens the
        // request.
        theConnection.setRequestMethod("POST");
        theConnection.setRequestProperty("Content-Type", "application/json");
        theConnection.setDoOutput(true);

        DataOutputStream anOutput = new DataOutputStream(theConnection.getOutputStream());
        try {
            anOutput.write(theJson.getBytes(StandardCharsets.UTF_8));
            anOutput.flush();
            anOutput.close();
        } finally {
            org.apache.commons.io.IOUtils.closeQuietly(anOutput);
        }

        InputStream anInputStream = null;
        InputStream anErrorStream = null;
        // The status is read before the body so it can be attached to an LWAException if reading
        // the body fails.
        int anHttpResponse = theConnection.getResponseCode();
        try {
            anInputStream = theConnection.getInputStream();
            return javax.json.Json.createReader(new InputStreamReader(anInputStream, StandardCharsets.UTF_8)).readObject();
        } catch (IOException exception) {
            anErrorStream = theConnection.getErrorStream();
            if (anErrorStream != null) {
                String aResponse = org.apache.commons.io.IOUtils.toString(anErrorStream);
                throw new LWAException(aResponse, anHttpResponse);
            } else {
                throw exception;
            }
        } finally {
            // closeQuietly ignores null streams and the output stream that is already closed.
            org.apache.commons.io.IOUtils.closeQuietly(anErrorStream);
            org.apache.commons.io.IOUtils.closeQuietly(anOutput);
            org.apache.commons.io.IOUtils.closeQuietly(anInputStream);
        }
    }

    /**
     * Generate a JSON auth request for the given authorization code.
     *
     * @param theAuthorizationCode The authorization code the auth server returned.
     * @param theRedirectUri       The redirect URI used in the initial authorization request.
     * @param theClientId          The OAuth client ID
     * @param theCodeVerifier      The code verifier used to compute the code challenge.
     * @return JSON auth request
     */
    JsonObject buildTokenRequest(String theAuthorizationCode, String theRedirectUri, String theClientId,
                          String theCodeVerifier) {

        // These are the authorization code grant fields with the PKCE verifier. They are sent as a
        // JSON body, not form-encoded.
        return javax.json.Json.createObjectBuilder().add("grant_type", "authorization_code").add("code", theAuthorizationCode)
                .add("redirect_uri", theRedirectUri).add("client_id", theClientId).add("code_verifier", theCodeVerifier)
                .build();
    }
}
