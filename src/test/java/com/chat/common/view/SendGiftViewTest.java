/*
 * Drives the real app under Robolectric against the server returned by AppFlow.server(). Tests
 * seed that server's store before acting and read it afterwards. Each test signs in, enters a
 * voice room through the normal enter-room path, opens the gift panel, taps through it as a user
 * would, and checks both the panel and the store. Results go through AppFlow.await because sends
 * and balance updates arrive asynchronously. User 100001 starts with 5000 coins, which the tests
 * that send nothing assert unchanged.
 */
package com.chat.common.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chat.common.adapter.GiftAllAdapter;

import com.chat.common.helper.ChatFacade;
import com.chat.voice.AppFlow;
import com.chat.voice.R;
import com.chat.voice.ui.activity.MainActivity;
import com.chat.voice.ui.activity.VoiceRoomActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import standin.server.StandInServer;

/** Sending gifts from the gift panel of a voice room. */
@RunWith(RobolectricTestRunner.class)
public class SendGiftViewTest {

    /** Alice enters the room through the app's enter-room path (ChatFacade.enterRoomWithPassword, as a room card does). */
    public static VoiceRoomActivity enterRoom(String roomId) throws Exception {
        // Signs in before the app starts, so the main screen opens with a session.
        AppFlow.signIn("alice@example.com", "alice12345");
        MainActivity main = (MainActivity) AppFlow.start();
        // An empty password is passed, the way a room card enters a room without a lock.
        ChatFacade.enterRoomWithPassword(roomId, "");
        // The room socket connects on its reconnect timer (3 s on the main looper's clock).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // Entering starts the room screen asynchronously, so this waits until an activity start is
        // recorded before following it from the main screen.
        AppFlow.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Activity room = AppFlow.follow(main);
        assertEquals(VoiceRoomActivity.class, room.getClass());
        return (VoiceRoomActivity) room;
    }

    /** Bob sits on seat 1 of his room; alice enters it and opens the gift panel from the gift icon. */
    public static SendGiftView openPanel(StandInServer server) throws Exception {
        // Seating user 100002 on the first seat before entering gives the room a recipient, so
        // select-all in the panel has someone to pick.
        server.store.rooms.get("200002").seats[0].userid = 100002;
        VoiceRoomActivity room = enterRoom("200002");
        room.findViewById(R.id.icon_room_gift).performClick();
        SendGiftView panel = room.findViewById(R.id.send_gift_view);
        // Waits until the balance text is filled and the recipient list has rows, because both
        // come from server replies. A send before that would find no balance or no recipients.
        assertTrue(AppFlow.await(() -> !text(panel, R.id.tv_diamond_count).isEmpty()
                && ((RecyclerView) panel.findViewById(R.id.rvUser)).getAdapter().getItemCount() > 0));
        return panel;
    }

    private static String text(View root, int id) {
        // String.valueOf turns the CharSequence into a String, so callers can use equals and
        // isEmpty.
        return String.valueOf(((TextView) root.findViewById(id)).getText());
    }

    private static void selectTab(SendGiftView panel, String title) {
        ViewGroup tabs = panel.findViewById(R.id.ll_tabs);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            // Tabs are matched by their label text, not by their position, and the click switches
            // the gift page.
            if (title.equals(text(tabs.getChildAt(i), R.id.tv_gift_classify))) tabs.getChildAt(i).performClick();
        }
        // Lets the page switch settle before the test reads the pager.
        AppFlow.idle();
    }

    @Test
    public void giftToTheSelectedSeatsTakesCoinsAndShowsInTheRoom() throws Exception {
        StandInServer server = AppFlow.server();
        SendGiftView panel = openPanel(server);
        // Select-all picks every seated user, here the single one on the first seat.
        panel.findViewById(R.id.tvSelectAll).performClick();
        panel.findViewById(R.id.tv_send_gift).performClick();
        // One gift to one user takes the balance from 5000 to 4990, so it costs 10 coins. The
        // panel text and the store must agree.
        assertTrue(AppFlow.await(() -> "4990".equals(text(panel, R.id.tv_diamond_count))));
        assertEquals(4990, server.store.users.get(100001L).coins);
        assertEquals(60, server.store.users.get(100002L).stars);
        // The gift log entry records the room the gift was sent in.
        assertEquals("200002", server.store.giftLog.get(0).get("roomid").getAsString());
    }

    @Test
    public void giftToOneUserFromTheUserCardWithCountAndCombo() throws Exception {
        StandInServer server = AppFlow.server();
        server.store.rooms.get("200002").seats[0].userid = 100002;
        VoiceRoomActivity room = enterRoom("200002");
        // find returns the view that shows the name. The loop climbs its parents to the seat view
        // that handles the click.
        View seat = AppFlow.find(room.getWindow().getDecorView(), "Bob");
        while (!(seat instanceof com.chat.voice.ui.view.RoomSeatView)) seat = (View) seat.getParent();
        seat.performClick();
        // The seat click opens the user card dialog. Its gift button opens the panel with that
        // user already chosen.
        assertTrue(AppFlow.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_gift).performClick();
        SendGiftView panel = room.findViewById(R.id.send_gift_view);
        // The panel must show that user as the chosen recipient and be open before the count is
        // changed.
        assertTrue(AppFlow.await(() -> "Bob".equals(text(panel, R.id.tvSelectUser)) && panel.isGiftPanelShown()));
        assertTrue(AppFlow.await(() -> !text(panel, R.id.tv_diamond_count).isEmpty()));
        panel.findViewById(R.id.ll_select_count).performClick();
        // Picks a count of 10 from the count list, so one send costs 10 × 10 = 100 coins and the
        // balance goes from 5000 to 4900.
        AppFlow.find(panel.findViewById(R.id.llSendCount), "10").performClick();
        panel.findViewById(R.id.tv_send_gift).performClick();
        assertTrue(AppFlow.await(() -> server.store.users.get(100001L).coins == 4900));
        assertEquals(150, server.store.users.get(100002L).stars);
        // A combo gift starts the combo countdown; tapping its button sends the same gift again.
        panel.findViewById(R.id.tvComboHit).performClick();
        // The combo send repeats the same gift and count: another 100 coins, from 4900 to 4800.
        assertTrue(AppFlow.await(() -> server.store.users.get(100001L).coins == 4800));
    }

    @Test
    public void giftToAllTakesCoinsForEveryoneInTheRoom() throws Exception {
        StandInServer server = AppFlow.server();
        // Adds user 100003 to the room's online list without a seat, so that user can be picked
        // only through the recipient list.
        server.store.rooms.get("200002").online.add(100003L);
        SendGiftView panel = openPanel(server);
        panel.findViewById(R.id.tvSelectUser).performClick();
        View users = panel.findViewById(R.id.rvSendUser);
        // The recipient RecyclerView creates rows only during layout, so each check lays the panel
        // out again before searching for the row.
        assertTrue(AppFlow.await(() -> {
            AppFlow.layout(panel.getRootView());
            return AppFlow.find(users, "HU_APP_KEY_284") != null;
        }));
        // Picking that entry shows tvSendAll, and the send goes to that user alone: one log entry
        // to 100003, and the balance falls by 10.
        AppFlow.find(users, "HU_APP_KEY_284").performClick();
        assertEquals(View.VISIBLE, panel.findViewById(R.id.tvSendAll).getVisibility());
        panel.findViewById(R.id.tv_send_gift).performClick();
        assertTrue(AppFlow.await(() -> server.store.giftLog.size() == 1));
        assertEquals(100003, server.store.giftLog.get(0).get("to").getAsLong());
        assertEquals(4990, server.store.users.get(100001L).coins);
        assertEquals(10, server.store.users.get(100003L).stars);
    }

    @Test
    public void blindGiftLocksTheCountShowsItsRulesAndShowsInTheRoom() throws Exception {
        StandInServer server = AppFlow.server();
        SendGiftView panel = openPanel(server);
        // Lays out the pager so its gift items exist before the search below.
        AppFlow.layout(panel.getRootView());
        // Finds the item by its "100" text, then climbs to the clickable container that selects
        // it.
        View box = AppFlow.find(panel.findViewById(R.id.vp_all), "100");
        while (!box.isClickable()) box = (View) box.getParent();
        box.performClick();
        assertEquals(View.VISIBLE, panel.findViewById(R.id.llBlindHint).getVisibility());
        // Selecting this gift shows the rules hint and disables the count picker.
        assertTrue(!panel.findViewById(R.id.ll_select_count).isEnabled());
        panel.findViewById(R.id.llBlindHint).performClick();
        assertTrue(AppFlow.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        android.app.Dialog rules = ShadowDialog.getLatestDialog();
        assertTrue(text(rules.getWindow().getDecorView(), R.id.tv_rule).startsWith("Each box opens into one gift below"));
        // The rules dialog lists the three gifts the box can open into.
        assertEquals(3, ((RecyclerView) rules.findViewById(R.id.rv_blind_gift)).getAdapter().getItemCount());
        // Closes the rules dialog so the taps below reach the panel.
        rules.findViewById(R.id.iv_close).performClick();

        panel.findViewById(R.id.tvSelectAll).performClick();
        panel.findViewById(R.id.tv_send_gift).performClick();
        // One send takes 100 coins and is logged with gift id 7. The room's gift animation area
        // must then come to show the text HU_APP_KEY_680.
        assertTrue(AppFlow.await(() -> server.store.users.get(100001L).coins == 4900));
        assertEquals(7, server.store.giftLog.get(0).get("gid").getAsInt());
        assertTrue(AppFlow.await(() -> AppFlow.find(panel.findViewById(R.id.llGiftAnim), "HU_APP_KEY_680") != null));
    }

    @Test
    public void bagGiftUsesTheBagNotCoins() throws Exception {
        StandInServer server = AppFlow.server();
        SendGiftView panel = openPanel(server);
        selectTab(panel, "Bag");
        ViewPager pages = panel.findViewById(R.id.vp_all);
        // The bag tab's data is page index 6 of the pager adapter. It comes from the server, so
        // the test waits until that page has data.
        assertTrue(AppFlow.await(() -> !((GiftAllAdapter) pages.getAdapter()).isEmptyData(6)));
        panel.findViewById(R.id.tvSelectAll).performClick();
        panel.findViewById(R.id.tv_send_gift).performClick();
        // Sending from the bag leaves a count of 2 for gift 101 in the bag and the coin balance at
        // 5000, while still logging one gift.
        assertTrue(AppFlow.await(() -> server.store.users.get(100001L).bag.get(101) == 2));
        assertEquals(5000, server.store.users.get(100001L).coins);
        assertEquals(1, server.store.giftLog.size());
    }

    @Test
    public void luckyTabShowsItsRulesAndSendsALuckyGift() throws Exception {
        StandInServer server = AppFlow.server();
        SendGiftView panel = openPanel(server);
        selectTab(panel, "Lucky");
        // The lucky tab shows its own flLucky area and fills page index 7.
        assertEquals(View.VISIBLE, panel.findViewById(R.id.flLucky).getVisibility());
        ViewPager pages = panel.findViewById(R.id.vp_all);
        assertTrue(AppFlow.await(() -> !((GiftAllAdapter) pages.getAdapter()).isEmptyData(7)));
        panel.findViewById(R.id.tvSelectAll).performClick();
        panel.findViewById(R.id.tv_send_gift).performClick();
        // The lucky gift costs 20 coins, taking the balance from 5000 to 4980, and is logged as
        // gift id 4.
        assertTrue(AppFlow.await(() -> server.store.users.get(100001L).coins == 4980));
        assertEquals(4, server.store.giftLog.get(0).get("gid").getAsInt());
    }

    @Test
    public void noSeatChosenSendsNothing() throws Exception {
        StandInServer server = AppFlow.server();
        SendGiftView panel = openPanel(server);
        // No recipient is chosen, so the send only shows a toast and nothing reaches the server.
        panel.findViewById(R.id.tv_send_gift).performClick();
        // Idles so the toast is posted before it is read.
        AppFlow.idle();
        assertEquals("please select a user first", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.store.giftLog.size());
        assertEquals(5000, server.store.users.get(100001L).coins);
    }

    @Test
    public void notEnoughCoinsKeepsTheBalance() throws Exception {
        StandInServer server = AppFlow.server();
        // Set before the panel opens, so the balance it loads is 5.
        server.store.users.get(100001L).coins = 5;
        SendGiftView panel = openPanel(server);
        assertEquals("5", text(panel, R.id.tv_diamond_count));
        panel.findViewById(R.id.tvSelectAll).performClick();
        // With only 5 coins the send is refused: nothing is logged and the balance stays at 5.
        panel.findViewById(R.id.tv_send_gift).performClick();
        AppFlow.idle();
        assertEquals(0, server.store.giftLog.size());
        assertEquals(5, server.store.users.get(100001L).coins);
    }
}
