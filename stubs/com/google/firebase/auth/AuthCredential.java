// Stand-in for com.google.firebase.auth.AuthCredential (firebase-auth, not served here).
package com.google.firebase.auth;

/**
 * A sign-in credential handed over by an identity provider. The stand-in keeps the provider id
 * and the provider's token, which together name the account.
 */
public class AuthCredential {
    final String provider;
    final String token;

    AuthCredential(String provider, String token) {
        this.provider = provider;
        this.token = token;
    }
}
