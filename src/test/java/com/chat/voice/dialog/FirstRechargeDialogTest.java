package com.chat.voice.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.chat.common.cache.ConfigStore;
import com.chat.common.view.SendGiftView;
import com.chat.common.view.SendGiftViewTest;
import com.chat.voice.AppFlow;
import com.chat.voice.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandInServer;

/** C3: the first-recharge offer, from the bonus button of the room's gift panel. */
@RunWith(RobolectricTestRunner.class)
public class FirstRechargeDialogTest {

    @Test
    public void offerIsBoughtOnlyWhenPaidAndThenGone() throws Exception {
        StandInServer server = AppFlow.server();
        SendGiftView panel = SendGiftViewTest.openPanel(server);
        View bonus = panel.findViewById(R.id.flBonus);
        assertEquals(View.VISIBLE, bonus.getVisibility());
        bonus.performClick();
        Dialog offer = ShadowDialog.getLatestDialog();
        TextView price = offer.findViewById(R.id.tv_price);
        assertEquals("$0.99", price.getText().toString());

        price.performClick();
        assertTrue(AppFlow.await(() -> !server.store.orders.isEmpty()));
        AppFlow.idle();
        assertTrue("unpaid: the offer stays", offer.isShowing());
        assertEquals(5000, server.store.users.get(100001L).coins);

        server.store.paidTokens.add(BillingClient.approveNextPurchaseForTest());
        price.performClick();
        assertTrue(AppFlow.await(() -> !offer.isShowing()));
        assertEquals(5600, server.store.users.get(100001L).coins);
        assertEquals(1, (int) server.store.users.get(100001L).bag.get(11));
        assertEquals(View.GONE, bonus.getVisibility());
        assertTrue(ConfigStore.getInstance().getFirstRecharge() == null);
    }
}
