/*
 * Plays a room-against-room PK. Alice's app sits in room 200001 while Bob is a socket peer in
 * 200002, and the server's game hub matches the two rooms. The test checks the PK bar and board in
 * Alice's room, and it scores gifts posted over HTTP to each room. After the hub finishes the PK,
 * Bob asks for the result over the socket, and the test checks his reward against the store.
 */
package com.chat.voice.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.chat.voice.AppFlow;
import com.chat.voice.GameFlow;
import com.chat.voice.InRoom;
import com.chat.voice.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URLEncoder;

import standin.server.StandInServer;

/** Room against room: two rooms matched for a PK, the gifts sent in each room its score, the result. */
@RunWith(RobolectricTestRunner.class)
public class RoomPkDialogTest {

    /**
     * Posts num=2 of gift gid to user 100001. The URL-encoded mixdata names the room the gift is
     * sent in, which is the room that gets the score.
     */
    private static void gift(String token, int gid, String roomId) throws Exception {
        InRoom.post(token, "api/gift/send", "gid=" + gid + "&type=1&gtype=1&touserids=100001&num=2&mixdata="
                + URLEncoder.encode("{\"from\":2,\"roomid\":\"" + roomId + "\",\"tid\":\"\"}", "UTF-8"));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void matchedRoomsScoreTheirGiftsAndTheMoreGivenRoomWins() throws Exception {
        StandInServer server = AppFlow.server();
        Activity room = GameFlow.enterRoom("alice@example.com", "alice12345", "200001");
        GameFlow.Peer bob = GameFlow.peer("bob@example.com", "bob123456", "200002");
        bob.await("room");
        bob.frame("roomPk", "roomid", "200002");
        // Before any match, the server answers roomPk with an error, so the later answer is known
        // to come from the PK.
        assertEquals("This room is in no PK", bob.awaitError("roomPk"));

        View bar = room.findViewById(R.id.pk_view);
        // The first matchRoomPk only puts 200001 in matching. The second pairs the rooms, so the
        // bar moves from fl_matching to fl_pk_going.
        server.hub.games().matchRoomPk("200001");
        assertTrue(InRoom.waitFor(() -> bar.getVisibility() == View.VISIBLE
                && bar.findViewById(R.id.fl_matching).getVisibility() == View.VISIBLE));
        server.hub.games().matchRoomPk("200002");
        assertTrue(InRoom.waitFor(() -> bar.findViewById(R.id.fl_pk_going).getVisibility() == View.VISIBLE));
        assertEquals("Alice's Lounge", text(bar, R.id.tv_name_left));
        assertEquals("Bob's Music Room", text(bar, R.id.tv_name_right));
        assertNotNull("the other room sees the PK start", bob.await("pkCartoon"));

        bar.performClick();
        // The PK board is the dialog that holds an fl_pk_going view.
        Dialog dialog = GameFlow.dialogWith(R.id.fl_pk_going);
        assertNotNull("the PK board shows", dialog);
        View board = dialog.getWindow().getDecorView();
        // Gifts in each room count for it; the board showing follows them.
        gift(InRoom.tokenOf("carol@example.com", "carol12345"), 2, "200001");
        gift(InRoom.tokenOf("bob@example.com", "bob123456"), 3, "200002");
        // Carol's gift scores 100 for Alice's room on the left, and Bob's gift scores 2000 for his
        // room on the right.
        assertTrue(InRoom.waitFor(() -> text(board, R.id.tv_value_left).equals("100")
                && text(board, R.id.tv_value_right).equals("2000")));

        // Bob's coins are read before the finish, so his reward is checked as a difference.
        long bobCoins = server.store.users.get(100002L).coins;
        server.hub.games().finishRoomPk("200002");
        assertTrue(InRoom.waitFor(() -> board.findViewById(R.id.fl_result).getVisibility() == View.VISIBLE));
        // Alice's room gave less, 100 against 2000, so her board shows the result text for that
        // side.
        assertEquals(room.getString(R.string.HU_APP_KEY_671), text(board, R.id.tv_result));
        assertTrue(InRoom.waitFor(() -> bar.getVisibility() == View.GONE));
        // Clearing the frames makes await read the answer to the new request and not the earlier
        // roomPk error.
        bob.frames.clear();
        bob.frame("roomPk", "roomid", "200002");
        JsonObject won = bob.await("roomPk");
        assertEquals(1, won.get("win").getAsInt());
        assertEquals("210", won.get("reward").getAsString());
        // The reward of "210" is what gets added to Bob's coins in the store.
        assertEquals(bobCoins + 210, server.store.users.get(100002L).coins);
        bob.close();
    }
}
