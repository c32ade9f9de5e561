// Stand-in for com.google.firebase.auth.FirebaseUser (firebase-auth, not served here).
package com.google.firebase.auth;

import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * A signed-in account. Its ID token is a JWT-shaped string (header.payload.signature, base64url)
 * whose payload carries sub (the uid), email, iat and exp (seconds); the backend stand-in reads
 * the user from it. A token lives one hour and is renewed when forced or within five minutes of
 * its expiry, as Firebase does.
 */
public class FirebaseUser {
    static final long TOKEN_LIFETIME_SECONDS = 3600;
    private static final long RENEW_MARGIN_SECONDS = 300;

    private final String uid;
    private final String email;
    private final String provider;
    private GetTokenResult tokenResult;

    FirebaseUser(String uid, String email, String provider) {
        this.uid = uid;
        this.email = email;
        this.provider = provider;
    }

    public String getUid() {
        return uid;
    }

    public String getEmail() {
        return email;
    }

    public synchronized Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        long now = System.currentTimeMillis() / 1000L;
        if (forceRefresh || tokenResult == null || tokenResult.getExpirationTimestamp() - RENEW_MARGIN_SECONDS <= now) {
            tokenResult = mintToken(now);
        }
        return Tasks.forResult(tokenResult);
    }

    private GetTokenResult mintToken(long now) {
        Map<String, Object> claims = new HashMap<>();
        claims.put("sub", uid);
        claims.put("iat", (int) now);
        claims.put("auth_time", (int) now);
        claims.put("exp", (int) (now + TOKEN_LIFETIME_SECONDS));
        Map<String, Object> firebase = new HashMap<>();
        firebase.put("sign_in_provider", provider);
        claims.put("firebase", firebase);
        JSONObject payload = new JSONObject();
        try {
            payload.put("sub", uid);
            payload.put("email", email == null ? JSONObject.NULL : email);
            payload.put("iat", now);
            payload.put("exp", now + TOKEN_LIFETIME_SECONDS);
            payload.put("provider", provider);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        String token = encode("{\"alg\":\"none\",\"typ\":\"JWT\"}") + "." + encode(payload.toString()) + "." + encode("standin");
        if (email != null) {
            claims.put("email", email);
        }
        return new GetTokenResult(token, claims);
    }

    private static String encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}
