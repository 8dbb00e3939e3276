/*
 * Drives a signed-in app into a voice room and lets a test act there. enterRoom signs in through
 * AppFlow, starts the app and asks ChatFacade to enter the room. It then advances the Robolectric
 * main-looper clock in 100 ms steps until a VoiceRoomActivity start is queued, and follows it.
 * clock, dialogWith and click work on that same main looper and on ShadowDialog's latest dialog,
 * so they only make sense once a screen is up. peer opens a second, independent session: an HTTPS
 * login for a token, then a Peer socket that sends an "in" frame and collects every frame it gets
 * back for await and awaitError to search.
 */
package com.chat.voice;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.chat.common.helper.ChatFacade;

import com.chat.voice.link.RoomSocket;
import com.chat.voice.ui.activity.VoiceRoomActivity;

import org.robolectric.RuntimeEnvironment;



import org.robolectric.shadows.ShadowDialog;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.HttpsURLConnection;

/** Reaching the games: a signed-in user in a voice room, the clock of the main thread, the dialog on top. */
public final class GameFlow {
    private GameFlow() {
    }

    /** Signs in, starts the app and enters the room as a room card does (ChatFacade.enterRoomWithPassword → socket "in"). */
    public static Activity enterRoom(String email, String password, String roomId) throws Exception {
        AppFlow.signIn(email, password);
        Activity main = AppFlow.start();
        ChatFacade.enterRoomWithPassword(roomId, "");
        // The 15 s limit is wall-clock time; if no room start shows up by then, the loop just ends
        // and the class assertion below reports it.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            // The room socket connects on a reconnect timer (RoomSocket.scheduleReconnect), so the clock moves on.
            clock(100);
            // peekNextStartedActivity leaves the intent queued, so AppFlow.follow can still take
            // it afterwards.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            if (next != null && next.getComponent() != null
                    && next.getComponent().getClassName().equals(VoiceRoomActivity.class.getName())) {
                break;
            }
            // The real sleep gives work on other threads, such as socket replies, time to arrive
            // between clock steps.
            Thread.sleep(20);
        }
        Activity room = AppFlow.follow(main);
        assertEquals(VoiceRoomActivity.class, room.getClass());
        return room;
    }

    /** Moves the main thread's clock on, running what falls due. */
    public static void clock(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The dialog shown last, once one showing holds a view with this id. */
    public static Dialog dialogWith(int viewId) {
        // AppFlow.await polls the condition, but its result is not used here, so the same check is
        // repeated below and yields null when no such dialog ever showed.
        AppFlow.await(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(viewId) != null;
        });
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && d.findViewById(viewId) != null ? d : null;
    }

    /**
     * Throws a NullPointerException when the dialog has no view with the id; AppFlow.idle
     * afterwards lets the work the click posted run.
     */
    public static void click(Dialog d, int viewId) {
        View v = d.findViewById(viewId);
        v.performClick();
        AppFlow.idle();
    }

    /** Another user in a room: signs in over HTTP and joins over the room socket, as a second phone would. */
    public static Peer peer(String email, String password, String roomId) throws Exception {
        // Both fields are form-encoded, so characters such as @ or + in an email or password reach
        // the server intact.
        String body = "platform=9&email=" + URLEncoder.encode(email, "UTF-8") + "&password=" + URLEncoder.encode(password, "UTF-8");
        HttpsURLConnection c = (HttpsURLConnection) new URL("https://www.default-app.example/api/login/sns").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        String json;
        try (InputStream in = c.getInputStream()) {
            json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // Expects the reply envelope {data: {token: ...}}; any other shape throws from Gson, and
        // an HTTP error status throws from getInputStream.
        String token = JsonParser.parseString(json).getAsJsonObject().getAsJsonObject("data").get("token").getAsString();
        // The token is inserted into the query string exactly as received, next to reconn=0 and
        // the room id.
        Peer peer = new Peer(new URI("ws://room.default-app.example:9501?token=" + token + "&reconn=0&roomid=" + roomId));
        // connectBlocking waits for the handshake, so the "in" frame below goes out on an open
        // connection.
        peer.connectBlocking();
        peer.frame("in", "roomid", roomId, "pwd", "");
        return peer;
    }

    /** A plain room-socket client that keeps every frame it receives. */
    public static final class Peer extends WebSocketClient {
        /**
         * Filled on the socket's reading thread and read from the test thread, hence a
         * copy-on-write list that can be iterated while frames keep arriving.
         */
        public final List<JsonObject> frames = new CopyOnWriteArrayList<>();

        Peer(URI uri) {
            super(uri);
        }

        /** Sends a frame {A: type, D: {key: value, …}}. */
        public void frame(String type, Object... kv) {
            JsonObject d = new JsonObject();
            // Arguments pair up as key then value; an odd trailing key is dropped and every value
            // is stored as its String.valueOf. Example: frame("in", "roomid", 7, "pwd", "") gives
            // D = {"roomid":"7","pwd":""}.
            for (int i = 0; i + 1 < kv.length; i += 2) d.addProperty((String) kv[i], String.valueOf(kv[i + 1]));
            JsonObject f = new JsonObject();
            f.addProperty("A", type);
            f.addProperty("M", "peer");
            f.add("D", d);
            // Each frame ends with "#\n", the same delimiter onMessage splits incoming text on.
            send(f.toString() + "#\n");
        }

        /** The data of the first frame of this type received, waiting for it up to 10 s. */
        public JsonObject await(String type) {
            // Scans from the oldest frame, so the earliest frame of the type wins; null means none
            // arrived within 10 s of wall time.
            long end = System.currentTimeMillis() + 10000;
            while (System.currentTimeMillis() < end) {
                for (JsonObject f : frames) if (type.equals(f.get("A").getAsString())) return f.getAsJsonObject("D");
                // Lets the app's main thread run between scans, so the app side keeps reacting
                // while the test waits.
                AppFlow.idle();
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            return null;
        }

        /** The message of the first failed frame of this type, waiting for it up to 10 s. */
        public String awaitError(String type) {
            long end = System.currentTimeMillis() + 10000;
            while (System.currentTimeMillis() < end) {
                for (JsonObject f : frames) {
                    // A frame counts as failed when its C code is non-zero, and E holds its
                    // message; a frame of the type without C makes getAsInt throw a
                    // NullPointerException.
                    if (type.equals(f.get("A").getAsString()) && f.get("C").getAsInt() != 0) return f.get("E").getAsString();
                }
                AppFlow.idle();
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            return null;
        }

        @Override
        public void onOpen(ServerHandshake handshake) {
        }

        @Override
        public void onMessage(String message) {
            // One message may carry several frames joined by "#\n"; blank pieces are skipped
            // rather than parsed.
            for (String piece : message.split("#\n")) {
                if (!piece.trim().isEmpty()) frames.add(JsonParser.parseString(piece).getAsJsonObject());
            }
        }

        @Override
        public void onClose(int code, String reason, boolean remote) {
        }

        @Override
        public void onError(Exception ex) {
        }
    }
}
