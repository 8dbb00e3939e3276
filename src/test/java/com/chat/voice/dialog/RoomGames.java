/*
 * Shared helpers for the in-room game tests. enter seeds the server's region, signs in, enters a
 * room through ChatFacade and waits until the room socket is connected. tapGame and openGame work
 * from the room activity that enter returns, so enter must come first. The text, shown, opened and
 * nextDialog helpers search dialogs by text or view id, waiting through AppFlow.await. Player is a
 * second room-socket client, so another user can act in the same room while the test drives the
 * app.
 */
package com.chat.voice.dialog;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.common.helper.ChatFacade;
import com.chat.voice.AppFlow;
import com.chat.voice.R;
import com.chat.voice.ui.activity.VoiceRoomActivity;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.robolectric.shadows.ShadowDialog;

import java.net.URI;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.server.StandInServer;

/** Shared steps of the in-room game tests: into a room as the app enters it, and out to its room menu's games. */
final class RoomGames {
    private RoomGames() {
    }

    /** Signs in, starts the app and enters the room the way a room tile does (ChatFacade.enterRoomWithPassword). */
    static VoiceRoomActivity enter(String email, String password, String roomId) throws Exception {
        // The server answers this user's region as one where the room menu lists games (not the e-mail login mode).
        StandInServer.start().store.seed.getAsJsonObject("init").addProperty("country", "CNCHN");
        // The same country is set in both the init and config seeds.
        StandInServer.start().store.seed.getAsJsonObject("config").addProperty("country", "CNCHN");
        // AppFlow.server() drops the activity tracker App registered; the screens the games open on need it.
        cn.droidlover.xdroidmvp.util.ActivityManager.getInstance()
                .register(org.robolectric.RuntimeEnvironment.getApplication());
        // Signing in before start makes the app start signed in. The room is entered through
        // ChatFacade and not by starting the activity, so it is set up the way a tile tap sets it
        // up.
        AppFlow.signIn(email, password);
        Activity main = AppFlow.start();
        ChatFacade.enterRoomWithPassword(roomId, "");
        // The room socket connects on a delayed reconnect message.
        later(3);
        // The wait on connectedUsers makes sure the socket handshake has finished before the room
        // is used, and follow(main) then takes the activity that main started.
        AppFlow.await(() -> StandInServer.start().hub.connectedUsers().size() > 0);
        Activity room = AppFlow.follow(main);
        return (VoiceRoomActivity) room;
    }

    /** Runs the main thread's clock forward. */
    static void later(int seconds) {
        // idleFor runs every main-thread task that falls due in that span, delayed messages
        // included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Opens the room menu and taps the game at index of its party (or hot) games row; the game's dialog. */
    static Dialog openGame(VoiceRoomActivity room, boolean party, int index) {
        // tapGame returns the menu, so nextDialog waits for a dialog other than the menu to show.
        return nextDialog(tapGame(room, party, index));
    }

    /** Opens the room menu and taps the game at index of its party (or hot) games row; the menu. */
    static Dialog tapGame(VoiceRoomActivity room, boolean party, int index) {
        room.findViewById(R.id.iv_room_menu).performClick();
        // Idling lets the menu dialog show before the latest dialog is read.
        AppFlow.idle();
        Dialog menu = ShadowDialog.getLatestDialog();
        RecyclerView rv = menu.findViewById(party ? R.id.rv_party_game : R.id.rv_hot_game);
        // Without a layout pass the RecyclerView has no view holders, and
        // findViewHolderForAdapterPosition returns null.
        layout(rv);
        // The index must be a row that fits in the laid-out area, or this throws a
        // NullPointerException.
        View item = rv.findViewHolderForAdapterPosition(index).itemView;
        item.findViewById(R.id.iv_room_game).performClick();
        return menu;
    }

    /**
     * Collects the text of every visible TextView in the dialog, depth first in child order. A
     * hidden parent skips its whole subtree, empty texts are kept, and Buttons and EditTexts count
     * as TextViews.
     */
    static List<String> texts(Dialog dialog) {
        List<String> out = new java.util.ArrayList<>();
        collect(dialog.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof android.widget.TextView) out.add(((android.widget.TextView) v).getText().toString());
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), out);
        }
    }

    /** Whether the view tree shows the text. */
    static boolean textIn(View root, String text) {
        return find(root, text) != null;
    }

    /** The first shown text view in the dialog whose text is the given one. */
    static android.widget.TextView text(Dialog dialog, String text) {
        return find(dialog.getWindow().getDecorView(), text);
    }

    /**
     * Uses the same visibility rule as collect and returns the first exact, case-sensitive match
     * in depth-first order.
     */
    private static android.widget.TextView find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof android.widget.TextView && text.equals(((android.widget.TextView) v).getText().toString())) {
            return (android.widget.TextView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                android.widget.TextView t = find(g.getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** The showing dialog that holds a view of the given id, once there is one; null if none comes. */
    static Dialog shown(int id) {
        // A one-element array lets the lambda store its result, because it cannot assign a local
        // variable.
        Dialog[] found = new Dialog[1];
        AppFlow.await(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                // The loop has no break, so when several showing dialogs hold the id, the last one
                // in getShownDialogs order wins.
                if (d.isShowing() && d.findViewById(id) != null) found[0] = d;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The dialog, showing or shown before, that holds a view of the given id, once there is one. */
    static Dialog opened(int id) {
        Dialog[] found = new Dialog[1];
        AppFlow.await(() -> {
            // Unlike shown, this does not check isShowing, so a dialog that has already been
            // dismissed still counts.
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.findViewById(id) != null) found[0] = d;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Lays a list out on a phone-sized area, so that its rows exist to be tapped. */
    static void layout(View list) {
        // The width is exactly 1080 and the height is at most 1920, so a short list may measure
        // smaller than the layout bounds.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
    }

    /** The dialog shown last, once it is some other than the one given. */
    static Dialog nextDialog(Dialog before) {
        // Both conditions must hold: the latest dialog is a new one, and it is showing. A dialog
        // created but not yet shown is waited out.
        AppFlow.await(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** Another player in the same room, on its own room socket. */
    static final class Player extends WebSocketClient {
        /**
         * The socket thread appends frames while the test thread reads them, hence the
         * copy-on-write list.
         */
        final List<String> frames = new CopyOnWriteArrayList<>();

        Player(String email) throws Exception {
            // The token is issued straight from the store, so no login is needed, and reconn=0
            // goes in the query.
            super(new URI("ws://room.default-app.example:" + StandInServer.ROOM_PORT + "?token="
                    + StandInServer.start().store.issueToken(StandInServer.start().store.userByEmail(email)) + "&reconn=0"));
            // connectBlocking waits for the handshake, so a send made right after the constructor
            // goes out on an open socket.
            connectBlocking();
        }

        void send(String type, String data) {
            // Frames carry the type under A and the data under D, ending in "#\n". The data is
            // inserted unescaped, so it must already be JSON text.
            send("{\"A\":\"" + type + "\",\"M\":\"1\",\"D\":" + data + "}#\n");
        }

        @Override
        public void onOpen(ServerHandshake handshake) {
        }

        @Override
        public void onMessage(String message) {
            frames.add(message);
        }

        @Override
        public void onClose(int code, String reason, boolean remote) {
        }

        @Override
        public void onError(Exception ex) {
        }
    }
}
