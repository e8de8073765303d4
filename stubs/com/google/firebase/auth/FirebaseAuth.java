// Stand-in for com.google.firebase.auth.FirebaseAuth (sign-in service, not served): a plain local sign-in; a custom token always signs in, as the user its "uid" claim names (or a new id when it has none).
package com.google.firebase.auth;

import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class FirebaseAuth {
    private static FirebaseAuth instance;

    private FirebaseUser currentUser;

    FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public synchronized Task<AuthResult> signInWithCustomToken(String token) {
        if (token == null || token.isEmpty()) {
            return Tasks.forException(new IllegalArgumentException("Given String is empty or null"));
        }
        FirebaseUser user = new FirebaseUser(uidOf(token), claimsOf(token));
        currentUser = user;
        return Tasks.forResult(() -> user);
    }

    public synchronized void signOut() {
        currentUser = null;
    }

    /** The developer claims ("claims") of a JWT-shaped custom token, which the ID tokens carry; none when absent. */
    private static JSONObject claimsOf(String token) {
        String[] parts = token.split("\\.");
        try {
            byte[] payload = Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
            JSONObject claims = new JSONObject(new String(payload, StandardCharsets.UTF_8)).optJSONObject("claims");
            return claims != null ? claims : new JSONObject();
        } catch (Exception notAJwt) {
            return new JSONObject();
        }
    }

    /** The "uid" claim of a JWT-shaped custom token; the signature is not checked. */
    private static String uidOf(String token) {
        String[] parts = token.split("\\.");
        if (parts.length >= 2) {
            try {
                byte[] payload = Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
                String uid = new JSONObject(new String(payload, StandardCharsets.UTF_8)).optString("uid", "");
                if (!uid.isEmpty()) {
                    return uid;
                }
            } catch (Exception notAJwt) {
                // fall through to a fresh id
            }
        }
        return UUID.randomUUID().toString().replace("-", "");
    }
}
