/*
 * The owner opens the members tab of the info card, promotes member 100002 to admin, then deletes
 * them, and each step is checked in the Store's managers and members sets. The row is looked up
 * again by its shown name after every change, because the list rebinds and an earlier row view may
 * no longer be the one on screen.
 */
package com.chat.voice.ui.activity;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.chat.voice.AppFlow;
import com.chat.voice.Find;
import com.chat.voice.R;
import com.chat.voice.RoomFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandInServer;
import standin.server.Store;

/** The owner manages the room's members from the members tab of the room's info card. */
@RunWith(RobolectricTestRunner.class)
public class RoomMembersTest {

    @Test
    public void theOwnerMakesAMemberAnAdminAndThenRemovesThem() throws Exception {
        StandInServer server = AppFlow.server();
        Store.Room r = server.store.rooms.get("200001");
        VoiceRoomActivity room = RoomFlow.enter("alice@example.com", "alice12345", "Alice's Lounge");
        room.findViewById(R.id.ll_roomer_info).performClick();
        assertTrue(AppFlow.await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.ll_member) != null));
        Dialog card = ShadowDialog.getLatestDialog();
        card.findViewById(R.id.ll_member).performClick();

        // Clicking the member's row reveals its action buttons; idle lets them lay out before they
        // are looked up.
        View bob = Find.row(Find.shown(card, "Bob"));
        bob.performClick();
        AppFlow.idle();
        // The row is found again after the click so its newly shown admin button is read.
        View admin = Find.row(Find.shown(card, "Bob")).findViewById(R.id.tv_member_admin);
        assertTrue(admin.isShown());
        admin.performClick();
        // Promotion adds the id to managers on the server, then the role label on the row changes
        // to "Admin".
        assertTrue(AppFlow.await(() -> r.managers.contains(100002L)));
        assertTrue(AppFlow.await(() -> "Admin".contentEquals(
                ((TextView) Find.row(Find.shown(card, "Bob")).findViewById(R.id.tv_role)).getText())));

        Find.row(Find.shown(card, "Bob")).findViewById(R.id.tv_member_delete).performClick();
        // Deleting removes the user from both members and managers.
        assertTrue(AppFlow.await(() -> !r.members.contains(100002L) && !r.managers.contains(100002L)));
        // A layout pass lets the removed row leave the tree before the name is searched for.
        AppFlow.layout(card.getWindow().getDecorView());
        assertTrue(Find.text(card.getWindow().getDecorView(), "Bob") == null);
    }
}
