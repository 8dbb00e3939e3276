/*
 * Drives the login screen that lists accounts saved on the device, with AppFlow running the app
 * and Taps reaching the picker dialog. savedAccountsScreen builds the shared starting state: two
 * sign-ins leave both accounts saved, logout ends the session, and a fresh start lands on
 * LoginNewActivity. Each test then acts on the tile (tvLoginName, flAccount) and on the picker
 * opened from ivAccount. It checks the result against AccountManager's singleton state.
 */
package com.chat.voice.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.chat.voice.AppFlow;
import com.chat.voice.R;
import com.chat.voice.Taps;
import com.chat.voice.account.AccountManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Quick sign-in with an account saved on this device, from the tile and the account picker. */
@RunWith(RobolectricTestRunner.class)
public class LoginNewActivityTest {

    /** Alice, then Bob signed in on this device, then signed out: the app starts on the saved-accounts screen. */
    static Activity savedAccountsScreen() throws Exception {
        AppFlow.server();
        AppFlow.signIn("alice@example.com", "alice12345");
        AppFlow.signIn("bob@example.com", "bob123456");
        AccountManager.getInstance().logout(RuntimeEnvironment.getApplication());
        // Empties the queue of activities started by the sign-ins and the logout before the fresh
        // start.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Activity login = AppFlow.start();
        assertEquals(LoginNewActivity.class, login.getClass());
        return login;
    }

    @Test
    public void pickingASavedAccountSignsInWithIt() throws Exception {
        Activity login = savedAccountsScreen();
        // The tile starts on the most recent sign-in, Bob, before the picker is used.
        assertEquals("Bob", ((TextView) login.findViewById(R.id.tvLoginName)).getText().toString());

        login.findViewById(R.id.ivAccount).performClick();
        Dialog picker = Taps.dialog();
        assertNotNull(picker);
        // Choosing a row closes the picker and swaps the tile to that account, but does not sign
        // in yet.
        Taps.click(picker.getWindow().getDecorView(), "Alice");
        assertFalse(picker.isShowing());
        assertEquals("Alice", ((TextView) login.findViewById(R.id.tvLoginName)).getText().toString());

        // Tapping the tile is what signs in; AppFlow.follow returns the activity that tap started.
        login.findViewById(R.id.flAccount).performClick();
        Activity main = AppFlow.follow(login);

        assertEquals(MainActivity.class, main.getClass());
        assertTrue(AccountManager.getInstance().loggedIn);
        // 100001 is Alice's user id in the server store. The second check shows the signed-in
        // account is also first in the saved list.
        assertEquals(100001, AccountManager.getInstance().getUserInfo().userid);
        assertEquals(100001, AccountManager.getInstance().getAccountList().get(0).userInfo.userid);
    }

    @Test
    public void deletingSavedAccountsEmptiesTheTile() throws Exception {
        Activity login = savedAccountsScreen();

        login.findViewById(R.id.ivAccount).performClick();
        View row = Taps.dialog().getWindow().getDecorView();
        // The delete icon sits in the same row as the name, so the icon is looked up from the
        // name's parent view.
        View bob = (View) Taps.find(row, "Bob").getParent();
        bob.findViewById(R.id.ivAccountDelete).performClick();
        // Lets the delete's queued work run before the tile and the list are read.
        AppFlow.idle();
        // With Bob removed, the tile falls back to the remaining account.
        assertEquals("Alice", ((TextView) login.findViewById(R.id.tvLoginName)).getText().toString());
        assertEquals(1, AccountManager.getInstance().getAccountList().size());

        ((View) Taps.find(row, "Alice").getParent()).findViewById(R.id.ivAccountDelete).performClick();
        AppFlow.idle();
        // With no saved accounts left, the whole tile is hidden rather than shown empty.
        assertEquals(View.GONE, login.findViewById(R.id.flAccount).getVisibility());
        assertTrue(AccountManager.getInstance().getAccountList().isEmpty());
    }
}
