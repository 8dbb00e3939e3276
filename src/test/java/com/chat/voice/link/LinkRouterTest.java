/*
 * Feeds hand-built Link objects to LinkRouter.handleLink from a signed-in main screen or from a
 * room, and checks where each one lands. A link can land on the next activity the application
 * started, on a dialog holding a known view id, or on an order in server.store. link builds a link
 * with its pm parameters, opened waits for the next started intent and pops it, and opens compares
 * that intent's target class. Because opened takes each start off the shadow application's queue,
 * every check consumes exactly one start, and links must be handled in the order their results are
 * read.
 */
package com.chat.voice.link;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.chat.common.bean.Link;
import com.chat.common.bean.LinkPm;
import com.chat.voice.AppFlow;
import com.chat.voice.GameFlow;
import com.chat.voice.R;
import com.chat.voice.ui.activity.AboutActivity;
import com.chat.voice.ui.activity.AgainActivity;
import com.chat.voice.ui.activity.AgentActivity;
import com.chat.voice.ui.activity.BlackListActivity;
import com.chat.voice.ui.activity.ClubActivity;
import com.chat.voice.ui.activity.CountryAgencyActivity;
import com.chat.voice.ui.activity.FamilyActivity;
import com.chat.voice.ui.activity.EditInfoActivity;
import com.chat.voice.ui.activity.FamilyDataActivity;
import com.chat.voice.ui.activity.FruitSlotActivity;
import com.chat.voice.ui.activity.FullWebActivity;
import com.chat.voice.ui.activity.HwAgentActivity;
import com.chat.voice.ui.activity.LevelActivity;
import com.chat.voice.ui.activity.MainActivity;
import com.chat.voice.ui.activity.MedalActivity;
import com.chat.voice.ui.activity.MyBagActivity;
import com.chat.voice.ui.activity.MyProfitActivity;
import com.chat.voice.ui.activity.MyPurseActivity;
import com.chat.voice.ui.activity.PayAgentActivity;
import com.chat.voice.ui.activity.PersonalInfoActivity;
import com.chat.voice.ui.activity.PropActivity;
import com.chat.voice.ui.activity.RankListActivity;
import com.chat.voice.ui.activity.RoomSupportActivity;
import com.chat.voice.ui.activity.SVipActivity;
import com.chat.voice.ui.activity.SettingActivity;
import com.chat.voice.ui.activity.TaskActivity;
import com.chat.voice.ui.activity.TigerDragonActivity;
import com.chat.voice.ui.activity.WebActivity;
import com.netease.nim.uikit.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.session.activity.TeamMessageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;

/** Each kind of in-app link LinkRouter handles opens its screen, dialog or game. */
@RunWith(RobolectricTestRunner.class)
public class LinkRouterTest {

    /**
     * pm is replaced on every call, so p1 and p2 never carry over from another link. Here type 1
     * is used for web addresses, type 2 for named targets, and type 3 only in the room case.
     */
    private static Link link(int type, String tg, String p1, String p2) {
        Link link = Link.getLink(type, tg);
        link.pm = new LinkPm();
        link.pm.p1 = p1;
        link.pm.p2 = p2;
        return link;
    }

    /**
     * The await's result is not checked: if no start is queued in time, getNextStartedActivity
     * gives null and the assertNotNull fails with the link's target as its message. Popping the
     * intent means a later call sees only later starts.
     */
    private static Intent opened(Activity from, Link link) {
        LinkRouter.handleLink(from, link);
        AppFlow.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(link.tg + " opens a screen", next);
        return next;
    }

    private static void opens(Activity from, Link link, Class<?> screen) {
        // The check compares class names and uses the link target as the message, so a failing row
        // of the table names itself.
        assertEquals(link.tg, screen.getName(), opened(from, link).getComponent().getClassName());
    }

    @Test
    public void screenLinksOpenTheirScreens() throws Exception {
        AppFlow.server();
        AppFlow.signIn("alice@example.com", "alice12345");
        Activity main = AppFlow.start();
        // Each pair is a type-2 target and the activity it must open. Several targets share one
        // screen: wallet, walletV2 and exchangeStars all open MyPurseActivity.
        Object[][] screens = {
                {"wallet", MyPurseActivity.class}, {"walletV2", MyPurseActivity.class}, {"exchangeStars", MyPurseActivity.class},
                {"setting", SettingActivity.class}, {"aboutUs", AboutActivity.class}, {"profile", EditInfoActivity.class},
                {"blacklist", BlackListActivity.class}, {"stars", AgainActivity.class}, {"task", TaskActivity.class},
                {"svip", SVipActivity.class}, {"roomSupport", RoomSupportActivity.class}, {"propShop", PropActivity.class},
                {"pointsShop", PropActivity.class}, {"propShopPack", MyBagActivity.class}, {"levelDetail", LevelActivity.class},
                {"familyBoard", FamilyDataActivity.class}, {"fruitSlot", FruitSlotActivity.class},
                {"proceeds", MyProfitActivity.class}, {"agentAdmin", PayAgentActivity.class}, {"mymedals", MedalActivity.class},
                {"countryAgency", CountryAgencyActivity.class}, {"huaweiAgentPay", HwAgentActivity.class},
                {"rechargeAgent", AgentActivity.class}, {"club", ClubActivity.class}, {"dragonTiger", TigerDragonActivity.class},
                {"familyDetail", FamilyActivity.class}};
        // The rows are handled one after another from the same main screen, each one popping its
        // own start.
        for (Object[] s : screens) opens(main, link(2, (String) s[0], "", ""), (Class<?>) s[1]);

        Intent rank = opened(main, link(2, "rank", "3", "1"));
        assertEquals(RankListActivity.class.getName(), rank.getComponent().getClassName());
        // The rank link passes p1 and p2 on as TYPE and C_TYPE: "3" becomes 3 and "1" becomes 1.
        // The default of -1 makes a missing extra fail.
        assertEquals(3, rank.getIntExtra("TYPE", -1));
        assertEquals(1, rank.getIntExtra("C_TYPE", -1));
        for (String tab : new String[]{"home", "my", "msg", "discover", "driftingBottle"}) {
            // Every tab target, including driftingBottle, lands on MainActivity rather than on a
            // screen of its own.
            opens(main, link(2, tab, "", ""), MainActivity.class);
        }
        // p1 carries a user id for otherpage and imchat. For imchat, p1 t1 with p2 "1" opens the
        // team chat instead of the one-to-one chat.
        opens(main, link(2, "otherpage", "100002", ""), PersonalInfoActivity.class);
        opens(main, link(2, "imchat", "100002", ""), P2PMessageActivity.class);
        opens(main, link(2, "imchat", "t1", "1"), TeamMessageActivity.class);

        // A type-1 link is a web address. With an empty p1 it opens WebActivity with the address
        // as WEB_URL; with p1 "1" it opens FullWebActivity.
        Intent web = opened(main, link(1, "https://www.default-app.example/h5/help", "", ""));
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://www.default-app.example/h5/help", web.getStringExtra("WEB_URL"));
        opens(main, link(1, "https://www.default-app.example/h5/game", "1", ""), FullWebActivity.class);
        // webLink hands p1 to an ACTION_VIEW intent whose data is exactly that address.
        Intent browser = opened(main, link(2, "webLink", "https://example.org/", ""));
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://example.org/", browser.getDataString());
    }

    @Test
    public void dialogLinksOpenTheirDialogsAndARoomLinkEntersTheRoom() throws Exception {
        AppFlow.server();
        AppFlow.signIn("alice@example.com", "alice12345");
        Activity main = AppFlow.start();
        // Each dialog target is paired with a view id that its dialog must contain;
        // GameFlow.dialogWith looks the dialog up by that id.
        Object[][] dialogs = {{"continuitySign", R.id.sign_rv}, {"inviteCode", R.id.et_input},
                {"inviteShare", R.id.ll_share_content}, {"payment", R.id.iv_pay_close}};
        for (Object[] d : dialogs) {
            // These links open dialogs, not activities, so the start queue is left untouched.
            LinkRouter.handleLink(main, link(2, (String) d[0], "", ""));
            assertNotNull(d[0] + " opens its dialog", GameFlow.dialogWith((Integer) d[1]));
        }

        LinkRouter.handleLink(main, link(2, "veRoom", "200002", ""));
        // The room does not start at once. The loop advances GameFlow's clock by 100 and sleeps 20
        // ms per round, up to 100 rounds, until a start is queued.
        for (int i = 0; i < 100 && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null; i++) {
            GameFlow.clock(100);
            Thread.sleep(20);
        }
        // The class is compared by its name string rather than through an imported class.
        assertEquals("com.chat.voice.ui.activity.VoiceRoomActivity",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPurchaseLinkOrdersItsProductAndAFunctionLinkReachesTheRoom() throws Exception {
        StandInServer server = AppFlow.server();
        // The purchase and function links are handled from inside room 200001 as alice, not from
        // the main screen.
        Activity room = GameFlow.enterRoom("alice@example.com", "alice12345", "200001");
        // A malformed product level buys nothing and shows nothing; a good one orders the product and shows the loading.
        LinkRouter.handleLink(room, link(2, "payItem", "one", "coins_100"));
        AppFlow.idle();
        assertNull(((AppCompatActivity) room).getSupportFragmentManager().findFragmentByTag("LoadingDialog"));
        LinkRouter.handleLink(room, link(2, "payItem", "1", "coins_600"));
        // Exactly one order proves that the malformed link placed none. The order's typeid is the
        // link's p2.
        assertTrue(AppFlow.await(() -> !server.store.orders.isEmpty()));
        assertEquals(1, server.store.orders.size());
        assertEquals("coins_600", server.store.orders.get(0).get("typeid").getAsString());
        assertNotNull(((AppCompatActivity) room).getSupportFragmentManager().findFragmentByTag("LoadingDialog"));

        // Type 3 is built without parameters. From inside a room, pkSquare opens the dialog
        // holding tv_start_pk.
        LinkRouter.handleLink(room, Link.getLink(3, "pkSquare"));
        assertNotNull("the room opens the PK square", GameFlow.dialogWith(R.id.tv_start_pk));
    }
}
