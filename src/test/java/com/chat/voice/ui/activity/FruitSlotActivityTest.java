/*
 * Plays the fruit slot opened through RoomGamesAccess against a fresh server. It checks the
 * on-screen balance against the server's user record and the Games ledger of slot wins. A bet on
 * every fruit followed by GO must debit the bets once and credit whatever the landing cell paid.
 * With a zero balance, the bet opens the recharge list instead, and no round is recorded.
 */
package com.chat.voice.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.chat.voice.AppFlow;
import com.chat.voice.R;
import com.chat.voice.dialog.RoomGamesAccess;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.Games;
import standin.server.StandInServer;
import standin.server.Store;

/** Fruit slot: bet on every fruit, GO takes the bets, the landing cell pays; with no coins a bet opens the recharge. */
@RunWith(RobolectricTestRunner.class)
public class FruitSlotActivityTest {

    @Test
    public void goTakesTheBetsAndPaysTheHit() throws Exception {
        StandInServer server = AppFlow.server();
        Store.User bob = server.store.userByEmail("bob@example.com");
        FruitSlotActivity slot = RoomGamesAccess.openFruitSlot();
        TextView coins = slot.findViewById(R.id.tv_diamond_count);
        // Waits for the seeded balance of 3000 to load before betting.
        assertTrue(AppFlow.await(() -> coins.getText().toString().equals("3000")));
        slot.findViewById(R.id.iv_action_all).performClick();
        slot.findViewById(R.id.iv_action_go).performClick();
        // Betting on every fruit and pressing GO costs 8 coins, so 3000 becomes 2992; the screen
        // shows the balance before any payout.
        assertTrue(AppFlow.await(() -> coins.getText().toString().equals("2992")));
        Games games = Games.of(server.store);
        assertEquals(1, games.slotWins.size());
        int win = games.slotWins.values().iterator().next();
        // Exactly one round was recorded, and the server balance is 2992 plus that round's win;
        // for example, a win of 40 leaves 3032.
        assertEquals(2992 + win, bob.coins);
    }

    @Test
    public void aBetWithNoCoinsLeftOpensTheRecharge() throws Exception {
        StandInServer server = AppFlow.server();
        server.store.userByEmail("bob@example.com").coins = 0;
        FruitSlotActivity slot = RoomGamesAccess.openFruitSlot();
        TextView coins = slot.findViewById(R.id.tv_diamond_count);
        assertTrue(AppFlow.await(() -> coins.getText().toString().equals("0")));
        slot.findViewById(R.id.iv_action_all).performClick();
        // A shown pay_rv means the recharge panel opened, and the empty ledger on the next line
        // shows no round was played.
        assertNotNull(RoomGamesAccess.shown(R.id.pay_rv));
        assertTrue(Games.of(server.store).slotWins.isEmpty());
    }
}
