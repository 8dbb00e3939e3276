/*
 * Checks the room owner's call-fans button. Alice, owner of room 200001, calls once: the server
 * then records today as the room's lastCallDay, the button dims to half alpha, and a second tap
 * only shows a toast. Bob, entering the same room as a visitor, never sees the button.
 */
package com.chat.voice.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.chat.voice.AppFlow;
import com.chat.voice.InRoom;
import com.chat.voice.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;
import standin.server.Store;

/** The room owner calls the fans once a day. */
@RunWith(RobolectricTestRunner.class)
public class CallFansTest {

    @Test
    public void ownerCallsFansOnceThenIsToldToWait() throws Exception {
        StandInServer server = AppFlow.server();
        VoiceRoomActivity room = InRoom.enter("alice@example.com", "alice12345", "200001");
        View call = room.findViewById(R.id.iv_call_fans);
        // Full visibility at alpha 1 is the state of a call still allowed today.
        assertTrue(InRoom.waitFor(() -> call.getVisibility() == View.VISIBLE && call.getAlpha() == 1f));

        call.performClick();
        InRoom.clickInDialog(R.id.tv_sure);
        Store.Room r = server.store.rooms.get("200001");
        assertTrue(InRoom.waitFor(() -> Store.today().equals(r.lastCallDay)));
        // The app marks today's call once the server has taken it.
        assertTrue(InRoom.waitFor(() -> com.chat.common.helper.ChatViewHelper.checkAndMarkToday(room, "CALL_FANS100001", false)));
        // The button is dimmed to 0.5 once today's call is marked.
        assertEquals(0.5f, call.getAlpha(), 0.001f);

        // Called before the tap so that toast() reads the toast from this tap rather than one
        // shown earlier.
        InRoom.freshToast();
        call.performClick();
        assertEquals(room.getString(R.string.HU_APP_KEY_614), InRoom.toast());
    }

    @Test
    public void aVisitorHasNoCallFans() throws Exception {
        AppFlow.server();
        VoiceRoomActivity room = InRoom.enter("bob@example.com", "bob123456", "200001");
        // Waits a while, so the button's absence is not merely the room still loading.
        InRoom.later(1000);
        assertTrue(room.findViewById(R.id.iv_call_fans).getVisibility() != View.VISIBLE);
    }
}
