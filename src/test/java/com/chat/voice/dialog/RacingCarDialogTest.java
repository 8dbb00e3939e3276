/*
 * Plays car racing from a voice room through RacingCarDialog and its records screen, with
 * StandInServer holding alice's coins and the round results. A bet is placed in the app, and the
 * test ends the round itself through finishRound. The first racingRecord entry tells which car won
 * and what it paid, and that decides the balance, reward text and lose mark expected. The second
 * test covers the rules dialog and a refused bet.
 */
package com.chat.voice.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.chat.common.bean.Link;
import com.chat.voice.AppFlow;
import com.chat.voice.GameFlow;
import com.chat.voice.R;
import com.chat.voice.link.LinkRouter;
import com.chat.voice.ui.activity.GameRecordActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;
import standin.server.Store;

/** Car racing (RacingCarDialog over the room socket, its rules) and its records (GameRecordActivity). */
@RunWith(RobolectricTestRunner.class)
public class RacingCarDialogTest {

    /**
     * Reads a view of the dialog as a string; the view must exist and be a TextView, or the cast
     * fails.
     */
    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    @Test
    public void aBetOnACarIsPaidByTheDrawAndShowsInTheRecords() throws Exception {
        StandInServer server = AppFlow.server();
        Store.User alice = server.store.users.get(100001L);
        Activity room = GameFlow.enterRoom("alice@example.com", "alice12345", "200001");

        LinkRouter.handleLink(room, Link.getLocalLink("racing"));
        Dialog game = GameFlow.dialogWith(R.id.ll_ring_car1);
        assertNotNull("the racing dialog opens", game);
        assertEquals("5000", text(game, R.id.tv_diamond));

        // The first chip (10 coins) on car 3.
        GameFlow.click(game, R.id.ll_ring_car3);
        assertTrue(AppFlow.await(() -> "10".equals(text(game, R.id.tv_car3_my_ret))));
        // 5000 − 10 = 4990.
        assertEquals(4990, alice.coins);

        // The betting time is up: the server draws a car and pays the odds.
        server.hub.games().finishRound("racing");
        assertTrue(AppFlow.await(() -> game.findViewById(R.id.fl_reward).getVisibility() == View.VISIBLE));
        JsonArray records = server.store.collections.get("racingRecord");
        JsonObject record = records.get(0).getAsJsonObject();
        // Only one round has been played, so record 0 is this round.
        int winner = record.get("car").getAsInt();
        int reward = record.get("reward").getAsInt();
        // A win on car 3 pays 20, twice the 10-coin bet; any other car pays nothing.
        assertEquals(winner == 3 ? 20 : 0, reward);
        assertEquals(4990 + reward, alice.coins);
        // The reward line is the resource key followed by the paid amount.
        assertEquals("HU_APP_KEY_957 " + reward, text(game, R.id.tv_win_diamonds));

        // The record icon lists the round with its result.
        GameFlow.click(game, R.id.iv_record);
        Activity records1 = AppFlow.follow(room);
        assertEquals(GameRecordActivity.class, records1.getClass());
        // The records screen loads from the server, so the test waits until its text contains the
        // resource key followed by 1.
        assertTrue(AppFlow.await(() -> AppFlow.texts(records1).contains("HU_APP_KEY_960 1")));
        // The lose mark is hidden when the round paid and shown when it paid nothing.
        assertEquals(reward > 0 ? View.GONE : View.VISIBLE, records1.findViewById(R.id.tvLose).getVisibility());
    }

    @Test
    public void theRulesListTheCarsAndABetOverTheBalanceIsRefused() throws Exception {
        StandInServer server = AppFlow.server();
        Store.User alice = server.store.users.get(100001L);
        Activity room = GameFlow.enterRoom("alice@example.com", "alice12345", "200001");
        LinkRouter.handleLink(room, Link.getLocalLink("racing"));
        Dialog game = GameFlow.dialogWith(R.id.ll_ring_car1);

        GameFlow.click(game, R.id.iv_question);
        Dialog rules = GameFlow.dialogWith(R.id.rvList);
        assertEquals("Racing rules", text(rules, R.id.tvTitle));
        rules.dismiss();

        // With 5 coins, below the 10-coin first chip, the bet on car 1 must be refused.
        alice.coins = 5;
        GameFlow.click(game, R.id.ll_ring_car1);
        assertTrue(AppFlow.await(() -> "Not enough coins".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(5, alice.coins);
        // No racingRecord collection exists, since no round was finished in this test.
        assertTrue(server.store.collections.get("racingRecord") == null);
    }
}
