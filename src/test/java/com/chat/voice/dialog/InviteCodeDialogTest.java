/*
 * Covers the invite features reached from the main screen's menu. These are entering someone's
 * code, sharing one's own code, and IM custom notification 53, which announces an invite reward.
 * Dialogs are found by their text through Find, and the effect on the server is read from the
 * invitedBy field of the user record.
 */
package com.chat.voice.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.EditText;

import com.chat.voice.AppFlow;
import com.chat.voice.Find;
import com.chat.voice.R;
import com.chat.voice.ui.activity.AgainActivity;
import com.netease.nimlib.sdk.NIMClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;
import standin.server.Store;

/** Entering an invite code, sharing one's own invite, and the invite reward notice. */
@RunWith(RobolectricTestRunner.class)
public class InviteCodeDialogTest {

    /**
     * Starts the main screen, picks the menu item and returns the dialog it opened.
     */
    private static Dialog openInviteCode() {
        Activity main = AppFlow.start();
        Find.menu(main, "Invite code");
        return Find.latestDialog();
    }

    /**
     * Types the code, confirms, and idles so the confirm's queued work has run before the caller
     * checks.
     */
    private static void enter(Dialog dialog, String code) {
        ((EditText) dialog.findViewById(R.id.et_input)).setText(code);
        dialog.findViewById(R.id.tv_confirm).performClick();
        AppFlow.idle();
    }

    @Test
    public void aFriendsCodeBindsTheInviter() throws Exception {
        StandInServer server = AppFlow.server();
        AppFlow.signIn("alice@example.com", "alice12345");
        Dialog dialog = openInviteCode();
        enter(dialog, "100002");
        Store.User alice = server.store.users.get(100001L);
        // The code is the inviter's user id: code 100002 binds user 100001 to user 100002.
        assertTrue(AppFlow.await(() -> "100002".equals(alice.invitedBy)));
        // A bound code closes the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aWrongCodeShowsTheServersMessageAndAnEmptyOneCantBeSent() throws Exception {
        StandInServer server = AppFlow.server();
        AppFlow.signIn("alice@example.com", "alice12345");
        Dialog dialog = openInviteCode();
        // With no text typed, confirm starts disabled.
        assertFalse(dialog.findViewById(R.id.tv_confirm).isEnabled());

        enter(dialog, "999999");
        // The toast shows the server's own message text.
        assertTrue(AppFlow.await(() -> "Invalid invite code".equals(ShadowToast.getTextOfLatestToast())));
        // A refused code leaves invitedBy empty.
        assertEquals("", server.store.users.get(100001L).invitedBy);
    }

    @Test
    public void sharesTheInviteAndCopiesIt() throws Exception {
        AppFlow.server();
        AppFlow.signIn("alice@example.com", "alice12345");
        Activity main = AppFlow.start();
        Find.menu(main, "Invite friends");
        // The share dialog's text carries the user's own id as the code.
        Dialog share = Find.dialog("my invite code is 100001");
        Find.shown(share, "invite?code=100001");
        Find.click(share.findViewById(R.id.tv_copy));

        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy puts the invite link with code 100001 on the clipboard.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("invite?code=100001"));
        assertEquals("HU_APP_KEY_216", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theInviteRewardNoticeLeadsToTheStarsScreen() throws Exception {
        AppFlow.server();
        AppFlow.signIn("alice@example.com", "alice12345");
        Activity main = AppFlow.start();
        // The notice data carries the title in tle and the reward text in reward.
        NIMClient.receiveCustomNotification("{\"id\":53,\"date\":" + System.currentTimeMillis() / 1000
                + ",\"data\":{\"tle\":\"Bob joined with your code\",\"reward\":\"+50 stars\"}}");
        Dialog reward = Find.dialog("Bob joined with your code");
        Find.shown(reward, "+50 stars");
        Find.click(reward.findViewById(R.id.tv_withdraw));
        // The withdraw button starts AgainActivity.
        assertEquals(AgainActivity.class, AppFlow.follow(main).getClass());
    }
}
