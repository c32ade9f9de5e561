// Stand-in for com.google.firebase.auth.FirebaseAuth (firebase-auth, not served here).
package com.google.firebase.auth;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Local account store in place of Firebase Authentication: email accounts created here can sign in
 * with their password; a provider credential names its account by provider and token, created on
 * first use. State lives in memory for the life of the process. Results are already-completed
 * Tasks, so listeners run on the main thread as with Firebase. Failures carry Firebase's error
 * codes (FirebaseAuthException.getErrorCode()).
 */
public class FirebaseAuth {
    private static final String TAG = "FirebaseAuth(stand-in)";
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private static final int MIN_PASSWORD_LENGTH = 6;

    private final Map<String, String> passwords = new HashMap<>();
    private final Map<String, FirebaseUser> users = new HashMap<>();
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public synchronized Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        // An empty email gives a failed task with ERROR_INVALID_EMAIL here, where Firebase throws
        // IllegalArgumentException at once.
        String key = email.trim().toLowerCase();
        if (!key.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return Tasks.forException(new FirebaseAuthException("ERROR_INVALID_EMAIL", "The email address is badly formatted."));
        }
        if (password.length() < MIN_PASSWORD_LENGTH) {
            return Tasks.forException(new FirebaseAuthException("ERROR_WEAK_PASSWORD", "The given password is invalid."));
        }
        if (passwords.containsKey(key)) {
            return Tasks.forException(new FirebaseAuthException("ERROR_EMAIL_ALREADY_IN_USE", "The email address is already in use by another account."));
        }
        passwords.put(key, password);
        FirebaseUser user = new FirebaseUser(UUID.randomUUID().toString(), key);
        users.put(key, user);
        currentUser = user;
        return Tasks.forResult(new AuthResult(user, true));
    }

    public synchronized Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        String key = email.trim().toLowerCase();
        if (!passwords.containsKey(key)) {
            return Tasks.forException(new FirebaseAuthException("ERROR_USER_NOT_FOUND", "There is no user record corresponding to this identifier."));
        }
        if (!passwords.get(key).equals(password)) {
            return Tasks.forException(new FirebaseAuthException("ERROR_WRONG_PASSWORD", "The password is invalid or the user does not have a password."));
        }
        currentUser = users.get(key);
        return Tasks.forResult(new AuthResult(currentUser, false));
    }

    public synchronized Task<AuthResult> signInWithCredential(AuthCredential credential) {
        if (credential.token == null || credential.token.isEmpty()) {
            return Tasks.forException(new FirebaseAuthException("ERROR_INVALID_CREDENTIAL", "The supplied auth credential is malformed or has expired."));
        }
        // Firebase verifies the token with the provider, but here any non-empty token is accepted.
        // Provider plus token alone name the account, so a new token makes a new user, and that
        // user has no email.
        String key = credential.provider + ":" + credential.token;
        FirebaseUser user = users.get(key);
        boolean isNew = user == null;
        if (isNew) {
            user = new FirebaseUser(UUID.randomUUID().toString(), null);
            users.put(key, user);
        }
        currentUser = user;
        return Tasks.forResult(new AuthResult(user, isNew));
    }

    public synchronized Task<Void> sendPasswordResetEmail(String email) {
        String key = email.trim().toLowerCase();
        if (!passwords.containsKey(key)) {
            return Tasks.forException(new FirebaseAuthException("ERROR_USER_NOT_FOUND", "There is no user record corresponding to this identifier."));
        }
        // Firebase mails a reset link, but here the request is only logged.
        Log.i(TAG, "password reset requested for " + key + " (no mail is sent by the stand-in)");
        return Tasks.forResult(null);
    }

    public synchronized void signOut() {
        currentUser = null;
    }
}
