/*
 * Checks that each bill screen lists only its own currency. One case buys coins in the wallet and
 * opens the bill from there, expecting TYPE 2 and a +600 Recharge row. The other cashes out 100
 * stars and opens the bill from the stars screen, expecting TYPE 1, a -100 Cash out row and no
 * Recharge row.
 */
package com.chat.voice.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.chat.voice.AppFlow;
import com.chat.voice.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import standin.server.StandInServer;

/** Bill history, one currency per screen (TYPE), opened from the wallet and the stars screen. */
@RunWith(RobolectricTestRunner.class)
public class BillHistoryActivityTest {

    @Test
    public void walletBillShowsTheRecharge() throws Exception {
        StandInServer server = AppFlow.server();
        MyPurseActivity wallet = MyPurseActivityTest.openWallet();
        assertTrue(AppFlow.await(() -> "5000".equals(((TextView) wallet.findViewById(R.id.tv_balance)).getText().toString())));
        // The next purchase's token is registered in paidTokens before the tap, so the server can
        // match it. The $4.99 tier then adds 600 coins: 5000 + 600 = 5600.
        server.store.paidTokens.add(BillingClient.approveNextPurchaseForTest());
        AppFlow.click(wallet, "$4.99");
        assertTrue(AppFlow.await(() -> server.store.users.get(100001L).coins == 5600));
        wallet.findViewById(R.id.iv_right).performClick();
        Activity bill = AppFlow.follow(wallet);
        assertEquals(BillHistoryActivity.class, bill.getClass());
        // The default of 0 makes a missing TYPE fail.
        assertEquals(2, bill.getIntent().getIntExtra("TYPE", 0));
        assertTrue(AppFlow.await(() -> AppFlow.texts(bill).contains("+600")));
        assertTrue(AppFlow.texts(bill).contains("Recharge"));
    }

    @Test
    public void starsBillShowsOnlyStarRows() throws Exception {
        AppFlow.server();
        AgainActivity again = AgainActivityTest.openStars();
        AppFlow.click(again, "$1");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_recharge).performClick();
        assertTrue(AppFlow.await(() -> "100".equals(((TextView) again.findViewById(R.id.tv_balance)).getText().toString())));
        again.findViewById(R.id.tv_right).performClick();
        Activity bill = AppFlow.follow(again);
        assertEquals(1, bill.getIntent().getIntExtra("TYPE", 0));
        // The -100 row is the 100-star cash-out made just above.
        assertTrue(AppFlow.await(() -> AppFlow.texts(bill).contains("-100")));
        List<String> texts = AppFlow.texts(bill);
        assertTrue(texts.contains("Cash out"));
        assertTrue(!texts.contains("Recharge"));
    }
}
