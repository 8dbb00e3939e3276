/*
 * Enters the seeded room as its owner and changes the seat layout through the picker screen. The
 * room starts with 10 seat views. Choosing the type at adapter position 2 and confirming the
 * dialog closes the picker, sets the server room's roomType to 3 and rebuilds the room with 12
 * seats.
 */
package com.chat.voice.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.voice.AppFlow;
import com.chat.voice.R;
import com.chat.voice.RoomFlow;
import com.chat.voice.ui.view.RoomSeatView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.List;

import standin.server.StandInServer;
import standin.server.Store;

/** The owner picks another seat layout; the room's seats follow it. */
@RunWith(RobolectricTestRunner.class)
public class RoomChangeSeatTest {

    /**
     * Reads the size of the room activity's private seatViews list by reflection and rethrows any
     * lookup failure unchecked, so it can be called inside await lambdas.
     */
    @SuppressWarnings("unchecked")
    private static int seatCount(VoiceRoomActivity room) {
        try {
            Field f = VoiceRoomActivity.class.getDeclaredField("seatViews");
            f.setAccessible(true);
            return ((List<RoomSeatView>) f.get(room)).size();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void theOwnerPicksTwelveSeatsAndTheRoomShowsThem() throws Exception {
        StandInServer server = AppFlow.server();
        Store.Room r = server.store.rooms.get("200001");
        VoiceRoomActivity room = RoomFlow.enter("alice@example.com", "alice12345", "Alice's Lounge");
        assertTrue(AppFlow.await(() -> seatCount(room) == 10));

        room.findViewById(R.id.iv_room_change).performClick();
        Activity picker = RoomFlow.settle(room);
        assertEquals(RoomChangeSeatActivity.class, picker.getClass());
        // Use stays disabled until a layout preview is tapped.
        assertFalse(picker.findViewById(R.id.tvUse).isEnabled());

        RecyclerView types = picker.findViewById(R.id.rvType);
        // Idling first lets the RecyclerView bind its rows, so the view holder at position 2
        // exists.
        AppFlow.idle();
        types.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.ivRoomSeatPreview).performClick();
        assertTrue(picker.findViewById(R.id.tvUse).isEnabled());
        picker.findViewById(R.id.tvUse).performClick();
        AppFlow.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        // Confirming the dialog finishes the picker at once, while the server's room type and the
        // seat count update asynchronously.
        assertTrue(picker.isFinishing());
        assertTrue(AppFlow.await(() -> r.roomType == 3));
        assertTrue(AppFlow.await(() -> seatCount(room) == 12));
    }
}
