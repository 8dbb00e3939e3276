/*
 * Checks cashing out stars by e-mail. openStars signs alice in, follows the stars link to
 * AgainActivity and waits for the $1 tier to be listed. pickTier taps a tier by its price text and
 * returns the latest dialog. Alice starts with 200 stars and the $1 tier takes 100, so a good
 * cash-out leaves 100 and writes one bill carrying the e-mail. Bad input, and tiers above the
 * balance, must leave the stars and bills untouched. openStars is package-visible because
 * BillHistoryActivityTest uses it.
 */
package com.chat.voice.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.chat.common.bean.Link;
import com.chat.voice.AppFlow;
import com.chat.voice.R;
import com.chat.voice.link.LinkRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/** Cash out stars by e-mail (the "stars" link opens AgainActivity, a tier opens RechargeDialog). */
@RunWith(RobolectricTestRunner.class)
public class AgainActivityTest {

    static AgainActivity openStars() throws Exception {
        AppFlow.signIn("alice@example.com", "alice12345");
        Activity main = AppFlow.start();
        LinkRouter.handleLink(main, Link.getLocalLink("stars"));
        AgainActivity again = (AgainActivity) AppFlow.follow(main);
        // The tiers appear only after the screen has loaded, so tapping before "$1" is shown would
        // find nothing.
        assertTrue(AppFlow.await(() -> AppFlow.find(again.getWindow().getDecorView(), "$1") != null));
        return again;
    }

    private static Dialog pickTier(AgainActivity again, String price) {
        AppFlow.click(again, price);
        // Returns whatever dialog is latest, which is the recharge dialog only if the tap opened
        // one; callers check isShowing or compare it.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void starsAreCashedOutToTheEmail() throws Exception {
        StandInServer server = AppFlow.server();
        AgainActivity again = openStars();
        Dialog dialog = pickTier(again, "$1");
        assertTrue(dialog.isShowing());
        // The e-mail field is filled in with the signed-in address, and the star count shows the
        // tier's 100 stars.
        assertEquals("alice@example.com", ((EditText) dialog.findViewById(R.id.et_email)).getText().toString());
        assertEquals("100", ((TextView) dialog.findViewById(R.id.tv_star_count)).getText().toString());
        dialog.findViewById(R.id.tv_recharge).performClick();
        // 200 - 100 = 100 stars on screen, and the server's record must agree.
        assertTrue(AppFlow.await(() -> "100".equals(((TextView) again.findViewById(R.id.tv_balance)).getText().toString())));
        assertEquals(100, server.store.users.get(100001L).stars);
        assertEquals("alice@example.com", server.store.bills.get(0).get("email").getAsString());
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void badOrEmptyEmailIsRefused() throws Exception {
        StandInServer server = AppFlow.server();
        AgainActivity again = openStars();
        Dialog dialog = pickTier(again, "$1");
        EditText email = dialog.findViewById(R.id.et_email);
        // An empty address is tried first, then one without @. Only the second toast is awaited,
        // but the unchanged 200 stars and empty bills afterwards cover both taps.
        email.setText("");
        dialog.findViewById(R.id.tv_recharge).performClick();
        AppFlow.idle();
        email.setText("alice.example.com");
        dialog.findViewById(R.id.tv_recharge).performClick();
        assertTrue(AppFlow.await(() -> "Please enter a valid e-mail".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(200, server.store.users.get(100001L).stars);
        assertTrue(server.store.bills.isEmpty());
        // The dialog stays open after a refusal, so the address can be corrected.
        assertTrue(dialog.isShowing());
    }

    @Test
    public void tiersAboveTheBalanceCannotBePicked() throws Exception {
        AppFlow.server();
        AgainActivity again = openStars();
        // The splash screen's loading overlay may already be the latest dialog; the tap must show no other.
        Dialog before = ShadowDialog.getLatestDialog();
        // $5 is a tier above alice's 200 stars.
        AppFlow.click(again, "$5");
        assertSame(before, ShadowDialog.getLatestDialog());
    }
}
