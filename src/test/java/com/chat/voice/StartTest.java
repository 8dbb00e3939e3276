/*
 * Checks where the app's start settles for two account states. With only AppFlow.server() set up,
 * it lands on LoginEmailActivity. After AppFlow.signIn for a known account, it lands on
 * MainActivity, whose lobby must then list three named rooms.
 */
package com.chat.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.chat.voice.ui.activity.LoginEmailActivity;
import com.chat.voice.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start: App, then SplashActivity, settles on the screen the account state calls for. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void freshInstallSettlesOnTheLoginScreen() {
        AppFlow.server();
        Activity screen = AppFlow.start();
        assertEquals(LoginEmailActivity.class, screen.getClass());
    }

    @Test
    public void savedAccountSettlesOnTheMainScreen() throws Exception {
        AppFlow.server();
        AppFlow.signIn("alice@example.com", "alice12345");
        Activity screen = AppFlow.start();
        assertEquals(MainActivity.class, screen.getClass());
        // The party tab shows the lobby's rooms from the server stand-in.
        for (String room : new String[]{"Alice's Lounge", "Bob's Music Room", "Night Talk"}) {
            // Each room is awaited separately, with its name as the assertion message, so a
            // failure names the room that never appeared.
            assertTrue(room, AppFlow.await(() -> RoomFlow.roomRow(screen, room) != null));
        }
    }
}
