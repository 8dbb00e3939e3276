/*
 * Drives the lucky pan through VoiceRoomActivity against StandInServer: one test plays a whole
 * round and the other checks the two ways a round is not opened. Bob opens the round in the app. A
 * second player, alice, joins over the room socket through RoomGames.Player. The test reads the
 * server's Games round and Store balances to check the payout, and it polls with AppFlow.await
 * because answers arrive on other threads.
 */
package com.chat.voice.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chat.voice.AppFlow;
import com.chat.voice.R;
import com.chat.voice.ui.activity.VoiceRoomActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.Games;
import standin.server.StandInServer;
import standin.server.Store;

/** Lucky pan: open a round with a ticket, a second player fills it, the pan spins and one player takes the pot. */
@RunWith(RobolectricTestRunner.class)
public class LuckyPanDialogTest {

    @Test
    public void aFullRoundSpinsAndPaysOnePlayer() throws Exception {
        StandInServer server = AppFlow.server();
        Store store = server.store;
        VoiceRoomActivity room = RoomGames.enter("bob@example.com", "bob123456", "200001");
        Dialog pan = RoomGames.openGame(room, true, 1);
        // The ticket field starts at 100, which is the stake the later balances assume.
        assertEquals("100", ((EditText) pan.findViewById(R.id.et_ticket)).getText().toString());
        pan.findViewById(R.id.tv_start).performClick();
        assertTrue(AppFlow.await(() -> ((TextView) pan.findViewById(R.id.tv_join_count)).getText().toString().equals("1/2")));
        // The round is looked up by "lucky:" plus the room id, and it is read only after the join
        // count shows 1/2, so it already exists.
        Games.Round round = Games.of(store).rounds.get("lucky:200001");
        // Opening the round took bob's 100-coin ticket: 3000 − 100 = 2900.
        assertEquals(2900, store.userByEmail("bob@example.com").coins);

        RoomGames.Player alice = new RoomGames.Player("alice@example.com");
        // Alice must enter the room before she can join; a frame whose A field is "in" confirms
        // she is in.
        alice.send("in", "{\"roomid\":\"200001\"}");
        assertTrue(AppFlow.await(() -> alice.frames.stream().anyMatch(f -> f.contains("\"A\":\"in\""))));
        alice.send("luckyJoin", "{\"itemid\":\"" + round.itemid + "\"}");
        // The test waits for the round's status to reach 3 before it drives the clock.
        assertTrue(AppFlow.await(() -> round.status == 3));
        // The pan turns for four seconds, then the app reports the round finished and the server draws: the clock
        // moves on until the server has drawn, however long the app takes to get there.
        long end = System.currentTimeMillis() + 30000;
        // idleFor moves the main looper's clock 200 ms at a time, so the spin ends without real
        // waiting. The 50 ms sleep gives server threads time to answer. The 30-second wall limit
        // ends the loop if no winner appears, and the next assert then fails.
        while (round.winner == 0 && System.currentTimeMillis() < end) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
            Thread.sleep(50);
        }
        assertTrue(round.winner != 0);
        Dialog win = RoomGames.shown(R.id.tv_reward_name);
        Store.User winner = store.users.get(round.winner);
        assertEquals(winner.nickname, ((TextView) win.findViewById(R.id.tv_reward_name)).getText().toString());
        // Both players paid 100 and the winner takes the 200 pot: bob ends at 2900 + 200 = 3100,
        // and alice at 5000 − 100 + 200 = 5100.
        assertEquals(winner.email.startsWith("bob") ? 3100 : 5100, winner.coins);
        assertTrue(AppFlow.await(() -> pan.findViewById(R.id.tv_again).getVisibility() == View.VISIBLE));
        // Closing alice's socket keeps her connection from outliving the test.
        alice.close();
    }

    @Test
    public void anEmptyTicketSendsNothingAndATicketAboveTheCoinsIsRefused() throws Exception {
        StandInServer server = AppFlow.server();
        VoiceRoomActivity room = RoomGames.enter("bob@example.com", "bob123456", "200001");
        Dialog pan = RoomGames.openGame(room, true, 1);
        EditText ticket = pan.findViewById(R.id.et_ticket);
        ticket.setText("");
        // The click with an empty ticket is expected to send nothing; only the later 5000 click
        // reaches the refusal toast.
        pan.findViewById(R.id.tv_start).performClick();
        ticket.setText("5000");
        pan.findViewById(R.id.tv_start).performClick();
        assertTrue(AppFlow.await(() -> "Not enough coins".equals(ShadowToast.getTextOfLatestToast())));
        // No round was stored and bob still holds 3000, so neither click charged him.
        assertFalse(Games.of(server.store).rounds.containsKey("lucky:200001"));
        assertEquals(3000, server.store.userByEmail("bob@example.com").coins);
    }
}
