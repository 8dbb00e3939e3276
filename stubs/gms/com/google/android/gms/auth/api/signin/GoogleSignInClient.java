// Stand-in for Google Sign-In's GoogleSignInClient: its sign-in intent opens SignInStandInActivity, which finishes at once with the stand-in account.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {
    private final Activity activity;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Activity activity, GoogleSignInOptions options) {
        this.activity = activity;
        this.options = options;
    }

    /**
     * The intent already carries the sign-in's answer, so it also serves as the result data.
     */
    public Intent getSignInIntent() {
        Intent intent = new Intent(activity, SignInStandInActivity.class);
        intent.putExtra(GoogleSignIn.EXTRA_SIGNED_IN, true);
        if (options.serverClientId != null) {
            intent.putExtra(GoogleSignIn.EXTRA_ID_TOKEN, GoogleSignIn.STAND_IN_TOKEN);
        }
        return intent;
    }

    public Task<Void> signOut() {
        GoogleSignIn.lastAccount = null;
        return Tasks.forResult(null);
    }
}
