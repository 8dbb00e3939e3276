/*
 * Checks the room info card dialog, the follow prompt, the online-user list, the room level badge
 * and the members tab. Each test enters a room through RoomFlow, clicks a view, and polls with
 * AppFlow.await. It reads either the latest dialog through ShadowDialog or the Store's per-room
 * sets. texts and onlineNames walk a dialog's view tree to gather what it shows. The signed-in
 * user is id 100001, and a second user is id 100002.
 */
package com.chat.voice.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chat.common.bean.ListItemBean;

import com.chat.voice.AppFlow;
import com.chat.voice.R;
import com.chat.voice.RoomFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import standin.server.StandInServer;
import standin.server.Store;

/** The room's info card (follow, join) and its online users. */
@RunWith(RobolectricTestRunner.class)
public class RoomInfoTest {

    /**
     * Gathers the text of every shown TextView in the dialog, in tree order; hidden views are
     * skipped so the assertions reflect only what is visible.
     */
    private static List<String> texts(Dialog dialog) {
        List<String> out = new ArrayList<>();
        for (View v : RoomFlow.views(dialog.getWindow().getDecorView(), new ArrayList<>())) {
            if (v instanceof TextView && v.isShown()) out.add(((TextView) v).getText().toString());
        }
        return out;
    }

    @Test
    public void theInfoCardShowsTheRoomAndFollowsAndJoinsIt() throws Exception {
        StandInServer server = AppFlow.server();
        // The room is entered by its name; in the Store the same room is keyed "200002".
        VoiceRoomActivity room = RoomFlow.enter("alice@example.com", "alice12345", "Bob's Music Room");
        Store.Room r = server.store.rooms.get("200002");

        room.findViewById(R.id.ll_roomer_info).performClick();
        // Waits for the description as well as the dialog, because the card fills its fields after
        // a load and could otherwise be read empty.
        assertTrue(AppFlow.await(() -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog()).contains("Songs all night")));
        Dialog card = ShadowDialog.getLatestDialog();
        assertEquals("Bob's Music Room", ((TextView) card.findViewById(R.id.tv_room_name)).getText().toString());

        card.findViewById(R.id.tv_follow).performClick();
        // Following and joining land in two separate sets, followers and members.
        assertTrue(AppFlow.await(() -> r.followers.contains(100001L)));
        card.findViewById(R.id.tv_join).performClick();
        assertTrue(AppFlow.await(() -> r.members.contains(100001L)));
    }

    /** A visitor who doesn't follow the room is asked to a minute in, and follows it from the hint. */
    @Test
    public void aVisitorWhoDoesntFollowTheRoomIsAskedToAMinuteIn() throws Exception {
        StandInServer server = AppFlow.server();
        RoomFlow.enter("alice@example.com", "alice12345", "Bob's Music Room");
        // Advances one minute of idle time; the follow prompt is shown only after that delay.
        RoomFlow.idleFor(60000);
        assertTrue(AppFlow.await(() -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog()).contains("Bob's Music Room")));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_follow).performClick();
        assertTrue(AppFlow.await(() -> server.store.rooms.get("200002").followers.contains(100001L)));
    }

    @Test
    public void theOnlineCountListsTheUsersInTheRoom() throws Exception {
        StandInServer server = AppFlow.server();
        VoiceRoomActivity room = RoomFlow.enter("alice@example.com", "alice12345", "Bob's Music Room");
        // A second client joins as id 100002 over the server; it is closed at the end so it
        // doesn't outlive the test.
        RoomFlow.Peer bob = RoomFlow.Peer.join(server, 100002L, "200002");
        room.findViewById(R.id.tv_online_count).performClick();
        // Both names are expected because the list includes the viewer too.
        assertTrue(AppFlow.await(() -> onlineNames().contains("Bob") && onlineNames().contains("Alice")));
        bob.close();
    }

    /** The room's level badge shows from level 1 and opens the room level screen with its level bar; below it, it is hidden. */
    @Test
    public void theLevelBadgeOpensTheRoomLevelScreen() throws Exception {
        AppFlow.server();
        VoiceRoomActivity room = RoomFlow.enter("alice@example.com", "alice12345", "Alice's Lounge");
        TextView level = room.findViewById(R.id.tv_room_level);
        // The badge is awaited to be both shown and reading "LV1", because room data loads after
        // entry.
        assertTrue(AppFlow.await(() -> level.isShown() && "LV1".contentEquals(level.getText())));
        level.performClick();
        android.app.Activity screen = AppFlow.follow(room);
        assertEquals(RoomLevelActivity.class, screen.getClass());
        TextView medalLevel = screen.findViewById(R.id.tv_medal_level);
        // The level screen's medal level also loads later, so it is polled.
        assertTrue(AppFlow.await(() -> "1".contentEquals(medalLevel.getText())));
        android.widget.ProgressBar bar = screen.findViewById(R.id.progress_medal_bar);
        // The bar's progress drawable is expected to be a two-layer LayerDrawable.
        assertEquals(2, ((android.graphics.drawable.LayerDrawable) bar.getProgressDrawable()).getNumberOfLayers());
    }

    @Test
    public void aRoomBelowLevelOneShowsNoBadge() throws Exception {
        AppFlow.server();
        VoiceRoomActivity room = RoomFlow.enter("alice@example.com", "alice12345", "Bob's Music Room");
        // Waiting for the room name makes sure the room has loaded, and idle then lets any late
        // update run, so a badge shown late would still be caught.
        assertTrue(AppFlow.await(() -> AppFlow.texts(room).contains("Bob's Music Room")));
        AppFlow.idle();
        // isShown is false when the view or any parent is not visible.
        assertTrue(!room.findViewById(R.id.tv_room_level).isShown());
    }

    /** The members tab of the owner's info card lists the room's members. */
    @Test
    public void theMembersTabListsTheRoomsMembers() throws Exception {
        AppFlow.server();
        VoiceRoomActivity room = RoomFlow.enter("alice@example.com", "alice12345", "Alice's Lounge");
        room.findViewById(R.id.ll_roomer_info).performClick();
        // The members tab appears only on the card of a room the user owns, so its presence is
        // awaited before clicking.
        assertTrue(AppFlow.await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.ll_member) != null));
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_member).performClick();
        assertTrue(AppFlow.await(() -> onlineNames().contains("Bob")));
    }

    /** The users the latest dialog's list holds. */
    private static List<String> onlineNames() {
        // Returns an empty list while no dialog exists, so it can be polled safely inside await.
        List<String> out = new ArrayList<>();
        if (ShadowDialog.getLatestDialog() == null) return out;
        for (View v : RoomFlow.views(ShadowDialog.getLatestDialog().getWindow().getDecorView(), new ArrayList<>())) {
            // Only lists backed by a BaseQuickAdapter are read, and entries without userInfo are
            // skipped.
            if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof BaseQuickAdapter) {
                for (Object o : ((BaseQuickAdapter<?, ?>) ((RecyclerView) v).getAdapter()).getData()) {
                    if (o instanceof ListItemBean && ((ListItemBean) o).userInfo != null) out.add(((ListItemBean) o).userInfo.nickname);
                }
            }
        }
        return out;
    }
}
