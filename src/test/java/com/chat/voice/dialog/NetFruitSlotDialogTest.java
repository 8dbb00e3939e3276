/*
 * Bets on the networked fruit machine from a voice room and checks the payout, the reward dialog,
 * the records list and the start of the next round. The app sends bets to StandInServer. The test
 * forces the draw itself through Games.drawFruit instead of waiting for the round's timer. It then
 * reads the drawn fruit back from the round's history to know which outcome to expect.
 */
package com.chat.voice.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

/** Networked fruit machine: bet on a fruit, the round ends, the drawn fruit pays, the reward and records show. */
@RunWith(RobolectricTestRunner.class)
public class NetFruitSlotDialogTest {

    @Test
    public void aBetOnTheDrawnFruitPaysItsTimes() throws Exception {
        StandInServer server = AppFlow.server();
        Store store = server.store;
        Store.User bob = store.userByEmail("bob@example.com");
        VoiceRoomActivity room = RoomGames.enter("bob@example.com", "bob123456", "200001");
        RoomGames.tapGame(room, false, 2);
        Dialog machine = RoomGames.shown(R.id.fl_fruit_3);
        assertEquals("3000", ((TextView) machine.findViewById(R.id.tv_balance)).getText().toString());
        // ll_price_2 picks the chip that the fruit's bet label then shows as 100.
        machine.findViewById(R.id.ll_price_2).performClick();
        machine.findViewById(R.id.fl_fruit_3).performClick();
        assertTrue(AppFlow.await(() -> "100".equals(((TextView) machine.findViewById(R.id.tv_ret_3)).getText().toString())));
        // 3000 − 100 = 2900 once the bet is taken.
        assertEquals(2900, bob.coins);

        // The betting time is up: the round's timer draws.
        Games games = Games.of(store);
        // Holding the store's monitor while drawing keeps the draw from interleaving with any
        // other code that synchronizes on the store.
        synchronized (store) {
            games.drawFruit("200001");
        }
        Dialog reward = RoomGames.shown(R.id.tv_result_hint);
        // Only one draw has happened in this room, so history entry 0 is this round's fruit.
        int fruit = games.fruitRounds.get("200001").history.get(0);
        boolean won = fruit == 3;
        // A win on fruit 3 adds 1000, ten times the 100 bet, giving 2900 + 1000 = 3900; any other
        // fruit leaves 2900.
        assertEquals(won ? 3900 : 2900, bob.coins);
        assertEquals(won ? "Win" : "You Lose", ((TextView) reward.findViewById(R.id.tv_result_hint)).getText().toString());
        reward.dismiss();

        machine.findViewById(R.id.iv_record).performClick();
        // The records dialog fills from the server, so its rows are awaited rather than read at
        // once.
        Dialog records = RoomGames.shown(R.id.rv_record);
        assertNotNull(records);
        assertTrue(AppFlow.await(() -> ((RecyclerView) records.findViewById(R.id.rv_record)).getAdapter().getItemCount() >= 1));

        // Once the result has shown, the room is told of the next round, and it takes a bet.
        assertTrue(AppFlow.await(() -> "HU_APP_KEY_728".equals(((TextView) machine.findViewById(R.id.tv_status_hint)).getText().toString())));
        // The balance is captured before the new bet, so the 100 deduction is measured from
        // whatever the draw left.
        long before = bob.coins;
        machine.findViewById(R.id.fl_fruit_3).performClick();
        assertTrue(AppFlow.await(() -> bob.coins == before - 100));
    }

    @Test
    public void aBetAboveTheCoinsIsRefused() throws Exception {
        StandInServer server = AppFlow.server();
        // The balance is set before entering the room, and 50 is below the 100 chip, so the bet
        // must be refused and the balance left at 50.
        server.store.userByEmail("bob@example.com").coins = 50;
        VoiceRoomActivity room = RoomGames.enter("bob@example.com", "bob123456", "200001");
        RoomGames.tapGame(room, false, 2);
        Dialog machine = RoomGames.shown(R.id.fl_fruit_3);
        machine.findViewById(R.id.ll_price_2).performClick();
        machine.findViewById(R.id.fl_fruit_3).performClick();
        assertTrue(AppFlow.await(() -> "Not enough coins".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(50, server.store.userByEmail("bob@example.com").coins);
    }
}
