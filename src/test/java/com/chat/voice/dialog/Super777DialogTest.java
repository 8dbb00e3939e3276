/*
 * Plays a Super 777 round end to end. Bob opens a round from the room menu's party games, Alice
 * joins it through a RoomGames.Player socket, and Bob's end button draws the winner. The test
 * checks the winner dialog and the coins in the store. It then checks the board page's win and
 * loss counts and the payment for the first milestone box. The second test covers ticket amounts
 * that must open no round.
 */
package com.chat.voice.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.chat.voice.AppFlow;
import com.chat.voice.R;
import com.chat.voice.ui.activity.VoiceRoomActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.Games;
import standin.server.StandInServer;
import standin.server.Store;

/** Super 777: open a round from the room menu, another player joins, the opener ends it, the winner is paid. */
@RunWith(RobolectricTestRunner.class)
public class Super777DialogTest {

    @Test
    public void openJoinFinishPaysTheWinner() throws Exception {
        StandInServer server = AppFlow.server();
        Store store = server.store;
        VoiceRoomActivity room = RoomGames.enter("bob@example.com", "bob123456", "200001");
        Dialog game = RoomGames.openGame(room, true, 0);
        EditText ticket = game.findViewById(R.id.et_ticket_count);
        // A ticket of 200 is above the minimum and within Bob's 3000 coins, so start is enabled.
        ticket.setText("200");
        TextView start = game.findViewById(R.id.tv_777_start);
        assertTrue(start.isEnabled());
        start.performClick();
        // Rounds are keyed by "super:" plus the room id.
        assertTrue(AppFlow.await(() -> Games.of(store).rounds.containsKey("super:200001")));
        Games.Round round = Games.of(store).rounds.get("super:200001");
        // Bob's ticket is paid when the round opens: 3000 - 200 = 2800.
        assertEquals(2800, store.userByEmail("bob@example.com").coins);

        RoomGames.Player alice = new RoomGames.Player("alice@example.com");
        alice.send("in", "{\"roomid\":\"200001\"}");
        // Alice first sends "in" so that her socket is in the room, and then she joins by the
        // round's itemid.
        alice.send("superJoin", "{\"itemid\":\"" + round.itemid + "\"}");
        assertTrue(AppFlow.await(() -> round.players.size() == 2));
        // Alice also pays 200, so the pot is 200 + 200 = 400, as tv_diamond shows.
        assertEquals(4800, store.userByEmail("alice@example.com").coins);
        assertTrue(AppFlow.await(() -> ((TextView) game.findViewById(R.id.tv_diamond)).getText().toString().equals("400")));

        // ll_btn is the opener's end button, and the server then picks the winner.
        game.findViewById(R.id.ll_btn).performClick();
        assertTrue(AppFlow.await(() -> round.winner != 0));
        // The result comes over the room socket; the draw's animation then runs on the clock.
        Dialog[] shown = new Dialog[1];
        // Each poll moves the clock on by one second, so the draw animation advances until a
        // dialog holding tv_reward_name shows.
        assertTrue(AppFlow.await(() -> {
            RoomGames.later(1);
            for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(R.id.tv_reward_name) != null) shown[0] = d;
            return shown[0] != null;
        }));
        Dialog win = shown[0];
        Store.User winner = store.users.get(round.winner);
        assertEquals(winner.nickname, ((TextView) win.findViewById(R.id.tv_reward_name)).getText().toString());
        assertEquals("+400", ((TextView) win.findViewById(R.id.tv_win)).getText().toString());
        // The winner takes the whole pot of 400: Bob goes from 2800 to 3200, or Alice from 4800 to
        // 5200.
        assertEquals(winner.email.startsWith("bob") ? 3200 : 5200, winner.coins);
        alice.close();

        // Milestones: the board page shows Bob's win and loss counts; the first reached milestone pays once.
        boolean bobWon = winner.email.startsWith("bob");
        game.findViewById(R.id.iv_777_board).performClick();
        assertTrue(AppFlow.await(() -> (bobWon ? "1" : "0").equals(
                ((TextView) game.findViewById(R.id.tv_win_count)).getText().toString())));
        assertEquals(bobWon ? "0" : "1", ((TextView) game.findViewById(R.id.tv_failure_count)).getText().toString());
        androidx.recyclerview.widget.RecyclerView boxes = game.findViewById(R.id.rv_reward_box);
        RoomGames.layout(boxes);
        long before = store.userByEmail("bob@example.com").coins;
        // The first milestone box is tapped on the side that matches the result: a win pays 100
        // and a loss pays 20.
        boxes.findViewHolderForAdapterPosition(0).itemView.findViewById(bobWon ? R.id.iv_win : R.id.iv_lose).performClick();
        assertTrue(AppFlow.await(() -> store.userByEmail("bob@example.com").coins == before + (bobWon ? 100 : 20)));
    }

    @Test
    public void aTicketBelowTheMinimumOrAboveTheCoinsOpensNoRound() throws Exception {
        StandInServer server = AppFlow.server();
        VoiceRoomActivity room = RoomGames.enter("bob@example.com", "bob123456", "200001");
        Dialog game = RoomGames.openGame(room, true, 0);
        EditText ticket = game.findViewById(R.id.et_ticket_count);
        // A ticket of 50 is below the minimum, so start is disabled before any request is sent.
        ticket.setText("50");
        assertFalse(game.findViewById(R.id.tv_777_start).isEnabled());
        // A ticket of 5000 is more than Bob's 3000 coins. Start stays tappable, but the tap only
        // brings a toast, opens no round and leaves Bob's coins unchanged.
        ticket.setText("5000");
        game.findViewById(R.id.tv_777_start).performClick();
        assertTrue(AppFlow.await(() -> "Not enough coins".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(Games.of(server.store).rounds.containsKey("super:200001"));
        assertEquals(3000, server.store.userByEmail("bob@example.com").coins);
    }
}
