/*
 * Covers the promotion dialogs of the main screen. The banners and the event start arrive as IM
 * custom notifications, while the update offer comes from the config version in the server's seed
 * at sign-in. Each test starts the server, signs alice in and starts the main screen, then finds
 * the dialog by its text or as the latest one. Where a dialog opens a link, the test checks the
 * next activity AppFlow.follow reports, or, for the store, the intent the application last
 * started.
 */
package com.chat.voice.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.chat.voice.AppFlow;
import com.chat.voice.Find;
import com.chat.voice.R;
import com.chat.voice.ui.activity.TaskActivity;
import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.NIMClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;

/** Promotions: the event banners (notice 61), an event about to start (notice 62), and the app update offer. */
@RunWith(RobolectricTestRunner.class)
public class PromotionDialogTest {

    /**
     * Link JSON shared by the banners and the event notice; opening it is expected to land on
     * TaskActivity.
     */
    private static final String TASK_LINK = "{\"type\":2,\"tg\":\"task\",\"pm\":{\"p1\":\"\",\"p2\":\"\",\"p3\":\"\"}}";

    private static void notice(int id, String data) {
        // The date goes in whole seconds and data is inserted as raw JSON, so it must already be a
        // valid JSON value.
        NIMClient.receiveCustomNotification("{\"id\":" + id + ",\"date\":" + System.currentTimeMillis() / 1000
                + ",\"data\":" + data + "}");
    }

    @Test
    public void aBannerOfTheEventNoticeOpensItsLink() throws Exception {
        AppFlow.server();
        AppFlow.signIn("alice@example.com", "alice12345");
        Activity main = AppFlow.start();
        notice(61, "{\"banner\":[{\"img\":\"https://www.default-app.example/res/b1.png\",\"time\":3,\"link\":" + TASK_LINK
                + "},{\"img\":\"https://www.default-app.example/res/b2.png\",\"time\":3,\"link\":" + TASK_LINK + "}]}");
        Dialog banners = Find.latestDialog();
        ViewGroup pager = banners.findViewById(R.id.bannerVp);
        // Banner pages load after the dialog shows, so the pager's children are awaited.
        assertTrue(AppFlow.await(() -> pager.getChildCount() > 0));
        // Two banners give two page dots.
        assertEquals(2, ((ViewGroup) banners.findViewById(R.id.llDots)).getChildCount());
        pager.getChildAt(0).performClick();
        assertEquals(TaskActivity.class, AppFlow.follow(main).getClass());
        // A second notice with one banner must open a new dialog rather than reuse the first.
        notice(61, "{\"banner\":[{\"img\":\"https://www.default-app.example/res/b1.png\",\"time\":3,\"link\":" + TASK_LINK + "}]}");
        assertNotSame(banners, Find.latestDialog());
    }

    @Test
    public void anEventAboutToStartOffersToGoThere() throws Exception {
        AppFlow.server();
        AppFlow.signIn("alice@example.com", "alice12345");
        Activity main = AppFlow.start();
        notice(62, "{\"img\":\"\",\"time\":5,\"link\":" + TASK_LINK + "}");
        // The dialog's text is the resource key followed by the notice's time, 5.
        Dialog ready = Find.dialog("HU_APP_KEY_933 5");
        ready.findViewById(R.id.tvGo).performClick();
        // Go both closes the dialog and follows the link.
        assertEquals(false, ready.isShowing());
        assertEquals(TaskActivity.class, AppFlow.follow(main).getClass());
    }

    @Test
    public void anOptionalUpdateShowsItsNotesAndGoesToTheStore() throws Exception {
        StandInServer server = AppFlow.server();
        JsonObject version = server.store.seed.getAsJsonObject("config").getAsJsonObject("version");
        // The level is set on the seed before sign-in, so the app reads it with its config; level
        // 1 is expected to give a closable offer.
        version.addProperty("level", 1);
        // The desc uses @ as a line break, and the notes are expected below as "Faster
        // rooms\nFewer crashes".
        version.addProperty("desc", "Faster rooms@Fewer crashes");
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
                + RuntimeEnvironment.getApplication().getPackageName()));
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "store.app";
        store.activityInfo.name = "store.app.Details";
        // Registering a resolver for the market intent gives the download button an activity to
        // start; the check compares only the intent's URI.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(market, store);
        AppFlow.signIn("alice@example.com", "alice12345");
        AppFlow.start();

        Dialog update = Find.dialog("Faster rooms\nFewer crashes");
        assertEquals(View.VISIBLE, update.findViewById(R.id.iv_update_close).getVisibility());
        update.findViewById(R.id.tv_go_download).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(market.getData(), started.getData());
    }

    @Test
    public void aForcedUpdateCantBeClosedOrBackedOutOf() throws Exception {
        StandInServer server = AppFlow.server();
        JsonObject version = server.store.seed.getAsJsonObject("config").getAsJsonObject("version");
        // Level 2 is expected to give a forced update, with no close icon and the back key
        // ignored.
        version.addProperty("level", 2);
        version.addProperty("desc", "Security fix");
        AppFlow.signIn("alice@example.com", "alice12345");
        AppFlow.start();

        Dialog update = Find.dialog("Security fix");
        assertEquals(View.GONE, update.findViewById(R.id.iv_update_close).getVisibility());
        // The back key is sent straight to the dialog, and after idling the dialog must still
        // show.
        update.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        AppFlow.idle();
        assertTrue(update.isShowing());
    }
}
