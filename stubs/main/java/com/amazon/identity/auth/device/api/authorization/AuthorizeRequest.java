/*
 * Stand-in for the Login with Amazon Android SDK (com.amazon.identity.auth.device), which no
 * registry serves. Only the members the app calls; it behaves as the SDK does when nobody signs in.
 */
package com.amazon.identity.auth.device.api.authorization;

import com.amazon.identity.auth.device.api.workflow.RequestContext;

import java.util.ArrayList;
import java.util.List;

/** A sign-in request: scopes, grant type and PKCE parameters, bound to a RequestContext. */
public final class AuthorizeRequest {
    public enum GrantType { ACCESS_TOKEN, AUTHORIZATION_CODE }

    final RequestContext requestContext;
    final List<Scope> scopes;
    final GrantType grantType;
    final String codeChallenge;
    final String codeChallengeMethod;

    private AuthorizeRequest(Builder builder) {
        requestContext = builder.requestContext;
        scopes = builder.scopes;
        grantType = builder.grantType;
        codeChallenge = builder.codeChallenge;
        codeChallengeMethod = builder.codeChallengeMethod;
    }

    public static final class Builder {
        private final RequestContext requestContext;
        private final List<Scope> scopes = new ArrayList<>();
        private GrantType grantType = GrantType.ACCESS_TOKEN;
        private String codeChallenge;
        private String codeChallengeMethod;

        public Builder(RequestContext requestContext) {
            this.requestContext = requestContext;
        }

        public Builder addScope(Scope scope) {
            scopes.add(scope);
            return this;
        }

        public Builder forGrantType(GrantType type) {
            grantType = type;
            return this;
        }

        public Builder withProofKeyParameters(String challenge, String method) {
            codeChallenge = challenge;
            codeChallengeMethod = method;
            return this;
        }

        public AuthorizeRequest build() {
            return new AuthorizeRequest(this);
        }
    }
}
