/*
 * Covers the super-VIP screen opened from the local "svip" link: buying a level with diamonds,
 * buying one through Play billing, and giving a level to a friend. openSVip signs in, routes the
 * link from the main screen and waits until both level fragments are attached. page clicks a
 * level's tab and waits for its price, so that page's buttons are ready. Results are read from the
 * server store as the user's svip level and coin balance after each action.
 */
package com.chat.voice.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.chat.common.bean.Link;
import com.chat.voice.AppFlow;
import com.chat.voice.R;
import com.chat.voice.link.LinkRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandInServer;

/** Buy super-VIP with diamonds or through Play, or give it to a friend ("svip" link). */
@RunWith(RobolectricTestRunner.class)
public class SVipActivityTest {

    private static SVipActivity openSVip() throws Exception {
        AppFlow.signIn("alice@example.com", "alice12345");
        Activity main = AppFlow.start();
        LinkRouter.handleLink(main, Link.getLocalLink("svip"));
        SVipActivity svip = (SVipActivity) AppFlow.follow(main);
        // There is one fragment per level, and page indexes them by level minus one, so both must
        // exist first.
        assertTrue(AppFlow.await(() -> svip.getSupportFragmentManager().getFragments().size() == 2));
        return svip;
    }

    /** The page of the given SVIP level (tab clicked first). */
    private static View page(SVipActivity svip, int level) {
        // The tab text is "SVIP" plus the level; for example, level 2 clicks "SVIP2" and reads
        // fragment index 1.
        AppFlow.click(svip, "SVIP" + level);
        View page = svip.getSupportFragmentManager().getFragments().get(level - 1).getView();
        assertTrue(AppFlow.await(() -> page != null && ((TextView) page.findViewById(R.id.tv_s_vip_price)).length() > 0));
        return page;
    }

    @Test
    public void diamondLevelIsBoughtAfterConfirming() throws Exception {
        StandInServer server = AppFlow.server();
        SVipActivity svip = openSVip();
        page(svip, 2).findViewById(R.id.tv_buy).performClick();
        // The diamond purchase waits on a confirmation dialog, and only the sure button carries it
        // out.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        assertTrue(AppFlow.await(() -> server.store.users.get(100001L).svip == 2));
        // After buying level 2 with diamonds, the store holds 3000 coins.
        assertEquals(3000, server.store.users.get(100001L).coins);
        // Once level 2 is owned, level 1's buy button is disabled.
        assertFalse("a lower level can't be bought now", page(svip, 1).findViewById(R.id.tv_buy).isEnabled());
    }

    @Test
    public void playLevelIsGrantedOnlyWhenPaid() throws Exception {
        StandInServer server = AppFlow.server();
        SVipActivity svip = openSVip();
        View page = page(svip, 1);
        page.findViewById(R.id.tv_buy).performClick();
        // The first tap only creates an order; no token is approved yet, so the level must still
        // be 0 once pending work has run.
        assertTrue(AppFlow.await(() -> !server.store.orders.isEmpty()));
        AppFlow.idle();
        assertEquals(0, server.store.users.get(100001L).svip);
        // approveNextPurchaseForTest yields a token that the store then counts as paid, so the
        // second tap completes and grants level 1.
        server.store.paidTokens.add(BillingClient.approveNextPurchaseForTest());
        page.findViewById(R.id.tv_buy).performClick();
        assertTrue(AppFlow.await(() -> server.store.users.get(100001L).svip == 1));
        // After the Play purchase the balance is 5000 coins, not the 3000 left by the diamond
        // path.
        assertEquals(5000, server.store.users.get(100001L).coins);
    }

    @Test
    public void aLevelIsGivenToAFriend() throws Exception {
        StandInServer server = AppFlow.server();
        SVipActivity svip = openSVip();
        page(svip, 2).findViewById(R.id.tv_send).performClick();
        Activity friends = AppFlow.follow(svip);
        assertEquals(RoomShareFriendActivity.class, friends.getClass());
        RecyclerView list = friends.findViewById(R.id.friend_rv);
        assertTrue(AppFlow.await(() -> list.getChildCount() > 0));
        // The first row is the receiver, and the check below expects user 100002 to get level 2.
        list.getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        assertTrue(AppFlow.await(() -> server.store.users.get(100002L).svip == 2));
        // The giver's own level stays 0, while the giver's balance drops to the same 3000 as a
        // diamond purchase of level 2.
        assertEquals(0, server.store.users.get(100001L).svip);
        assertEquals(3000, server.store.users.get(100001L).coins);
    }
}
