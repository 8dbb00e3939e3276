package com.chat.voice.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.chat.voice.AppFlow;
import com.chat.voice.Find;
import com.chat.voice.R;
import com.netease.nimlib.sdk.NIMClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandInServer;

/** E7: the newcomer guide the server calls for (IM notice 13, type 5), and the main screen's guide icon. */
@RunWith(RobolectricTestRunner.class)
public class NewerGuideDialogTest {

    private static void guideNotice() {
        NIMClient.receiveCustomNotification("{\"id\":13,\"date\":" + System.currentTimeMillis() / 1000
                + ",\"data\":{\"type\":5}}");
    }

    @Test
    public void showsTheNewcomerTasksAndReopensFromTheGuideIcon() throws Exception {
        AppFlow.server();
        AppFlow.signIn("alice@example.com", "alice12345");
        Activity main = AppFlow.start();
        guideNotice();

        Dialog guide = Find.dialog("Send a friend request");
        Find.shown(guide, "0/1");
        Find.shown(guide, "1. Make a friend");
        Find.shown(guide, "x50");
        View icon = main.findViewById(R.id.ivNewerGuide);
        assertEquals(View.VISIBLE, icon.getVisibility());

        guide.findViewById(R.id.ivGuideClose).performClick();
        assertFalse(guide.isShowing());
        icon.performClick();
        AppFlow.idle();
        Find.dialog("Send a friend request");
    }

    @Test
    public void noGuideOnceEveryNewcomerTaskIsDone() throws Exception {
        StandInServer server = AppFlow.server();
        AppFlow.signIn("alice@example.com", "alice12345");
        server.store.progress(server.store.users.get(100001L), "ADD_FRIENDS", 1);
        Activity main = AppFlow.start();
        ShadowDialog.reset();
        guideNotice();
        AppFlow.await(() -> false);

        assertEquals(null, ShadowDialog.getLatestDialog());
        assertEquals(View.GONE, main.findViewById(R.id.ivNewerGuide).getVisibility());
    }
}
