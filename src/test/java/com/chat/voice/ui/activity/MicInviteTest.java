/*
 * Tests mic invitations between a room owner and a user. RoomFlow enters the app user into a
 * VoiceRoomActivity and joins a second user as a RoomFlow.Peer, which sends and receives room
 * messages by type. In the first test the peer sends "invmic" to the app user, who accepts the
 * prompt. In the second the app user invites the peer from the online list, and the peer replies
 * "acceptmic" with the offered seat. Both tests read seats from the server store and from the room
 * screen through seatName.
 */
package com.chat.voice.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.chat.voice.AppFlow;
import com.chat.voice.Find;
import com.chat.voice.R;
import com.chat.voice.RoomFlow;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandInServer;
import standin.server.Store;

/** An owner invites a user onto the mic; the invited user accepts and takes the seat for everyone. */
@RunWith(RobolectricTestRunner.class)
public class MicInviteTest {

    /** The name the room screen shows on a seat (numbered from 1). */
    @SuppressWarnings("unchecked")
    private static CharSequence seatName(VoiceRoomActivity room, int seat) {
        // Reads the private seatViews list by reflection; seat is 1-based, so seat 1 is index 0.
        try {
            java.lang.reflect.Field f = VoiceRoomActivity.class.getDeclaredField("seatViews");
            f.setAccessible(true);
            java.util.List<View> seats = (java.util.List<View>) f.get(room);
            // Returns an empty name while the list is missing or shorter than the seat, so the
            // AppFlow.await checks keep polling instead of throwing.
            if (seats == null || seats.size() < seat) return "";
            return ((TextView) seats.get(seat - 1).findViewById(R.id.tv_mic_user_name)).getText();
        } catch (ReflectiveOperationException e) {
            // A missing or inaccessible field is rethrown unchecked, so the test fails at once.
            throw new IllegalStateException(e);
        }
    }

    /** The owner's invite shows a prompt; accepting puts the user on the offered seat, seen by the owner too. */
    @Test
    public void acceptingTheOwnersInviteTakesTheOfferedSeat() throws Exception {
        StandInServer server = AppFlow.server();
        VoiceRoomActivity room = RoomFlow.enter("alice@example.com", "alice12345", "Bob's Music Room");
        // Bob joins room 200002 as a peer; its store record r is used to read the seats.
        RoomFlow.Peer bob = RoomFlow.Peer.join(server, 100002L, "200002");
        Store.Room r = server.store.rooms.get("200002");
        JsonObject d = new JsonObject();
        // The invite targets the app user's id, 100001.
        d.addProperty("userid", 100001L);
        bob.send("invmic", d);

        // The prompt is matched by the room's own HU_APP_KEY_308 string, so the check follows
        // whatever that resource holds.
        Dialog prompt = Find.dialog(room.getString(R.string.HU_APP_KEY_308));
        prompt.findViewById(R.id.tv_sure).performClick();
        assertTrue(AppFlow.await(() -> server.store.seatOf(r, 100001L) != null));
        // The server puts the accepted user on seat 1.
        assertEquals(1, server.store.seatOf(r, 100001L).seat);
        // The peer's "mem" message must list Alice, which shows the seat change reached others in
        // the room.
        assertTrue(AppFlow.await(() -> bob.got("mem") != null && bob.got("mem").toString().contains("Alice")));
        assertTrue(AppFlow.await(() -> "Alice".contentEquals(seatName(room, 1))));
        bob.close();
    }

    /** From the online list, the owner opens a guest's card and invites the guest, who is offered a free seat. */
    @Test
    public void theOwnerInvitesAGuestFromTheOnlineList() throws Exception {
        StandInServer server = AppFlow.server();
        VoiceRoomActivity room = RoomFlow.enter("alice@example.com", "alice12345", "Alice's Lounge");
        RoomFlow.Peer bob = RoomFlow.Peer.join(server, 100002L, "200001");
        Store.Room r = server.store.rooms.get("200001");
        room.findViewById(R.id.tv_online_count).performClick();
        TextView name = Find.shown(Find.dialog("Bob"), "Bob");
        Find.row(name).findViewById(R.id.iv_head).performClick();
        // The wait requires the invite icon to be both present and shown before it is tapped.
        assertTrue(AppFlow.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.iv_mic_invite) != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.iv_mic_invite).isShown()));
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_mic_invite).performClick();

        assertTrue(AppFlow.await(() -> bob.got("invmic") != null));
        // The invite carries the offered seat number in D.rand; the accept sends it back with the
        // guest's id.
        int seat = bob.got("invmic").getAsJsonObject("D").get("rand").getAsInt();
        JsonObject d = new JsonObject();
        d.addProperty("userid", 100002L);
        d.addProperty("rand", seat);
        bob.send("acceptmic", d);
        // seats is 0-based, so seat - 1 is the offered slot: for example, rand 3 reads r.seats[2].
        assertTrue(AppFlow.await(() -> r.seats[seat - 1].userid == 100002L));
        assertTrue(AppFlow.await(() -> "Bob".contentEquals(seatName(room, seat))));
        bob.close();
    }
}
