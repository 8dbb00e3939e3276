/*
 * Drives the dragon-tiger game end to end from a voice room. A local link opens the game screen,
 * and a click on the tiger area places a bet. The server is then told to finish the round, and its
 * stored record decides the expected balance, result line and records row. The user's coin balance
 * on the server is the state every step checks.
 */
package com.chat.voice.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.chat.common.bean.Link;
import com.chat.voice.AppFlow;
import com.chat.voice.GameFlow;
import com.chat.voice.R;
import com.chat.voice.link.LinkRouter;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;
import standin.server.Store;

/** Dragon-tiger: bets on a side over the room socket, the draw, the pay-out, the rules and the records. */
@RunWith(RobolectricTestRunner.class)
public class TigerDragonActivityTest {

    /**
     * Casts the view found by id to TextView, so an id naming any other kind of view fails here.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void aBetOnTheTigerIsSettledByTheCardsAndListedInTheRecords() throws Exception {
        StandInServer server = AppFlow.server();
        Store.User alice = server.store.users.get(100001L);
        Activity room = GameFlow.enterRoom("alice@example.com", "alice12345", "200001");

        LinkRouter.handleLink(room, Link.getLocalLink("dragonTiger"));
        Activity game = AppFlow.follow(room);
        assertEquals(TigerDragonActivity.class, game.getClass());
        // The balance shows only once the server has answered, so betting waits for it.
        assertTrue(AppFlow.await(() -> "5000".equals(text(game, R.id.tv_balance))));

        game.findViewById(R.id.fl_tiger).performClick();
        // One click stakes 10 coins, so the server balance drops from 5000 to 4990.
        assertTrue(AppFlow.await(() -> "10".equals(text(game, R.id.tv_tiger_my_ret))));
        assertEquals(4990, alice.coins);

        server.hub.games().finishRound("tiger");
        JsonObject record = server.store.collections.get("dragonTigerRecord").get(0).getAsJsonObject();
        int winner = record.get("type").getAsInt();
        int reward = record.get("reward").getAsInt();
        // A record of type 1 pays twice the stake, 20, and any other type pays 0, so a win leaves
        // 5010 and a loss 4990.
        assertEquals(winner == 1 ? 20 : 0, reward);
        assertEquals(4990 + reward, alice.coins);
        assertTrue(AppFlow.await(() -> ("HU_APP_KEY_1005 " + reward).equals(text(game, R.id.tv_my_ret_reward))));

        // While the cards are shown no bet is taken.
        game.findViewById(R.id.fl_tiger).performClick();
        // Plain idling with no condition lets any reply land; the balance must still equal the
        // post-round value.
        AppFlow.idle();
        assertEquals(4990 + reward, alice.coins);

        game.findViewById(R.id.iv_question).performClick();
        assertTrue(text(game, R.id.tv_rule).startsWith("Bet on the tiger, the dragon or a tie."));

        game.findViewById(R.id.iv_record).performClick();
        assertTrue(AppFlow.await(() -> game.findViewById(R.id.tvRetValue) != null));
        assertEquals("10", text(game, R.id.tvRetValue));
        assertEquals(String.valueOf(reward), text(game, R.id.tvRetReward));
    }
}
