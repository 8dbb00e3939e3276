/*
 * Plays golden flower from a voice room. Bob bets on hand A through the dialog, and the test
 * forces the deal with Games.drawFried. The outcome read from the round's history decides which
 * balance, rank list size and status text are expected. The dialog's balance view and the Store
 * user must agree at each step, and after the hands are dealt the dialog is expected to take bets
 * for the next round.
 */
package com.chat.voice.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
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

/** Golden flower: bet on a hand, the hands are dealt, a bet on the best hand pays three times. */
@RunWith(RobolectricTestRunner.class)
public class PokerCardDialogTest {

    @Test
    public void aBetOnTheBestHandPaysThreeTimes() throws Exception {
        StandInServer server = AppFlow.server();
        Store store = server.store;
        Store.User bob = store.userByEmail("bob@example.com");
        VoiceRoomActivity room = RoomGames.enter("bob@example.com", "bob123456", "200001");
        RoomGames.tapGame(room, false, 4);
        Dialog poker = RoomGames.shown(R.id.ll_poker_a);
        TextView balance = poker.findViewById(R.id.tv_balance);
        // The balance is awaited rather than read at once, since it arrives from the server after
        // the dialog shows.
        assertTrue(AppFlow.await(() -> "3000".equals(balance.getText().toString())));
        // A second passes before the player taps (the dialog settles its opening state after 0.8 s).
        RoomGames.later(1);
        // fl_ret2 selects the chip whose bet is 100, and ll_poker_a then places it on hand A.
        poker.findViewById(R.id.fl_ret2).performClick();
        poker.findViewById(R.id.ll_poker_a).performClick();
        // 3000 − 100 = 2900, shown in the dialog and held by the store.
        assertTrue(AppFlow.await(() -> "2900".equals(balance.getText().toString())));
        assertEquals(2900, bob.coins);

        // The betting time is up: the round's timer deals.
        Games games = Games.of(store);
        // Holding the store's monitor while dealing keeps the deal from interleaving with any
        // other code that synchronizes on the store.
        synchronized (store) {
            games.drawFried("200001");
        }
        // History entry 0 is the only deal made in this room, and the test counts a 1 there as a
        // win for hand A.
        boolean won = games.friedRounds.get("200001").history.get(0) == 1;
        // A win adds three times the 100 bet: 2900 + 300 = 3200.
        assertEquals(won ? 3200 : 2900, bob.coins);
        // The hands are shown face up, the round no longer takes bets, and the balance is the one the store holds.
        assertTrue(AppFlow.await(() -> "HU_APP_KEY_754".equals(
                ((TextView) poker.findViewById(R.id.tv_status_hint)).getText().toString())));
        assertEquals(String.valueOf(bob.coins), balance.getText().toString());

        // Today's rank lists the round's winners.
        poker.findViewById(R.id.iv_rank).performClick();
        Dialog rank = RoomGames.shown(R.id.rv_rank);
        androidx.recyclerview.widget.RecyclerView list = rank.findViewById(R.id.rv_rank);
        // The rank holds one entry when bob won and none otherwise, since he is the round's only
        // bettor.
        assertTrue(AppFlow.await(() -> list.getAdapter() instanceof com.chad.library.adapter.base.BaseQuickAdapter
                && ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == (won ? 1 : 0)));

        // Once the hands have shown, the room is told of the next round, and it takes a bet.
        assertTrue(AppFlow.await(() -> "HU_APP_KEY_749".equals(
                ((TextView) poker.findViewById(R.id.tv_status_hint)).getText().toString())));
        // The balance is captured before the new bet, so the 100 deduction is measured from
        // whatever the deal left.
        long before = bob.coins;
        poker.findViewById(R.id.ll_poker_a).performClick();
        assertTrue(AppFlow.await(() -> bob.coins == before - 100));
    }

    @Test
    public void aBetAboveTheCoinsIsRefused() throws Exception {
        StandInServer server = AppFlow.server();
        // With no chip selected and only 5 coins, the tap on hand A must be refused and the
        // balance left unchanged.
        server.store.userByEmail("bob@example.com").coins = 5;
        VoiceRoomActivity room = RoomGames.enter("bob@example.com", "bob123456", "200001");
        RoomGames.tapGame(room, false, 4);
        Dialog poker = RoomGames.shown(R.id.ll_poker_a);
        poker.findViewById(R.id.ll_poker_a).performClick();
        assertTrue(AppFlow.await(() -> "Not enough coins".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(5, server.store.userByEmail("bob@example.com").coins);
    }
}
