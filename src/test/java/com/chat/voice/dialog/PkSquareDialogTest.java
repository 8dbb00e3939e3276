/*
 * Plays a gift PK between two rooms. Alice starts one on the PK square in the app. Bob, a
 * GameFlow.Peer in room 200002, finds it in the server's wait list and joins it over his socket.
 * Bob's frames then check the server's refusal, carol's gift request scores alice's side, and
 * finishPk ends the match so the board's result and alice's coins can be checked.
 */
package com.chat.voice.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chat.common.bean.Link;
import com.chat.voice.AppFlow;
import com.chat.voice.GameFlow;
import com.chat.voice.InRoom;
import com.chat.voice.R;
import com.chat.voice.link.LinkRouter;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;
import standin.server.Store;

/** The PK square: a gift PK started from the room's PK square, taken by a user in another room, scored by gifts. */
@RunWith(RobolectricTestRunner.class)
public class PkSquareDialogTest {

    @Test
    public void aPkStartedOnTheSquareIsTakenAndBothSidesShowOnThePkBoard() throws Exception {
        StandInServer server = AppFlow.server();
        Store.User bob = server.store.users.get(100002L);
        Activity room = GameFlow.enterRoom("alice@example.com", "alice12345", "200001");

        LinkRouter.handleLink(room, Link.getLocalLink("pkSquare"));
        Dialog square = GameFlow.dialogWith(R.id.tv_start_pk);
        assertNotNull("the PK square opens", square);
        GameFlow.click(square, R.id.tv_start_pk);
        // Confirm is clicked only once the gift hint has text, which means the PK options have
        // loaded.
        assertTrue(AppFlow.await(() -> ((TextView) square.findViewById(R.id.tv_gift_hint)).getText().length() > 0));
        GameFlow.click(square, R.id.tv_confirm);
        ViewGroup waiting = square.findViewById(R.id.ll_wait_list);
        // The waiting list holds alice's own PK as its single entry.
        assertTrue(AppFlow.await(() -> waiting.getChildCount() == 1 && waiting.findViewById(R.id.tv_pk_left_name) != null));

        GameFlow.Peer bobPhone = GameFlow.peer("bob@example.com", "bob123456", "200002");
        bobPhone.frame("pkSquare");
        JsonObject list = bobPhone.await("pkSquare");
        // Bob takes the pkid of the first waiting PK, which is alice's because she is the only one
        // waiting.
        String pkid = list.getAsJsonArray("waitList").get(0).getAsJsonObject().get("pkid").getAsString();
        bobPhone.frame("pkJoin", "pkid", pkid);

        Dialog board = GameFlow.dialogWith(R.id.fl_pk_going);
        assertNotNull("the PK board shows", board);
        // Bob, as the side that joined, shows on the board's right.
        assertTrue(AppFlow.await(() -> bob.nickname.equals(((TextView) board.findViewById(R.id.tv_name_right)).getText().toString())));

        // Someone in a PK can't start another.
        bobPhone.frame("pkSend", "gifts", "0");
        assertEquals("You are in a PK already", bobPhone.awaitError("pkSend"));

        // Gifts to a side count for it; the board showing follows them. At the end the side given more wins.
        InRoom.post(InRoom.tokenOf("carol@example.com", "carol12345"), "api/gift/send", "gid=2&type=1&gtype=1&touserids=100001&num=2"
                + "&mixdata=" + java.net.URLEncoder.encode("{\"from\":2,\"roomid\":\"200001\",\"tid\":\"\"}", "UTF-8"));
        // Those two gifts bring alice's side to 100.
        assertTrue(AppFlow.await(() -> "100".equals(((TextView) board.findViewById(R.id.tv_value_left)).getText().toString())));
        long aliceCoins = server.store.users.get(100001L).coins;
        // Alice's coins are read just before the finish, so the win can be measured as a
        // difference.
        server.hub.games().finishPk(100001L);
        assertTrue(AppFlow.await(() -> board.findViewById(R.id.fl_result).getVisibility() == android.view.View.VISIBLE));
        assertEquals(room.getString(R.string.HU_APP_KEY_383), ((TextView) board.findViewById(R.id.tv_result)).getText().toString());
        assertEquals("10", ((TextView) board.findViewById(R.id.tv_win_diamonds)).getText().toString());
        // The winning side's 10 is added to what alice held before the finish.
        assertEquals(aliceCoins + 10, server.store.users.get(100001L).coins);
        bobPhone.close();
    }
}
