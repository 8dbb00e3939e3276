/*
 * Drives the room share dialog from inside room 200001 and checks three ways out of it. Sending to
 * chosen friends is checked against the share records in the server store. Posting the link to
 * Facebook is checked by the toast it leaves. Sending to WhatsApp is checked by the outgoing
 * intent. Each test takes a fresh server from AppFlow.server(), enters the room and opens the
 * dialog through the share icon.
 */
package com.chat.voice.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.voice.AppFlow;
import com.chat.voice.InRoom;
import com.chat.voice.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/** Share a room with friends or on Facebook. */
@RunWith(RobolectricTestRunner.class)
public class RoomShareTest {

    @Test
    public void sharesTheRoomWithTheChosenFriends() throws Exception {
        StandInServer server = AppFlow.server();
        VoiceRoomActivity room = InRoom.enter("alice@example.com", "alice12345", "200001");
        room.findViewById(R.id.iv_room_share).performClick();
        InRoom.clickInDialog(R.id.ll_share_friend);
        RoomShareFriendActivity pick = (RoomShareFriendActivity) InRoom.next(room, RoomShareFriendActivity.class);
        RecyclerView friends = pick.findViewById(R.id.friend_rv);
        // The list must hold exactly one friend, so select all below picks only that entry; the
        // recipient check for 100002 relies on this.
        assertTrue(InRoom.waitFor(() -> friends.getAdapter().getItemCount() == 1));

        // Nothing chosen: Send is off.
        assertFalse(pick.findViewById(R.id.tv_send).isEnabled());
        pick.findViewById(R.id.tv_select_all).performClick();
        assertTrue(pick.findViewById(R.id.tv_send).isEnabled());
        pick.findViewById(R.id.tv_send).performClick();
        // The picker finishing marks the send as done, and only then is the store's share list
        // read.
        assertTrue(InRoom.waitFor(pick::isFinishing));
        assertEquals(1, server.store.shares.size());
        assertEquals(100002L, server.store.shares.get(0).get("to").getAsLong());
        assertEquals("200001", server.store.shares.get(0).get("roomid").getAsString());
    }

    @Test
    public void sharesTheRoomLinkOnFacebook() throws Exception {
        AppFlow.server();
        VoiceRoomActivity room = InRoom.enter("bob@example.com", "bob123456", "200001");
        // Reset the recorded toast before sharing so the check below cannot match a toast left
        // from entering the room.
        InRoom.freshToast();
        room.findViewById(R.id.iv_room_share).performClick();
        InRoom.clickInDialog(R.id.ll_share_fb);
        assertTrue(InRoom.waitFor(() -> "share successfully".equals(InRoom.toast())));
    }

    @Test
    public void sharesTheRoomLinkToWhatsApp() throws Exception {
        AppFlow.server();
        VoiceRoomActivity room = InRoom.enter("bob@example.com", "bob123456", "200001");
        room.findViewById(R.id.iv_room_share).performClick();
        InRoom.clickInDialog(R.id.ll_share_whatUp);
        // getNextStartedActivity hands back the intent the room asked to start, so the share
        // target can be checked without another app.
        android.content.Intent sent = org.robolectric.Shadows.shadowOf(room).getNextStartedActivity();
        assertEquals(android.content.Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.whatsapp", sent.getPackage());
        // Only the end of the text is fixed: the link must end at the room's h5 page with roomid
        // 200001, whatever host comes before it.
        assertTrue(sent.getStringExtra(android.content.Intent.EXTRA_TEXT).endsWith("h5/room?roomid=200001"));
    }
}
