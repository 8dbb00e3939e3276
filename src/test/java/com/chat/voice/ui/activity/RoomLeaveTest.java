/*
 * Covers the two choices of the room's close dialog. Keep finishes the activity but leaves the
 * user online, and a tile on a freshly built main screen leads back to the same room. Close, or
 * the tile's own close button, removes the user from the room's online set on the server, clears
 * RoomManager's room id and leaves the voice channel. After each leave the main screen is built
 * with Robolectric.buildActivity, and InRoom.later gives its load time before the tile is checked.
 */
package com.chat.voice.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chat.voice.AppFlow;
import com.chat.voice.InRoom;
import com.chat.voice.R;
import com.chat.voice.link.RoomManager;
import com.chat.voice.ui.view.RoomSeatView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;
import standin.server.Store;

/** Leaving a room keeps it as a tile on the main screen, or closes it. */
@RunWith(RobolectricTestRunner.class)
public class RoomLeaveTest {

    @Test
    public void keepMinimisesToTheTileThatReturnsToTheRoom() throws Exception {
        StandInServer server = AppFlow.server();
        VoiceRoomActivity room = InRoom.enter("bob@example.com", "bob123456", "200001");
        Store.Room r = server.store.rooms.get("200001");
        room.findViewById(R.id.iv_room_close).performClick();
        InRoom.clickInDialog(R.id.tv_keep);
        // The activity finishes in both choices, so only the server's online set tells keep from
        // close.
        assertTrue(room.isFinishing());
        InRoom.later(1000);
        // After a second the user id is still online, which is what keep means.
        assertTrue(r.online.contains(100002L));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        InRoom.later(500);
        assertEquals(View.VISIBLE, main.findViewById(R.id.fl_room).getVisibility());
        assertEquals("Alice's Lounge", ((TextView) main.findViewById(R.id.tv_room_name)).getText().toString());
        main.findViewById(R.id.fl_room).performClick();
        VoiceRoomActivity again = (VoiceRoomActivity) InRoom.next(main, VoiceRoomActivity.class);
        // The tile restarts VoiceRoomActivity with the same room in its "ID" extra.
        assertEquals("200001", again.getIntent().getStringExtra("ID"));
    }

    @Test
    public void closeLeavesTheRoomAndTheVoiceChannel() throws Exception {
        StandInServer server = AppFlow.server();
        VoiceRoomActivity room = InRoom.enter("bob@example.com", "bob123456", "200001");
        Store.Room r = server.store.rooms.get("200001");
        assertTrue(r.online.contains(100002L));
        // With someone else in the room and the mic open on a seat, Bob joins the room's voice channel.
        org.java_websocket.client.WebSocketClient alice = InRoom.join(InRoom.tokenOf("alice@example.com", "alice12345"), "200001");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        InRoom.views(room.getWindow().getDecorView(), RoomSeatView.class).get(0).performClick();
        assertTrue(InRoom.waitFor(() -> "200001".equals(InRoom.voiceChannel())));
        room.findViewById(R.id.iv_room_close).performClick();
        InRoom.clickInDialog(R.id.tv_close);
        assertTrue(room.isFinishing());
        assertTrue(InRoom.waitFor(() -> !r.online.contains(100002L)));
        // The client-side room id is cleared as well as the server state.
        assertTrue(TextUtils.isEmpty(RoomManager.getInstance().getRoomId()));
        // Leaving the room also leaves the voice channel; this is polled because it happens after
        // the click.
        assertTrue(InRoom.waitFor(() -> InRoom.voiceChannel() == null));
        alice.closeBlocking();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        InRoom.later(500);
        // After a full close the main screen shows no tile.
        assertEquals(View.GONE, main.findViewById(R.id.fl_room).getVisibility());
    }

    @Test
    public void closingTheTileLeavesTheRoom() throws Exception {
        StandInServer server = AppFlow.server();
        VoiceRoomActivity room = InRoom.enter("bob@example.com", "bob123456", "200001");
        room.findViewById(R.id.iv_room_close).performClick();
        InRoom.clickInDialog(R.id.tv_keep);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        InRoom.later(500);
        // The tile's close button leaves the room the same way the close choice does, and then
        // hides the tile.
        main.findViewById(R.id.tv_room_close).performClick();
        Store.Room r = server.store.rooms.get("200001");
        assertTrue(InRoom.waitFor(() -> !r.online.contains(100002L)));
        assertEquals(View.GONE, main.findViewById(R.id.fl_room).getVisibility());
    }
}
