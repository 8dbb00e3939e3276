/*
 * Covers the voice room's chat panel. After the owner enters, a greeting row appears in the chat
 * list, and tapping it shows the input bar. A peer joining as 100002 receives a message started
 * from their user card's mention button. A chat from that peer mentioning the owner shows a
 * notice, which a tap dismisses.
 */
package com.chat.voice.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.voice.AppFlow;
import com.chat.voice.Find;
import com.chat.voice.R;
import com.chat.voice.RoomFlow;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandInServer;

/** The room chat's greeting line, and @mentions from a user's card and to the user. */
@RunWith(RobolectricTestRunner.class)
public class RoomChatTest {

    /** The chat list's shown greeting row, or null. */
    private static View greeting(VoiceRoomActivity room) {
        // Lays out the window first so isShown reflects the current rows, then walks the chat
        // list's views for a visible greeting row.
        RecyclerView chat = room.findViewById(R.id.rv_chat);
        AppFlow.layout(room.getWindow().getDecorView());
        for (View v : RoomFlow.views(chat, new java.util.ArrayList<>())) {
            if (v.getId() == R.id.ll_say_hello && v.isShown()) return v;
        }
        return null;
    }

    @Test
    public void theGreetingLineOpensTheChatInput() throws Exception {
        AppFlow.server();
        VoiceRoomActivity room = RoomFlow.enter("alice@example.com", "alice12345", "Alice's Lounge");
        assertTrue(AppFlow.await(() -> {
            // Each poll advances the scheduler by 1000 ms, giving the delayed greeting time to
            // appear.
            RoomFlow.idleFor(1000);
            return greeting(room) != null;
        }));
        assertTrue(!room.findViewById(R.id.fl_input_view).isShown());
        greeting(room).performClick();
        AppFlow.idle();
        assertTrue(room.findViewById(R.id.fl_input_view).isShown());
    }

    @Test
    public void aMentionFromTheUserCardReachesTheUserAndAMentionOfMeShowsANotice() throws Exception {
        StandInServer server = AppFlow.server();
        VoiceRoomActivity room = RoomFlow.enter("alice@example.com", "alice12345", "Alice's Lounge");
        // The peer joins room 200001 over the server's connection, so the online list and the chat
        // both see it.
        RoomFlow.Peer bob = RoomFlow.Peer.join(server, 100002L, "200001");
        room.findViewById(R.id.tv_online_count).performClick();
        // The online-count tap opens a dialog listing the peer; the peer's row avatar opens their
        // card, whose mention button appears once loaded.
        View name = Find.shown(Find.dialog("Bob"), "Bob");
        Find.row(name).findViewById(R.id.iv_head).performClick();
        assertTrue(AppFlow.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_ait) != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_ait).isShown()));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ait).performClick();
        RoomFlow.idleFor(300);
        EditText input = room.findViewById(R.id.et_msg);
        // The mention prefills the input with the name, an "@" in front and a trailing space, and
        // opens the input bar. The typed text is appended after it, so the peer receives "@Bob
        // come up to the mic".
        assertEquals("@Bob ", input.getText().toString());
        assertTrue(room.findViewById(R.id.fl_input_view).isShown());
        input.append("come up to the mic");
        room.findViewById(R.id.iv_room_send_msg).performClick();
        assertTrue(AppFlow.await(() -> bob.got("chat") != null
                && bob.got("chat").toString().contains("@Bob come up to the mic")));

        assertTrue(!room.findViewById(R.id.tv_ait_notice).isShown());
        // A type-1 chat for room 200001 from the peer, whose content mentions the signed-in user's
        // nickname.
        JsonObject d = new JsonObject();
        d.addProperty("roomid", "200001");
        d.addProperty("type", 1);
        d.addProperty("content", "@Alice on my way");
        bob.send("chat", d);
        assertTrue(AppFlow.await(() -> {
            RoomFlow.idleFor(300);
            return room.findViewById(R.id.tv_ait_notice).isShown();
        }));
        room.findViewById(R.id.tv_ait_notice).performClick();
        // Tapping the notice hides it immediately; closing the peer ends its connection.
        assertTrue(!room.findViewById(R.id.tv_ait_notice).isShown());
        bob.close();
    }
}
