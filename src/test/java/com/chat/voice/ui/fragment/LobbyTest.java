/*
 * Covers the room lobby on the main screen: listing and entering a room, loading the second page
 * of the room list, and the password prompt of a locked room. RoomFlow.roomRow finds a row by room
 * name, and RoomFlow.settle waits for the screen a tap opened. A room counts as entered only when
 * the server's room lists user 100001 as online.
 */
package com.chat.voice.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import java.util.List;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chat.voice.AppFlow;
import com.chat.voice.R;
import com.chat.voice.RoomFlow;
import com.chat.voice.ui.activity.MainActivity;
import com.chat.voice.ui.activity.VoiceRoomActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/** The party tab's lobby lists the server's rooms; a row enters its room. */
@RunWith(RobolectricTestRunner.class)
public class LobbyTest {

    @Test
    public void lobbyListsTheServersRoomsAndARowEntersItsRoom() throws Exception {
        StandInServer server = AppFlow.server();
        AppFlow.signIn("alice@example.com", "alice12345");
        Activity main = AppFlow.start();
        assertEquals(MainActivity.class, main.getClass());
        // Rows appear only after the server answers, hence the wait.
        assertTrue(AppFlow.await(() -> RoomFlow.roomRow(main, "Bob's Music Room") != null));
        assertTrue(AppFlow.texts(main).contains("Popular"));

        RoomFlow.roomRow(main, "Bob's Music Room").performClick();
        Activity room = RoomFlow.settle(main);
        assertEquals(VoiceRoomActivity.class, room.getClass());
        assertTrue(AppFlow.await(() -> server.store.rooms.get("200002").online.contains(100001L)));
        // The assertion message prints the screen's texts if the room name never shows.
        assertTrue(AppFlow.texts(room).toString(), AppFlow.await(() -> AppFlow.texts(room).contains("Bob's Music Room")));
    }

    @Test
    public void roomListLoadsItsSecondPageAtTheEnd() throws Exception {
        StandInServer server = AppFlow.server();
        // Nine extra rooms owned by user 100003 bring the server to 12 rooms, which with the later
        // checks means three existed before, too many for one page of 10.
        for (int i = 0; i < 9; i++) server.store.newRoom(server.store.users.get(100003L)).name = "Extra " + i;
        AppFlow.signIn("alice@example.com", "alice12345");
        Activity main = AppFlow.start();
        assertTrue(AppFlow.await(() -> RoomFlow.roomRow(main, "Alice's Lounge") != null));
        // The row found by name sits two levels below the RecyclerView that holds it.
        RecyclerView list = (RecyclerView) RoomFlow.roomRow(main, "Alice's Lounge").getParent().getParent();
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // The first page holds 10 of the 12 rooms.
        assertEquals(10, adapter.getData().size());
        // Each room row also shows the room's intro text.
        TextView intro = ((View) RoomFlow.roomRow(main, "Alice's Lounge").getParent()).findViewById(R.id.tvRoomDesc);
        assertEquals("Welcome, say hi!", intro.getText().toString());

        // Twelve large scrolls reach the end of the list and trigger the next page; 10 plus the
        // remaining 2 gives 12.
        for (int i = 0; i < 12; i++) {
            list.scrollBy(0, 10000);
            AppFlow.idle();
        }
        assertTrue(AppFlow.await(() -> adapter.getData().size() == 12));
        // The new row for Extra 8 must also show up in the list.
        assertTrue(AppFlow.await(() -> RoomFlow.roomRow(main, "Extra 8") != null));
    }

    /** A room with a password asks for it; a wrong one is refused and asked again, the right one enters. */
    @Test
    public void aLockedRoomAsksForItsPasswordUntilItIsRight() throws Exception {
        StandInServer server = AppFlow.server();
        AppFlow.signIn("alice@example.com", "alice12345");
        Activity main = AppFlow.start();
        assertTrue(AppFlow.await(() -> RoomFlow.roomRow(main, "Night Talk") != null));
        RoomFlow.roomRow(main, "Night Talk").performClick();
        // Idles 3.5 seconds of app time after the tap before looking for the prompt.
        RoomFlow.idleFor(3500);
        assertTrue(AppFlow.await(() -> passwordPrompt() != null));
        Dialog first = passwordPrompt();
        ((EditText) first.findViewById(R.id.et_input)).setText("0000");
        first.findViewById(R.id.tv_confirm).performClick();
        // 0000 is refused: the toast shows and a new prompt replaces the first one.
        assertTrue(AppFlow.await(() -> "Wrong room password".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        assertTrue(AppFlow.await(() -> passwordPrompt() != null && passwordPrompt() != first));
        // The wrong password must not put user 100001 online in room 200003.
        assertTrue(!server.store.rooms.get("200003").online.contains(100001L));

        Dialog second = passwordPrompt();
        ((EditText) second.findViewById(R.id.et_input)).setText("1234");
        // 1234 is accepted and leads into the room.
        second.findViewById(R.id.tv_confirm).performClick();
        Activity room = RoomFlow.settle(main);
        assertEquals(VoiceRoomActivity.class, room.getClass());
        assertTrue(AppFlow.await(() -> server.store.rooms.get("200003").online.contains(100001L)));
    }

    /** The room password prompt showing, or null. */
    private static Dialog passwordPrompt() {
        // Searches from the newest dialog back; a dialog counts as the prompt only if it is
        // showing and has both et_input and tv_num1.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(R.id.et_input) != null
                    && shown.get(i).findViewById(R.id.tv_num1) != null) return shown.get(i);
        }
        return null;
    }
}
