// Stand-in for com.google.firebase.auth.FirebaseUser (firebase-auth, not served here).
package com.google.firebase.auth;

import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Collections;

/**
 * A signed-in account. Its ID token is a JWT-shaped string (header.payload.signature, base64url)
 * whose payload carries sub (the uid) and exp (seconds); the backend stand-in reads the user from
 * it. A token lives one hour and is renewed when forced or within five minutes of its expiry, as
 * Firebase does.
 */
public class FirebaseUser {

    private static final long TOKEN_LIFETIME_SECONDS = 3600;
    private static final long RENEW_MARGIN_SECONDS = 300;

    private final String uid;
    private final String email;
    private GetTokenResult tokenResult;

    FirebaseUser(String uid, String email) {
        this.uid = uid;
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public synchronized Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        long now = System.currentTimeMillis() / 1000L;
        if (forceRefresh || tokenResult == null || tokenResult.getExpirationTimestamp() - RENEW_MARGIN_SECONDS <= now) {
            tokenResult = mintToken(now + TOKEN_LIFETIME_SECONDS);
        }
        return Tasks.forResult(tokenResult);
    }

    private GetTokenResult mintToken(long exp) {
        JSONObject payload = new JSONObject();
        try {
            payload.put("sub", uid);
            payload.put("exp", exp);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        String token = encode("{\"alg\":\"none\",\"typ\":\"JWT\"}") + "." + encode(payload.toString()) + "." + encode("standin");
        // GetTokenResult reads the expiry from the "exp" claim, an Integer.
        return new GetTokenResult(token, Collections.singletonMap("exp", (int) exp));
    }

    private static String encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}
