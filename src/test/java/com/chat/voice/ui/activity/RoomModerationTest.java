/*
 * Exercises the owner's moderation controls on seats and users in room 200001. Peer clients send
 * raw "sit" messages and read the server's replies, while the owner's screen is driven through
 * seat views read by reflection and the dialogs they open. Each action is confirmed in the Store's
 * room fields: seats, micBanned, managers, online and blacklist. Later steps rely on earlier ones,
 * for example the kick runs from the card left open after the take-down.
 */
package com.chat.voice.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.chat.voice.AppFlow;
import com.chat.voice.R;
import com.chat.voice.RoomFlow;
import com.chat.voice.ui.view.RoomSeatView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import standin.server.StandInServer;
import standin.server.Store;

/** The owner locks a seat, takes a user down from the mic and kicks the user out of the room. */
@RunWith(RobolectricTestRunner.class)
public class RoomModerationTest {

    /**
     * Reads the activity's private seatViews list by reflection; if the field is renamed or
     * removed, the failure is rethrown as an IllegalStateException.
     */
    @SuppressWarnings("unchecked")
    private static List<RoomSeatView> seats(VoiceRoomActivity room) {
        try {
            Field f = VoiceRoomActivity.class.getDeclaredField("seatViews");
            f.setAccessible(true);
            return (List<RoomSeatView>) f.get(room);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Builds the payload for a "sit" message. n is the 1-based seat number, so seat(3) targets
     * r.seats[2].
     */
    private static JsonObject seat(int n) {
        JsonObject d = new JsonObject();
        d.addProperty("roomid", "200001");
        d.addProperty("seat", n);
        return d;
    }

    /**
     * Returns the first TextView in the dialog whose text equals the given string, shown or not,
     * or null when none matches.
     */
    private static View shownText(Dialog dialog, String text) {
        for (View v : RoomFlow.views(dialog.getWindow().getDecorView(), new ArrayList<>())) {
            if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        }
        return null;
    }

    @Test
    public void theOwnerLocksASeatTakesAUserDownAndKicksThemOut() throws Exception {
        StandInServer server = AppFlow.server();
        // Record permission is granted before entry so seat actions aren't blocked by a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        VoiceRoomActivity room = RoomFlow.enter("alice@example.com", "alice12345", "Alice's Lounge");
        RoomFlow.Peer bob = RoomFlow.Peer.join(server, 100002L, "200001");
        Store.Room r = server.store.rooms.get("200001");
        // More than four seats are awaited so that index 3 exists.
        assertTrue(AppFlow.await(() -> seats(room).size() > 4));

        // Lock seat 3: a guest can no longer sit there.
        seats(room).get(2).performClick();
        AppFlow.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_lock_mic).performClick();
        // After the lock click the test waits for seat index 2's st to reach 3.
        assertTrue(AppFlow.await(() -> r.seats[2].st == 3));
        // The peer's request for the locked seat is refused: the reply carries the error under
        // "E", and the seat stays empty (userid 0).
        bob.send("sit", seat(3));
        assertTrue(AppFlow.await(() -> bob.got("sit") != null));
        assertEquals("This seat is locked", bob.got("sit").get("E").getAsString());
        assertEquals(0, r.seats[2].userid);

        // Bob sits on seat 4; the owner takes him down from his user card.
        bob.send("sit", seat(4));
        // seat(4) fills array index 3.
        assertTrue(AppFlow.await(() -> r.seats[3].userid == 100002L));
        TextView name = seats(room).get(3).findViewById(R.id.tv_mic_user_name);
        // On failure, the message lists every text on the screen.
        assertTrue(AppFlow.texts(room).toString(), AppFlow.await(() -> "Bob".contentEquals(name.getText())));
        seats(room).get(3).performClick();
        // The seat card's iv_mic_invite on an occupied seat takes that user down; it is awaited
        // because the card is built after the click.
        assertTrue(AppFlow.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.iv_mic_invite) != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.iv_mic_invite).isShown()));
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_mic_invite).performClick();
        assertTrue(AppFlow.await(() -> r.seats[3].userid == 0));

        // Kick him out for a day: he leaves the room and may not come back.
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.iv_kick_out).isShown());
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_kick_out).performClick();
        // The kick asks for a duration, and the option texts appear in a later dialog.
        assertTrue(AppFlow.await(() -> shownText(ShadowDialog.getLatestDialog(), "1 day") != null));
        shownText(ShadowDialog.getLatestDialog(), "1 day").performClick();
        // Kicking removes the user from online and adds them to blacklist keyed by id, and the
        // peer receives a "leaved" message.
        assertTrue(AppFlow.await(() -> !r.online.contains(100002L) && r.blacklist.containsKey(100002L)));
        assertTrue(AppFlow.await(() -> bob.got("leaved") != null));
        bob.close();
    }

    @Test
    public void theOwnerBansAMembersMicAndMakesThemAnAdmin() throws Exception {
        StandInServer server = AppFlow.server();
        VoiceRoomActivity room = RoomFlow.enter("alice@example.com", "alice12345", "Alice's Lounge");
        RoomFlow.Peer bob = RoomFlow.Peer.join(server, 100002L, "200001");
        Store.Room r = server.store.rooms.get("200001");
        bob.send("sit", seat(4));
        assertTrue(AppFlow.await(() -> seats(room).size() > 4 && r.seats[3].userid == 100002L));
        TextView name = seats(room).get(3).findViewById(R.id.tv_mic_user_name);
        assertTrue(AppFlow.await(() -> "Bob".contentEquals(name.getText())));

        seats(room).get(3).performClick();
        assertTrue(AppFlow.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.iv_mic_status) != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.iv_mic_status).isShown()));
        Dialog card = ShadowDialog.getLatestDialog();
        card.findViewById(R.id.iv_mic_status).performClick();
        // The mic status control adds the user to micBanned.
        assertTrue(AppFlow.await(() -> r.micBanned.contains(100002L)));
        assertTrue(card.findViewById(R.id.tv_role).isShown());
        card.findViewById(R.id.tv_role).performClick();
        // The role control on the same card adds them to managers.
        assertTrue(AppFlow.await(() -> r.managers.contains(100002L)));
        bob.close();
    }

    @Test
    public void theRoomBlacklistFromTheMenuLetsAUserBackIn() throws Exception {
        StandInServer server = AppFlow.server();
        Store.Room r = server.store.rooms.get("200001");
        // The blacklist is filled before entry, so the owner's list shows one user.
        r.blacklist.put(100002L, System.currentTimeMillis());
        VoiceRoomActivity room = RoomFlow.enter("alice@example.com", "alice12345", "Alice's Lounge");

        room.findViewById(R.id.iv_room_menu).performClick();
        AppFlow.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.ivRoomBlacklist).performClick();
        assertTrue(AppFlow.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tvBlackInfo) != null));
        Dialog list = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) list.findViewById(R.id.tvBlackInfo)).getText().toString().contains("Bob"));
        list.findViewById(R.id.ivBlackRemove).performClick();
        AppFlow.idle();
        // Removal asks for confirmation in a further dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        assertTrue(AppFlow.await(() -> r.blacklist.isEmpty()));
        // After removal the row's info view is gone from the list.
        assertTrue(AppFlow.await(() -> list.findViewById(R.id.tvBlackInfo) == null));
    }
}
