// Stand-in for com.google.firebase.auth.FirebaseUser (sign-in service, not served): a signed-in uid that issues unsigned ID tokens carrying its custom token's claims, renewed when forced or after an hour.
package com.google.firebase.auth;

import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class FirebaseUser {
    private static final long TOKEN_LIFETIME_SECONDS = 3600;

    private final String uid;
    /** The custom token's developer claims, which every ID token carries. */
    private final JSONObject developerClaims;
    private GetTokenResult token;

    FirebaseUser(String uid, JSONObject developerClaims) {
        this.uid = uid;
        this.developerClaims = developerClaims;
    }

    public String getUid() {
        return uid;
    }

    public synchronized Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        long now = System.currentTimeMillis() / 1000;
        if (forceRefresh || token == null || token.getExpirationTimestamp() <= now) {
            try {
                token = issue(now);
            } catch (JSONException e) {
                return Tasks.forException(e);
            }
        }
        return Tasks.forResult(token);
    }

    private GetTokenResult issue(long now) throws JSONException {
        Map<String, Object> claims = new HashMap<>();
        for (java.util.Iterator<String> names = developerClaims.keys(); names.hasNext(); ) {
            String name = names.next();
            claims.put(name, developerClaims.get(name));
        }
        claims.put("uid", uid);
        claims.put("sub", uid);
        claims.put("iat", now);
        claims.put("exp", now + TOKEN_LIFETIME_SECONDS);
        // Unlike the service's ID tokens, these carry no issuer, audience or auth_time claims and
        // have an empty signature part.
        String header = encode(new JSONObject().put("alg", "none").put("typ", "JWT").toString());
        String payload = encode(new JSONObject(claims).toString());
        return new GetTokenResult(header + "." + payload + ".", claims);
    }

    private static String encode(String json) {
        return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}
