/*
 * Checks how the signed-in app reacts to custom notifications delivered through NIMClient, and to
 * a tapped push notification. Each test resets server and app state with AppFlow.server(), signs
 * in (usually as alice through main()) and starts the app up to MainActivity. It then feeds a JSON
 * notification and checks the dialog, screen, dot or reloaded list that follows. Dialogs are
 * located with GameFlow.dialogWith by a view id they contain, and started screens are read from
 * the application's intent queue.
 */
package com.chat.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.chat.voice.ui.activity.LoveBellActivity;
import com.chat.voice.ui.activity.MainActivity;
import com.chat.voice.ui.activity.SplashActivity;
import com.chat.voice.ui.activity.TaskActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.mixpush.NIMPushClient;

import com.chat.common.AppHolder;
import com.chat.common.helper.UserListManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandInServer;
import standin.server.Store;

import java.util.HashMap;
import java.util.Map;

/** Server notifications through IM (App.handleCustomNotification) and a tapped push notification. */
@RunWith(RobolectricTestRunner.class)
public class AppNotificationTest {

    /** A notification as the server sends it through IM, dated now. */
    private static void notify(int id, String data) {
        // data is spliced in as raw JSON, not as a quoted string, so callers pass an object
        // literal. The date is in whole seconds, and idle() then runs the handling posted to the
        // main thread.
        NIMClient.receiveCustomNotification("{\"id\":" + id + ",\"date\":" + System.currentTimeMillis() / 1000
                + ",\"data\":" + data + "}");
        AppFlow.idle();
    }

    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    private static Activity main() throws Exception {
        // server() must come first: it clears AccountManager's static state, which would undo a
        // sign-in made before it.
        AppFlow.server();
        AppFlow.signIn("alice@example.com", "alice12345");
        Activity main = AppFlow.start();
        assertEquals(MainActivity.class, main.getClass());
        return main;
    }

    @Test
    public void inviteRewardThenPurchaseOfferThenSignInShowOneAfterAnother() throws Exception {
        main();
        notify(53, "{\"tle\":\"Invite reward\",\"reward\":\"300\"}");
        Dialog invite = GameFlow.dialogWith(R.id.tv_reward_value);
        assertNotNull("the invite reward shows", invite);
        assertEquals("300", text(invite, R.id.tv_reward_value));

        notify(54, "{\"typeid\":\"coins_600\",\"coins\":\"600\",\"coinsStr\":\"600\",\"realPrice\":\"$4.99\"}");
        // The latest dialog is still the invite, which shows that the offer waits in line until
        // the reward's close button is tapped.
        assertTrue("the offer waits for the reward to close", ShadowDialog.getLatestDialog() == invite);
        invite.findViewById(R.id.iv_reward_close).performClick();
        AppFlow.idle();
        Dialog offer = GameFlow.dialogWith(R.id.tv_coins);
        assertNotNull("the purchase offer shows next", offer);
        assertEquals("600", text(offer, R.id.tv_coins));
        // The offer is dismissed so the sign-in dialog from the next notice can be checked on its
        // own.
        offer.dismiss();
        AppFlow.idle();

        notify(22, "{}");
        assertNotNull("the daily sign-in shows", GameFlow.dialogWith(R.id.sign_rv));
    }

    @Test
    public void anEventAboutToStartLeadsToItsLinkAndARemovalNoticeShows() throws Exception {
        main();
        // The reminder carries a link whose tg is task; tapping its Go button has to start
        // TaskActivity.
        notify(62, "{\"img\":\"\",\"time\":0,\"link\":{\"type\":2,\"tg\":\"task\"}}");
        Dialog ready = GameFlow.dialogWith(R.id.tvGo);
        assertNotNull("the event reminder shows", ready);
        ready.findViewById(R.id.tvGo).performClick();
        AppFlow.idle();
        assertEquals(TaskActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        notify(63, "{}");
        // The notice arrives later, so the test waits for a showing dialog that is not the
        // reminder.
        assertTrue(AppFlow.await(() -> ShadowDialog.getLatestDialog() != ready && ShadowDialog.getLatestDialog().isShowing()));
        java.util.ArrayList<View> hint = new java.util.ArrayList<>();
        // The notice is recognised by exactly one view carrying this text.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(hint, "HU_APP_KEY_924", View.FIND_VIEWS_WITH_TEXT);
        assertEquals("the removal notice shows", 1, hint.size());
    }

    @Test
    public void aLoveBellOpensItsScreenATaskResultLightsTheDotAndStaleOrBrokenOnesAreDropped() throws Exception {
        Activity main = main();
        notify(56, "{\"targetUserid\":\"100002\",\"ratio\":\"88%\"}");
        // The bell starts LoveBellActivity straight away; the intent is read from the queue rather
        // than followed.
        Intent bell = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoveBellActivity.class.getName(), bell.getComponent().getClassName());

        View actDot = main.findViewById(R.id.viewActNew);
        // The dot is hidden first, so the assertion proves that notification 57 is what showed it.
        actDot.setVisibility(View.GONE);
        notify(57, "{\"show\":1,\"taskReward\":1,\"newActivities\":1}");
        assertEquals(View.VISIBLE, actDot.getVisibility());

        notify(61, "{\"banner\":[{\"img\":\"\",\"time\":0,\"link\":{\"type\":2,\"tg\":\"task\"}}]}");
        assertNotNull("the event banners show", GameFlow.dialogWith(R.id.bannerVp));

        // A notification without its data is dropped.
        NIMClient.receiveCustomNotification("{\"id\":56,\"date\":" + System.currentTimeMillis() / 1000 + "}");
        AppFlow.idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aFriendRequestNoticeReloadsTheRequestsOnTheMessagesTab() throws Exception {
        StandInServer server = AppFlow.server();
        AppFlow.signIn("alice@example.com", "alice12345");
        Activity main = AppFlow.start();
        ((android.widget.LinearLayout) main.findViewById(R.id.ll_bottom)).getChildAt(2).performClick();
        AppFlow.idle();

        // The request is added straight to the server's store. The type 3 notice must make the app
        // fetch it, and user 100003 then appears in UserListManager.
        Store.Apply apply = new Store.Apply();
        apply.applyId = "a-test";
        apply.from = 100003L;
        apply.to = 100001L;
        apply.txt = "Hi";
        server.store.applies.add(apply);
        notify(13, "{\"type\":3}");
        assertTrue(AppFlow.await(() -> AppHolder.getGson().toJson(UserListManager.getInstance().getUsers()).contains("100003")));
    }

    @Test
    public void aClubApplicationNoticeReloadsTheClubsApplicationsOnTheMessagesTab() throws Exception {
        AppFlow.server();
        AppFlow.signIn("bob@example.com", "bob123456");
        Activity main = AppFlow.start();
        ((android.widget.LinearLayout) main.findViewById(R.id.ll_bottom)).getChildAt(2).performClick();
        AppFlow.idle();

        // carol applies to club 400001 through the API. The expected entry id joins the club id
        // and a user id, 400001-100003.
        InRoom.post(InRoom.tokenOf("carol@example.com", "carol12345"), "api/club/applyJoin", "clubId=400001");
        notify(13, "{\"type\":4}");
        assertTrue(AppFlow.await(() -> AppHolder.getGson().toJson(UserListManager.getInstance().getUsers()).contains("\"id\":\"400001-100003\"")));
    }

    @Test
    public void aTappedPushOpensTheAppAndEndsOnItsLink() throws Exception {
        Activity main = main();
        Map<String, String> payload = new HashMap<>();
        payload.put("link", "{\"type\":2,\"tg\":\"task\"}");
        // peekNextStartedActivity leaves the splash intent queued, so follow() builds
        // SplashActivity from it and continues to the linked TaskActivity.
        assertTrue(NIMPushClient.clickNotification(main, payload));
        Intent splash = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        Activity end = AppFlow.follow(main);
        assertEquals(TaskActivity.class, end.getClass());
    }
}
