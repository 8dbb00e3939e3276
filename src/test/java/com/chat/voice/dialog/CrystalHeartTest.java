/*
 * Exercises the room's crystal heart from two sides at once: the viewer's screen and the server's
 * room record. Each test builds a fresh server, enters room 200001 as user 100002 and waits for
 * the crystal icon. It then posts gift sends straight to the server's gift endpoint with a second
 * token, as another device would. The room's reaction is read from InRoom.dialog(), and the effect
 * on the server from its store: the room's crystal value and level and the users' coins.
 */
package com.chat.voice.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.chat.voice.AppFlow;
import com.chat.voice.InRoom;
import com.chat.voice.R;
import com.chat.voice.ui.activity.VoiceRoomActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;
import standin.server.Store;

/** Gifts in the room fill the crystal heart; it shows its levels and opens with a reward when full. */
@RunWith(RobolectricTestRunner.class)
public class CrystalHeartTest {

    /**
     * Sends num gifts of id gid to user 100002 in room 200001. The mixdata JSON is URL-encoded so
     * that its quotes, braces and colons reach the server as one parameter value.
     */
    private static void gift(String token, int gid, int num) throws Exception {
        InRoom.post(token, "api/gift/send", "gid=" + gid + "&type=1&gtype=1&touserids=100002&num=" + num
                + "&mixdata=" + java.net.URLEncoder.encode("{\"from\":2,\"roomid\":\"200001\",\"tid\":\"\"}", "UTF-8"));
    }

    @Test
    public void giftsFillTheHeartAndItShowsItsLevels() throws Exception {
        StandInServer server = AppFlow.server();
        VoiceRoomActivity room = InRoom.enter("bob@example.com", "bob123456", "200001");
        View icon = room.findViewById(R.id.fl_crystal);
        // Gifting starts only after the icon shows, so the room screen is in place before the
        // server's update reaches it.
        assertTrue(InRoom.waitFor(() -> icon.getVisibility() == View.VISIBLE));
        gift(InRoom.tokenOf("alice@example.com", "alice12345"), 2, 2);
        Store.Room r = server.store.rooms.get("200001");
        // Two of gift 2 must leave the room's crystal value at exactly 100. The condition is
        // polled because the send is handled asynchronously.
        assertTrue(InRoom.waitFor(() -> r.crystalValue == 100));

        icon.performClick();
        // The wait looks for the rank view, not just any dialog, so an unrelated dialog that
        // happens to be the latest does not satisfy it.
        assertTrue(InRoom.waitFor(() -> InRoom.dialog() != null && InRoom.dialog().findViewById(R.id.fl_crystal_rank) != null
                && InRoom.dialog().isShowing()));
        Dialog info = InRoom.dialog();
        // The level filling now ranks its senders; the next level shows its rewards; "?" shows the rules.
        assertEquals(View.VISIBLE, info.findViewById(R.id.fl_crystal_rank).getVisibility());
        // Selecting the second heart switches the panel: its reward list shows and the rank hides.
        info.findViewById(R.id.iv_crystal_heart_2).performClick();
        assertEquals(View.VISIBLE, info.findViewById(R.id.ll_crystal_reward).getVisibility());
        assertEquals(View.GONE, info.findViewById(R.id.fl_crystal_rank).getVisibility());
        info.findViewById(R.id.iv_crystal_question).performClick();
        assertEquals(View.VISIBLE, info.findViewById(R.id.ll_rules).getVisibility());
        assertTrue(((TextView) info.findViewById(R.id.tv_rule)).getText().toString().contains("fill the crystal heart"));
    }

    @Test
    public void aFullHeartOpensAndRewardsItsSenders() throws Exception {
        StandInServer server = AppFlow.server();
        VoiceRoomActivity room = InRoom.enter("bob@example.com", "bob123456", "200001");
        View icon = room.findViewById(R.id.fl_crystal);
        assertTrue(InRoom.waitFor(() -> icon.getVisibility() == View.VISIBLE));
        // Bob (on another device of his) fills the heart with a sports car (1000 coins).
        InRoom.post(InRoom.tokenOf("bob@example.com", "bob123456"), "api/gift/send",
                "gid=3&type=1&gtype=1&touserids=100001&num=1&mixdata="
                        + java.net.URLEncoder.encode("{\"from\":2,\"roomid\":\"200001\",\"tid\":\"\"}", "UTF-8"));
        // The opening dialog appears without any tap, pushed to the room once the heart is full.
        // It is recognized by its timer text view.
        assertTrue(InRoom.waitFor(() -> InRoom.dialog() != null && InRoom.dialog().findViewById(R.id.tv_crystal_time) != null
                && InRoom.dialog().isShowing()));
        Dialog opening = InRoom.dialog();
        assertEquals(View.VISIBLE, opening.findViewById(R.id.fl_timer).getVisibility());
        // The reward part shows only after the opening's timer, so it is polled rather than
        // checked at once.
        assertTrue(InRoom.waitFor(() -> opening.findViewById(R.id.ll_reward).getVisibility() == View.VISIBLE));
        assertEquals("100", ((TextView) opening.findViewById(R.id.tv_reward_desc)).getText().toString());
        assertEquals(room.getString(R.string.HU_APP_KEY_542), ((TextView) opening.findViewById(R.id.tv_hint)).getText().toString());
        // User 100002 started with 3000 coins, paid 1000 for the gift and got back the 100 shown
        // in the reward text: 3000 - 1000 + 100 = 2100.
        assertEquals(3000 - 1000 + 100, server.store.users.get(100002L).coins);
        // Filling the heart advances the room to level 2.
        assertEquals(2, server.store.rooms.get("200001").crystalLevel);
    }

    @Test
    public void aViewerWhoSentNothingGetsNoReward() throws Exception {
        AppFlow.server();
        VoiceRoomActivity room = InRoom.enter("bob@example.com", "bob123456", "200001");
        assertTrue(InRoom.waitFor(() -> room.findViewById(R.id.fl_crystal).getVisibility() == View.VISIBLE));
        // Here another user's gift fills the heart, so the viewer in the room has sent nothing
        // toward it.
        gift(InRoom.tokenOf("alice@example.com", "alice12345"), 3, 1);
        assertTrue(InRoom.waitFor(() -> InRoom.dialog() != null && InRoom.dialog().findViewById(R.id.ll_reward) != null
                && InRoom.dialog().findViewById(R.id.ll_reward).getVisibility() == View.VISIBLE));
        // The hint differs from the sender's case: a viewer with no contribution sees
        // HU_APP_KEY_696 instead of HU_APP_KEY_542.
        assertEquals(room.getString(R.string.HU_APP_KEY_696), ((TextView) InRoom.dialog().findViewById(R.id.tv_hint)).getText().toString());
    }
}
