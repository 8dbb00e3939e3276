/*
 * Buys three offers through the in-app billing flow and checks that an order alone changes
 * nothing. Each test first taps the price with no approved purchase and waits for the server to
 * record an order. It then checks that the offer stays open and the coins stay at 5000. Next it
 * registers the token of the next approved purchase as paid and taps again, after which the dialog
 * closes and the server has credited the account. The offers come from the gift panel's bonus
 * button, from IM custom notification 54 and from the main screen's surprise button.
 */
package com.chat.voice.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.chat.common.cache.ConfigStore;
import com.chat.common.view.SendGiftView;
import com.chat.common.view.SendGiftViewTest;
import com.chat.voice.AppFlow;
import com.chat.voice.GameFlow;
import com.chat.voice.R;

import com.netease.nimlib.sdk.NIMClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandInServer;

/**
 * The first-recharge offer (bonus button of the room's gift panel), the purchase offer the server sends through IM
 * (notification 54) and the surprise offer floating on the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class FirstRechargeDialogTest {

    @Test
    public void offerIsBoughtOnlyWhenPaidAndThenGone() throws Exception {
        StandInServer server = AppFlow.server();
        // Opens the room's gift panel for user 100001, whose coins start at 5000.
        SendGiftView panel = SendGiftViewTest.openPanel(server);
        View bonus = panel.findViewById(R.id.flBonus);
        assertEquals(View.VISIBLE, bonus.getVisibility());
        bonus.performClick();
        Dialog offer = ShadowDialog.getLatestDialog();
        TextView price = offer.findViewById(R.id.tv_price);
        assertEquals("$0.99", price.getText().toString());

        price.performClick();
        // An order is recorded for every tap, paid or not; this wait only proves that the request
        // reached the server.
        assertTrue(AppFlow.await(() -> !server.store.orders.isEmpty()));
        // Idling lets any follow-up of the unpaid attempt run before the offer is checked, so a
        // late close would still be caught.
        AppFlow.idle();
        assertTrue("unpaid: the offer stays", offer.isShowing());
        assertEquals(5000, server.store.users.get(100001L).coins);

        // Registering the token before the tap lets the server accept the purchase that this tap
        // makes.
        server.store.paidTokens.add(BillingClient.approveNextPurchaseForTest());
        price.performClick();
        assertTrue(AppFlow.await(() -> !offer.isShowing()));
        // The $0.99 offer adds 600 coins (5000 + 600 = 5600) and one of bag item 11.
        assertEquals(5600, server.store.users.get(100001L).coins);
        assertEquals(1, (int) server.store.users.get(100001L).bag.get(11));
        // Once bought, the offer is gone from both places: the bonus button hides and the cached
        // first-recharge config is cleared.
        assertEquals(View.GONE, bonus.getVisibility());
        assertTrue(ConfigStore.getInstance().getFirstRecharge() == null);
    }

    @Test
    public void purchaseOfferFromTheServerNoticeIsBoughtOnlyWhenPaid() throws Exception {
        StandInServer server = AppFlow.server();
        AppFlow.signIn("alice@example.com", "alice12345");
        AppFlow.start();
        // The notice carries the offer's fields as strings, and its date is the current time in
        // seconds.
        NIMClient.receiveCustomNotification("{\"id\":54,\"date\":" + System.currentTimeMillis() / 1000 + ",\"data\":"
                + "{\"typeid\":\"coins_600\",\"coins\":\"600\",\"realPrice\":\"$4.99\",\"salePrice\":\"$5.99\"}}");
        // This dialog is told apart by its old-price view, which shows the salePrice field.
        Dialog offer = GameFlow.dialogWith(R.id.tv_old_price);
        assertEquals("$5.99", ((TextView) offer.findViewById(R.id.tv_old_price)).getText().toString());
        TextView price = offer.findViewById(R.id.tv_price);
        price.performClick();
        assertTrue(AppFlow.await(() -> !server.store.orders.isEmpty()));
        AppFlow.idle();
        assertTrue("unpaid: the offer stays", offer.isShowing());
        assertEquals(5000, server.store.users.get(100001L).coins);

        server.store.paidTokens.add(BillingClient.approveNextPurchaseForTest());
        price.performClick();
        assertTrue(AppFlow.await(() -> !offer.isShowing()));
        // The bought offer adds its 600 coins to the 5000.
        assertEquals(5600, server.store.users.get(100001L).coins);
    }

    @Test
    public void surpriseOfferOnTheMainScreenIsBoughtOnlyWhenPaid() throws Exception {
        StandInServer server = AppFlow.server();
        // Setting show to 1 in the seed makes the server offer the surprise on the main screen.
        server.store.seed.getAsJsonObject("startledRecharge").addProperty("show", 1);
        AppFlow.signIn("alice@example.com", "alice12345");
        Activity main = AppFlow.start();
        View surprise = main.findViewById(R.id.fl_surprise);
        assertTrue(AppFlow.await(() -> surprise.getVisibility() == View.VISIBLE));
        assertEquals("Surprise offer", ((TextView) main.findViewById(R.id.tv_surprise_title)).getText().toString());
        surprise.performClick();
        Dialog offer = GameFlow.dialogWith(R.id.rv_reward);
        TextView price = offer.findViewById(R.id.tv_price);
        assertEquals("$4.99", price.getText().toString());
        price.performClick();
        assertTrue(AppFlow.await(() -> !server.store.orders.isEmpty()));
        AppFlow.idle();
        assertTrue("unpaid: the offer stays", offer.isShowing());
        // While unpaid, the floating surprise button stays as well.
        assertEquals(View.VISIBLE, surprise.getVisibility());

        server.store.paidTokens.add(BillingClient.approveNextPurchaseForTest());
        price.performClick();
        assertTrue(AppFlow.await(() -> !offer.isShowing()));
        // The surprise offer adds 1300 coins: 5000 + 1300 = 6300.
        assertEquals(6300, server.store.users.get(100001L).coins);
        // Once paid, the surprise button hides.
        assertEquals(View.GONE, surprise.getVisibility());
    }
}
