package com.chat.voice;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.chat.common.helper.ChatFacade;
import com.chat.voice.ui.activity.VoiceRoomActivity;

import org.robolectric.RuntimeEnvironment;

import cn.droidlover.xdroidmvp.util.ActivityManager;
import standin.server.StandInServer;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Reaching the games: a signed-in user in a voice room, the clock of the main thread, the dialog on top. */
public final class GameFlow {
    private GameFlow() {
    }

    /**
     * AppFlow.server(), then the activity tracker (xdroidmvp ActivityManager) that AppFlow cleared is registered with
     * the application again, as MvpApp does at start, so currentActivity() knows the screens.
     */
    public static StandInServer server() {
        StandInServer server = AppFlow.server();
        ActivityManager.getInstance().register(RuntimeEnvironment.getApplication());
        return server;
    }

    /** Signs in, starts the app and enters the room as a room card does (ChatFacade.sendCommand → socket "in"). */
    public static Activity enterRoom(String email, String password, String roomId) throws Exception {
        AppFlow.signIn(email, password);
        Activity main = AppFlow.start();
        ChatFacade.sendCommand(roomId, "");
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            // The room socket connects on a reconnect timer (RoomSocket.scheduleReconnect), so the clock moves on.
            clock(100);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            if (next != null && next.getComponent() != null
                    && next.getComponent().getClassName().equals(VoiceRoomActivity.class.getName())) {
                break;
            }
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
        AppFlow.await(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(viewId) != null;
        });
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && d.findViewById(viewId) != null ? d : null;
    }

    public static void click(Dialog d, int viewId) {
        View v = d.findViewById(viewId);
        v.performClick();
        AppFlow.idle();
    }
}
