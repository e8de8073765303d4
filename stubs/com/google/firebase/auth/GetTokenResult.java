// Stand-in for com.google.firebase.auth.GetTokenResult (sign-in service, not served): an ID token and its claims.
package com.google.firebase.auth;

import java.util.Map;

public class GetTokenResult {
    private final String token;
    private final Map<String, Object> claims;

    public GetTokenResult(String token, Map<String, Object> claims) {
        this.token = token;
        this.claims = claims;
    }

    public String getToken() {
        return token;
    }

    public long getExpirationTimestamp() {
        Object exp = claims.get("exp");
        return exp instanceof Number ? ((Number) exp).longValue() : 0L;
    }
}
