/*
 * Exercises the e-mail login screen a fresh app opens on, from the Go button's enabled state
 * through to the server's answer. It also covers the start-up path when a saved token is no longer
 * on the server. type fills both fields and returns Go, so each call can check Go's state for that
 * pair. Success is read from AccountManager.
 */
package com.chat.voice.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.chat.voice.AppFlow;
import com.chat.voice.R;
import com.chat.voice.Taps;
import com.chat.voice.account.AccountManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;

/** E-mail sign-in from the login screen the fresh app opens on, and a token the server no longer knows. */
@RunWith(RobolectricTestRunner.class)
public class LoginEmailActivityTest {

    private static View type(Activity login, String email, String password) {
        ((EditText) login.findViewById(R.id.etEmail)).setText(email);
        ((EditText) login.findViewById(R.id.etPassword)).setText(password);
        // Returning Go lets a test check or click it right after the fields are set.
        return login.findViewById(R.id.ivGo);
    }

    @Test
    public void rightCredentialsReachTheMainScreen() {
        AppFlow.server();
        Activity login = AppFlow.start();
        assertEquals(LoginEmailActivity.class, login.getClass());

        View go = type(login, "alice@example.com", "alice12345");
        assertTrue(go.isEnabled());
        go.performClick();
        Activity main = AppFlow.follow(login);

        assertEquals(MainActivity.class, main.getClass());
        // The login screen finishes once the main screen is reached.
        assertTrue(login.isFinishing());
        assertTrue(AccountManager.getInstance().loggedIn);
        assertEquals(100001, AccountManager.getInstance().getUserInfo().userid);
        // The signed-in account is also the first entry in the saved account list.
        assertEquals(100001, AccountManager.getInstance().getAccountList().get(0).userInfo.userid);
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStays() {
        AppFlow.server();
        Activity login = AppFlow.start();
        Taps.clearToasts();

        type(login, "alice@example.com", "alice99999").performClick();
        Activity after = AppFlow.follow(login);

        assertEquals("Wrong e-mail or password", Taps.toast());
        assertEquals(login, after);
        assertFalse(login.isFinishing());
        assertFalse(AccountManager.getInstance().loggedIn);
    }

    @Test
    public void goStaysOffForABadEmailOrPasswordLength() {
        AppFlow.server();
        Activity login = AppFlow.start();

        assertFalse(login.findViewById(R.id.ivGo).isEnabled());
        // A missing '@' keeps Go off, as does a 6-character or 22-character password, while 8
        // characters turns it on. The allowed password length therefore lies between those bounds.
        assertFalse(type(login, "alice.example.com", "alice12345").isEnabled());
        assertFalse(type(login, "alice@example.com", "alice1").isEnabled());
        assertFalse(type(login, "alice@example.com", "a123456789012345678901").isEnabled());
        assertTrue(type(login, "alice@example.com", "alice123").isEnabled());
    }

    @Test
    public void anUnknownTokenTakesTheAppToTheLoginScreen() throws Exception {
        StandInServer server = AppFlow.server();
        AppFlow.signIn("alice@example.com", "alice12345");
        // Clearing the server's tokens makes the saved session unknown at the next start.
        server.store.tokens.clear();

        Activity screen = AppFlow.start();

        assertEquals(LoginNewActivity.class, screen.getClass());
        assertFalse(AccountManager.getInstance().loggedIn);
        // Nothing else is queued after the login screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
