// Stand-in for Google Sign-In's GoogleSignIn: a sign-in started by the app finishes with a stand-in account whose ID token is the fixed word the server stand-in accepts (no Play services here).
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {

    static final String STAND_IN_TOKEN = "stand-in-google-token";
    static final String EXTRA_SIGNED_IN = "stand_in_signed_in";
    static final String EXTRA_ID_TOKEN = "stand_in_id_token";
    /**
     * The status of a sign-in the user backed out of.
     */
    private static final int SIGN_IN_CANCELLED = 12501;

    /**
     * The account of the last sign-in, until the client signs out.
     */
    static GoogleSignInAccount lastAccount;

    /**
     * Answers from memory only, so the account is lost when the process ends, unlike Google
     * Sign-In, which keeps it on the device.
     */
    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return lastAccount;
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity, options);
    }

    /**
     * Result data without the sign-in's answer (as when the screen was backed out of) fails as
     * cancelled.
     */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data == null || !data.getBooleanExtra(EXTRA_SIGNED_IN, false)) {
            return Tasks.forException(new ApiException(SIGN_IN_CANCELLED));
        }
        lastAccount = new GoogleSignInAccount(data.getStringExtra(EXTRA_ID_TOKEN));
        return Tasks.forResult(lastAccount);
    }
}
