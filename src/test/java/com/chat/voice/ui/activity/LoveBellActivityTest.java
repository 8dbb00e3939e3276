/*
 * Feeds a love-bell custom notification into NIMClient while Alice sits on MainActivity, then
 * checks what the app opens. loveBell builds the notification JSON with its send time in seconds,
 * so each test can choose a fresh or an old date. The three tests cover opening the bell and going
 * to chat, the bell's timeout, and the age cutoff.
 */
package com.chat.voice.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.chat.voice.AppFlow;
import com.chat.voice.R;
import com.chat.voice.ui.fragment.MsgFragmentTest;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.session.activity.P2PMessageActivity;
import com.netease.nimlib.sdk.NIMClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** An IM notification 56 (love-bell match) opens LoveBellActivity, whose Go opens the chat. */
@RunWith(RobolectricTestRunner.class)
public class LoveBellActivityTest {

    private static void loveBell(long sentSeconds) {
        // The date is in epoch seconds, and ratio and targetUserid are strings. The bell shows the
        // ratio with a percent sign and opens the chat with targetUserid.
        NIMClient.receiveCustomNotification("{\"id\":56,\"date\":" + sentSeconds
                + ",\"data\":{\"ratio\":\"87\",\"targetUserid\":\"100002\"}}");
    }

    @Test
    public void aMatchOpensTheBellAndGoChats() throws Exception {
        MainActivity main = MsgFragmentTest.aliceOnMain(AppFlow.server());
        loveBell(System.currentTimeMillis() / 1000);
        Activity bell = AppFlow.follow(main);
        assertTrue(bell instanceof LoveBellActivity);
        assertEquals("87%", ((TextView) bell.findViewById(R.id.tv_ratio)).getText().toString());
        bell.findViewById(R.id.tv_go).performClick();
        assertTrue(bell.isFinishing());
        Activity chat = AppFlow.follow(bell);
        assertTrue(chat instanceof P2PMessageActivity);
        assertEquals("100002", chat.getIntent().getStringExtra(NimUIKit.EXTRA_ACCOUNT));
    }

    @Test
    public void anUnansweredBellClosesAfterThirtySeconds() throws Exception {
        MainActivity main = MsgFragmentTest.aliceOnMain(AppFlow.server());
        loveBell(System.currentTimeMillis() / 1000);
        Activity bell = AppFlow.follow(main);
        // idleFor advances the main looper's clock, so 29 seconds runs only callbacks due before
        // the timeout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29));
        assertTrue(!bell.isFinishing());
        // Two more seconds cross the 30-second mark, and the bell finishes itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(bell.isFinishing());
    }

    @Test
    public void aBellOlderThanSevenDaysIsDropped() throws Exception {
        MainActivity main = MsgFragmentTest.aliceOnMain(AppFlow.server());
        // Eight days back: 8L * 24 * 3600 is 691200 seconds, past the seven-day window. The long
        // literal keeps the product in long arithmetic.
        loveBell(System.currentTimeMillis() / 1000 - 8L * 24 * 3600);
        AppFlow.idle();
        // No activity was started, so the old bell was dropped without showing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(main != null);
    }
}
