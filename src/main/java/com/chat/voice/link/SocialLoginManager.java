/*
 * Wraps Facebook login and share and Google sign-in so that each login flow ends by handing one
 * token string to a TokenCallback. The caller supplies the callback through facebookLoginInit,
 * googleLogin or setCallback, starts a flow, and forwards activity results to onActivityResult.
 * onActivityResult feeds Facebook's CallbackManager and handles Google's request code 1010. The
 * callback is one-shot: it gets a token, or an empty string on cancel or error, and is then
 * cleared. After a token is delivered, the provider session is signed out.
 */
package com.chat.voice.link;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.chat.common.util.ToastUtils;
import com.chat.voice.App;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;

public class SocialLoginManager {

    private static SocialLoginManager instance;
    /**
     * Created on first use and shared by shareLink and the Facebook login callback;
     * onActivityResult forwards results to it only once it exists.
     */
    private CallbackManager callbackManager;
    /**
     * The single pending receiver. Each flow clears it after reporting, so one set callback is
     * called at most once per result.
     */
    private TokenCallback tokenCallback;
    /**
     * Built by the first googleLogin that needs it; the clientId given then stays in use for later
     * sign-ins.
     */
    private GoogleSignInClient googleClient;

    private SocialLoginManager() {
    }

    /**
     * Creates the instance on the first call and returns the same object afterwards.
     */
    public static SocialLoginManager getInstance() {
        if (instance == null) {
            instance = new SocialLoginManager();
        }
        return instance;
    }

    public void shareLink(Activity activity, String title, String content) {
        // Does nothing when the dialog cannot show link content.
        if (ShareDialog.canShow(ShareLinkContent.class)) {
            ShareDialog shareDialog = new ShareDialog(activity);
            // Results arrive only through onActivityResult forwarding to the shared
            // CallbackManager. Only success shows a toast; cancel and error do nothing.
            shareDialog.registerCallback(getCallbackManager(), new FacebookCallback<Sharer.Result>() {
                @Override
                public void onSuccess(Sharer.Result result) {
                    handleShareResult(result);
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onError(FacebookException error) {

                }

                public void handleShareResult(Sharer.Result result) {
                    activity.runOnUiThread(() -> showShareToast(activity));
                }

                private void showShareToast(Activity activity) {
                    ToastUtils.showToast(activity, "share successfully");
                }
            });
            // title is used as the shared URL and content as the quote.
            shareDialog.show(new ShareLinkContent.Builder()
                    .setContentUrl(Uri.parse(title))
                    .setQuote(content).build());
        }
    }

    public void setCallback(Activity context, TokenCallback callback) {
        // Replaces any pending callback.
        this.tokenCallback = callback;
    }

    private CallbackManager getCallbackManager() {
        if (callbackManager == null) {
            callbackManager = CallbackManager.Factory.create();
        }
        return callbackManager;
    }

    public void facebookLoginInit(TokenCallback callback) {
        // Stores the callback, then registers the login callback right away or after SDK
        // initialization finishes, so facebookLogin's result has a receiver.
        this.tokenCallback = callback;
        try {
            if (FacebookSdk.isInitialized()) {
                registerLoginCallback();
            } else {
                FacebookSdk.sdkInitialize(App.getAppContext().getApplicationContext(), this::registerLoginCallback);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void registerLoginCallback() {
        LoginManager.getInstance().registerCallback(getCallbackManager(), new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                handleLoginResult(loginResult);
            }

            @Override
            public void onCancel() {
                // Cancel and error both report an empty string and then drop the callback.
                if (tokenCallback != null) {
                    tokenCallback.onResult("");
                }
                tokenCallback = null;
            }

            @Override
            public void onError(FacebookException error) {
                error.printStackTrace();
                if (tokenCallback != null) {
                    tokenCallback.onResult("");
                }
                tokenCallback = null;
            }

            public void handleLoginResult(LoginResult result) {
                // A null result clears the callback without calling it.
                if (result != null) {
                    if (tokenCallback != null) {
                        tokenCallback.onResult(result.getAccessToken().getToken());
                    }
                    // After a token, the callback is unregistered and the session logged out. The
                    // next Facebook login must call facebookLoginInit again to receive a result.
                    LoginManager.getInstance().unregisterCallback(callbackManager);
                    LoginManager.getInstance().logOut();
                }
                tokenCallback = null;
            }
        });
    }

    public void facebookLogin(Activity activity) {
        try {
            if (FacebookSdk.isInitialized()) {
                requestFacebookLogin(activity);
            } else {
                FacebookSdk.sdkInitialize(App.getAppContext().getApplicationContext(), () -> requestFacebookLoginAfterInit(activity));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void requestFacebookLoginAfterInit(Activity activity) {
        requestFacebookLogin(activity);
    }

    /**
     * Asks only for the email permission; the token comes back through the callback registered by
     * facebookLoginInit.
     */
    private void requestFacebookLogin(Activity activity) {
        List<String> permissions = new ArrayList<>();
        permissions.add("email");
        LoginManager.getInstance().logIn(activity, permissions);
    }

    public void googleLogin(Activity activity, String clientId, TokenCallback callback) {
        this.tokenCallback = callback;
        // A cached account with an id token answers at once with no UI, and the Google client is
        // then signed out if it was built.
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(activity);
        if (account != null && !TextUtils.isEmpty(account.getIdToken())) {
            if (tokenCallback != null) {
                tokenCallback.onResult(account.getIdToken());
            }
            tokenCallback = null;
            if (googleClient != null) {
                googleClient.signOut();
            }
        } else {
            if (googleClient == null) {
                googleClient = GoogleSignIn.getClient(activity, new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestIdToken(clientId)
                        .requestEmail()
                        .build());
            }
            // onActivityResult matches request code 1010 to handle the sign-in result.
            activity.startActivityForResult(googleClient.getSignInIntent(), 1010);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to Facebook's manager first; the branch below handles only code 1010.
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
        if (requestCode == 1010) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // getResult throws ApiException when sign-in failed or was cancelled, and that
                // path reports an empty string.
                GoogleSignInAccount account = task.getResult(ApiException.class);
                if (tokenCallback != null) {
                    tokenCallback.onResult(account.getIdToken());
                }
                if (googleClient != null) {
                    googleClient.signOut();
                }
            } catch (ApiException e) {
                e.printStackTrace();
                if (tokenCallback != null) {
                    tokenCallback.onResult("");
                }
            }
            // Cleared on both outcomes so that a later result cannot reach an old callback.
            tokenCallback = null;
        }
    }

    /**
     * Receives a provider token, or an empty string when the flow was cancelled or failed.
     */
    public interface TokenCallback {
        void onResult(String token);
    }
}
