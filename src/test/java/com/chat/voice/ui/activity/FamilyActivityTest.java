/*
 * Drives the family screens end to end under Robolectric. Each test gets a fresh server from
 * AppFlow.server, signs in, and reaches the family screen from the "me" menu. It then checks the
 * server's seeded "family" JSON for the effect of a tap. The helpers family and member read that
 * store directly, so assertions see what the app sent to the server rather than what it displays.
 * openFamily and invite must run after signIn, because the menu only leads to FamilyActivity for
 * an account that has a family; the last test covers the other branch, where it leads to
 * EditFamilyActivity.
 */
package com.chat.voice.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.chat.voice.AppFlow;
import com.chat.voice.Find;
import com.chat.voice.R;
import com.chat.voice.ui.view.TitleView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/** The family from the "me" tab's menu: its home, inviting a member, the earnings board, removing a member, editing. */
@RunWith(RobolectricTestRunner.class)
public class FamilyActivityTest {

    private static JsonObject family(StandInServer server) {
        // Tests both read this object and write to it, for example to set the cover image before
        // the app loads the family.
        return server.store.seed.getAsJsonObject("family");
    }

    private static boolean member(StandInServer server, long id) {
        // A linear scan of the member ids. Members are stored as bare numbers, so getAsLong
        // compares them to the id directly.
        for (com.google.gson.JsonElement e : family(server).getAsJsonArray("members")) if (e.getAsLong() == id) return true;
        return false;
    }

    private static Activity openFamily() {
        // Fails fast if the menu leads elsewhere, such as the create screen an account without a
        // family gets.
        Activity family = Find.menu(AppFlow.start(), "Family");
        assertEquals(FamilyActivity.class, family.getClass());
        return family;
    }

    private static void invite(Activity family, String chatid) {
        family.findViewById(R.id.tv_invite).performClick();
        // The dialog is found by its title text key. The id is typed into its input, and confirm
        // sends the invite.
        Dialog dialog = Find.dialog("HU_APP_KEY_490");
        ((EditText) dialog.findViewById(R.id.et_input)).setText(chatid);
        dialog.findViewById(R.id.tv_confirm).performClick();
        // Runs queued main-looper work so the request is under way before the caller starts
        // polling.
        AppFlow.idle();
    }

    @Test
    public void theOwnerSeesTheFamilyAndInvitesAMemberById() throws Exception {
        StandInServer server = AppFlow.server();
        AppFlow.signIn("alice@example.com", "alice12345");
        Activity family = openFamily();
        Find.shown(family, "Night Owls");
        Find.shown(family, "ID: 300001");

        invite(family, "100003");
        // The reply is asynchronous, so await polls the server's member list instead of the
        // screen.
        assertTrue(AppFlow.await(() -> member(server, 100003L)));
    }

    @Test
    public void anInviteOfAnUnknownIdShowsTheServersMessage() throws Exception {
        StandInServer server = AppFlow.server();
        AppFlow.signIn("alice@example.com", "alice12345");
        invite(openFamily(), "999999");
        assertTrue(AppFlow.await(() -> "User not found".equals(ShadowToast.getTextOfLatestToast())));
        // The failed invite leaves the family at its seeded two members.
        assertEquals(2, family(server).getAsJsonArray("members").size());
    }

    @Test
    public void theBoardShowsMembersEarningsAndTheOwnerRemovesOne() throws Exception {
        StandInServer server = AppFlow.server();
        AppFlow.signIn("alice@example.com", "alice12345");
        Activity family = openFamily();
        // The ll_host row opens the earnings board.
        family.findViewById(R.id.ll_host).performClick();
        Activity board = AppFlow.follow(family);
        assertEquals(FamilyDataActivity.class, board.getClass());
        Find.shown(board, "ID: 100002");
        Find.shown(board, "1600");

        ((TitleView) board.findViewById(R.id.title_view)).getRightIv().performClick();
        // The title bar's right icon switches the board into delete mode. Find.shown returns the
        // text view, so the loop climbs through parents until it reaches the row that holds a
        // delete icon.
        View bobRow = Find.shown(board, "ID: 100002");
        while (bobRow.findViewById(R.id.iv_member_delete) == null) bobRow = (View) bobRow.getParent();
        bobRow.findViewById(R.id.iv_member_delete).performClick();
        // Only member 100002 is removed; the next line checks that the owner 100001 remains.
        assertTrue(AppFlow.await(() -> !member(server, 100002L)));
        assertTrue(member(server, 100001L));
    }

    @Test
    public void theOwnerEditsTheFamilyName() throws Exception {
        StandInServer server = AppFlow.server();
        // Sets a cover before sign-in. The last test shows that Create stays disabled until a
        // cover exists, so with a cover already set, the name alone is enough to save.
        family(server).getAsJsonObject("familyInfo").addProperty("img", "https://www.default-app.example/res/family.png");
        AppFlow.signIn("alice@example.com", "alice12345");
        Activity family = openFamily();
        family.findViewById(R.id.iv_family_edit).performClick();
        Activity edit = AppFlow.follow(family);
        assertEquals(EditFamilyActivity.class, edit.getClass());
        EditText name = edit.findViewById(R.id.et_name);
        assertEquals("Night Owls", name.getText().toString());

        name.setText("Night Owls United");
        edit.findViewById(R.id.tv_create).performClick();
        assertTrue(AppFlow.await(() -> "Night Owls United".equals(
                family(server).getAsJsonObject("familyInfo").get("name").getAsString())));
        // After saving, the edit screen hands control back to FamilyActivity.
        assertEquals(FamilyActivity.class, AppFlow.follow(edit).getClass());
    }

    @Test
    public void withoutAFamilyOneIsCreatedOnceACoverIsPickedAndTheNameIsLongEnough() throws Exception {
        StandInServer server = AppFlow.server();
        // This account has no family, so the same menu entry opens the create screen instead.
        AppFlow.signIn("support@example.com", "support123");
        Activity edit = Find.menu(AppFlow.start(), "Family");
        assertEquals(EditFamilyActivity.class, edit.getClass());
        ((EditText) edit.findViewById(R.id.et_name)).setText("Early Risers");
        // A name alone is not enough; Create stays disabled until a cover is picked.
        assertFalse(edit.findViewById(R.id.tv_create).isEnabled());

        // The system photo picker answers with a picture, which the crop screen frames and returns.
        edit.findViewById(R.id.fl_cover).performClick();
        // After the picker and crop are answered, the cover is uploaded, which is why uploads is
        // no longer empty.
        AppFlow.pickPicture(edit);
        assertTrue(AppFlow.await(() -> edit.findViewById(R.id.tv_create).isEnabled()));
        assertFalse(server.store.uploads.isEmpty());

        edit.findViewById(R.id.tv_create).performClick();
        assertEquals(FamilyActivity.class, AppFlow.follow(edit).getClass());
        JsonObject created = null;
        // The new family is the one whose members list is exactly the creator's id 100000. If none
        // matches, created stays null and the assertion below throws a NullPointerException.
        for (com.google.gson.JsonElement f : server.store.seed.getAsJsonArray("families")) {
            if (f.getAsJsonObject().getAsJsonArray("members").toString().equals("[100000]")) created = f.getAsJsonObject();
        }
        assertEquals("Early Risers", created.getAsJsonObject("familyInfo").get("name").getAsString());
    }
}
