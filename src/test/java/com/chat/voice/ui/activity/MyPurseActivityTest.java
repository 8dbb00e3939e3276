/*
 * Tests the wallet, MyPurseActivity, which openWallet opens from the Me tab, against a
 * StandInServer whose store records orders, coins and paid tokens. A purchase is granted only when
 * the billing token is in store.paidTokens. Otherwise the order stays unpaid and the balance stays
 * at 5000. openPaymentWallet sets a country in the seed's init and config before the app starts,
 * so the wallet lists its payment methods for the card, country and refused-order tests.
 */
package com.chat.voice.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.android.billingclient.api.BillingClient;
import com.chat.voice.AppFlow;
import com.chat.voice.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/** Recharge coins from the wallet; the billing stand-in answers unpaid unless the test approves. */
@RunWith(RobolectricTestRunner.class)
public class MyPurseActivityTest {

    /** Signs in as alice, starts the app, opens the Me tab and its Wallet menu row. */
    public static MyPurseActivity openWallet() throws Exception {
        AppFlow.signIn("alice@example.com", "alice12345");
        MainActivity main = (MainActivity) AppFlow.start();
        ((ViewGroup) main.findViewById(R.id.ll_bottom)).getChildAt(3).performClick();
        // Waits for the row to exist before clicking. The wait's result is not asserted, so a
        // missing row fails at the click instead.
        AppFlow.await(() -> AppFlow.find(main.getWindow().getDecorView(), "Wallet") != null);
        Activity wallet = AppFlow.click(main, "Wallet");
        assertEquals(MyPurseActivity.class, wallet.getClass());
        return (MyPurseActivity) wallet;
    }

    /** The wallet in a region where it offers its payment methods (not the e-mail login mode), as the server answers it. */
    private static MyPurseActivity openPaymentWallet(StandInServer server) throws Exception {
        // The seed is changed before openWallet starts the app, so both the init and config
        // answers carry the new country.
        server.store.seed.getAsJsonObject("init").addProperty("country", "CNCHN");
        server.store.seed.getAsJsonObject("config").addProperty("country", "CNCHN");
        MyPurseActivity wallet = openWallet();
        // A Card entry shows the payment methods have loaded.
        assertTrue(AppFlow.await(() -> AppFlow.texts(wallet).contains("Card")));
        return wallet;
    }

    private static String balance(Activity wallet) {
        // String.valueOf turns the CharSequence into a String for the equals checks.
        return String.valueOf(((TextView) wallet.findViewById(R.id.tv_balance)).getText());
    }

    @Test
    public void unpaidPurchaseGrantsNothing() throws Exception {
        StandInServer server = AppFlow.server();
        MyPurseActivity wallet = openWallet();
        assertTrue(AppFlow.await(() -> "5000".equals(balance(wallet))));
        AppFlow.click(wallet, "$4.99");
        // The order is written before the purchase result comes back; idling then lets the unpaid
        // answer finish before the checks.
        AppFlow.await(() -> !server.store.orders.isEmpty());
        AppFlow.idle();
        assertEquals(1, server.store.orders.size());
        assertEquals(false, server.store.orders.get(0).get("paid").getAsBoolean());
        assertEquals(5000, server.store.users.get(100001L).coins);
        assertEquals("5000", balance(wallet));
    }

    @Test
    public void cardPaymentOrdersOnTheWebAndGrantsNothingYet() throws Exception {
        StandInServer server = AppFlow.server();
        MyPurseActivity wallet = openPaymentWallet(server);
        AppFlow.click(wallet, "$4.99");
        Activity web = AppFlow.click(wallet, "Card");
        assertEquals(WebActivity.class, web.getClass());
        // The card flow creates one order with way web2 and opens WebActivity on a URL that ends
        // with that order's id.
        com.google.gson.JsonObject order = server.store.orders.get(0);
        assertEquals("coins_600", order.get("typeid").getAsString());
        assertEquals("web2", order.get("way").getAsString());
        assertTrue(web.getIntent().getStringExtra("WEB_URL").endsWith("orderid=" + order.get("orderId").getAsString()));
        assertEquals(false, order.get("paid").getAsBoolean());
        assertEquals(5000, server.store.users.get(100001L).coins);
    }

    @Test
    public void tappingACountryRowChangesTheCountry() throws Exception {
        StandInServer server = AppFlow.server();
        MyPurseActivity wallet = openPaymentWallet(server);
        wallet.findViewById(R.id.tvCountry).performClick();
        android.app.Dialog picker = com.chat.voice.Taps.dialog();
        View window = picker.getWindow().getDecorView();
        AppFlow.layout(window);
        View row = AppFlow.find(window, "Egypt");
        while (row.getId() != R.id.llItem) row = (View) row.getParent();
        // A non-zero size shows the row was laid out by AppFlow.layout before it is tapped.
        assertTrue(row.getWidth() > 0 && row.getHeight() > 0);
        row.performClick();
        assertTrue(AppFlow.await(() -> "Egypt".contentEquals(((TextView) wallet.findViewById(R.id.tvCountry)).getText())));
        assertFalse(picker.isShowing());
    }

    @Test
    public void refusedWebOrderClosesTheLoadingAndOpensNoPage() throws Exception {
        StandInServer server = AppFlow.server();
        MyPurseActivity wallet = openPaymentWallet(server);
        AppFlow.click(wallet, "$4.99");
        // The package is withdrawn on the server after the list was shown: the order is refused.
        server.store.seed.getAsJsonArray("products").remove(1);
        // Clicking Card returns the wallet itself, so no new activity was started.
        assertEquals(wallet, AppFlow.click(wallet, "Card"));
        // The loading dialog fragment must be removed even though the order failed.
        assertTrue(AppFlow.await(() -> wallet.getSupportFragmentManager().findFragmentByTag("LoadingDialog") == null));
        assertTrue(server.store.orders.isEmpty());
    }

    @Test
    public void approvedPurchaseIsConfirmedAndShown() throws Exception {
        StandInServer server = AppFlow.server();
        MyPurseActivity wallet = openWallet();
        assertTrue(AppFlow.await(() -> "5000".equals(balance(wallet))));
        // approveNextPurchaseForTest returns the token the next purchase will carry, and adding it
        // to paidTokens lets the server confirm that purchase.
        server.store.paidTokens.add(BillingClient.approveNextPurchaseForTest());
        AppFlow.click(wallet, "$4.99");
        // The balance rises by 600 coins, from 5000 to 5600, on screen and in the store.
        assertTrue(AppFlow.await(() -> "5600".equals(balance(wallet))));
        assertEquals(5600, server.store.users.get(100001L).coins);
        assertTrue(server.store.orders.get(0).get("paid").getAsBoolean());
    }
}
