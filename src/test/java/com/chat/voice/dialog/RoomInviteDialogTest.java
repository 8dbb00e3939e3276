/*
 * Checks the room invitation on the main screen. The server is cut down to one room, Alice signs
 * in, and the test waits for the lobby to list that room. It then pauses and resumes the main
 * activity and runs the clock forward until the invitation dialog shows. The test checks the
 * dialog's room name, ID and hint, then taps Enter and checks that the room activity opens with
 * that room's id.
 */
package com.chat.voice.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.chat.voice.AppFlow;
import com.chat.voice.InRoom;
import com.chat.voice.R;
import com.chat.voice.RoomFlow;
import com.chat.voice.ui.activity.VoiceRoomActivity;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/** A while after the user comes back to the main screen, it invites the user into a room of the lobby; Enter goes in. */
@RunWith(RobolectricTestRunner.class)
public class RoomInviteDialogTest {

    @Test
    public void theInvitationEntersTheRoom() throws Exception {
        StandInServer server = AppFlow.server();
        // The lobby lists one room, so the invitation is for that one.
        server.store.rooms.remove("200001");
        // Removing 200001 and 200003 leaves 200002, Bob's Music Room, as the only room the
        // invitation can name.
        server.store.rooms.remove("200003");
        InRoom.settle();
        AppFlow.signIn("alice@example.com", "alice12345");
        Activity main = AppFlow.start();
        // The lobby must have listed the room before the wait, or the invitation has no room to
        // offer.
        assertTrue(AppFlow.await(() -> RoomFlow.roomRow(main, "Bob's Music Room") != null));
        // The user leaves the main screen for a moment and comes back.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        // Pausing and then resuming stands for the user coming back to the main screen, and the
        // wait for the invitation starts from there.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        InRoom.later(51000);
        Dialog invite = InRoom.dialog();
        assertTrue(invite != null && invite.isShowing());
        assertEquals("Bob's Music Room", ((TextView) invite.findViewById(R.id.tv_invite_name)).getText().toString());
        assertEquals("ID:200002", ((TextView) invite.findViewById(R.id.tv_invite_id)).getText().toString());
        // The hint is formatted with the room owner's name, Bob.
        assertEquals(main.getString(R.string.HU_APP_KEY_737, "Bob"),
                ((TextView) invite.findViewById(R.id.tv_hint)).getText().toString());

        invite.findViewById(R.id.tv_invite_enter).performClick();
        VoiceRoomActivity room = (VoiceRoomActivity) InRoom.next(main, VoiceRoomActivity.class);
        // The room activity receives the room id under the ID extra.
        assertEquals("200002", room.getIntent().getStringExtra("ID"));
        assertTrue(!invite.isShowing());
    }
}
