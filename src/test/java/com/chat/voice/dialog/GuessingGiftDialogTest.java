/*
 * Plays the rock-paper-scissors gift duel with two clients. The first user opens the duel from the
 * local guessing link in room 200001 and starts a challenge, which charges the gift. A second user
 * joins over a GameFlow.Peer connection: it asks for the open challenges and answers the first
 * one's pkid with a gesture. The result dialog, the balances and the server's gift log then show
 * who won.
 */
package com.chat.voice.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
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
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;
import standin.server.Store;

/** Rock-paper-scissors gift duel: a challenge from the room's guessing link, taken by another user in the room. */
@RunWith(RobolectricTestRunner.class)
public class GuessingGiftDialogTest {

    /**
     * Reads the string of a text view in a dialog; the cast fails if the id is not a TextView.
     */
    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    @Test
    public void aChallengeTakenByAnotherUserShowsTheWinnerWhoGetsTheGift() throws Exception {
        StandInServer server = AppFlow.server();
        Store.User alice = server.store.users.get(100001L);
        Store.User bob = server.store.users.get(100002L);
        Activity room = GameFlow.enterRoom("alice@example.com", "alice12345", "200001");

        // The local link routes to the duel dialog, which is found by its start button.
        LinkRouter.handleLink(room, Link.getLocalLink("guessing"));
        Dialog game = GameFlow.dialogWith(R.id.tv_start_guess);
        assertNotNull("the duel dialog opens", game);
        assertEquals("5000", text(game, R.id.tv_balance));

        // The first gift (a 10-coin rose) and the first gesture (scissors).
        GameFlow.click(game, R.id.tv_start_guess);
        // Starting the duel takes the 10-coin gift: 5000 - 10 = 4990.
        assertTrue(AppFlow.await(() -> alice.coins == 4990));

        GameFlow.Peer bobPhone = GameFlow.peer("bob@example.com", "bob123456", "200001");
        // The peer first asks for the square, the list of open challenges, and the first entry's
        // pkid names the one it joins.
        bobPhone.frame("guessingSquare");
        JsonObject square = bobPhone.await("guessingSquare");
        String pkid = square.getAsJsonArray("list").get(0).getAsJsonObject().get("pkid").getAsString();
        // The joiner answers with gesture 2.
        bobPhone.frame("guessingJoin", "pkid", pkid, "gesture", 2);

        Dialog result = GameFlow.dialogWith(R.id.fl_result);
        assertNotNull("the duel's result shows", result);
        // Moves the clock on 5000 ms before the result's texts are read.
        GameFlow.clock(5000);
        assertEquals("HU_APP_KEY_756", text(result, R.id.tv_title));
        assertEquals(bob.nickname, text(result, R.id.tv_reward_name));
        // The winner gets a gift, not coins: neither balance moves after the first charge.
        assertEquals(4990, alice.coins);
        assertEquals(3000, bob.coins);
        // The last gift log entry is the one the duel sent, gift 1 to user 100002.
        JsonObject gift = server.store.giftLog.get(server.store.giftLog.size() - 1);
        assertEquals(100002L, gift.get("to").getAsLong());
        assertEquals(1, gift.get("gid").getAsInt());
        // Closes the peer's connection so it does not outlive the test.
        bobPhone.close();
    }

    @Test
    public void theRulesShowAndAStakeOverTheBalanceIsRefused() throws Exception {
        StandInServer server = AppFlow.server();
        Store.User alice = server.store.users.get(100001L);
        Activity room = GameFlow.enterRoom("alice@example.com", "alice12345", "200001");
        LinkRouter.handleLink(room, Link.getLocalLink("guessing"));
        Dialog game = GameFlow.dialogWith(R.id.tv_start_guess);

        GameFlow.click(game, R.id.iv_start_rule);
        Dialog rules = GameFlow.dialogWith(R.id.tv_rule);
        assertTrue(text(rules, R.id.tv_rule).contains("Rock beats scissors"));
        rules.dismiss();

        // Five coins is below the 10-coin gift, so starting is refused and the balance is kept.
        alice.coins = 5;
        GameFlow.click(game, R.id.tv_start_guess);
        assertTrue(AppFlow.await(() -> "Not enough coins".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(5, alice.coins);
    }
}
