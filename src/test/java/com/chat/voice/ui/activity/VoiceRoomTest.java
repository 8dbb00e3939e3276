/*
 * Exercises the voice room screen with a second user, 100002, joined to the same room through
 * RoomFlow.Peer. Each test enters as user 100001 and drives the screen by clicks. It then checks
 * both the server's Store.Room and the frames the peer received, and closes the peer at the end.
 * Private helpers read the seat views by reflection and read the chat list row by row.
 */
package com.chat.voice.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

/** Seats and the mic, and the room chat, with a second user on the room socket. */
@RunWith(RobolectricTestRunner.class)
public class VoiceRoomTest {

    /**
     * The field value comes back as Object, and the cast to a list of seat views is not checked at
     * run time.
     */
    @SuppressWarnings("unchecked")
    private static List<RoomSeatView> seats(VoiceRoomActivity room) throws Exception {
        // seatViews is private in VoiceRoomActivity, so renaming that field breaks every test that
        // calls this helper.
        Field f = VoiceRoomActivity.class.getDeclaredField("seatViews");
        f.setAccessible(true);
        return (List<RoomSeatView>) f.get(room);
    }

    private static List<String> chatTexts(VoiceRoomActivity room) {
        List<String> out = new ArrayList<>();
        // RoomFlow.views gathers the views under the chat list; only TextViews contribute, so a
        // line is matched by its shown text.
        for (View v : RoomFlow.views(room.findViewById(R.id.rv_chat), new ArrayList<>())) {
            if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        }
        return out;
    }

    /** Whether a row of the chat list, scrolled into view, shows the text. */
    private static boolean chatShows(VoiceRoomActivity room, String text) {
        RecyclerView chat = room.findViewById(R.id.rv_chat);
        // A chat list with no adapter yet counts as zero rows, and the search then returns false.
        int count = chat.getAdapter() == null ? 0 : chat.getAdapter().getItemCount();
        // A RecyclerView binds only rows near the screen, so each position from the newest back to
        // the first is scrolled to and idled before its texts are read.
        for (int i = count - 1; i >= 0; i--) {
            chat.scrollToPosition(i);
            AppFlow.idle();
            for (String t : chatTexts(room)) if (t.contains(text)) return true;
        }
        return false;
    }

    @Test
    public void takingASeatShowsTheUserToEveryoneAndTheMicButtonMutesIt() throws Exception {
        StandInServer server = AppFlow.server();
        // The record-audio permission is granted on the application before entering, so the seat
        // and mic steps run with it held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        VoiceRoomActivity room = RoomFlow.enter("alice@example.com", "alice12345", "Bob's Music Room");
        RoomFlow.Peer bob = RoomFlow.Peer.join(server, 100002L, "200002");
        Store.Room r = server.store.rooms.get("200002");
        // The lambda cannot throw the reflection exceptions seats declares, so any failure counts
        // as not ready; a size above 2 means index 2 exists.
        assertTrue(AppFlow.await(() -> { try { return seats(room).size() > 2; } catch (Exception e) { return false; } }));

        seats(room).get(2).performClick();
        assertTrue(AppFlow.await(() -> server.store.seatOf(r, 100001L) != null));
        // The seat view at index 2 is seat number 3 on the server.
        assertEquals(3, server.store.seatOf(r, 100001L).seat);
        assertTrue(AppFlow.await(() -> AppFlow.texts(room).contains("Alice")));
        // The peer must receive a frame of type mem that names the new seat holder.
        assertTrue(AppFlow.await(() -> bob.got("mem") != null && bob.got("mem").toString().contains("Alice")));

        room.findViewById(R.id.iv_room_mic).performClick();
        assertTrue(AppFlow.await(() -> server.store.seatOf(r, 100001L).offmic == 1));
        bob.close();
    }

    @Test
    public void aSentLineShowsInTheChatOfEveryoneAndAnEmptyOneIsNotSent() throws Exception {
        StandInServer server = AppFlow.server();
        VoiceRoomActivity room = RoomFlow.enter("alice@example.com", "alice12345", "Bob's Music Room");
        RoomFlow.Peer bob = RoomFlow.Peer.join(server, 100002L, "200002");
        Store.Room r = server.store.rooms.get("200002");

        room.findViewById(R.id.tv_say_something).performClick();
        AppFlow.idle();
        room.findViewById(R.id.iv_room_send_msg).performClick();
        AppFlow.idle();
        // The count is taken after the empty send, and the typed line must then add exactly one
        // server entry and empty the field.
        int before = r.chat.size();
        EditText input = room.findViewById(R.id.et_msg);
        input.setText("Hello everyone");
        room.findViewById(R.id.iv_room_send_msg).performClick();
        assertTrue(AppFlow.await(() -> chatShows(room, "Hello everyone")));
        assertEquals(before + 1, r.chat.size());
        assertEquals("", input.getText().toString());
        JsonObject line = bob.got("chat");
        assertNotNull(line);
        assertTrue(line.toString().contains("Hello everyone"));
        bob.close();
    }

    /** A frame of type chat from the server reaches RoomManager's handler and the room's chat list. */
    @Test
    public void anotherUsersLineArrivesInTheChatList() throws Exception {
        StandInServer server = AppFlow.server();
        VoiceRoomActivity room = RoomFlow.enter("alice@example.com", "alice12345", "Bob's Music Room");
        RoomFlow.Peer bob = RoomFlow.Peer.join(server, 100002L, "200002");
        JsonObject d = new JsonObject();
        d.addProperty("roomid", "200002");
        d.addProperty("content", "Hi Alice, welcome");
        d.addProperty("type", 1);
        bob.send("chat", d);
        assertTrue(AppFlow.await(() -> chatShows(room, "Hi Alice, welcome")));
        bob.close();
    }

    @Test
    public void theOwnerClearsTheChatForEveryone() throws Exception {
        StandInServer server = AppFlow.server();
        VoiceRoomActivity room = RoomFlow.enter("alice@example.com", "alice12345", "Alice's Lounge");
        RoomFlow.Peer bob = RoomFlow.Peer.join(server, 100002L, "200001");
        Store.Room r = server.store.rooms.get("200001");
        JsonObject d = new JsonObject();
        d.addProperty("roomid", "200001");
        d.addProperty("type", 1);
        d.addProperty("content", "Earlier line");
        bob.send("chat", d);
        assertTrue(AppFlow.await(() -> chatShows(room, "Earlier line")));
        d.addProperty("content", "Line to clear");
        bob.send("chat", d);
        assertTrue(AppFlow.await(() -> chatShows(room, "Line to clear")));
        // Lines arriving in a burst are held back and added a few seconds later; the user clears after that.
        RoomFlow.idleFor(6000);

        room.findViewById(R.id.iv_room_menu).performClick();
        AppFlow.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.ivRoomClearMsg).performClick();
        AppFlow.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        // Clearing empties the server's chat list, and the peer receives a frame of type login.
        assertTrue(AppFlow.await(() -> r.chat.isEmpty() && bob.got("login") != null));
        // Only holds once no row, at any scroll position, still shows the cleared line.
        assertTrue(AppFlow.await(() -> !chatShows(room, "Line to clear")));
        bob.close();
    }

    /** The dice from the emoji panel rolls on the user's seat for everyone in the room. */
    @Test
    public void theDiceFromTheEmojiPanelRollsOnTheSeatForEveryone() throws Exception {
        StandInServer server = AppFlow.server();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        VoiceRoomActivity room = RoomFlow.enter("alice@example.com", "alice12345", "Bob's Music Room");
        RoomFlow.Peer bob = RoomFlow.Peer.join(server, 100002L, "200002");
        Store.Room r = server.store.rooms.get("200002");
        assertTrue(AppFlow.await(() -> { try { return seats(room).size() > 2; } catch (Exception e) { return false; } }));
        seats(room).get(2).performClick();
        assertTrue(AppFlow.await(() -> server.store.seatOf(r, 100001L) != null));

        room.findViewById(R.id.iv_emo).performClick();
        AppFlow.idle();
        RecyclerView faces = null;
        // The emoji panel is a dialog, and the first RecyclerView found in its window is taken as
        // the face list.
        for (View v : RoomFlow.views(ShadowDialog.getLatestDialog().getWindow().getDecorView(), new ArrayList<>())) {
            if (v instanceof RecyclerView && faces == null) faces = (RecyclerView) v;
        }
        assertNotNull(faces);
        // Position 1 is taken as the dice; findViewHolderForAdapterPosition returns null if that
        // row is not laid out.
        faces.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(AppFlow.await(() -> bob.got("face") != null));
        JsonObject face = bob.got("face").getAsJsonObject("D");
        // The peer's face frame carries, in its D object, the seat taken earlier, 3, and a name
        // starting emo_dice_.
        assertEquals(3, face.get("seat").getAsInt());
        assertTrue(face.get("name").getAsString(), face.get("name").getAsString().startsWith("emo_dice_"));
        bob.close();
    }
}
