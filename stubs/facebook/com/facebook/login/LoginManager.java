// Stand-in for the Facebook SDK's LoginManager: a login started by the app finishes on the main thread with a stand-in access token whose fixed word the server stand-in accepts (no Facebook here).
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LoginManager {

    static final String STAND_IN_TOKEN = "stand-in-facebook-token";

    private static final LoginManager INSTANCE = new LoginManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<CallbackManager, FacebookCallback<LoginResult>> callbacks = new LinkedHashMap<>();
    private AccessToken currentToken;

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        callbacks.put(callbackManager, callback);
    }

    public void unregisterCallback(CallbackManager callbackManager) {
        callbacks.remove(callbackManager);
    }

    public void logOut() {
        currentToken = null;
    }

    /**
     * The registered callbacks hear of the finished login.
     */
    public void logIn(Activity activity, Collection<String> permissions) {
        // Ignores the activity and permissions and never fails or cancels; every registered
        // callback hears the success, where the SDK reports only through the CallbackManager's
        // onActivityResult.
        mainHandler.post(() -> {
            currentToken = new AccessToken(STAND_IN_TOKEN);
            List<FacebookCallback<LoginResult>> listeners = new ArrayList<>(callbacks.values());
            for (FacebookCallback<LoginResult> callback : listeners) {
                callback.onSuccess(new LoginResult(currentToken));
            }
        });
    }
}
