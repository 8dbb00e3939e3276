/*
 * Walks through the recovery screen reached from the login screen's tvFbBack link. Checking an id
 * reveals the binding form. A code sent to the e-mail, plus two matching passwords, then binds the
 * account and signs in. fbBack reuses LoginActivityTest.loginScreen, which edits the server's init
 * answer before the app starts, so each test must create its server first. Assertions read the
 * store's users and codes, so they check what was saved rather than what was shown.
 */
package com.chat.voice.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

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

import standin.server.StandInServer;
import standin.server.Store;

/** Recovering a Facebook-registered account by its user id and binding an e-mail and password to it. */
@RunWith(RobolectricTestRunner.class)
public class FbBackActivityTest {

    private static Activity fbBack(StandInServer server) {
        Activity login = LoginActivityTest.loginScreen(server);
        View link = login.findViewById(R.id.tvFbBack);
        // The link is visible only in the login mode that loginScreen selects.
        assertEquals(View.VISIBLE, link.getVisibility());
        link.performClick();
        Activity fbBack = AppFlow.follow(login);
        assertEquals(FbBackActivity.class, fbBack.getClass());
        return fbBack;
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void checkedIdGetsTheEmailAndSignsIn() {
        StandInServer server = AppFlow.server();
        Activity fbBack = fbBack(server);
        // Check stays disabled until an id is typed.
        assertFalse(fbBack.findViewById(R.id.tvCheck).isEnabled());

        type(fbBack, R.id.etUserId, "100000");
        fbBack.findViewById(R.id.tvCheck).performClick();
        assertTrue(AppFlow.await(() -> fbBack.findViewById(R.id.llBindEmail).getVisibility() == View.VISIBLE));
        // Once an id is found, the id field is locked, so the binding applies to that user.
        assertFalse(fbBack.findViewById(R.id.etUserId).isEnabled());

        type(fbBack, R.id.etEmail, "help@example.com");
        fbBack.findViewById(R.id.tvSend).performClick();
        // Send disables on the tap itself, before any server reply.
        assertFalse(fbBack.findViewById(R.id.tvSend).isEnabled());
        assertTrue(AppFlow.await(() -> server.store.codes.containsKey("help@example.com")));
        // The code is read from the server's codes map, which is keyed by e-mail address.
        type(fbBack, R.id.etCode, server.store.codes.get("help@example.com"));
        type(fbBack, R.id.etPwd1, "helpme123");
        type(fbBack, R.id.etPwd2, "helpme124");
        // Mismatched passwords keep Bind disabled; retyping the second one to match enables it.
        assertFalse(fbBack.findViewById(R.id.tvBind).isEnabled());
        type(fbBack, R.id.etPwd2, "helpme123");
        fbBack.findViewById(R.id.tvBind).performClick();
        Activity main = AppFlow.follow(fbBack);

        assertEquals(MainActivity.class, main.getClass());
        // Binding signs in as user 100000 and stores the new e-mail and password on that record.
        assertEquals(100000, AccountManager.getInstance().getUserInfo().userid);
        Store.User support = server.store.users.get(100000L);
        assertEquals("help@example.com", support.email);
        assertEquals("helpme123", support.password);
    }

    @Test
    public void anUnknownIdKeepsTheBindingFormHidden() {
        StandInServer server = AppFlow.server();
        Activity fbBack = fbBack(server);
        // Clears earlier toasts so that Taps.toast returns only the one this check produces.
        Taps.clearToasts();

        type(fbBack, R.id.etUserId, "999999");
        fbBack.findViewById(R.id.tvCheck).performClick();

        assertTrue(AppFlow.await(() -> "User not found".equals(Taps.toast())));
        assertEquals(View.GONE, fbBack.findViewById(R.id.llBindEmail).getVisibility());
        // After a miss, the id field stays editable for another try.
        assertTrue(fbBack.findViewById(R.id.etUserId).isEnabled());
    }

    @Test
    public void anInvalidEmailGetsNoCodeAndAWrongCodeBindsNothing() {
        StandInServer server = AppFlow.server();
        Activity fbBack = fbBack(server);
        type(fbBack, R.id.etUserId, "100000");
        fbBack.findViewById(R.id.tvCheck).performClick();
        // The result isn't asserted here; the first test already covers this step.
        AppFlow.await(() -> fbBack.findViewById(R.id.llBindEmail).getVisibility() == View.VISIBLE);

        Taps.clearToasts();
        type(fbBack, R.id.etEmail, "help@example");
        fbBack.findViewById(R.id.tvSend).performClick();
        // The address is rejected locally: the toast is there without awaiting, and the server
        // issues no code.
        assertEquals("HU_APP_KEY_965", Taps.toast());
        assertTrue(fbBack.findViewById(R.id.tvSend).isEnabled());
        assertTrue(server.store.codes.isEmpty());

        type(fbBack, R.id.etEmail, "help@example.com");
        // No code was issued for this address, so "000000" cannot match.
        type(fbBack, R.id.etCode, "000000");
        type(fbBack, R.id.etPwd1, "helpme123");
        type(fbBack, R.id.etPwd2, "helpme123");
        Taps.clearToasts();
        fbBack.findViewById(R.id.tvBind).performClick();

        assertTrue(AppFlow.await(() -> "Wrong verification code".equals(Taps.toast())));
        // follow returning the same activity means no new screen started.
        assertEquals(fbBack, AppFlow.follow(fbBack));
        // The record keeps its original e-mail, and no user holds the new address.
        assertEquals("support@example.com", server.store.users.get(100000L).email);
        assertNull(server.store.userByEmail("help@example.com"));
    }
}
