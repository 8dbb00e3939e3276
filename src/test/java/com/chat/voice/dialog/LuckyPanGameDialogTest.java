/*
 * Plays the single-player lucky-draw wheel in a voice room and checks its coin display against the
 * Store user. RoomGames.openGame opens the game, and RoomGames.shown finds the wheel dialog by a
 * view it contains. The test then compares the wheel's text views with bob's balance held by
 * StandInServer.
 */
package com.chat.voice.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.voice.AppFlow;
import com.chat.voice.R;
import com.chat.voice.ui.activity.VoiceRoomActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;
import standin.server.Store;

/** Lucky-draw wheel: a turn takes its price, the light stops on the prize won and the prize is paid. */
@RunWith(RobolectricTestRunner.class)
public class LuckyPanGameDialogTest {

    @Test
    public void aTurnTakesItsPriceAndPaysThePrize() throws Exception {
        StandInServer server = AppFlow.server();
        Store.User bob = server.store.userByEmail("bob@example.com");
        VoiceRoomActivity room = RoomGames.enter("bob@example.com", "bob123456", "200001");
        RoomGames.openGame(room, false, 0);
        Dialog wheel = RoomGames.shown(R.id.tvCoin);
        TextView coins = wheel.findViewById(R.id.tvCoin);
        assertEquals("3000", coins.getText().toString());
        // The first turn is priced at 200, the figure the prize arithmetic below relies on.
        assertEquals("200", ((TextView) wheel.findViewById(R.id.tvClickItemPrice1)).getText().toString());
        wheel.findViewById(R.id.llClickItem1).performClick();
        // A 200 prize leaves the coins as they were, so the draw's end is the result board showing.
        assertTrue(AppFlow.await(() -> {
            // Each poll moves the app on through RoomGames.later, so the light's run can finish.
            RoomGames.later(1);
            return wheel.findViewById(R.id.llResult).getVisibility() == View.VISIBLE;
        }));
        assertEquals(String.valueOf(bob.coins), coins.getText().toString());
        // Bob began with 3000 and paid 200, so the prize is coins − 3000 + 200; for example, 3300
        // coins means a 500 prize.
        long won = bob.coins - 3000 + 200;
        assertTrue(won >= 10 && won <= 500);
        // One turn adds exactly one row to the result list.
        assertEquals(1, ((RecyclerView) wheel.findViewById(R.id.rvResult)).getAdapter().getItemCount());
    }

    @Test
    public void aTurnAboveTheCoinsIsRefused() throws Exception {
        StandInServer server = AppFlow.server();
        VoiceRoomActivity room = RoomGames.enter("bob@example.com", "bob123456", "200001");
        RoomGames.openGame(room, false, 0);
        Dialog wheel = RoomGames.shown(R.id.tvCoin);
        // The second turn is clicked while bob holds 3000 coins; the test expects it to be
        // refused, with the store balance and the shown coins both unchanged.
        wheel.findViewById(R.id.llClickItem2).performClick();
        assertTrue(AppFlow.await(() -> "Not enough coins".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(3000, server.store.userByEmail("bob@example.com").coins);
        assertEquals("3000", ((TextView) wheel.findViewById(R.id.tvCoin)).getText().toString());
    }
}
