/*
 * Checks the room owner's weekly support page, reached through the room, the owner info dialog,
 * the room settings and the reward row. openSupport walks that path and returns the support
 * activity. At each step it waits for the view it needs, because the dialog and the reward row
 * appear only after loading. One test first sends a gift to the owner through the gift API, so the
 * week's total reaches the first level and applying is allowed. The other leaves the total at zero
 * and expects no reward and a disabled apply button.
 */
package com.chat.voice.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.chat.voice.AppFlow;
import com.chat.voice.InRoom;
import com.chat.voice.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URLEncoder;

import standin.server.StandInServer;

/** The owner reaches the room's weekly support from the room settings and applies once it is reached. */
@RunWith(RobolectricTestRunner.class)
public class RoomSupportTest {

    /** Room → room info → settings → the reward row. */
    private static RoomSupportActivity openSupport() throws Exception {
        VoiceRoomActivity room = InRoom.enter("alice@example.com", "alice12345", "200001");
        room.findViewById(R.id.ll_roomer_info).performClick();
        // The settings icon is inside the dialog, so the dialog must be showing and hold that view
        // before clickInDialog can tap it.
        assertTrue(InRoom.waitFor(() -> InRoom.dialog() != null && InRoom.dialog().isShowing()
                && InRoom.dialog().findViewById(R.id.iv_room_setting) != null));
        InRoom.clickInDialog(R.id.iv_room_setting);
        EditRoomInfoActivity settings = (EditRoomInfoActivity) InRoom.next(room, EditRoomInfoActivity.class);
        View reward = settings.findViewById(R.id.ll_room_reward);
        // The reward row is only clicked after it turns visible, which happens once the settings
        // screen has loaded.
        assertTrue(InRoom.waitFor(() -> reward.getVisibility() == View.VISIBLE));
        reward.performClick();
        return (RoomSupportActivity) InRoom.next(settings, RoomSupportActivity.class);
    }

    private static String text(RoomSupportActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void ownerAppliesOnceTheSupportIsReached() throws Exception {
        StandInServer server = AppFlow.server();
        // Sends one gift (gid 3) from the second account to user 100001 in room 200001, which the
        // page then shows as 1000 this week; mixdata is URL-encoded JSON because it travels in a
        // form body.
        InRoom.post(InRoom.tokenOf("bob@example.com", "bob123456"), "api/gift/send",
                "gid=3&type=1&gtype=1&touserids=100001&num=1&mixdata="
                        + URLEncoder.encode("{\"from\":2,\"roomid\":\"200001\",\"tid\":\"\"}", "UTF-8"));
        RoomSupportActivity support = openSupport();
        assertTrue(InRoom.waitFor(() -> "1000".equals(text(support, R.id.tv_this_week))));
        assertEquals("1", text(support, R.id.tv_member_count));
        assertEquals("100", text(support, R.id.tv_diamond_reward));
        // The first level's marker iv_1_1 must be shown once the total reaches that level.
        assertEquals(View.VISIBLE, support.findViewById(R.id.iv_1_1).getVisibility());
        assertTrue(support.findViewById(R.id.tv_apply).isEnabled());

        support.findViewById(R.id.tv_apply).performClick();
        assertTrue(InRoom.waitFor(() -> server.store.rooms.get("200001").supportApplied));
        // Gives the page half a second to refresh after the server has recorded the application,
        // before the button is checked as disabled.
        InRoom.later(500);
        assertFalse(support.findViewById(R.id.tv_apply).isEnabled());
    }

    @Test
    public void belowTheFirstLevelTheOwnerCanNotApply() throws Exception {
        AppFlow.server();
        RoomSupportActivity support = openSupport();
        assertTrue(InRoom.waitFor(() -> "0".equals(text(support, R.id.tv_this_week))));
        assertEquals(View.GONE, support.findViewById(R.id.ll_diamonds_reward).getVisibility());
        assertFalse(support.findViewById(R.id.tv_apply).isEnabled());
    }
}
