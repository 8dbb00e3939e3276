/*
 * Shared steps for tests that reach a voice room through the lobby list. enter signs in, starts
 * the app, waits until roomRow finds the named room on a shown list and clicks it. It then uses
 * settle to run eight seconds of looper time before following the started screen. roomRow and text
 * both walk the whole decor-view tree built by views, so they see only what is attached and shown.
 * Peer is a second user on the room socket; its token is written straight into StandInServer's
 * store, so it needs no HTTP login.
 */
package com.chat.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chat.common.bean.ListItemBean;
import com.chat.voice.ui.activity.VoiceRoomActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.server.StandInServer;

/** The lobby and voice-room steps several tests share: rows of room lists, entering a room, a second user. */
public final class RoomFlow {
    private RoomFlow() {
    }

    /** Runs what the main thread has due within the next ms milliseconds (timers the app posts with a delay). */
    public static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Every view below v, v first. */
    public static List<View> views(View v, List<View> out) {
        // Pre-order into the caller's list; the list is returned so callers can pass a fresh
        // ArrayList inline.
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) views(((ViewGroup) v).getChildAt(i), out);
        }
        return out;
    }

    /** The shown text view whose text is exactly text, or null. */
    public static TextView text(Activity activity, String text) {
        for (View v : views(activity.getWindow().getDecorView(), new ArrayList<>())) {
            // contentEquals compares the CharSequence directly, so styled text still matches by
            // its characters.
            if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        }
        return null;
    }

    /** The row of a room on a shown room list, scrolled into view; null while no shown list holds it. */
    public static View roomRow(Activity activity, String name) {
        for (View v : views(activity.getWindow().getDecorView(), new ArrayList<>())) {
            // Only shown RecyclerViews with a BaseQuickAdapter are searched, because the room
            // names are read from that adapter's data rather than from the views.
            if (!(v instanceof RecyclerView) || !v.isShown()
                    || !(((RecyclerView) v).getAdapter() instanceof BaseQuickAdapter)) continue;
            List<?> data = ((BaseQuickAdapter<?, ?>) ((RecyclerView) v).getAdapter()).getData();
            for (int i = 0; i < data.size(); i++) {
                Object item = data.get(i);
                if (item instanceof ListItemBean && ((ListItemBean) item).roomInfo != null
                        && name.equals(((ListItemBean) item).roomInfo.name)) {
                    ((RecyclerView) v).scrollToPosition(i);
                    AppFlow.idle();
                    for (View t : views(v, new ArrayList<>())) {
                        if (t.getId() == R.id.tvRoomTitle && name.contentEquals(((TextView) t).getText())) {
                            // Returns the llRoomItem found in the title's parent, which is the
                            // view enter clicks; if no title is bound yet, the search goes on and
                            // may end in null.
                            return ((View) t.getParent()).findViewById(R.id.llRoomItem);
                        }
                    }
                }
            }
        }
        return null;
    }

    /** Follows what a click started, letting the app's delayed steps (socket reconnect) run first. */
    public static Activity settle(Activity current) throws InterruptedException {
        // Eight rounds of 1 s looper time and a 150 ms real sleep: 8 s of simulated time and about
        // 1.2 s of wall time for delayed timers and replies from other threads.
        for (int i = 0; i < 8; i++) {
            idleFor(1000);
            Thread.sleep(150);
        }
        return AppFlow.follow(current);
    }

    /** Signs in, starts the app and enters the named room from the lobby's popular list. */
    public static VoiceRoomActivity enter(String email, String password, String roomName) throws Exception {
        AppFlow.signIn(email, password);
        Activity main = AppFlow.start();
        // roomRow is called again for the click because the row found inside await is not kept.
        assertTrue(AppFlow.await(() -> roomRow(main, roomName) != null));
        roomRow(main, roomName).performClick();
        Activity room = settle(main);
        assertEquals(VoiceRoomActivity.class, room.getClass());
        return (VoiceRoomActivity) room;
    }

    /** A second user in a room: the test's own connection to the server stand-in's room socket. */
    public static final class Peer extends WebSocketClient {
        public final List<JsonObject> frames = new CopyOnWriteArrayList<>();

        private Peer(URI uri) {
            super(uri);
        }

        /** Connects as the user (a token the stand-in knows) and enters the room. */
        public static Peer join(StandInServer server, long userid, String roomid) throws Exception {
            // The token is built from the user id and put into the server's token table, so the
            // socket is accepted as that user without a login.
            String token = "peer-" + userid;
            server.store.tokens.put(token, userid);
            // roomid is left empty in the query; the room is named in the "in" frame below
            // instead.
            Peer p = new Peer(new URI("ws://room.default-app.example:" + StandInServer.ROOM_PORT + "?token=" + token + "&reconn=0&roomid="));
            // Fails the test if the handshake does not complete.
            assertTrue(p.connectBlocking());
            JsonObject d = new JsonObject();
            d.addProperty("roomid", roomid);
            d.addProperty("pwd", "");
            p.send("in", d);
            // Returns only once a frame of type "in" has arrived, so callers get a peer that has
            // had its answer to entering.
            assertTrue(AppFlow.await(() -> p.got("in") != null));
            return p;
        }

        public void send(String type, JsonObject data) {
            JsonObject f = new JsonObject();
            f.addProperty("A", type);
            // Each frame gets a fresh UUID as M.
            f.addProperty("M", UUID.randomUUID().toString());
            f.add("D", data);
            send(f + "#\n");
        }

        /** The last frame of the type received, or null. */
        public JsonObject got(String type) {
            // Scans from the newest frame back, so when a type repeats, the latest frame is
            // returned.
            for (int i = frames.size() - 1; i >= 0; i--) {
                if (type.equals(frames.get(i).get("A").getAsString())) return frames.get(i);
            }
            return null;
        }

        @Override
        public void onMessage(String message) {
            for (String piece : message.split("#\n")) {
                if (!piece.trim().isEmpty()) frames.add(JsonParser.parseString(piece).getAsJsonObject());
            }
        }

        @Override
        public void onOpen(ServerHandshake handshake) {
        }

        @Override
        public void onClose(int code, String reason, boolean remote) {
        }

        @Override
        public void onError(Exception ex) {
        }
    }
}
