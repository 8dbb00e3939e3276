/*
 * Drives the red-packet flow in a Robolectric room and checks the results against the server
 * store. One test sends a packet through the room menu's dialog. One checks that a send without
 * enough coins leaves the dialog open and the room empty. Two tests open, as Bob, a packet that
 * Alice posted straight to the API: once with shares left and once after the store has been set to
 * empty. Each test starts with a fresh server from AppFlow.server() and reads its rooms and users
 * directly to see what the taps caused.
 */
package com.chat.voice.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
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

/** Send a red packet from the room menu; open one from the room's red-packet icon. */
@RunWith(RobolectricTestRunner.class)
public class RedPackageTest {

    /**
     * Reads a dialog's TextView by id. It throws a NullPointerException if the dialog has no such
     * view and a ClassCastException if the view is not a TextView.
     */
    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    @Test
    public void sendsTheChosenRedPacketIntoTheRoom() throws Exception {
        StandInServer server = AppFlow.server();
        VoiceRoomActivity room = InRoom.enter("alice@example.com", "alice12345", "200001");
        room.findViewById(R.id.iv_room_menu).performClick();
        InRoom.clickInDialog(R.id.iv_room_red_package);
        // The send dialog fills its price and quantity tabs after it opens, so waiting for
        // llTabPrice keeps the child clicks below from reaching a missing view.
        assertTrue(InRoom.waitFor(() -> InRoom.dialog().findViewById(R.id.llTabPrice) != null
                && InRoom.dialog().isShowing()));
        // Child index 1 is the second option in each tab row, and the assertions below expect that
        // pair to be a price of 500 in 10 shares.
        Dialog send = InRoom.dialog();
        ((ViewGroup) send.findViewById(R.id.llTabPrice)).getChildAt(1).performClick();
        ((ViewGroup) send.findViewById(R.id.llTabQuantity)).getChildAt(1).performClick();
        send.findViewById(R.id.tvSend).performClick();

        // Alice is user 100001, so the expected 4500 is her balance after paying the whole 500
        // price of the one packet.
        Store.Room r = server.store.rooms.get("200001");
        // Waiting for the dialog to close gives the send request time to reach the store before
        // the packet list is read.
        assertTrue(InRoom.waitFor(() -> !send.isShowing()));
        assertEquals(1, r.redPackets.size());
        assertEquals(500, r.redPackets.get(0).price);
        assertEquals(10, r.redPackets.get(0).quantity);
        assertEquals(4500, server.store.users.get(100001L).coins);
        // The room's red-packet icon appears once the room has a packet.
        assertTrue(InRoom.waitFor(() -> room.findViewById(R.id.iv_red_package).getVisibility() == View.VISIBLE));
    }

    @Test
    public void withoutEnoughCoinsNothingIsSent() throws Exception {
        StandInServer server = AppFlow.server();
        VoiceRoomActivity room = InRoom.enter("support@example.com", "support123", "200003");
        room.findViewById(R.id.iv_room_menu).performClick();
        InRoom.clickInDialog(R.id.iv_room_red_package);
        // No tab is tapped, so the dialog's default choice is sent, and this user has too few
        // coins for it.
        assertTrue(InRoom.waitFor(() -> InRoom.dialog().findViewById(R.id.tvSend) != null));
        Dialog send = InRoom.dialog();
        send.findViewById(R.id.tvSend).performClick();
        // A check that nothing happened has no condition to wait on, so the clock is run forward
        // instead, giving a late reply time to show.
        InRoom.later(1500);
        assertTrue(send.isShowing());
        assertTrue(server.store.rooms.get("200003").redPackets.isEmpty());
    }

    @Test
    public void opensAShareOfAPacketAnotherUserSent() throws Exception {
        StandInServer server = AppFlow.server();
        String alice = InRoom.tokenOf("alice@example.com", "alice12345");
        // Alice's packet is posted with her token before Bob enters, so Bob finds it in the room
        // on entry: 500 coins in 5 shares.
        InRoom.post(alice, "api/hongbao/send", "type=1&price=500&quantity=5&roomid=200001&tid=200001");
        VoiceRoomActivity room = InRoom.enter("bob@example.com", "bob123456", "200001");
        View icon = room.findViewById(R.id.iv_red_package);
        assertTrue(InRoom.waitFor(() -> icon.getVisibility() == View.VISIBLE));

        icon.performClick();
        Dialog open = InRoom.dialog();
        // The opening dialog names the sender.
        assertEquals("Alice", text(open, R.id.tvName));
        open.findViewById(R.id.tvOpen).performClick();
        // The test expects an even split, 500 / 5 = 100 per share, and the open button hides once
        // the result is shown.
        assertTrue(InRoom.waitFor(() -> "100".equals(text(open, R.id.tvTotalDiamonds))
                && open.findViewById(R.id.tvOpen).getVisibility() == View.INVISIBLE));
        assertEquals(room.getString(R.string.HU_APP_KEY_904), text(open, R.id.tvDesc));
        // Bob is user 100002, and the expected 3100 is his 3000 plus the 100 share.
        assertEquals(3100, server.store.users.get(100002L).coins);
        // After Bob has opened the packet, the room icon hides.
        assertTrue(InRoom.waitFor(() -> icon.getVisibility() == View.GONE));
    }

    @Test
    public void aPacketAlreadyEmptiedIsTooLate() throws Exception {
        StandInServer server = AppFlow.server();
        String alice = InRoom.tokenOf("alice@example.com", "alice12345");
        InRoom.post(alice, "api/hongbao/send", "type=1&price=100&quantity=5&roomid=200001&tid=200001");
        VoiceRoomActivity room = InRoom.enter("bob@example.com", "bob123456", "200001");
        View icon = room.findViewById(R.id.iv_red_package);
        assertTrue(InRoom.waitFor(() -> icon.getVisibility() == View.VISIBLE));
        // Others opened every share meanwhile.
        Store.RedPacket p = server.store.rooms.get("200001").redPackets.get(0);
        // Both the share count and the remaining amount are zeroed in the store, while Bob's
        // client still shows the icon it got on entry.
        p.leftCount = 0;
        p.left = 0;

        icon.performClick();
        Dialog open = InRoom.dialog();
        open.findViewById(R.id.tvOpen).performClick();
        assertTrue(InRoom.waitFor(() -> open.findViewById(R.id.tvOpen).getVisibility() == View.INVISIBLE));
        // The too-late text is shown in place of an amount, and Bob's coins stay at 3000.
        assertEquals(room.getString(R.string.HU_APP_KEY_903), text(open, R.id.tvDesc));
        assertEquals(View.GONE, open.findViewById(R.id.tvTotalDiamonds).getVisibility());
        assertEquals(3000, server.store.users.get(100002L).coins);
    }
}
