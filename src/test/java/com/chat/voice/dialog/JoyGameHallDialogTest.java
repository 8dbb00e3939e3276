/*
 * Opens third-party games from local links and checks what each integration shows or starts. The
 * joyPlayGame link opens a hall of games, or a named game directly. The baiShunGame link downloads
 * and unpacks a package into the cache's game directory, then starts BaiShunWebActivity on its
 * index page. The garroLinGame link opens a dialog with a WebView for known games only. The
 * BaiShun download runs on OkHttp threads, so that test waits for the downloader to go idle before
 * it ends and nothing spills into later tests.
 */
package com.chat.voice.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.common.AppHolder;
import com.chat.common.bean.Link;
import com.chat.common.helper.FileDownloader;
import com.chat.common.bean.LinkPm;
import com.chat.voice.AppFlow;
import com.chat.voice.GameFlow;
import com.chat.voice.R;
import com.chat.voice.link.LinkRouter;
import com.chat.voice.ui.activity.BaiShunWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

/** Third-party games from their links: the JoyPlay hall (JoySDK), a downloaded BaiShun page, a GarroLin game. */
@RunWith(RobolectricTestRunner.class)
public class JoyGameHallDialogTest {

    /**
     * Builds a local link with target tg and p1 as its only param: an empty p1 opens the hall, a
     * game id opens that game.
     */
    private static Link link(String tg, String p1) {
        Link link = Link.getLocalLink(tg);
        link.pm = new LinkPm();
        link.pm.p1 = p1;
        return link;
    }

    /**
     * Collects, depth-first, the text of every TextView under v, including Buttons, since Button
     * extends TextView.
     */
    private static void collect(View v, List<String> out) {
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    /**
     * Returns the first view matching the text. It throws IndexOutOfBoundsException if none
     * matches and ClassCastException if the match is not a Button.
     */
    private static Button button(Dialog d, String text) {
        ArrayList<View> views = new ArrayList<>();
        d.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        return (Button) views.get(0);
    }

    @Test
    public void theJoyPlayHallOpensAGameWhoseRechargeOpensThePaySheet() throws Exception {
        AppFlow.server();
        AppFlow.signIn("alice@example.com", "alice12345");
        Activity main = AppFlow.start();

        LinkRouter.handleLink(main, link("joyPlayGame", ""));
        Dialog hall = GameFlow.dialogWith(R.id.rvGame);
        assertNotNull("the game hall opens", hall);
        RecyclerView games = hall.findViewById(R.id.rvGame);
        // The hall lists two games.
        assertEquals(2, games.getAdapter().getItemCount());
        // A RecyclerView creates its item views only in a layout pass, so measuring and laying it
        // out at 1080 x 1920 gives getChildAt(0) a row to click.
        games.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        games.layout(0, 0, 1080, 1920);

        games.getChildAt(0).findViewById(R.id.ivGame).performClick();
        AppFlow.idle();
        Dialog game = ShadowDialog.getLatestDialog();
        List<String> texts = new ArrayList<>();
        collect(game.getWindow().getDecorView(), texts);
        // The first row opens game 1001.
        assertTrue(texts.contains("Game 1001"));

        button(game, "Recharge").performClick();
        // The game's Recharge button opens the recharge sheet.
        assertNotNull("the recharge sheet opens", GameFlow.dialogWith(R.id.iv_pay_close));

        // A link naming a game opens it without the hall.
        LinkRouter.handleLink(main, link("joyPlayGame", "1002"));
        // The direct open is polled because its dialog appears later.
        assertTrue(AppFlow.await(() -> {
            List<String> shown = new ArrayList<>();
            collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), shown);
            return shown.contains("Game 1002");
        }));
    }

    @Test
    public void aBaiShunGameIsDownloadedUnpackedAndOpened() throws Exception {
        AppFlow.server();
        AppFlow.signIn("alice@example.com", "alice12345");
        Activity main = AppFlow.start();
        // The path under the game directory where the unpacked package's index page must land.
        File page = new File(AppHolder.getCacheDirs().getGameDir(), "ludo/1/baishun_ludo/index.html");
        try {
            LinkRouter.handleLink(main, link("baiShunGame", "ludo"));
            // The package is downloaded and unpacked off the main thread; the game screen is started once it is.
            Intent[] opened = new Intent[1];
            assertTrue(until(() -> {
                Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                if (next != null && BaiShunWebActivity.class.getName().equals(next.getComponent().getClassName())) opened[0] = next;
                return opened[0] != null;
            }));
            // The unpacked index page is on disk before the screen is started.
            assertTrue(page.isFile());
            // The captured intent starts a real BaiShunWebActivity, which must load the local
            // file.
            ActivityController<BaiShunWebActivity> screen = Robolectric.buildActivity(BaiShunWebActivity.class, opened[0]).setup();
            assertEquals("file://" + page.getAbsolutePath(), shadowOf((WebView) screen.get().findViewById(R.id.web_view)).getLastLoadedUrl());
            // Runs the screen through the rest of its lifecycle so it is torn down within the
            // test.
            screen.pause().stop().destroy();
        } finally {
            // The download's thread is done and what it posted has run, so no download is left pending for a later test.
            Field client = FileDownloader.class.getDeclaredField("client");
            client.setAccessible(true);
            OkHttpClient downloads = (OkHttpClient) client.get(null);
            if (downloads != null) until(() -> downloads.dispatcher().runningCallsCount() == 0);
            AppFlow.idle();
        }
    }

    /** Waits until the condition holds, however slow the machine: false only if it still doesn't after a minute. */
    private static boolean until(java.util.function.BooleanSupplier condition) {
        // Tries up to six awaits and returns true at the first that succeeds.
        for (int i = 0; i < 6; i++) if (AppFlow.await(condition)) return true;
        return false;
    }

    @Test
    public void aGarroLinGameLoadsItsPageAndAnUnknownGameOpensNothing() throws Exception {
        AppFlow.server();
        AppFlow.signIn("alice@example.com", "alice12345");
        Activity main = AppFlow.start();

        LinkRouter.handleLink(main, link("garroLinGame", "chess"));
        AppFlow.follow(main);
        // The unknown game name chess opens no GarroLin dialog.
        assertNull(GameFlow.dialogWith(com.garrolin.game.R.id.webView));

        LinkRouter.handleLink(main, link("garroLinGame", "domino"));
        // The known name domino opens the dialog.
        Dialog game = GameFlow.dialogWith(com.garrolin.game.R.id.webView);
        assertNotNull("the game opens", game);
        WebView web = game.findViewById(com.garrolin.game.R.id.webView);
        // The page loads later, so its URL is polled; it must end with the domino page's path.
        assertTrue(AppFlow.await(() -> shadowOf(web).getLastLoadedUrl() != null
                && shadowOf(web).getLastLoadedUrl().endsWith("/GarroLin/domino/1/index.html")));
    }
}
