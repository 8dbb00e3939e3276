/*
 * Plays the ferris wheel game from a room as user 100002, against the server's game state. A tap
 * on wheel1 stakes coins through the server, and the test then draws the round itself through
 * Games. The outcome is checked three ways: the user's coins, the result dialog and the rank
 * screen. Because the test does not fix the drawn fruit, every later check branches on the latest
 * entry of the round's history.
 */
package com.chat.voice.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.voice.AppFlow;
import com.chat.voice.R;
import com.chat.voice.ui.activity.FerrisWheelRankActivity;
import com.chat.voice.ui.activity.VoiceRoomActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.Games;
import standin.server.StandInServer;
import standin.server.Store;

/** Ferris wheel: stake on a fruit, the wheel stops on a drawn fruit, the result and the rank show the winnings. */
@RunWith(RobolectricTestRunner.class)
public class FerrisWheelDialogTest {

    @Test
    public void aStakeOnTheDrawnFruitPaysAndRanks() throws Exception {
        StandInServer server = AppFlow.server();
        Store store = server.store;
        Store.User bob = store.userByEmail("bob@example.com");
        VoiceRoomActivity room = RoomGames.enter("bob@example.com", "bob123456", "200001");
        RoomGames.tapGame(room, false, 3);
        Dialog wheel = RoomGames.shown(R.id.wheel1);
        TextView balance = wheel.findViewById(R.id.tvWheelBalance);
        // The wheel shows the server's balance, 3000 before any stake.
        assertEquals("3000", balance.getText().toString());
        wheel.findViewById(R.id.wheel1).performClick();
        // One tap on wheel1 stakes 10 coins: 3000 - 10 = 2990, both shown and stored.
        assertTrue(AppFlow.await(() -> "2990".equals(balance.getText().toString())));
        assertEquals(2990, bob.coins);

        // The betting time is up: the round's timer turns the wheel.
        Games games = Games.of(store);
        // The draw runs while holding the store's monitor, so it cannot interleave with other code
        // synchronized on the same store.
        synchronized (store) {
            games.drawWheel("200001");
        }
        // The result closes itself when its countdown ends.
        Dialog result = RoomGames.opened(R.id.tvWonDiamonds);
        // A latest draw of 1 counts as a win for the wheel1 stake.
        boolean won = games.wheelRounds.get("200001").history.get(0) == 1;
        // A win adds 50 to the 2990 left after staking, giving 3040; a loss leaves 2990.
        assertEquals(won ? 3040 : 2990, bob.coins);
        assertEquals(won ? View.VISIBLE : View.GONE, result.findViewById(R.id.tvWonDiamonds).getVisibility());

        wheel.findViewById(R.id.ivWheelCup).performClick();
        // The cup starts the rank activity, and follow returns that started screen.
        Activity rank = AppFlow.follow(room);
        assertEquals(FerrisWheelRankActivity.class, rank.getClass());
        RecyclerView list = rank.findViewById(R.id.recycleView);
        assertTrue(AppFlow.await(() -> list.getAdapter() != null));
        if (won) {
            // Only a winner appears in the rank, with the 50 won.
            assertTrue(AppFlow.await(() -> RoomGames.textIn(rank.getWindow().getDecorView(), "50")));
        }

        // Once the result has shown, the room is told of the next round, and it takes a stake.
        assertTrue(AppFlow.await(() -> "HU_APP_KEY_953".equals(((TextView) wheel.findViewById(R.id.tvWheelStatus)).getText().toString())));
        long before = bob.coins;
        wheel.findViewById(R.id.wheel1).performClick();
        // The second stake is checked against the balance read just before it, not a fixed number,
        // since the first round may have paid out.
        assertTrue(AppFlow.await(() -> bob.coins == before - 10));
    }

    @Test
    public void aStakeAboveTheCoinsIsRefused() throws Exception {
        StandInServer server = AppFlow.server();
        // Five coins is less than the 10-coin stake, so the server refuses it.
        server.store.userByEmail("bob@example.com").coins = 5;
        VoiceRoomActivity room = RoomGames.enter("bob@example.com", "bob123456", "200001");
        RoomGames.tapGame(room, false, 3);
        Dialog wheel = RoomGames.shown(R.id.wheel1);
        wheel.findViewById(R.id.wheel1).performClick();
        assertTrue(AppFlow.await(() -> "Not enough coins".equals(ShadowToast.getTextOfLatestToast())));
        // The refused stake leaves the balance untouched.
        assertEquals(5, server.store.userByEmail("bob@example.com").coins);
    }
}
