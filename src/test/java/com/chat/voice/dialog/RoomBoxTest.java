/*
 * Checks the room treasure box from the server store through to Bob's client. Each test drops a
 * box into Alice's room with Store.dropBox and waits for the room's fl_box icon to show. Bob then
 * taps the icon, and the test checks the box dialog and the coins in the store. The three cases
 * are a box that is ready, a box that is still counting down, and a box whose only share Carol
 * already took.
 */
package com.chat.voice.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

/** A treasure box dropped in the room counts down, then opens for a reward. */
@RunWith(RobolectricTestRunner.class)
public class RoomBoxTest {

    /**
     * Reads a dialog's TextView by id. A missing view throws a NullPointerException.
     */
    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    @Test
    public void anOpenBoxGivesItsReward() throws Exception {
        StandInServer server = AppFlow.server();
        VoiceRoomActivity room = InRoom.enter("bob@example.com", "bob123456", "200001");
        Store.Room r = server.store.rooms.get("200001");
        // As the assertions read them, the dropBox arguments are: dropped by Alice (100001), no
        // countdown (0), 40 coins a share, and 3 shares. One opening therefore leaves 2 shares and
        // takes Bob from 3000 to 3040.
        server.store.dropBox(r, 100001, 0, 40, 3);
        View icon = room.findViewById(R.id.fl_box);
        assertTrue(InRoom.waitFor(() -> icon.getVisibility() == View.VISIBLE));
        // With no countdown, the time label shows the ready text at once.
        assertEquals(room.getString(R.string.HU_APP_KEY_541),
                ((TextView) room.findViewById(R.id.tv_box_time)).getText().toString());

        icon.performClick();
        // The reward list shows only after the open request has been answered, so the wait is on
        // the list and not just on the dialog.
        assertTrue(InRoom.waitFor(() -> InRoom.dialog() != null && InRoom.dialog().findViewById(R.id.rv_reward) != null
                && InRoom.dialog().findViewById(R.id.rv_reward).getVisibility() == View.VISIBLE));
        Dialog box = InRoom.dialog();
        assertEquals(room.getString(R.string.HU_APP_KEY_194), text(box, R.id.tv_reward_hint));
        assertEquals(3040, server.store.users.get(100002L).coins);
        assertEquals(2, r.boxes.get(0).left);
        assertTrue(InRoom.waitFor(() -> icon.getVisibility() == View.GONE));
    }

    @Test
    public void aBoxStillCountingCanNotBeOpened() throws Exception {
        StandInServer server = AppFlow.server();
        VoiceRoomActivity room = InRoom.enter("bob@example.com", "bob123456", "200001");
        Store.Room r = server.store.rooms.get("200001");
        // A countdown of 600 keeps the box closed for the whole test.
        server.store.dropBox(r, 100001, 600, 40, 3);
        View icon = room.findViewById(R.id.fl_box);
        assertTrue(InRoom.waitFor(() -> icon.getVisibility() == View.VISIBLE));

        icon.performClick();
        assertTrue(InRoom.waitFor(() -> InRoom.dialog() != null && InRoom.dialog().findViewById(R.id.ll_box) != null));
        Dialog box = InRoom.dialog();
        assertEquals(room.getString(R.string.HU_APP_KEY_694, "Alice"), text(box, R.id.tv_box_desc));
        // The time label shows something other than the ready text, and ll_box has no click
        // listener, so a tap cannot open the box.
        assertFalse(text(box, R.id.tv_box_time).equals(room.getString(R.string.HU_APP_KEY_541)));
        assertFalse(box.findViewById(R.id.ll_box).hasOnClickListeners());
        assertEquals(3000, server.store.users.get(100002L).coins);
    }

    @Test
    public void aBoxOthersEmptiedGivesNothing() throws Exception {
        StandInServer server = AppFlow.server();
        VoiceRoomActivity room = InRoom.enter("bob@example.com", "bob123456", "200001");
        Store.Room r = server.store.rooms.get("200001");
        // With only one share, a single opening by someone else empties the box.
        Store.Box b = server.store.dropBox(r, 100001, 0, 40, 1);
        View icon = room.findViewById(R.id.fl_box);
        assertTrue(InRoom.waitFor(() -> icon.getVisibility() == View.VISIBLE));

        // Carol opens the last share just before Bob taps.
        InRoom.post(InRoom.tokenOf("carol@example.com", "carol12345"), "api/veroom/receiveBoxs", "boxid=" + b.id);
        // Carol's receive call finishes before Bob taps, so the server has no share left when
        // Bob's request arrives.
        icon.performClick();
        assertTrue(InRoom.waitFor(() -> InRoom.dialog() != null && InRoom.dialog().findViewById(R.id.iv_cry_face) != null
                && InRoom.dialog().findViewById(R.id.iv_cry_face).getVisibility() == View.VISIBLE));
        // Bob sees the empty hint and keeps 3000 coins, and Carol (100003) is expected to hold
        // 1040 after her 40-coin share.
        assertEquals(room.getString(R.string.HU_APP_KEY_706), text(InRoom.dialog(), R.id.tv_reward_hint));
        assertEquals(3000, server.store.users.get(100002L).coins);
        assertEquals(1040, server.store.users.get(100003L).coins);
    }
}
