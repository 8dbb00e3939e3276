/*
 * Walks through password reset by e-mailed code, reached by long-pressing the password row on the
 * e-mail login screen. Each test starts signed out so the start lands on that login screen. The
 * tests cover a full reset with the code the server stored, the submit button's 8-to-19 character
 * rule, a wrong code, and an unregistered address, which gets no code.
 */
package com.chat.voice.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.chat.voice.AppFlow;
import com.chat.voice.R;
import com.chat.voice.Taps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;

/** Resetting a forgotten password by an e-mailed code, from a long press on the login screen's password field. */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordActivityTest {

    /**
     * Long-pressing the password row is the only way in, so the helper also asserts that the start
     * opened the e-mail login screen.
     */
    private static Activity reset() {
        Activity login = AppFlow.start();
        assertEquals(LoginEmailActivity.class, login.getClass());
        login.findViewById(R.id.llPwd).performLongClick();
        Activity reset = AppFlow.follow(login);
        assertEquals(ResetPasswordActivity.class, reset.getClass());
        return reset;
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void theEmailedCodeSetsTheNewPassword() {
        StandInServer server = AppFlow.server();
        Activity reset = reset();
        // Get-code starts disabled while the e-mail field is empty.
        assertFalse(reset.findViewById(R.id.tv_get_code).isEnabled());

        type(reset, R.id.et_email, "alice@example.com");
        reset.findViewById(R.id.tv_get_code).performClick();
        // Get-code turns disabled once the code request succeeds, and after that the server's
        // store holds the code keyed by the e-mail.
        assertTrue(AppFlow.await(() -> !reset.findViewById(R.id.tv_get_code).isEnabled()));
        String code = server.store.codes.get("alice@example.com");
        type(reset, R.id.et_verify_code, code);
        type(reset, R.id.et_password, "newsecret1");
        reset.findViewById(R.id.tv_submit).performClick();
        // Peeking leaves the started intent in the queue, so it can be read again below.
        AppFlow.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        // A successful reset opens the login screen with the e-mail passed as USER_ID, and the
        // server holds the new password.
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("alice@example.com", next.getStringExtra("USER_ID"));
        assertEquals("newsecret1", server.store.users.get(100001L).password);
    }

    @Test
    public void submitNeedsAPasswordOf8To19AndTheRightCode() {
        StandInServer server = AppFlow.server();
        Activity reset = reset();
        type(reset, R.id.et_email, "alice@example.com");
        type(reset, R.id.et_verify_code, "123456");
        // "seven77" has 7 characters and the 20-character string is one too long, so both keep
        // submit disabled; "newsecret1", with 10 characters, enables it.
        type(reset, R.id.et_password, "seven77");
        assertFalse(reset.findViewById(R.id.tv_submit).isEnabled());
        type(reset, R.id.et_password, "a1234567890123456789");
        assertFalse(reset.findViewById(R.id.tv_submit).isEnabled());
        type(reset, R.id.et_password, "newsecret1");
        assertTrue(reset.findViewById(R.id.tv_submit).isEnabled());

        // Clears earlier toasts so the wait below cannot match a leftover message.
        Taps.clearToasts();
        reset.findViewById(R.id.tv_submit).performClick();
        assertTrue(AppFlow.await(() -> "Wrong verification code".equals(Taps.toast())));
        // The reset screen is still the one followed, so no screen is started, and the stored
        // password is unchanged.
        assertEquals(reset, AppFlow.follow(reset));
        assertEquals("alice12345", server.store.users.get(100001L).password);
    }

    @Test
    public void anUnregisteredEmailGetsNoCode() {
        StandInServer server = AppFlow.server();
        Activity reset = reset();
        Taps.clearToasts();
        type(reset, R.id.et_email, "nobody@example.com");
        reset.findViewById(R.id.tv_get_code).performClick();

        assertTrue(AppFlow.await(() -> "This e-mail is not registered".equals(Taps.toast())));
        // Get-code enables again after the refusal, and no code is stored.
        assertTrue(reset.findViewById(R.id.tv_get_code).isEnabled());
        assertTrue(server.store.codes.isEmpty());
    }
}
