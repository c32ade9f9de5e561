// Stand-in for com.google.firebase.auth.AuthResult (firebase-auth, not served here).
package com.google.firebase.auth;

/**
 * Firebase's AuthResult is an interface that also offers getCredential.
 */
public class AuthResult {
    private final FirebaseUser user;
    private final boolean newUser;

    AuthResult(FirebaseUser user, boolean newUser) {
        this.user = user;
        this.newUser = newUser;
    }

    public FirebaseUser getUser() {
        return user;
    }

    public AdditionalUserInfo getAdditionalUserInfo() {
        return new AdditionalUserInfo(newUser);
    }
}
