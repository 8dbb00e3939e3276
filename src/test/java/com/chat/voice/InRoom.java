/*
 * Puts the app into a voice room for a test and offers the probes those tests use. enter first
 * clears two static fields the app keeps across tests, using reflection. Next, settle disconnects
 * the room socket remembered from the previous enter and runs the main looper for a while. Only
 * then does enter sign in, start the app and wait with next for the VoiceRoomActivity start. next
 * stores RoomSocket.getInstance() in lastSocket, which ties one test's enter to the next one's
 * settle. The other helpers read reflected fields, toasts and dialogs, or act as a second user
 * over HTTP and a separate socket.
 */
package com.chat.voice;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.chat.common.helper.ChatFacade;
import com.chat.voice.ui.activity.VoiceRoomActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Enters a voice room the way a room link or the search does (ChatFacade.enterRoomWithPassword), letting the main looper's
 * clock run so the room socket's delayed (re)connect and the app's timers fire.
 */
public final class InRoom {
    /** The room socket of the last room entered, closed before the next test signs in. */
    private static com.chat.voice.link.RoomSocket lastSocket;

    private InRoom() {
    }

    /** Signs in, starts the app and enters the room; returns the room screen. */
    public static VoiceRoomActivity enter(String email, String password, String roomId) throws Exception {
        try {
            // Kept by the app outside what AppFlow.server() clears: the room's songs and the voice engine.
            Field songs = Class.forName("com.chat.common.helper.ChatViewHelper").getDeclaredField("localSongs");
            songs.setAccessible(true);
            songs.set(null, null);
            Field voice = Class.forName("com.chat.voice.link.AgoraVoiceHelper").getDeclaredField("instance");
            voice.setAccessible(true);
            voice.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // Order matters: settle runs before signIn, so nothing left from the previous test lands
        // after the new sign-in.
        settle();
        AppFlow.signIn(email, password);
        Activity main = AppFlow.start();
        ChatFacade.enterRoomWithPassword(roomId, "");
        return (VoiceRoomActivity) next(main, VoiceRoomActivity.class);
    }

    /**
     * Lets answers still on their way to an earlier test's screens arrive before this test signs in (an answer the
     * re-seeded server refuses would sign the new account out).
     */
    public static void settle() {
        if (lastSocket != null) {
            // Disconnecting before the clock runs keeps the old room socket out of the looper
            // steps below.
            lastSocket.disconnect();
            lastSocket = null;
        }
        // 15 rounds of 50 ms looper time plus a 20 ms real sleep: 750 ms of simulated time and
        // about 300 ms of wall time for replies on other threads to land.
        for (int i = 0; i < 15; i++) {
            later(50);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Runs the main looper with its clock moving until an activity of the class is started; follows it. */
    public static Activity next(Activity from, Class<?> cls) {
        // waitFor's result is not checked here; after 10 s the method goes on and follows whatever
        // is queued.
        waitFor(() -> {
            android.content.Intent i = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return i != null && i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName());
        });
        Activity a = AppFlow.follow(from);
        // 1.5 s of looper time lets the room screen's delayed startup work run before the test
        // acts on it.
        later(1500);
        // Read after the room opened, so this is the instance the room is using at that point;
        // settle disconnects it before the next test.
        lastSocket = com.chat.voice.link.RoomSocket.getInstance();
        return a;
    }

    /** The voice channel the app's voice engine is in, or null. */
    public static String voiceChannel() {
        // Null when there is no helper or no engine, as voiceEngine returns.
        return (String) voiceEngine("channel");
    }

    /** A field of the app's voice engine (the Agora stand-in): "channel", "mixingPath", ...; null without an engine. */
    public static Object voiceEngine(String field) {
        try {
            // Walks instance, then engine, then the named field, each a private field read by
            // reflection; a wrong field name throws IllegalStateException.
            Field instance = Class.forName("com.chat.voice.link.AgoraVoiceHelper").getDeclaredField("instance");
            instance.setAccessible(true);
            Object helper = instance.get(null);
            // A null helper or engine returns null rather than throwing, so callers can poll
            // before voice has started.
            if (helper == null) return null;
            Field engine = helper.getClass().getDeclaredField("engine");
            engine.setAccessible(true);
            Object e = engine.get(helper);
            if (e == null) return null;
            Field f = e.getClass().getDeclaredField(field);
            f.setAccessible(true);
            return f.get(e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets ms of main-looper time pass (delayed messages run). */
    public static void later(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Waits (moving the clock) until the condition holds; false after 10 s. */
    public static boolean waitFor(BooleanSupplier condition) {
        // The condition is checked only after each 100 ms clock step, so even one that is already
        // true costs a step; wall time bounds the loop at about 10 s.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            later(100);
            if (condition.getAsBoolean()) return true;
            try {
                // The real sleep leaves time for work on other threads between clock steps.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return false;
    }

    /** Lets the next toast show (the app shows at most one toast every 3 s) and forgets the last one. */
    public static void freshToast() {
        try {
            Field f = Class.forName("com.chat.common.util.ToastUtils").getDeclaredField("lastToastTime");
            f.setAccessible(true);
            // Zeroing lastToastTime lets the app's throttle pass, so the next toast is shown;
            // ShadowToast.reset then drops the earlier toasts, so toast() reports only new ones.
            f.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        org.robolectric.shadows.ShadowToast.reset();
    }

    /** The text of the toast shown last, or null. */
    public static String toast() {
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    /** The row at pos of a list (laid out first, as a list in a dialog may not be yet). */
    public static View row(androidx.recyclerview.widget.RecyclerView list, int pos) {
        // Measured and laid out at exactly 1080×1920, so a holder for pos exists even if the list
        // was never laid out on screen; a row beyond that height still yields null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        androidx.recyclerview.widget.RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(pos);
        return h == null ? null : h.itemView;
    }

    /** Posts a form to the server stand-in as the user the token names (another user than the app's); the envelope. */
    public static com.google.gson.JsonObject post(String token, String path, String form) throws Exception {
        // path is appended to the base without a leading slash, as in "api/login/sns".
        javax.net.ssl.HttpsURLConnection c = (javax.net.ssl.HttpsURLConnection)
                new java.net.URL("https://www.default-app.example/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // A null token sends no Authorization header, which is how tokenOf signs in.
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        try (java.io.OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        // Returns the whole reply object for callers to pick fields from; an HTTP error status
        // throws from getInputStream.
        try (java.io.InputStream in = c.getInputStream()) {
            return com.google.gson.JsonParser.parseString(new String(in.readAllBytes(),
                    java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** Signs another user in at the server stand-in (not in the app); the user's token. */
    public static String tokenOf(String email, String password) throws Exception {
        // Values go into the form as given, so they must not contain characters such as & or =
        // that form encoding would need to escape.
        return post(null, "api/login/sns", "platform=9&email=" + email + "&password=" + password)
                .getAsJsonObject("data").get("token").getAsString();
    }

    /** Puts another user into a room through a socket of its own (as that user's phone would); the socket. */
    public static org.java_websocket.client.WebSocketClient join(String token, String roomId) throws Exception {
        // The anonymous client ignores every event, so this user is only present in the room; use
        // a Peer class to read replies.
        org.java_websocket.client.WebSocketClient ws = new org.java_websocket.client.WebSocketClient(
                new java.net.URI("ws://room.default-app.example:9501?token=" + token + "&reconn=0&roomid=" + roomId)) {
            @Override public void onOpen(org.java_websocket.handshake.ServerHandshake h) { }
            @Override public void onMessage(String m) { }
            @Override public void onClose(int code, String reason, boolean remote) { }
            @Override public void onError(Exception e) { }
        };
        ws.connectBlocking();
        // Sent right after the handshake, in the same "#\n"-terminated frame format the Peer
        // classes use, with M fixed to "1".
        ws.send("{\"A\":\"in\",\"M\":\"1\",\"D\":{\"roomid\":\"" + roomId + "\",\"pwd\":\"\"}}#\n");
        return ws;
    }

    /** The dialog shown last. */
    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Clicks the view with the id in the latest dialog. */
    public static void clickInDialog(int id) {
        // Throws a NullPointerException when no dialog was shown or it has no view with the id;
        // the 200 ms of looper time lets the click's effects run.
        View v = dialog().findViewById(id);
        v.performClick();
        later(200);
    }

    /** The views of a class under root, in view order. */
    public static <T extends View> List<T> views(View root, Class<T> cls) {
        List<T> out = new ArrayList<>();
        collect(root, cls, out);
        return out;
    }

    private static <T extends View> void collect(View v, Class<T> cls, List<T> out) {
        // Pre-order: a matching group is added before its children, so parents come ahead of their
        // descendants in the list.
        if (cls.isInstance(v)) out.add(cls.cast(v));
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), cls, out);
        }
    }
}
