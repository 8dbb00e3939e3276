/*
 * Checks the newcomer guide dialog that an IM custom notification raises on the main screen, how
 * its content follows the user's task progress in the Store, and the first-recharge offer it leads
 * to. Progress is set on the server before AppFlow.start, so the guide the notice opens reflects
 * it. The offer test goes through an order and then a purchase token, to check that only a paid
 * purchase grants coins and completes the task.
 */
package com.chat.voice.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;

import com.chat.voice.AppFlow;
import com.chat.voice.Find;
import com.chat.voice.R;
import com.netease.nimlib.sdk.NIMClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandInServer;
import standin.server.Store;

/** The newcomer guide the server calls for (IM notice 13, type 5), and the main screen's guide icon. */
@RunWith(RobolectricTestRunner.class)
public class NewerGuideDialogTest {

    private static void guideNotice() {
        // The date is sent in whole seconds: the current time in milliseconds divided by 1000.
        NIMClient.receiveCustomNotification("{\"id\":13,\"date\":" + System.currentTimeMillis() / 1000
                + ",\"data\":{\"type\":5}}");
    }

    @Test
    public void showsTheNewcomerTasksAndReopensFromTheGuideIcon() throws Exception {
        AppFlow.server();
        AppFlow.signIn("alice@example.com", "alice12345");
        Activity main = AppFlow.start();
        guideNotice();

        // With no task done, the guide leads with the friend step and counts 0 of 2.
        Dialog guide = Find.dialog("Send a friend request");
        Find.shown(guide, "0/2");
        Find.shown(guide, "1. Make a friend");
        Find.shown(guide, "x50");
        View icon = main.findViewById(R.id.ivNewerGuide);
        assertEquals(View.VISIBLE, icon.getVisibility());

        guide.findViewById(R.id.ivGuideClose).performClick();
        assertFalse(guide.isShowing());
        // After the guide is closed, the main screen's icon remains the way back into it.
        icon.performClick();
        AppFlow.idle();
        Find.dialog("Send a friend request");
    }

    @Test
    public void noGuideOnceEveryNewcomerTaskIsDone() throws Exception {
        StandInServer server = AppFlow.server();
        AppFlow.signIn("alice@example.com", "alice12345");
        server.store.progress(server.store.users.get(100001L), "ADD_FRIENDS", 1);
        server.store.progress(server.store.users.get(100001L), "INITIAL_CHARGE", 1);
        Activity main = AppFlow.start();
        // Clearing the recorded dialogs first means any dialog found later can only come from this
        // notice.
        ShadowDialog.reset();
        guideNotice();
        // The condition never holds, so this waits out AppFlow.await's full time to let the notice
        // be handled; its result is ignored.
        AppFlow.await(() -> false);

        assertEquals(null, ShadowDialog.getLatestDialog());
        assertEquals(View.GONE, main.findViewById(R.id.ivNewerGuide).getVisibility());
    }

    /** With the friend step done, Go opens the first-recharge step's bonus offer; bought only when paid. */
    @Test
    public void firstRechargeStepOpensItsBonusOfferBoughtOnlyWhenPaid() throws Exception {
        StandInServer server = AppFlow.server();
        AppFlow.signIn("alice@example.com", "alice12345");
        Store.User alice = server.store.users.get(100001L);
        // With ADD_FRIENDS done, the guide counts 1 of 2 and leads with the recharge step.
        server.store.progress(alice, "ADD_FRIENDS", 1);
        AppFlow.start();
        guideNotice();
        Dialog guide = Find.dialog("Make your first recharge");
        Find.shown(guide, "1/2");
        guide.findViewById(R.id.tvBtn).performClick();

        Dialog offer = Find.dialog("Newcomer recharge bonus");
        Find.shown(offer, "800 coins");
        TextView price = Find.shown(offer, "$1.99");
        price.performClick();
        // The first click places an order with the server, but no purchase token has been approved
        // yet.
        assertTrue(AppFlow.await(() -> !server.store.orders.isEmpty()));
        AppFlow.idle();
        assertTrue("unpaid: the offer stays", offer.isShowing());
        assertEquals(5000, alice.coins);
        assertEquals(0, server.store.progressOf(alice, "INITIAL_CHARGE"));

        // Registering the token that the next purchase will carry lets the server treat the second
        // click's order as paid.
        server.store.paidTokens.add(BillingClient.approveNextPurchaseForTest());
        price.performClick();
        assertTrue(AppFlow.await(() -> !offer.isShowing()));
        // The paid offer gives 5000 + 800 = 5800, and the INITIAL_CHARGE task moves from 0 to 1.
        assertEquals(5800, alice.coins);
        assertEquals(1, server.store.progressOf(alice, "INITIAL_CHARGE"));
    }
}
