/*
 * Drives the signed-in main screen against the in-memory StandInServer and checks three ways of
 * getting into a voice room: the create button for a user with no room, the own-room row for a
 * user who has one, and the newcomer guide's quick match. Each test edits server.store before
 * signing in, then starts the main activity. It waits with AppFlow.await until the lobby list has
 * loaded, clicks, and takes the activity that opens from RoomFlow.settle. Results are checked on
 * both sides: the room activity's ID extra or ConfigStore's room, and the room's online set on the
 * server.
 */
package com.chat.voice.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chat.common.bean.ListItemBean;
import com.chat.common.cache.ConfigStore;
import com.chat.voice.AppFlow;
import com.chat.voice.Find;
import com.chat.voice.R;
import com.chat.voice.RoomFlow;
import com.chat.voice.ui.activity.VoiceRoomActivity;
import com.netease.nimlib.sdk.NIMClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import standin.server.StandInServer;
import standin.server.Store;

/** The lobby's create-room button and the "Mine" list's own room, and quick match from the newcomer guide. */
@RunWith(RobolectricTestRunner.class)
public class OwnRoomTest {

    /** The name the first row of the lobby's "Mine" list (the user's own room) shows, or null. */
    private static String ownRow(Activity main) {
        for (View v : RoomFlow.views(main.getWindow().getDecorView(), new ArrayList<>())) {
            if (!(v instanceof RecyclerView) || !(((RecyclerView) v).getAdapter() instanceof BaseQuickAdapter)) continue;
            java.util.List<?> data = ((BaseQuickAdapter<?, ?>) ((RecyclerView) v).getAdapter()).getData();
            // Only a list whose first item is flagged isMyRoom counts, so other lists on the
            // screen are passed over. A null roomInfo gives null just as a missing row does, and a
            // polling await treats both as not loaded yet.
            if (data.isEmpty() || !(data.get(0) instanceof ListItemBean) || !((ListItemBean) data.get(0)).isMyRoom) continue;
            ListItemBean own = (ListItemBean) data.get(0);
            return own.roomInfo == null ? null : own.roomInfo.name;
        }
        return null;
    }

    @Test
    public void aUserWithoutARoomCreatesOneWithTheLobbyButton() throws Exception {
        StandInServer server = AppFlow.server();
        Store.User carol = server.store.users.get(100003L);
        carol.gender = 2;
        carol.nickname = "Carol";
        AppFlow.signIn("carol@example.com", "carol12345");
        Activity main = AppFlow.start();
        // Waiting for another user's room proves the lobby list has loaded before the create
        // button is checked.
        assertTrue(AppFlow.await(() -> RoomFlow.roomRow(main, "Bob's Music Room") != null));
        View create = main.findViewById(R.id.iv_create_room);
        assertTrue(main.findViewById(R.id.ll_create_room).isShown());

        create.performClick();
        Activity room = RoomFlow.settle(main);
        assertEquals(VoiceRoomActivity.class, room.getClass());
        // The click must have made the server store a room id on carol's record, and r is the room
        // under that id.
        assertTrue(!carol.roomid.isEmpty());
        Store.Room r = server.store.rooms.get(carol.roomid);
        assertEquals(100003L, r.owner);
        assertTrue(AppFlow.await(() -> r.online.contains(100003L)));
        assertTrue(AppFlow.await(() -> ConfigStore.getInstance().getRoomInfo() != null
                && carol.roomid.equals(ConfigStore.getInstance().getRoomInfo().roomid)));
        // Back in the lobby, the list behind the room must show the new room first as carol's own.
        assertEquals(r.name, ownRow(main));
    }

    @Test
    public void theOwnRoomRowEntersTheUsersRoom() throws Exception {
        StandInServer server = AppFlow.server();
        AppFlow.signIn("alice@example.com", "alice12345");
        Activity main = AppFlow.start();
        assertTrue(AppFlow.await(() -> "Alice's Lounge".equals(ownRow(main))));
        RoomFlow.roomRow(main, "Alice's Lounge").performClick();
        Activity room = RoomFlow.settle(main);
        assertEquals("200001", room.getIntent().getStringExtra("ID"));
        assertTrue(AppFlow.await(() -> server.store.rooms.get("200001").online.contains(100001L)));
        // The store still holds three rooms, so entering the own room created no new one.
        assertEquals(3, server.store.rooms.size());
    }

    /** The newcomer guide's Go enters the first listed room with at most five users in it. */
    @Test
    public void quickMatchPassesOverABusyRoom() throws Exception {
        StandInServer server = AppFlow.server();
        // Six extra online users, ids 900001 to 900006, take 200001 past the five-user limit of
        // quick match, so Go must choose 200002.
        for (long id = 1; id <= 6; id++) server.store.rooms.get("200001").online.add(900000L + id);
        AppFlow.signIn("alice@example.com", "alice12345");
        Activity main = AppFlow.start();
        assertTrue(AppFlow.await(() -> RoomFlow.roomRow(main, "Bob's Music Room") != null));
        // A notification with data type 5 is what brings up the "Make a friend" dialog whose tvBtn
        // is clicked next; date is the current time in seconds.
        NIMClient.receiveCustomNotification("{\"id\":13,\"date\":" + System.currentTimeMillis() / 1000
                + ",\"data\":{\"type\":5}}");
        Find.dialog("Make a friend").findViewById(R.id.tvBtn).performClick();
        Activity room = RoomFlow.settle(main);
        assertEquals(VoiceRoomActivity.class, room.getClass());
        assertEquals("200002", room.getIntent().getStringExtra("ID"));
        assertTrue(AppFlow.await(() -> server.store.rooms.get("200002").online.contains(100001L)));
    }
}
