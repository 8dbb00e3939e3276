// Stand-in for Google Sign-In's GoogleSignInAccount: the stand-in account a sign-in finishes with.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
    private final String idToken;

    GoogleSignInAccount(String idToken) {
        this.idToken = idToken;
    }

    /**
     * Null unless the sign-in asked for an ID token.
     */
    public String getIdToken() {
        return idToken;
    }
}
