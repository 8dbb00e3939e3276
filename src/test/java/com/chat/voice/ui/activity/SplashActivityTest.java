/*
 * Starts SplashActivity the way a notification tap would, with a USER_ID extra, and follows the
 * screens it opens until the chat. The chat must be a P2PMessageActivity whose NimUIKit account
 * extra is that same id. The user is signed in first, so the app goes past login.
 */
package com.chat.voice.ui.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.chat.voice.AppFlow;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.session.activity.P2PMessageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A start from a message notification goes through the main screen on to the chat with its sender. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void aNotificationsUserIdOpensTheChatWithThatUser() throws Exception {
        AppFlow.server();
        AppFlow.signIn("alice@example.com", "alice12345");
        Intent tap = new Intent(Intent.ACTION_MAIN).putExtra("USER_ID", "100002");

        // follow takes the started splash and returns the activity reached after it, which must be
        // the chat.
        Activity chat = AppFlow.follow(Robolectric.buildActivity(SplashActivity.class, tap).setup().get());

        assertEquals(P2PMessageActivity.class, chat.getClass());
        assertEquals("100002", chat.getIntent().getStringExtra(NimUIKit.EXTRA_ACCOUNT));
    }
}
