/*
 * Checks the social sign-in screen, which the app shows instead of e-mail login when the server's
 * init answer carries a particular country. Each test builds its server first, because loginScreen
 * changes the seed before AppFlow.start, so the app's first init sees the change. Results are
 * checked in three places: the server's user table, AccountManager's signed-in user, and the
 * account MessageStore was logged in with.
 */
package com.chat.voice.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.chat.voice.AppFlow;
import com.chat.voice.R;
import com.chat.voice.Taps;
import com.chat.voice.account.AccountManager;
import com.netease.nimlib.sdk.MessageStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;
import standin.server.Store;

/** Google and Facebook sign-in on the login screen the app opens when the server turns e-mail login off. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /** The server's app init answers the country that turns e-mail login mode off. */
    static Activity loginScreen(StandInServer server) {
        // Must happen before start, because init is read at launch.
        server.store.seed.getAsJsonObject("init").addProperty("country", "CNCHN");
        Activity login = AppFlow.start();
        assertEquals(LoginActivity.class, login.getClass());
        return login;
    }

    @Test
    public void googleSignInOfANewAccountGoesOnToTheProfileStep() {
        StandInServer server = AppFlow.server();
        Activity login = loginScreen(server);
        int users = server.store.users.size();

        login.findViewById(R.id.rlGoogleLogin).performClick();
        // The Google flow opens an activity, and Taps.back returns its result to the login screen.
        Taps.back(login, Taps.opened(login));
        Activity next = AppFlow.follow(login);

        assertEquals(CompleteInfoActivity.class, next.getClass());
        // A new account shows up as one more user in the store.
        assertEquals(users + 1, server.store.users.size());
        Store.User made = null;
        // The new user is found by its snsKey; if none matches, made stays null and the next line
        // throws.
        for (Store.User u : server.store.users.values()) if (u.snsKey.equals("7:stand-in-google-token")) made = u;
        assertEquals(made.userid, AccountManager.getInstance().getUserInfo().userid);
        assertEquals(String.valueOf(made.userid), MessageStore.getInstance().getAccount());
    }

    @Test
    public void facebookSignInOfAKnownAccountReachesTheMainScreen() {
        StandInServer server = AppFlow.server();
        // Giving user 100002 this snsKey makes the Facebook token match an existing account, so
        // the profile step is skipped.
        server.store.users.get(100002L).snsKey = "8:stand-in-facebook-token";
        Activity login = loginScreen(server);

        login.findViewById(R.id.rlFacebookLogin).performClick();
        Activity next = AppFlow.follow(login);

        assertEquals(MainActivity.class, next.getClass());
        assertEquals(100002, AccountManager.getInstance().getUserInfo().userid);
        assertTrue(AccountManager.getInstance().imLoggedIn);
        assertEquals("100002", MessageStore.getInstance().getAccount());
    }

    @Test
    public void withTheAgreementUntickedNoSignInStarts() {
        StandInServer server = AppFlow.server();
        Activity login = loginScreen(server);
        int users = server.store.users.size();

        // The agreement starts ticked, so this tap unticks it.
        login.findViewById(R.id.ivAgree).performClick();
        Taps.clearToasts();
        login.findViewById(R.id.rlGoogleLogin).performClick();
        assertEquals("HU_APP_KEY_319", Taps.toast());
        Taps.clearToasts();
        login.findViewById(R.id.rlFacebookLogin).performClick();
        assertEquals("HU_APP_KEY_319", Taps.toast());

        // No screen starts and no user is created.
        assertEquals(login, AppFlow.follow(login));
        assertEquals(users, server.store.users.size());
    }
}
