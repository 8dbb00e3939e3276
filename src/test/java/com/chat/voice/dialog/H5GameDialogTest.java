/*
 * Drives two web-game containers through their JavaScript bridges. A link of type 2 with target
 * veRoomH5Game opens H5GameDialog over the room. A link of type 1 whose target is the game URL
 * opens FullWebActivity. In both cases the bridge registered under the name android is taken from
 * the WebView's shadow and its methods are called directly. The dialog or activity state is then
 * checked after the main looper has idled.
 */
package com.chat.voice.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import com.chat.common.bean.Link;
import com.chat.common.bean.LinkPm;
import com.chat.voice.AppFlow;
import com.chat.voice.GameFlow;
import com.chat.voice.R;
import com.chat.voice.link.LinkRouter;
import com.chat.voice.ui.activity.FullWebActivity;
import com.chat.voice.ui.activity.TaskActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * In-room H5 games: the room's game link opens H5GameDialog, a game link opens FullWebActivity; the page's calls
 * into the app's JavaScript bridge are made here as the page would make them.
 */
@RunWith(RobolectricTestRunner.class)
public class H5GameDialogTest {
    private static final String GAME = "https://www.default-app.example/h5/game/ludo";

    /**
     * Builds a link of the given type and target with params p1 and p2.
     */
    private static Link link(int type, String tg, String p1, String p2) {
        Link link = Link.getLink(type, tg);
        link.pm = new LinkPm();
        link.pm.p1 = p1;
        link.pm.p2 = p2;
        return link;
    }

    @Test
    public void theRoomGameLoadsInItsSheetAndThePageLinksClosesAndHidesItsSplash() throws Exception {
        AppFlow.server();
        Activity room = GameFlow.enterRoom("alice@example.com", "alice12345", "200001");

        // Here p1 is the page to load and p2 a second param passed to the dialog.
        LinkRouter.handleLink(room, link(2, "veRoomH5Game", GAME, "#223344"));
        Dialog sheet = GameFlow.dialogWith(R.id.web_view);
        assertNotNull("the game sheet opens", sheet);
        WebView web = sheet.findViewById(R.id.web_view);
        assertEquals(GAME, shadowOf(web).getLastLoadedUrl());
        // The page is loaded with at least one extra HTTP header.
        assertTrue(shadowOf(web).getLastAdditionalHttpHeaders().size() > 0);
        // The background image covers the sheet until the page says it has loaded.
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.iv_bg).getVisibility());

        H5GameDialog.GameJsBridge page = (H5GameDialog.GameJsBridge) shadowOf(web).getJavascriptInterface("android");
        page.callCloseLoading();
        AppFlow.idle();
        assertEquals(View.GONE, sheet.findViewById(R.id.iv_bg).getVisibility());

        // A link from the page is routed by the app: type 2 with target task starts TaskActivity.
        page.callNavtiveLink("{\"type\":2,\"tg\":\"task\"}");
        assertEquals(TaskActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        // A close call from the page dismisses the sheet.
        page.callCloseGame();
        AppFlow.idle();
        assertFalse(sheet.isShowing());
    }

    @Test
    public void aFullScreenGameHoldsTheBackKeyOpensPaymentAndCloses() throws Exception {
        AppFlow.server();
        AppFlow.signIn("alice@example.com", "alice12345");
        Activity main = AppFlow.start();

        // Type 1 uses the target itself as the URL; p1 is "1".
        LinkRouter.handleLink(main, link(1, GAME, "1", ""));
        Activity game = AppFlow.follow(main);
        assertEquals(FullWebActivity.class, game.getClass());
        WebView web = game.findViewById(R.id.web_view);
        assertEquals(GAME, shadowOf(web).getLastLoadedUrl());

        FullWebActivity.JsBridge page = (FullWebActivity.JsBridge) shadowOf(web).getJavascriptInterface("android");
        // With back banned, the back key is consumed and the activity keeps running.
        page.callGameBanBack("1");
        assertTrue(game.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(game.isFinishing());

        // The page's payment call opens the app's recharge sheet, which is told apart by its close
        // button.
        page.callGamePayment("");
        AppFlow.idle();
        assertNotNull("the recharge sheet opens", GameFlow.dialogWith(R.id.iv_pay_close));

        page.callGameCloseWebView("");
        AppFlow.idle();
        // The page's close call finishes the activity.
        assertTrue(game.isFinishing());
    }
}
